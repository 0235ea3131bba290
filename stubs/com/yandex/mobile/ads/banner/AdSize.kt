// Stand-in for the Yandex Mobile Ads SDK's AdSize (the SDK is not served here).
package com.yandex.mobile.ads.banner

class AdSize(val width: Int, val height: Int, val type: Int) {
    companion object {
        /** The default sticky size: no ad has been laid out yet to fix its height. */
        @JvmStatic
        fun stickySize(width: Int) = AdSize(width, 0, 4)
    }
}

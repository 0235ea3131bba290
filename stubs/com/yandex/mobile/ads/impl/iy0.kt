// Stand-in for the Yandex Mobile Ads SDK's configuration store (the SDK is not served here). No ad
// server is reached, so it holds no configuration until one is set.
package com.yandex.mobile.ads.impl

import android.content.Context

class iy0 private constructor() {
    @Volatile
    private var c: fy0? = null

    fun a(context: Context): fy0? = c

    fun a(configuration: fy0?) {
        c = configuration
    }

    companion object {
        private val a = iy0()

        @JvmStatic
        fun b() = a
    }
}

/** The ad server's configuration; e() is its sticky-size setting, a height to width ratio. */
class fy0(private val a: Double?) {
    fun e() = a
}

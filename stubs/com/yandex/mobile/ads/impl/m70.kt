// Stand-in for the Yandex Mobile Ads SDK's k70 factory and the holders that l1 builds on (the SDK is
// not served here).
package com.yandex.mobile.ads.impl

import android.content.Context

object m70 {
    @JvmStatic
    fun a(context: Context) = k70(context.applicationContext)
}

class k70(val a: Context)

class k1(val a: k70)

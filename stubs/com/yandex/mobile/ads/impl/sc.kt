// Stand-in for the Yandex Mobile Ads SDK's sticky size config and its calculator (the SDK is not
// served here).
package com.yandex.mobile.ads.impl

import android.content.Context
import kotlin.math.roundToInt

class sc(val a: Double) {
    companion object a_2 {
        @JvmStatic
        fun a(setting: Double?) = setting?.let { sc(it) }
    }
}

class nc(private val b: sc) {
    /** The sticky height in dp for the width in dp: width × the configured ratio. */
    fun a(context: Context, width: Int) = (width * b.a).roundToInt()

    companion object {
        @JvmStatic
        fun a(sizeConfig: sc) = nc(sizeConfig)
    }
}

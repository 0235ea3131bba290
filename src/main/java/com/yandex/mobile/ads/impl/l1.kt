/*
 * Keeps one l1 for the whole process, created lazily from the Context given to the first call of
 * a.
 */
package com.yandex.mobile.ads.impl

import android.content.Context

class l1 private constructor(private val a: k1) {

    private constructor(k: k70) : this(k1(k))

    fun c(): k1 = a

    companion object a_2 {
        private val b = Any()

        @Volatile
        private var c: l1? = null

        const val d = 0

        @JvmStatic
        fun a(context: Context): l1 {
            if (c == null) {
                synchronized(b) {
                    // The second check inside the lock stops two racing threads from both building
                    // an instance.
                    if (c == null) {
                        c = l1(m70.a(context))
                    }
                }
            }
            return requireNotNull(c)
        }
    }
}

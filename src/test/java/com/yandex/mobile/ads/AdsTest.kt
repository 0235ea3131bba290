/*
 * Robolectric tests for the ads code. With no configuration, k.a is expected to give 320×0 of type
 * 4. Once iy0's shared store holds a ratio, the height is expected to follow that ratio. l1.a is
 * expected to return one instance to racing threads and to later calls.
 */
package com.yandex.mobile.ads

import com.yandex.mobile.ads.banner.k
import com.yandex.mobile.ads.impl.fy0
import com.yandex.mobile.ads.impl.iy0
import com.yandex.mobile.ads.impl.l1
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun stickySizeUsesTheConfiguredRatioOrFallsBack() {
        val fallback = k.a(context, 320)
        assertEquals(listOf(320, 0, 4), listOf(fallback.width, fallback.height, fallback.type))

        iy0.b().a(fy0(0.15625))
        try {
            val size = k.a(context, 728)
            // 728 × 0.15625 = 113.75, which rounds to 114.
            assertEquals(listOf(728, 114, 4), listOf(size.width, size.height, size.type))
        } finally {
            // iy0.b() is one process-wide instance, so the ratio is cleared even when the
            // assertion fails, and it cannot leak into other tests.
            iy0.b().a(null)
        }
    }

    @Test
    fun l1IsOneInstanceAcrossThreads() {
        var other: l1? = null
        // The second thread calls l1.a while the main thread calls it too, so both requests
        // overlap.
        val t = thread { other = l1.a(context) }
        val first = l1.a(context)
        t.join()
        assertSame(first, other)
        assertSame(first, l1.a(context))
        assertSame(context.applicationContext, first.c().a.a)
    }
}

package com.yandex.mobile.ads.banner

import android.content.Context
import com.yandex.mobile.ads.impl.iy0
import com.yandex.mobile.ads.impl.nc
import com.yandex.mobile.ads.impl.sc

/**
 * Provides sticky ad sizes.
 */
object k {
    /**
     * Creates a sticky ad size by a width.
     *
     * @param context A Context.
     * @param width A sticky width of the ad size.
     * @return Created sticky ad size with the given width.
     */
    @JvmStatic
    fun a(context: Context, width: Int): AdSize {
        val adResponseConfig = iy0.b().a(context)
        // Either step may give null, so a missing response config ends up as a missing size
        // config.
        val adSizeConfig = sc.a_2.a(adResponseConfig?.e())

        // Use sticky size here to handle cases when size is not configured.

        if (adSizeConfig == null) {
            // Without a size config, the default sticky size for the width is used.
            return AdSize.stickySize(width)
        }

        val adSizeCalculator = nc.a(adSizeConfig)
        // The height comes from the configured calculator for this context and width.
        val stickySizeDp = adSizeCalculator.a(context, width)
        return AdSize(width, stickySizeDp, 4)
    }
}

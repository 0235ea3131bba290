// Stand-in for Google Mobile Ads' MobileAds (play-services-ads is not served here): it reaches no ad
// network and reports initialization as complete at once.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    /**
     * The listener gets no InitializationStatus here, unlike the real SDK's.
     */
    @JvmStatic
    fun initialize(context: Context, listener: () -> Unit) = listener()
}

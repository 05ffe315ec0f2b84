/*
 * Pairs a Google AdSize with tablet, phone, portrait and landscape flags.
 */
package ch.valneza.unity.ui.feature.ads.data

import com.google.android.gms.ads.AdSize

data class DfpSize(
    val adSize: AdSize,
    val tablet: Boolean,
    val phone: Boolean,
    val portrait: Boolean,
    val landscape: Boolean
)

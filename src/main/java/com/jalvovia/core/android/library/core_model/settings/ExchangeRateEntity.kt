/*
 * Holds one exchange rate as a date string plus sale and purchase values; @Parcelize generates the
 * Parcelable code, so instances can travel in Android bundles.
 */
package com.jalvovia.core.android.library.core_model.settings

import android.os.Parcelable
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExchangeRateEntity(
    val date: String = String.empty,
    val sale: Double = Double.one,
    val purchase: Double = Double.one
) : Parcelable

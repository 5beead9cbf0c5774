/*
 * Maps the one-letter exchange-rate type codes M and A to Manual and Automatic, each with a string
 * resource for its label.
 */
package com.jalvovia.common.android.library.enums

import com.jalvovia.common.android.library.R

enum class ExchangeRateTypeEnum(val id: String, val baseName: Int) {
    Manual("M", R.string.exchange_rate_type_manual),
    Automatic("A", R.string.exchange_rate_type_automatic);

    companion object {
        fun find(id: String, erte: ExchangeRateTypeEnum? = null): ExchangeRateTypeEnum {
            // An unmatched code yields erte or else Manual; matching is exact, so "m" is unknown.
            return entries.firstOrNull { it.id == id } ?: erte ?: Manual
        }

        fun findOrNull(id: String?): ExchangeRateTypeEnum? {
            return entries.firstOrNull { it.id == id }
        }
    }
}

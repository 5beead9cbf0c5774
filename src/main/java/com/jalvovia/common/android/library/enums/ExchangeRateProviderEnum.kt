/*
 * Maps an exchange-rate provider id to an entry carrying a string resource id for its display
 * label.
 */
package com.jalvovia.common.android.library.enums

import com.jalvovia.common.android.library.R

enum class ExchangeRateProviderEnum(val id: String, val baseName: Int) {
    Sunat("SUNAT", R.string.exchange_rate_provider_sunat),
    Sbs("SBS", R.string.exchange_rate_provider_sbs);

    companion object {
        fun find(id: String, erpe: ExchangeRateProviderEnum? = null): ExchangeRateProviderEnum {
            // Unknown ids resolve to erpe, then to Sunat; use findOrNull to detect a missing
            // match.
            return entries.firstOrNull { it.id == id } ?: erpe ?: Sunat
        }

        fun findOrNull(id: String?): ExchangeRateProviderEnum? {
            return entries.firstOrNull { it.id == id }
        }
    }
}

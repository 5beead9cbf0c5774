/*
 * Identifies partners by fixed opaque id strings. On an unknown id, find returns def or else the
 * first entry, while findOrNull returns null.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.Keep

@Keep
enum class PartnerEnum(val id: String) {
    IziPay("f5e73462c79f4930ab50b0f91fd6866a"),
    ProcesosDeMediosDePago("1e804e956ddd49e8896ebf556e67c3ec");

    companion object {
        fun find(id: String, def: PartnerEnum? = null) = entries.firstOrNull { it.id == id }
            ?: def
            ?: IziPay

        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}

/*
 * Maps channel ids to entries. With no exact match, find returns def or, lacking one, the last
 * entry, Physical; findOrNull returns null instead.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.Keep

@Keep
enum class PaymentChannelEnum(val id: String) {
    External(id = "EXTERNAL"),
    Integrated(id = "INTEGRATED"),
    Virtual(id = "VIRTUAL"),
    Physical(id = "PHYSICAL");

    companion object {
        fun find(id: String, def: PaymentChannelEnum? = null) = entries.firstOrNull { it.id == id }
            ?: def
            ?: Physical

        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}

/*
 * Lists integration types keyed by uppercase string ids. For an unknown id, find returns AriSale
 * when no default is given, and findOrNull returns null.
 */
package com.jalvovia.common.android.library.enums

enum class CpeIntegrationTypeEnum(val id: String) {
    AriSale(id = "ARISALE"),
    Zigma(id = "ZIGMA"),
    InfoRest(id = "INFOREST"),
    ;

    companion object {
        fun find(id: String, def: CpeIntegrationTypeEnum? = null): CpeIntegrationTypeEnum = entries.find { it.id == id } ?: (def ?: AriSale)
        fun findOrNull(id: String?): CpeIntegrationTypeEnum? = entries.find { it.id == id }
    }
}

/*
 * Maps device type string ids to constants. find falls back to the given default or to PdvPublic,
 * and findOrNull returns null.
 */
package com.jalvovia.common.android.library.enums

enum class DeviceTypeEnum(val id: String) {
    PdvPublic(id = "PDV_PUBLIC"),
    AdsPublic(id = "ADS_PUBLIC"),
    Virtual(id = "VIRTUAL"),
    /**
     * Lookup is exact, so Totem resolves only from "TOTTEM".
     */
    Totem(id = "TOTTEM"),
    Counter(id = "COUNTER"),
    Mobile(id = "MOBILE"),
    Ads(id = "ADS"),
    Pdv(id = "PDV"),
    ;

    companion object {
        fun find(id: String, def: DeviceTypeEnum? = null): DeviceTypeEnum = entries.find { it.id == id } ?: (def ?: PdvPublic)
        fun findOrNull(id: String?): DeviceTypeEnum? = entries.find { it.id == id }
    }
}

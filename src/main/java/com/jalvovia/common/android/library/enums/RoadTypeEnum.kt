/*
 * Maps two-digit road type codes "01" through "27" to constants, each with a string resource id in
 * baseName for its label. find resolves any code to a constant, while findOrNull lets callers
 * detect unknown codes.
 */
package com.jalvovia.common.android.library.enums

enum class RoadTypeEnum(val id: String, val baseName: Int) {
    /**
     * Ids are zero-padded strings compared exactly, so "1" matches nothing while "01" matches
     * Mall.
     */
    Mall("01", R.string.road_type_mall),
    Avenue("02", R.string.road_type_avenue),
    Descent("03", R.string.road_type_descent),
    Block("04", R.string.road_type_block),
    Boulevard("05", R.string.road_type_boulevard),
    Bypass("06", R.string.road_type_bypass),
    AsphaltRoad("07", R.string.road_type_asphalt_road),
    RuralRoad("08", R.string.road_type_rural_road),
    Street("09", R.string.road_type_street),
    Road("10", R.string.road_type_road),
    Canal("11", R.string.road_type_canal),
    Highway("12", R.string.road_type_highway),
    Gallery("13", R.string.road_type_gallery),
    Section("14", R.string.road_type_section),
    Boardwalk("15", R.string.road_type_boardwalk),
    Oval("16", R.string.road_type_oval),
    Promenade("17", R.string.road_type_promenade),
    Passage("18", R.string.road_type_passage),
    SmallSquare("19", R.string.road_type_small_square),
    Gateway("20", R.string.road_type_gateway),
    Park("21", R.string.road_type_park),
    Extension("22", R.string.road_type_extension),
    Bridge("23", R.string.road_type_bridge),
    Square("24", R.string.road_type_square),
    DrivablePath("25", R.string.road_type_drivable_path),
    Path("26", R.string.road_type_path),
    Way("27", R.string.road_type_way);

    companion object {
        /**
         * With no match and no default the result is Street, not the first constant Mall; for
         * example find("28") returns Street.
         */
        fun find(id: String, default: RoadTypeEnum? = null): RoadTypeEnum =
            values().find { it.id == id }
                ?: default ?: Street

        /**
         * Returns null for a null id or for a code outside the table, such as "00".
         */
        fun findOrNull(id: String?): RoadTypeEnum? =
            values().find { it.id == id }
    }
}

/*
 * Maps road zone codes, two-digit strings such as "07", to entries that each carry a string
 * resource for the display name and a short abbreviation. Callers resolve a stored code through
 * the companion lookups, which scan the entries in declaration order and compare ids exactly.
 */
package com.jalvovia.common.android.library.enums

/**
 * id is the lookup key; baseName holds an R.string resource id, not text, so it must be resolved
 * through a Context or Resources before display.
 */
enum class RoadZoneEnum(val id: String, val baseName: Int, val abbreviation: String) {
    FamilyGrouping("01", baseName = R.string.road_zone_family_grouping, abbreviation = "A.F."),
    HumanSettlement("02", baseName = R.string.road_zone_human_settlement, abbreviation = "A.H."),
    HousingAssociation("03", baseName = R.string.road_zone_housing_association, abbreviation = "A.V."),
    Annex("04", baseName = R.string.road_zone_annex, abbreviation = "ANX."),
    HousingProAssociation("05", baseName = R.string.road_zone_housing_pro_association, abbreviation = "APV."),
    Association("06", baseName = R.string.road_zone_association, abbreviation = "ASC."),
    Neighborhood("07", baseName = R.string.road_zone_neighborhood, abbreviation = "BAR."),
    RuralCommunity("08", baseName = R.string.road_zone_rural_community, abbreviation = "C.C."),
    HousingComplex("09", baseName = R.string.road_zone_housing_complex, abbreviation = "C.H."),
    PopulationCenter("10", baseName = R.string.road_zone_population_center, abbreviation = "C.P."),
    HousingCooperative("11", baseName = R.string.road_zone_housing_cooperative, abbreviation = "C.V."),
    Hamlet("12", baseName = R.string.road_zone_hamlet, abbreviation = "CAS."),
    Countryside("13", baseName = R.string.road_zone_countryside, abbreviation = "CMP."),
    Condominium("14", baseName = R.string.road_zone_condominium, abbreviation = "CND."),
    /**
     * The codes skip "15" and "19", so find("15") falls through to the default and
     * findOrNull("15") returns null.
     */
    Cooperative("16", baseName = R.string.road_zone_cooperative, abbreviation = "COO."),
    Estate("17", baseName = R.string.road_zone_estate, abbreviation = "FND."),
    Group("18", baseName = R.string.road_zone_group, abbreviation = "GRU."),
    Hacienda("20", baseName = R.string.road_zone_hacienda, abbreviation = "HAC."),
    Lot("21", baseName = R.string.road_zone_lot, abbreviation = "LOT."),
    Others("22", baseName = R.string.road_zone_others, abbreviation = "OTR."),
    Shantytown("23", baseName = R.string.road_zone_shantytown, abbreviation = "P.J."),
    Residential("24", baseName = R.string.road_zone_residential, abbreviation = "RES."),
    Sector("25", baseName = R.string.road_zone_sector, abbreviation = "SEC."),
    NeighborhoodUnit("26", baseName = R.string.road_zone_neighborhood_unit, abbreviation = "U.V."),
    Urbanization("27", baseName = R.string.road_zone_urbanization, abbreviation = "URB."),
    Village("28", baseName = R.string.road_zone_village, abbreviation = "VLL."),
    IndustrialZone("29", baseName = R.string.road_zone_industrial_zone, abbreviation = "Z.I.");

    companion object {
        /**
         * Falls back to defaultValue when no id matches, and to Urbanization when that is also
         * null; for example find("99") returns Urbanization while find("99", Annex) returns Annex,
         * so this never returns null.
         */
        fun find(id: String, defaultValue: RoadZoneEnum? = null): RoadZoneEnum =
            entries.firstOrNull { it.id == id } ?: (defaultValue ?: RoadZoneEnum.Urbanization)

        /**
         * Returns null for an unknown code or a null id, since no entry's id equals null; matching
         * is exact, so "7" does not find "07".
         */
        fun findOrNull(id: String?): RoadZoneEnum? =
            entries.firstOrNull { it.id == id }
    }
}

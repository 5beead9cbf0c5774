/*
 * Catalogs units of measure for quantities, each with display and plural resources, a short
 * symbol, a decimal precision and two flags that separate weights and measures from counted units.
 * Lookups go by id only, with Unit as the final fallback.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.jalvovia.common.android.library.R

/**
 * isMeasurable is true only for Kilogram through Foot, and isScalable only for Kilogram and Gram.
 * Every unit with isMeasurable false has decimals 0, so counted units hold whole numbers.
 */
enum class UnitMeasurementTypeEnum(
    val id: String,
    @StringRes val baseName: Int,
    @PluralsRes val pluralName: Int,
    val isMeasurable: Boolean,
    val isScalable: Boolean,
    val symbol: String,
    val decimals: Int
) {
    /**
     * Unit is the default for find. Inside this enum the bare name Unit resolves to this entry,
     * not to Kotlin's Unit type.
     */
    Unit(
        id = "NIU",
        baseName = R.string.unit_measurement_type_unit,
        pluralName = R.plurals.plurals_unit_measurement_type_unit,
        isMeasurable = false,
        isScalable = false,
        symbol = "un",
        decimals = 0
    ),
    /**
     * Kilogram and Gram both keep three decimals, so a quantity such as 0.125 kg keeps all its
     * digits.
     */
    Kilogram(
        id = "KGM",
        baseName = R.string.unit_measurement_type_kilogram,
        pluralName = R.plurals.plurals_unit_measurement_type_kilogram,
        isMeasurable = true,
        isScalable = true,
        symbol = "kg",
        decimals = 3
    ),
    Gram(
        id = "GRM",
        baseName = R.string.unit_measurement_type_gram,
        pluralName = R.plurals.plurals_unit_measurement_type_gram,
        isMeasurable = true,
        isScalable = true,
        symbol = "gr",
        decimals = 3
    ),
    /**
     * Length units keep two decimals and are measurable but not scalable.
     */
    Kilometer(
        id = "KMT",
        baseName = R.string.unit_measurement_type_kilometer,
        pluralName = R.plurals.plurals_unit_measurement_type_kilometer,
        isMeasurable = true,
        isScalable = false,
        symbol = "km",
        decimals = 2
    ),
    Meter(
        id = "MTR",
        baseName = R.string.unit_measurement_type_meter,
        pluralName = R.plurals.plurals_unit_measurement_type_meter,
        isMeasurable = true,
        isScalable = false,
        symbol = "m",
        decimals = 2
    ),
    Centimeter(
        id = "CMT",
        baseName = R.string.unit_measurement_type_centimeter,
        pluralName = R.plurals.plurals_unit_measurement_type_centimeter,
        isMeasurable = true,
        isScalable = false,
        symbol = "cm",
        decimals = 2
    ),
    /**
     * Litre and GallonEnglish keep four decimals, the highest precision in this enum.
     */
    Litre(
        id = "LTR",
        baseName = R.string.unit_measurement_type_litre,
        pluralName = R.plurals.plurals_unit_measurement_type_litre,
        isMeasurable = true,
        isScalable = false,
        symbol = "L",
        decimals = 4
    ),
    GallonEnglish(
        id = "GLI",
        baseName = R.string.unit_measurement_type_gallon_english,
        pluralName = R.plurals.plurals_unit_measurement_type_gallon_english,
        isMeasurable = true,
        isScalable = false,
        symbol = "gal",
        decimals = 4
    ),
    Foot(
        id = "FOT",
        baseName = R.string.unit_measurement_type_foot,
        pluralName = R.plurals.plurals_unit_measurement_type_foot,
        isMeasurable = true,
        isScalable = false,
        symbol = "ft",
        decimals = 2
    ),
    /**
     * From here to Envelope every entry is a counted unit: not measurable, not scalable, with zero
     * decimals.
     */
    Bundle(
        id = "BE",
        baseName = R.string.unit_measurement_type_bundle,
        pluralName = R.plurals.plurals_unit_measurement_type_bundle,
        isMeasurable = false,
        isScalable = false,
        symbol = "be",
        decimals = 0
    ),
    Box(
        id = "BX",
        baseName = R.string.unit_measurement_type_box,
        pluralName = R.plurals.plurals_unit_measurement_type_box,
        isMeasurable = false,
        isScalable = false,
        symbol = "bx",
        decimals = 0
    ),
    Pack(
        id = "PK",
        baseName = R.string.unit_measurement_type_pack,
        pluralName = R.plurals.plurals_unit_measurement_type_pack,
        isMeasurable = false,
        isScalable = false,
        symbol = "pk",
        decimals = 0
    ),
    Dozen(
        id = "DZN",
        baseName = R.string.unit_measurement_type_dozen,
        pluralName = R.plurals.plurals_unit_measurement_type_dozen,
        isMeasurable = false,
        isScalable = false,
        symbol = "doz",
        decimals = 0
    ),
    /**
     * symbol is not a unique key, since Tray and Box both show bx, so only id identifies an entry.
     */
    Tray(
        id = "PU",
        baseName = R.string.unit_measurement_type_tray,
        pluralName = R.plurals.plurals_unit_measurement_type_tray,
        isMeasurable = false,
        isScalable = false,
        symbol = "bx",
        decimals = 0
    ),
    Bag(
        id = "BG",
        baseName = R.string.unit_measurement_type_bag,
        pluralName = R.plurals.plurals_unit_measurement_type_bag,
        isMeasurable = false,
        isScalable = false,
        symbol = "bg",
        decimals = 0
    ),
    Envelope(
        id = "EV",
        baseName = R.string.unit_measurement_type_envelope,
        pluralName = R.plurals.plurals_unit_measurement_type_envelope,
        isMeasurable = false,
        isScalable = false,
        symbol = "ev",
        decimals = 0
    );

    companion object {
        /**
         * Returns the first entry whose id equals the argument, else umte, else Unit. For example,
         * find("KGM") gives Kilogram, but find("kgm") gives Unit because the match is
         * case-sensitive.
         */
        fun find(
            id: String,
            umte: UnitMeasurementTypeEnum? = null
        ) = entries.firstOrNull { it.id == id } ?: umte ?: Unit


        /**
         * Nullable counterpart of find: a null or unknown id yields null rather than a default,
         * since no entry has a null id.
         */
        fun findOrNull(id: String?) = entries.firstOrNull { it.id == id }
    }
}

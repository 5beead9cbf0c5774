package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes

/**
 * Ids are stored codes, not display text, and MagneticStripe matches "band". Display text comes
 * from the baseName string resource.
 */
enum class CardCaptureTypeEnum(val id: String, @StringRes val baseName: Int) {

    MagneticStripe("band", R.string.card_capture_type_magnetic_stripe),
    Chip("chip", R.string.card_capture_type_chip),
    Contactless("contactless", R.string.card_capture_type_contactless),
    Manual("manual", R.string.card_capture_type_manual),
    Qr("qr", R.string.card_capture_type_qr);

    /**
     * When nothing matches and no default is passed, find falls back to Chip rather than to the
     * first entry. Matching is exact and case-sensitive.
     */
    companion object {

        /**
         * Search an element on the [entries] list by the provided [id] param. If the item is not found
         * the provided default element is returned, or [Chip] when no default is given.
         *
         * @param id value to look for.
         * @param ccte default enum element.
         * @return found element or default one if not found.
         */
        fun find(id: String,
                 ccte: CardCaptureTypeEnum? = null
        ): CardCaptureTypeEnum = entries.firstOrNull { it.id == id } ?: ccte ?: Chip

        /**
         * Search an element on the [entries] list by the provided [id] param.
         *
         * @param id value to look for.
         * @return found element or null.
         */
        fun findOrNull(id: String?): CardCaptureTypeEnum? = entries.firstOrNull { it.id == id }
    }
}

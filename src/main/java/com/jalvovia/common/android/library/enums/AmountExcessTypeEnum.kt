/*
 * Maps string excess-amount ids to constants carrying a display-name string resource, with
 * companion lookups that compare ids exactly.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.StringRes

/** Tipo:
 * [ExtraCharge]
 * [Interest]
 */
enum class AmountExcessTypeEnum(
    val id: String,
    @param:StringRes val baseName: Int = 0,
) {
    /** Id:
     * *"EXTRA_CHARGE"* */
    ExtraCharge(id = "EXTRA_CHARGE", baseName = R.string.amount_excess_type_extra_charge),

    /** Id:
     * *"IS_INTEREST"* */
    Interest(id = "IS_INTEREST", baseName = R.string.amount_excess_type_interest);

    /**
     * Interest's id is "IS_INTEREST", so find("INTEREST") matches nothing and returns ExtraCharge,
     * or the given aete; findOrNull("INTEREST") returns null, while find("IS_INTEREST") returns
     * Interest.
     */
    companion object {
        /** Buscar:
         * [id]
         * [aete] */
        fun find(id: String, aete: AmountExcessTypeEnum? = null): AmountExcessTypeEnum =
            AmountExcessTypeEnum.entries.firstOrNull { it.id == id }
                ?: aete
                ?: ExtraCharge

        /** Buscar o *null*:
         * [id] */
        fun findOrNull(id: String?): AmountExcessTypeEnum? =
            AmountExcessTypeEnum.entries.firstOrNull { it.id == id }
    }
}

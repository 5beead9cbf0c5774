/*
 * Maps integer acquirer ids to constants, each with a display-name string resource and a drawable
 * resource that stays 0 because no constant sets one. The companion's lookups scan entries in
 * declaration order and match on the integer id.
 */
package com.jalvovia.common.android.library.enums

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** Adquirente:
 * [IziPay]
 * [Niubiz]
 * [FPay]
 */
enum class AcquirerTypeEnum(
    val id: Int,
    @param:StringRes val baseName: Int = 0,
    @param:DrawableRes val baseIcon: Int = 0,
) {
    /** Id:
     * *1* */
    IziPay(id = 1, baseName = R.string.acquirer_type_izipay),

    /** Id:
     * *2* */
    Niubiz(id = 2, baseName = R.string.acquirer_type_niubiz),

    /** Id:
     * *3* */
    FPay(id = 3, baseName = R.string.acquirer_type_fpay);

    /**
     * A match beats the fallback: find(1, FPay) gives IziPay, find(4, FPay) gives FPay, and
     * find(4) gives Niubiz; findOrNull(4) and findOrNull(null) give null.
     */
    companion object {
        /** Buscar:
         * [id]
         * [ate] */
        fun find(id: Int, ate: AcquirerTypeEnum? = null): AcquirerTypeEnum =
            AcquirerTypeEnum.entries.firstOrNull { it.id == id }
                ?: ate
                ?: Niubiz

        /** Buscar o *null*:
         * [id] */
        fun findOrNull(id: Int?): AcquirerTypeEnum? =
            AcquirerTypeEnum.entries.firstOrNull { it.id == id }
    }
}

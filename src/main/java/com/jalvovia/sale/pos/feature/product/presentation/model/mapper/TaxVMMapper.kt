/*
 * Copies tax entity fields one to one into tax view models, renaming the percent and main flags to
 * isPercent and isMain.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

class TaxVMMapper : Mapper<TaxEntity, TaxVM> {
    override fun map(origin: TaxEntity): TaxVM = TaxVM(
        id = origin.id,
        name = origin.name,
        value = origin.value,
        isPercent = origin.percent,
        canModify = origin.canModify,
        isMain = origin.main,
        taxCodeType = origin.taxCodeType,
        taxInternationalCode = origin.taxInternationalCode
    )

    /**
     * For a null entity, returns a placeholder tax with a blank id and name, a zero value, all
     * flags false, and the Igv code type with the ValueAddedTax international code, so the result
     * is never null.
     */
    override fun mapOrEmpty(origin: TaxEntity?) =
        if (origin.isNull()) {
            TaxVM(
                id = String.empty,
                name = String.empty,
                value = Double.zero,
                isPercent = false,
                canModify = false,
                isMain = false,
                taxCodeType = TaxCodeTypeEnum.Igv,
                taxInternationalCode = TaxInternationalCodeEnum.ValueAddedTax
            )
        } else {
            map(origin)
        }
}

/*
 * Holds one tax record; every field has a default, so TaxEntity() builds a complete instance.
 */
package com.jalvovia.core.android.library.core_model.product

import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

data class TaxEntity (
    val id: String = String.empty,
    val name: String = String.empty,
    val value: Double = Double.zero,
    val main: Boolean = true,
    val percent: Boolean = true,
    val canModify: Boolean = false,
    val taxCodeType: TaxCodeTypeEnum = TaxCodeTypeEnum.Igv,
    val taxInternationalCode: TaxInternationalCodeEnum = TaxInternationalCodeEnum.ValueAddedTax
){

}

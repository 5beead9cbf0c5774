/*
 * Holds one tax's name, value, percent flag, editability, main flag, optional customValue and tax
 * codes as an immutable value.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model

import android.os.Parcelable
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading from these constructor properties.
 */
@Parcelize
data class TaxVM(
    val id: String,
    val name: String,
    val value: Double,
    val isPercent: Boolean,
    val canModify: Boolean,
    val isMain: Boolean,
    val customValue: Double? = null,
    val taxCodeType: TaxCodeTypeEnum,
    val taxInternationalCode: TaxInternationalCodeEnum
) : Parcelable

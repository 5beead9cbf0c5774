/*
 * Holds one product's state for the keypad presentation layer as a single immutable value, nesting
 * its category, preparation notes, variant types, child products, bundle sections and taxes.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.product.TaxEntity

/**
 * Every field has a default, so ProductVM() builds a placeholder with empty id and name, zero
 * price and sale price, currency Pen and available set to true. Changes go through copy. Equality
 * compares every field, including each nested list, and products can hold further ProductVM values
 * to any depth.
 */
data class ProductVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val photo: String? = null,
    val generic: Boolean = false,
    val price: Double = Double.zero,
    val salePrice: Double = Double.zero,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val category: CategoryProductVM = CategoryProductVM(),
    val sumOfProducts: Boolean = false,
    val preparationNotes: List<PreparationNoteVM> = emptyList(),
    val typeVariants: List<TypeVariantNewVM> = emptyList(),
    val products: List<ProductVM> = emptyList(),
    val sections: List<BundleSectionVM> = emptyList(),
    val taxes: List<TaxEntity> = emptyList(),
    val available: Boolean = true,
    val supportLicensePlate: Boolean = false,
    val idGlobalAreaOfPreparationArea: String? = null
)

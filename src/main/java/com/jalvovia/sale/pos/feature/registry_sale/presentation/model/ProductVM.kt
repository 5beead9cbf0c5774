/*
 * Holds one product for the sale registry screen as an immutable data class. Every property has a
 * default, so ProductVM() builds a blank product and callers change fields through copy(). A
 * product nests its own kind through products, and its typeVariants list groups VariantVM entries
 * under TypeVariantVM.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

/**
 * Generated equals and hashCode compare every field, including nested lists, so two products with
 * the same id but different taxes are unequal; photo is the only nullable field.
 */
data class ProductVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val photo: String? = null,
    val categoryProduct: CategoryProductVM = CategoryProductVM(),
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val price: Double = Double.zero,
    val salePrice: Double = Double.zero,
    val generic: Boolean = false,
    val supportLicensePlate: Boolean = false,
    val sumOfProducts: Boolean = false,
    val taxes: List<TaxVM> = listOf(),
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val modifiers: List<String> = listOf(),
    val products: List<ProductVM> = listOf(),
    val typeVariants: List<TypeVariantVM> = listOf(),
    val bundleSections: List<BundleSectionVM> = listOf(),
)

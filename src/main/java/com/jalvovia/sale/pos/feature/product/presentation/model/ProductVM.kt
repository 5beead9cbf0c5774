/*
 * Holds the presentation-layer state of one product as an immutable data class, with category,
 * subcategory, brand, preparation area, tax, variant type and bundle section models nested inside.
 * Every property has a default, so calling the constructor with no arguments gives a blank record
 * with new set to true, the Simple product type, Unit measurement, Pen currency, Taxed operation
 * and every numeric amount at zero. The idParent, brand, globalPreparationArea and photo fields
 * are nullable and start as null.
 */
package com.jalvovia.sale.pos.feature.product.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM

/**
 * As a data class, equals and hashCode compare every property, including the nested products list
 * of ProductVM values, so a comparison descends through the whole tree; changes are made with
 * copy, which keeps every field not passed to it.
 */
data class ProductVM(
    val id: String = String.empty,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val new: Boolean = true,
    val idParent: String? = null,
    val name: String = String.empty,
    val description: String = String.empty,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val categoryProduct: CategoryProductVM = CategoryProductVM(),
    val subCategoryProduct: SubCategoryProductVM = SubCategoryProductVM(),
    val brand: BrandVM? = null,
    val autoGenerateSku: Boolean = true,
    val sku: String = String.empty,
    val barcode: String = String.empty,
    val globalPreparationArea: GlobalPreparationAreaVM? = null,
    val supportLicensePlate: Boolean = false,
    val addToKeypad: Boolean = false,
    val consumable: Boolean = false,
    val sellable: Boolean = true,
    val purchasable: Boolean = true,
    val photo: String? = null,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val cost: Double = Double.zero,
    val priceWithTaxes: Boolean = true,
    val price: Double = Double.zero,
    val salePrice: Double = Double.zero,
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,
    val taxes: List<TaxVM> = emptyList(),
    val sumOfProducts: Boolean = false,
    val stockTracking: Boolean = false,
    val stockLow: Double = Double.zero,
    val stockMedium: Double = Double.zero,
    val stock: Double = Double.zero,
    val serialNumberTracking: Boolean = false,
    val sellWithoutStock: Boolean = false,
    val products: List<ProductVM> = emptyList(),
    val typeVariants: List<TypeVariantVM> = emptyList(),
    val sections: List<BundleSectionVM> = emptyList(),
)

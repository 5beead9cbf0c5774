/*
 * Holds the setup of one product line in a preparation order as an immutable value, with nested
 * lists for recipe items, variants, bundle items, additionals, packagings and modifiers. By
 * default it is a simple product of quantity one in Pen currency, served in place, with empty text
 * and lists.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.ProductXAdditionalVM

/**
 * The id default is evaluated on every construction that omits it, while copy() passes the current
 * id along, so edited copies keep their id. idCourse and idGlobalAreaOfPreparationArea are the
 * only nullable fields.
 */
data class ProductSetupVM(
    val id: String = ObjectId().toHexString(),
    val name: String = String.empty,
    val idProduct: String = String.empty,
    val idCourse: String? = null,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val idGlobalAreaOfPreparationArea: String? = null,
    val quantity: Double = Double.one,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val note: String = String.empty,
    val licensePlate: String = String.empty,
    val productXRecipeItems: List<ProductXRecipeItemVM> = emptyList(),
    val preparationNotes: List<String> = emptyList(),
    val variants: List<VariantVM> = emptyList(),
    val bundleProducts: List<BundleProductVM> = emptyList(),
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,
    val additionals: List<ProductXAdditionalVM> = emptyList(),
    val packagings: List<ProductXPackagingVM> = emptyList(),
    val modifiers: List<ModifierVM> = emptyList()
)

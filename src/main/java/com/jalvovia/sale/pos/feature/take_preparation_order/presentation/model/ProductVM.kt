/*
 * Holds one product for the order-taking screen as an immutable value, with every field defaulted
 * so that a blank product can be built with no arguments. The products list reuses this same type,
 * so products can nest inside each other to any depth, next to their recipe items, variants,
 * bundle sections, packagings, additionals and modifier groups.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.RecipeTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

/**
 * As a data class, two products with equal fields (nested lists included) compare equal, and
 * copy() replaces single fields. Only idGlobalAreaOfPreparationArea may be null, and every list
 * starts empty.
 */
data class ProductVM(
    val id               : String                 = String.empty,
    val name             : String                 = String.empty,
    val productType      : ProductTypeEnum        = ProductTypeEnum.Simple,
    val unitMeasurementType : UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,
    val currency         : CurrencyEnum           = CurrencyEnum.Pen,
    val supportLicensePlate : Boolean             = false,
    val sumOfProducts    : Boolean                = false,
    val taxes            : List<TaxVM>            = emptyList(),
    val available        : Boolean                = true,
    val idGlobalAreaOfPreparationArea : String?   = null,
    val recipeType       : RecipeTypeEnum         = RecipeTypeEnum.None,
    val preparationNotes : List<String>           = emptyList(),
    // Child products
    val products         : List<ProductVM>        = emptyList(),
    val recipeItems      : List<RecipeItemVM>     = emptyList(),
    val typeVariants     : List<TypeVariantVM>    = emptyList(),
    val bundleSections   : List<BundleSectionVM>  = emptyList(),
    val packagings       : List<PackagingVM>      = emptyList(),
    val additionals      : List<AdditionalVM>     = emptyList(),
    val modifierGroups   : List<ModifierGroupVM>  = emptyList()
)

/*
 * Holds one product's full description as an immutable value: its identity and text fields,
 * pricing, stock thresholds, selling and purchasing flags, and the category, brand, recipe, taxes,
 * photos, variants, bundle items, modifier groups and packagings attached to it. No behaviour
 * lives here, so values are built through the constructor and changed through the data-class copy.
 * The products list holds further ProductEntity values, so a product can carry child products,
 * each with its own lists.
 */
package com.jalvovia.core.android.library.core_model.product

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.recipe.RecipeEntity
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity

/**
 * Every parameter has a default, so ProductEntity() gives a blank product: the enums start at
 * CurrencyEnum.Pen, ProductTypeEnum.Simple, UnitMeasurementTypeEnum.Unit and
 * TaxOperationTypeEnum.Taxed, sellable and purchasable start true while the other flags start
 * false, lists start empty, and recipe and categoryProduct get default instances rather than null.
 * As a data class, equals and hashCode cover every property, comparing lists element by element
 * and child products recursively, so two products that differ in only one photo are unequal. A
 * change such as product.copy(stock = 5.0) keeps every other field.
 */
data class ProductEntity(
    val id: String = String.empty,
    val idParent: String? = null,
    val name: String = String.empty,
    val sku: String = String.empty,
    val photo: String? = null,
    val barcode: String? = null,
    val description: String? = null,

    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val productType: ProductTypeEnum = ProductTypeEnum.Simple,
    val unitMeasurementType: UnitMeasurementTypeEnum = UnitMeasurementTypeEnum.Unit,

    val price: Double = Double.zero,
    val cost: Double = Double.zero,

    val enterPriceWithTaxes: Boolean = false,

    val sumOfProducts: Boolean = false,

    val stockTracking: Boolean = false,

    val trackingSerialNumber: Boolean = false,

    val sellWithoutStock: Boolean = false,

    val idStock: String? = null,
    val stock: Double = Double.zero,
    val stockLow: Double = Double.zero,
    val stockMedium: Double = Double.zero,

    val autoGenerateSku: Boolean = false,

    val available: Boolean = false,
    val supportLicensePlate: Boolean = false,
    val consumable: Boolean = false,
    val sellable: Boolean = true,
    val purchasable: Boolean = true,

    val globalPreparationArea: GlobalPreparationAreaEntity? = null,
    val taxOperationType: TaxOperationTypeEnum = TaxOperationTypeEnum.Taxed,

    val idUNSPSC: String? = null,
    val generic: Boolean = false,

    val recipe: RecipeEntity = RecipeEntity(),
    val recipeMultiplier: Double = Double.one,

    val categoryProduct: CategoryProductEntity = CategoryProductEntity(),
    val subCategoryProduct: SubCategoryProductEntity? = null,
    val brand: BrandEntity? = null,

    val preparationNotes: List<ProductXPreparationNoteEntity> = listOf(),
    val products: List<ProductEntity> = listOf(),

    val taxes: List<TaxEntity> = listOf(),

    val photos: List<ProductXPhotoEntity> = listOf(),
    val typeVariants: List<TypeVariantEntity> = listOf(),
    val bundleItems: List<BundleItemEntity> = listOf(),
    val modifierGroups: List<ProductXModifierGroupEntity> = listOf(),
    val additionals: List<ProductXAdditionalEntity> = listOf(),
    val recipeItems: List<ProductXRecipeItemEntity> = listOf(),
    val packagings: List<ProductXPackagingEntity> = listOf()
)

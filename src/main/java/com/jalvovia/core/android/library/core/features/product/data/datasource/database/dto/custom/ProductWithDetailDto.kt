/*
 * Assembles a full product view for Room: the product row plus its category, sub-category, brand
 * and preparation area, and the lists of taxes, preparation notes and photos linked to it. Room
 * reads the product first and then runs one lookup per relation, using the product's columns as
 * keys. Each tax link is expanded one level further through ProductXTaxCustomDto.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto

/**
 * The four single relations follow the product's foreign-key columns to each target's id and are
 * null when a key has no match. The three list relations instead match the product's own
 * product_id against a product_id column in the link tables, so a product with no taxes, notes or
 * photos gets empty lists rather than null. Because taxes holds ProductXTaxCustomDto, each link
 * row also carries its TaxDto.
 */
data class ProductWithDetailDto(
    @Embedded val product: ProductDto,
    @Relation(
        parentColumn = "category_product_id",
        entityColumn = "id",
    )
    val categoryProduct: CategoryProductDto?,
    @Relation(
        parentColumn = "sub_category_product_id",
        entityColumn = "id",
    )
    val subCategoryProduct: SubCategoryProductDto?,
    @Relation(
        parentColumn = "brand_id",
        entityColumn = "id",
    )
    val brand: BrandDto?,
    @Relation(
        parentColumn = "global_preparation_area_id",
        entityColumn = "id",
    )
    val globalPreparationArea: GlobalPreparationAreaDto?,
    @Relation(
        parentColumn = "product_id",
        entityColumn = "product_id"
    ) val taxes: List<ProductXTaxCustomDto>,
    @Relation(
        parentColumn = "product_id",
        entityColumn = "product_id"
    )
    val preparationNotes: List<ProductXPreparationNoteDto>,
    @Relation(
        parentColumn = "product_id",
        entityColumn = "product_id"
    )
    val photos: List<ProductXPhotoDto>
)

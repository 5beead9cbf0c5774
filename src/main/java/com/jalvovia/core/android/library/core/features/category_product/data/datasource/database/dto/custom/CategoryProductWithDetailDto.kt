/*
 * Room relation result that loads one category row with every sub-category whose idCategoryProduct
 * equals the category's id column, filled by a second query.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto

/**
 * A category with no sub-categories gets an empty list, not null.
 */
data class CategoryProductWithDetailDto(
    @Embedded
    val categoryProduct: CategoryProductDto,
    @Relation(
        parentColumn = CategoryProductDto.COLUMN_ID,
        entityColumn = SubCategoryProductDto.COLUMN_ID_CATEGORY_PRODUCT,
    )
    val subCategoriesProduct: List<SubCategoryProductDto>,
) {
    companion object {
        // The detail queries read the category rows straight from the CategoryProduct table.
        const val TABLE_VIEW = CategoryProductDto.TABLE
    }
}

/*
 * Loads a product row together with the category it points to, for Room queries that read products
 * with their category attached.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto

/**
 * Room fills product from the queried columns, then finds categoryProduct by matching the
 * product's category_product_id to the category's id; it is null when no category row matches that
 * value.
 */
data class ProductWithCategoryProductDto(
    @Embedded val product: ProductDto,
    @Relation(
        parentColumn = "category_product_id",
        entityColumn = "id",
    )
    val categoryProduct: CategoryProductDto?
) {
}

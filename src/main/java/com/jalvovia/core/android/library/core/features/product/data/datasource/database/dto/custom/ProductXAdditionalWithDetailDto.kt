/*
 * Pairs a product-additional link row with the additional product it names, including that
 * product's category.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXAdditionalDto

/**
 * entity = ProductDto::class tells Room to query the product table even though the target is a
 * wrapper type. The link's product_additional_id is matched to product_id, and the wrapper's own
 * relation then fetches the category.
 */
data class ProductXAdditionalWithDetailDto(
    @Embedded
    val productXAdditional: ProductXAdditionalDto,
    @Relation(
        parentColumn = "product_additional_id",
        entityColumn = "product_id",
        entity = ProductDto::class
    ) val productWithCategoryProduct: ProductWithCategoryProductDto?
) {
}

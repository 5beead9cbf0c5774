/*
 * Joins a product-to-tax link row with the tax it refers to, and serves as the element type of the
 * tax list in ProductWithDetailDto.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto

/**
 * tax is found by matching the link's tax_id to the tax's id, and it is null when no tax row has
 * that id.
 */
data class ProductXTaxCustomDto(
    @Embedded val productTax: ProductXTaxDto,
    @Relation(
        parentColumn = "tax_id",
        entityColumn = "id",
    )
    val tax: TaxDto?,
)

/*
 * Reads the tax relation in the direction opposite to ProductXTaxCustomDto: it starts from a tax
 * row and attaches a product link that uses that tax.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom

import androidx.room.Embedded
import androidx.room.Relation
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto

/**
 * The tax's id is matched to tax_id in the link table. As a single nullable field, productTax
 * holds one matching link row, or null when no product uses the tax.
 */
data class TaxCustomDto(
    @Embedded val tax: TaxDto,
    @Relation(
        parentColumn = "id",
        entityColumn = "tax_id"
    )
    val productTax: ProductXTaxDto?,
)

/*
 * Links one tax to a product line through idCpeXProduct, with that tax's price and discount.
 */
package com.jalvovia.core.android.library.core_model.cpe

import com.jalvovia.core.android.library.core_model.product.TaxEntity

data class CpeXProductXTaxEntity(
    val idCpeXProduct: String,
    val tax: TaxEntity,
    val price: Double,
    val discount: Double
)

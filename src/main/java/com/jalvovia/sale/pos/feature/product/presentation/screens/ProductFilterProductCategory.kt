package com.jalvovia.sale.pos.feature.product.presentation.screens

/**
 * A category entry of the products filter: its name and the id of its parent category. Both can be
 * set after construction.
 */
class ProductFilterProductCategory(
    var name: String = "",
    var parentCategoryId: String = "",
)

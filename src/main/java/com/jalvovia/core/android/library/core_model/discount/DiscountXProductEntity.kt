package com.jalvovia.core.android.library.core_model.discount

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * Bean Entity que representa o relacionamento entre o Desconto e Produto
 */
data class DiscountXProductEntity(
    val idDiscount: String = String.empty,
    val idProduct: String = String.empty
)

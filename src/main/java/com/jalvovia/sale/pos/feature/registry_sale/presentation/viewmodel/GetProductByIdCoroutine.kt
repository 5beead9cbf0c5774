/*
 * Maps a ProductEntity to its presentation model with the given ProductVMMapper inside a
 * coroutineScope and returns whatever the mapper produces.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.mapper.ProductVMMapper

import kotlinx.coroutines.coroutineScope

private suspend fun getProductByIdCoroutine(
    productVMMapper: ProductVMMapper,
    product: ProductEntity
) = coroutineScope {
    productVMMapper.map(product)
}

/*
 * Shows a product that belongs to no course in the fire-pending list, wiring edit and fire to
 * callbacks keyed by the product.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

@Composable
internal fun PreparationOrderFirePendingProductItem(product: PreparationOrderXProductVM, onEditPreparationOrderXProductRequest: (idPreparationOrderXProduct: String, idPreparationOrderXCourse: String?, idProduct: String, idProductParent: String?) -> Unit, onFirePreparationOrderXProductRequest: (idPreparationOrderXProduct: String) -> Unit) {
    // Edit passes null as the course id, and the row shows product.loading, unlike the in-course
    // item, which fixes loading to false.
    PreparationOrderFirePendingItem(
        loading = product.loading,
        product = product,
        canFire = true,
        onEdit = {
            onEditPreparationOrderXProductRequest(
                product.id, null, product.idProduct, product.idProductParent
            )
        },
        onFire = {
            onFirePreparationOrderXProductRequest(product.id)
        }
    )
}

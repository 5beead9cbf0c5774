/*
 * Shows one product inside a course of the fire-pending list, wiring edit and fire to callbacks
 * keyed by the product and its course.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

@Composable
internal fun PreparationOrderFirePendingCourseProductItem(product: PreparationOrderXProductVM, onEditPreparationOrderXProductRequest: (idPreparationOrderXProduct: String, idPreparationOrderXCourse: String?, idProduct: String, idProductParent: String?) -> Unit, course: PreparationOrderXCourseVM, onFirePreparationOrderXProductRequest: (idPreparationOrderXProduct: String) -> Unit) {
    // Edit sends the enclosing course id alongside the product ids, where the standalone item
    // sends null. Loading is fixed to false, so this row never reads product.loading, and firing
    // is always offered.
    PreparationOrderFirePendingItem(
        loading = false,
        product = product,
        canFire = true,
        onEdit = {
            onEditPreparationOrderXProductRequest(
                product.id, course.id, product.idProduct, product.idProductParent
            )
        },
        onFire = {
            onFirePreparationOrderXProductRequest(product.id)
        }
    )
}

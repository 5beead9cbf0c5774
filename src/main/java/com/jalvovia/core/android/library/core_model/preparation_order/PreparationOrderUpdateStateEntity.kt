package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum

/***
 * Clase para actualizar el estado de una orden.
 */
data class PreparationOrderUpdateStateEntity(
    val idPreparationOrder: String,
    val idPreparationOrderXFire: String?,
    val idPreparationOrderXCourse: String?,
    val idPreparationOrderXProduct: String?,
    val idProduct: String?,
    val idBundleItem: String?,
    val statePreparationOrder: StatePreparationOrderEnum
)

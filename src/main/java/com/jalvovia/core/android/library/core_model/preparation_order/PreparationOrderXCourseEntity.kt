package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import java.util.Date

/**
 * A course may have no fire, so idPreparationOrderXFire can be null. Products default to an empty
 * list, never null.
 */
data class PreparationOrderXCourseEntity(
    //Identificador del curso
    val id: String,
    //Identificador de la orden
    val idPreparationOrder: String,
    //Identificador de la comanda
    val idPreparationOrderXFire: String?,
    //Secuencia del curso
    val sequence: Int,
    //Estado del curso
    val statePreparationOrder: StatePreparationOrderEnum,
    //Fecha de creación
    val createdAt: Date,
    //Fecha de actualización
    val updatedAt: Date,
    //Productos del curso
    val products: List<PreparationOrderXProductEntity> = emptyList()
)

package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date

/**
 * Courses refer to a fire through idPreparationOrderXFire, and both carry idPreparationOrder.
 * diningTable and orderNumber may be null. Data class equality compares every field, including
 * both dates and the nested course and product lists.
 */
data class PreparationOrderXFireEntity(
    //Identificador de la comanda
    val id: String,
    //Identificador de la orden
    val idPreparationOrder: String,
    //Secuencia de la comanda
    val sequence: Int,
    //Estado de la comanda
    val statePreparationOrder: StatePreparationOrderEnum,
    //Mesero
    val waiter: UserEntity,
    //Referencia al cliente
    val customerReference: String,
    //Localización
    val attentionArea: AttentionAreaEntity,
    //Mesa de la comanda
    val diningTable: DiningTableEntity?,
    //Número de pax
    val pax: Int,
    //Número de orden
    val orderNumber: String?,
    //Fecha de creación
    val createdAt: Date,
    //Fecha de actualización
    val updatedAt: Date,
    //Cursos de la comanda
    val courses: List<PreparationOrderXCourseEntity> = emptyList(),
    //Productos de la comanda
    val products: List<PreparationOrderXProductEntity> = emptyList()
)

/*
 * Lists every fire of a preparation order, newest first, flattening each fire's mapped items into
 * one list.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM

/**
 * Unlike loadCourses, nothing is filtered out here; the mapper also receives the order's products
 * and courses.
 */
internal suspend fun TakePreparationOrderNewViewModel.loadFires(
    preparationOrder: PreparationOrderEntity,
    authorizeActions: List<AuthorizeActionVM>,
) = preparationOrder
    .fires
    .sortedByDescending { it.createdAt }
    .flatMap { mapPreparationOrderXFire(it, authorizeActions, preparationOrder.products, preparationOrder.courses) }

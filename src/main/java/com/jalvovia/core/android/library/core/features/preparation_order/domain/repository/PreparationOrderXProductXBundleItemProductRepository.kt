/*
 * Declares suspend operations on the bundle item products under a product line of a preparation
 * order. Records are listed by product line id and fetched by four ids: order, product line,
 * product and bundle item. Updates set the state by entity or by product line, or assign a fire
 * together with a state. Deletes work by order or by product line. entityToCreateRequest, the one
 * non-suspend member, maps an entity to a create request.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.repository

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXProductXBundleItemProductCreateRequest
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity

interface PreparationOrderXProductXBundleItemProductRepository {
    fun entityToCreateRequest(
        preparationOrderXProductXBundleItemProduct: PreparationOrderXProductXBundleItemProductEntity
    ): PreparationOrderXProductXBundleItemProductCreateRequest

    suspend fun listByIdPreparationOrderXProduct(idPreparationOrderXProduct: String): List<PreparationOrderXProductXBundleItemProductEntity>

    /**
     * All four ids are required, since none has a default, and the return type is non-null.
     */
    suspend fun getById(
        idPreparationOrder: String,
        idPreparationOrderXProduct: String,
        idProduct: String,
        idBundleItem: String
    ): PreparationOrderXProductXBundleItemProductEntity

    suspend fun getProductToPreparationOrderXProductXBundleItem(preparationOrderXProductXBundleItemProduct: PreparationOrderXProductXBundleItemProductEntity
    ): PreparationOrderXProductXBundleItemProductEntity

    suspend fun updateState(preparationOrderUpdateState: PreparationOrderUpdateStateEntity)

    suspend fun updateStateByIdPreparationOrderXProduct(
        idPreparationOrderXProduct: String,
        statePreparationOrder: StatePreparationOrderEnum
    )

    suspend fun updatePreparationOrderXFire(
        idPreparationOrderXProduct: String,
        idPreparationOrderXFire: String,
        statePreparationOrder: StatePreparationOrderEnum
    )

    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)

    suspend fun deleteByIdPreparationOrderXProduct(idPreparationOrderXProduct: String)

    /**
     * sumOfProducts comes first and has no default, so every add passes it before the single
     * entity. Unlike the sibling repositories, this add is not vararg.
     */
    suspend fun add(
        sumOfProducts: Boolean, preparationOrderXProductXBundleItemProduct: PreparationOrderXProductXBundleItemProductEntity
    )
}

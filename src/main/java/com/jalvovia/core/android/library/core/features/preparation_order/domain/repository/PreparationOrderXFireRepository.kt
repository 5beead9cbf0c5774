/*
 * Declares suspend operations on the fires of a preparation order. Three fire methods, named for
 * courses, products or the whole order, each take a PreparationOrderFireEntity and return a
 * String. The remaining members update state by entity or by id, list by order or by ads type with
 * paging, fetch one fire, create several at once, and delete by order.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.repository

import com.jalvovia.common.android.library.enums.AdsTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity

interface PreparationOrderXFireRepository {
    suspend fun firePreparationOrderXCourse(preparationOrderFire: PreparationOrderFireEntity): String

    suspend fun firePreparationOrderXProduct(preparationOrderFire: PreparationOrderFireEntity): String

    suspend fun firePreparationOrder(preparationOrderFire: PreparationOrderFireEntity): String

    suspend fun updateState(preparationOrderUpdateState: PreparationOrderUpdateStateEntity)

    suspend fun updateStateById(id: String, statePreparationOrder: StatePreparationOrderEnum)

    suspend fun listByIdPreparationOrder(idPreparationOrder: String): List<PreparationOrderXFireEntity>

    /**
     * Takes the attention and preparation area ids as single Strings and pages by page and size.
     * No parameter has a default, so every call supplies all nine.
     */
    suspend fun listByAdsType(
        adsType: AdsTypeEnum,
        statePreparationOrder: StatePreparationOrderEnum,
        idAttentionAreas: String,
        idPreparationAreas: String,
        includeProductsWithoutPreparationArea: Boolean,
        sortDescending: Boolean,
        showAllFire: Boolean,
        page: Int,
        size: Int
    ): List<PreparationOrderXFireEntity>

    /**
     * Throws rather than returning null when no match is found.
     */
    suspend fun getById(id: String): PreparationOrderXFireEntity

    suspend fun create(vararg preparationOrderXFires: PreparationOrderXFireEntity)

    suspend fun deleteByIdPreparationOrder(idPreparationOrder: String)
}

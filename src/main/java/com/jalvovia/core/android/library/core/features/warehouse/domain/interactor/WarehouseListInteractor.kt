/*
 * Lists warehouses for one page of results by handing page, size and search terms to the
 * repository. When the caller gives no establishment id, the id stored in settings is used
 * instead.
 */
package com.jalvovia.core.android.library.core.features.warehouse.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.warehouse.domain.repository.WarehouseRepository
import com.jalvovia.core.android.library.core_model.warehouse.WarehouseEntity

class WarehouseListInteractor(
    private val warehouseRepository: WarehouseRepository,
    private val sharedPreferences: SharedPreferences,
) : Interactor<WarehouseListInteractor.Params, List<WarehouseEntity>> {

    /**
     * page and size reach the repository unchanged, terms may be null, and idEstablishment
     * defaults to null so callers can leave it out.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?,
        val idEstablishment: String? = null,
    )

    override suspend fun execute(params: Params): List<WarehouseEntity> {
        // Falls back to the stored establishment when none is given
        val idEstablishment = if (params.idEstablishment.isNullOrBlank())
            /**
             * isNullOrBlank also treats an id like "  " as missing, so a blank id is replaced
             * rather than sent on.
             */
            SettingsCore.getEstablishmentId(sharedPreferences)
        else
            params.idEstablishment

        /**
         * The resolved id is passed rather than params.idEstablishment, because the repository
         * takes a non-null String.
         */
        return warehouseRepository.list(
            page = params.page,
            size = params.size,
            terms = params.terms,
            idEstablishment = idEstablishment
        )
    }
}

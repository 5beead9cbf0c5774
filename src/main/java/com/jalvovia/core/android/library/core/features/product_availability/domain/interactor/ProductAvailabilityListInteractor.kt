/*
 * Fetches one page of product availability entities through the repository. When the caller leaves
 * the establishment id blank, the id is read from the stored settings instead.
 */
package com.jalvovia.core.android.library.core.features.product_availability.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.product_availability.domain.repository.ProductAvailabilityRepository
import com.jalvovia.core.android.library.core_model.product_availability.ProductAvailabilityEntity

class ProductAvailabilityListInteractor(
    private val productAvailabilityRepository: ProductAvailabilityRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<ProductAvailabilityListInteractor.Params, List<ProductAvailabilityEntity>> {

    /**
     * isNotBlank treats empty and whitespace-only ids alike: an id of "  " falls back to
     * SettingsCore.getEstablishmentId. page, size, available and terms are passed on unchanged, so
     * null filters reach the repository as null.
     */
    override suspend fun execute(params: Params): List<ProductAvailabilityEntity> {
        return productAvailabilityRepository.list(
            page = params.page,
            size = params.size,
            available = params.available,
            terms = params.terms,
            idEstablishment = params.idEstablishment.takeIf { it.isNotBlank() }
                ?: SettingsCore.getEstablishmentId(sharedPreferences)
        )
    }

    /**
     * idEstablishment defaults to String.empty. Callers that want the stored establishment can
     * omit it, as long as that value is blank.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val available: Boolean?,
        val terms: String?,
        val idEstablishment: String = String.empty
    )

}

/*
 * Sets the same availability flag on several products of one establishment in a single repository
 * call. Execute takes the establishment id from its params or, when that is blank, from the
 * settings in SharedPreferences, then delegates to the repository.
 */
package com.jalvovia.core.android.library.core.features.product_availability.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.product_availability.domain.repository.ProductAvailabilityRepository

class ProductAvailabilityUpdateByIdsInteractor(
    private val productAvailabilityRepository: ProductAvailabilityRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<ProductAvailabilityUpdateByIdsInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        productAvailabilityRepository.updateAvailabilityByIds(
            idsProduct = params.idsProduct,
            available = params.available,
            // A blank establishment id falls back to the one stored in the settings
            idEstablishment = params.idEstablishment.ifBlank { SettingsCore.getEstablishmentId(sharedPreferences) }
        )
    }

    /**
     * The list is passed on unchanged, so an empty list or duplicate ids reach the repository as
     * given. An idEstablishment made only of whitespace also counts as blank.
     */
    data class Params(
        val idsProduct: List<String>,
        val available: Boolean,
        val idEstablishment: String = String.empty
    )
}

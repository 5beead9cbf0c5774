/*
 * Sets one product's availability flag for an establishment through the repository. The interactor
 * holds the repository and the SharedPreferences behind the settings lookup. Execute first settles
 * which establishment id to use, then makes a single repository call, so callers may leave the id
 * out.
 */
package com.jalvovia.core.android.library.core.features.product_availability.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.product_availability.domain.repository.ProductAvailabilityRepository

class ProductAvailabilityUpdateByIdInteractor(
    private val productAvailabilityRepository: ProductAvailabilityRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<ProductAvailabilityUpdateByIdInteractor.Params, Unit> {

    /**
     * Settings are read only when the given id is blank, because ifBlank calls its lambda lazily.
     * Any error from the repository or the settings reaches the caller.
     */
    override suspend fun execute(params: Params) {
        productAvailabilityRepository.updateAvailabilityById(
            idProduct = params.idProduct,
            available = params.available,
            // A blank establishment id falls back to the one stored in the settings
            idEstablishment = params.idEstablishment.ifBlank { SettingsCore.getEstablishmentId(sharedPreferences) }
        )
    }

    data class Params(
        val idProduct: String,
        val available: Boolean,
        val idEstablishment: String = String.empty
    )
}

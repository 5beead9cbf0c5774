/*
 * Sets a product's availability on a single sales channel through the repository. As in the list
 * interactor, a blank establishment id is replaced with the one stored in settings before the
 * call.
 */
package com.jalvovia.core.android.library.core.features.product_availability.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.product_availability.domain.repository.ProductAvailabilityRepository

class ProductAvailabilityUpdateByIdAndChannelInteractor(
    private val productAvailabilityRepository: ProductAvailabilityRepository,
    private val sharedPreferences: SharedPreferences
) : Interactor<ProductAvailabilityUpdateByIdAndChannelInteractor.Params, Unit> {

    /**
     * Any blank idEstablishment, including whitespace only, is replaced by
     * SettingsCore.getEstablishmentId(sharedPreferences). All other params go to the repository
     * unchanged, and the method returns nothing.
     */
    override suspend fun execute(params: Params) {
        productAvailabilityRepository.updateAvailabilityByIdAndChannel(
            idProduct = params.idProduct,
            channel = params.channel,
            available = params.available,
            idEstablishment = params.idEstablishment.takeIf { it.isNotBlank() }
                ?: SettingsCore.getEstablishmentId(sharedPreferences)
        )
    }

    /**
     * Leaving out idEstablishment uses String.empty. execute then reads the stored id only if that
     * default is blank.
     */
    data class Params(
        val idProduct: String,
        val channel: ChannelEnum,
        val available: Boolean,
        val idEstablishment: String = String.empty
    )

}

/*
 * Looks up ProductUpdateAvailabilityInteractor in the Koin scope of the wrapped ComponentCallbacks
 * whenever it is invoked, and hands the optional qualifier and parameter factory to Koin's get.
 */
package com.jalvovia.core.android.library.core.features.iot.presentation.services

import android.content.ComponentCallbacks

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateAvailabilityInteractor

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ProductUpdateAvailabilityProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // If no definition matches, Koin's get throws rather than returning null, even though the
        // declared type is Any?.
        return thisInject.getKoinScope().get<ProductUpdateAvailabilityInteractor>(
            qualifier, parameters
        )
    }
}

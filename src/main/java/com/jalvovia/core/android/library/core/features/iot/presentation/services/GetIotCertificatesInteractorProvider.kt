/*
 * Fetches the GetIotCertificatesInteractor from the wrapped component's Koin scope on each invoke,
 * and passes the optional qualifier and lazily built parameters straight through.
 */
package com.jalvovia.core.android.library.core.features.iot.presentation.services

import android.content.ComponentCallbacks

import com.jalvovia.core.android.library.core.features.iot.domain.interactor.GetIotCertificatesInteractor

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class GetIotCertificatesInteractorProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Each call repeats the lookup, so whether callers share one interactor depends on how its
        // Koin definition is scoped.
        return thisInject.getKoinScope().get<GetIotCertificatesInteractor>(
            qualifier, parameters
        )
    }
}

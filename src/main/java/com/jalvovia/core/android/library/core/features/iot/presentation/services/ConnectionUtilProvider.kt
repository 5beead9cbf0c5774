/*
 * Resolves a ConnectionUtil from the Koin scope of the wrapped ComponentCallbacks each time it is
 * invoked, and passes the optional qualifier and parameter factory through unchanged.
 */
package com.jalvovia.core.android.library.core.features.iot.presentation.services

import android.content.ComponentCallbacks

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ConnectionUtilProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Nothing is cached here. The result is typed Any?, so callers must cast it.
        return thisInject.getKoinScope().get<ConnectionUtil>(
            qualifier, parameters
        )
    }
}

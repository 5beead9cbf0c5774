/*
 * Resolves SharedPreferences from the wrapped component's Koin scope on every invoke. The optional
 * qualifier picks one definition when several are registered.
 */
package com.jalvovia.core.android.library.core.features.iot.presentation.services

import android.content.ComponentCallbacks
import android.content.SharedPreferences

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class SharedPreferencesProvider(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The value comes back as Any?, so callers cast it to SharedPreferences.
        return thisInject.getKoinScope().get<SharedPreferences>(
            qualifier, parameters
        )
    }
}

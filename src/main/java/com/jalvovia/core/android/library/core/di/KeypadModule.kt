/*
 * Builds the Koin module for the keypad feature, registering each listed interactor, repository
 * implementation and REST data store as a singleton. Koin creates each instance on first request
 * and reads its constructor to fetch the parameters from the container. Whatever a constructor
 * asks for must therefore be registered here or in another loaded module. Order inside the block
 * doesn't matter.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.keypad.data.datasource.rest.KeypadRestDataStore
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.rest.MultiKeypadRestDataStore
import com.jalvovia.core.android.library.core.features.keypad.data.repository.KeypadRepositoryImpl
import com.jalvovia.core.android.library.core.features.keypad.data.repository.MultiKeypadRepositoryImpl
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadAndTextInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.KeypadListByIdMultiKeypadInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.MultiKeypadGetDefaultInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.MultiKeypadGetFirstInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.interactor.MultiKeypadListInteractor
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.KeypadRepository
import com.jalvovia.core.android.library.core.features.keypad.domain.repository.MultiKeypadRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val keypadModule = module {

    // Interactors
    //Keypads

    singleOf(::KeypadListByIdMultiKeypadInteractor)
    singleOf(::MultiKeypadGetDefaultInteractor)
    singleOf(::MultiKeypadGetFirstInteractor)
    singleOf(::MultiKeypadListInteractor)
    singleOf(::KeypadListByIdMultiKeypadAndTextInteractor)
    // bind also makes this single instance answer requests for the interface type; without it,
    // only code asking for the concrete class could get it.
    singleOf(::KeypadRepositoryImpl) bind KeypadRepository::class
    singleOf(::MultiKeypadRepositoryImpl) bind MultiKeypadRepository::class

    // API (REST) DataStore
    singleOf(::KeypadRestDataStore)
    // An unresolvable constructor parameter fails at first request, not when the module loads.
    singleOf(::MultiKeypadRestDataStore)
}

/*
 * Registers the user feature's interactors, repository and REST data store with Koin as
 * singletons, each built once, when first requested, from its constructor with arguments Koin
 * resolves from the loaded modules.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.user.data.datasource.rest.UserRestDataStore
import com.jalvovia.core.android.library.core.features.user.data.repository.UserRepositoryImpl
import com.jalvovia.core.android.library.core.features.user.domain.interactor.ExistsAnyUserWithPinInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserCreateInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserGetByIdInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserListInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserListValidToAuthorizeInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserListWithPinInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserRemoveInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.UserUpdateOnCompanyInteractor
import com.jalvovia.core.android.library.core.features.user.domain.interactor.ValidateByEmailInteractor
import com.jalvovia.core.android.library.core.features.user.domain.repository.UserRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val userModule = module {
    // singleOf takes a constructor reference, so a new constructor parameter needs a matching
    // definition in a loaded module, or resolution fails at runtime.
    singleOf(::UserCreateInteractor)
    singleOf(::ExistsAnyUserWithPinInteractor)
    singleOf(::ValidateByEmailInteractor)
    singleOf(::UserListInteractor)
    singleOf(::UserListValidToAuthorizeInteractor)
    singleOf(::UserListWithPinInteractor)
    singleOf(::UserRemoveInteractor)
    singleOf(::UserGetByIdInteractor)
    singleOf(::UserUpdateOnCompanyInteractor)
    // bind adds UserRepository as a second lookup type for the same instance, so the interface and
    // the implementation resolve to one shared object.
    singleOf(::UserRepositoryImpl) bind UserRepository::class
    // Order here does not matter, since dependencies are resolved when an instance is requested,
    // not as the module is read.
    singleOf(::UserRestDataStore)
}

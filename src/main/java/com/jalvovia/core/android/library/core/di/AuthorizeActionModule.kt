/*
 * Registers the authorize-action dependencies in a Koin module: an interactor and two repository
 * implementations, each kept as one shared instance whose constructor arguments Koin resolves from
 * the graph on first request.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.authorize_action.data.repository.AuthorizeActionReasonRepositoryImpl
import com.jalvovia.core.android.library.core.features.authorize_action.data.repository.AuthorizeActionReasonXTypeXTargetRepositoryImpl
import com.jalvovia.core.android.library.core.features.authorize_action.domain.interactor.AuthorizeActionReasonListByTypeAndTargetInteractor
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonXTypeXTargetRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val authorizeActionModule = module {
    singleOf(::AuthorizeActionReasonListByTypeAndTargetInteractor)
    // bind also exposes the implementation under its repository interface, so a lookup by the
    // interface type resolves to this same singleton instead of failing.
    singleOf(::AuthorizeActionReasonRepositoryImpl).bind<AuthorizeActionReasonRepository>()
    singleOf(::AuthorizeActionReasonXTypeXTargetRepositoryImpl).bind<AuthorizeActionReasonXTypeXTargetRepository>()
}

/*
 * Declares the account feature's Koin module: seventeen interactors, the account repository and
 * three data stores, each as a single instance that Koin creates on first request and then reuses.
 * Koin finds each constructor argument by type in the loaded graph, so interactors that take
 * AccountRepository reach AccountRepositoryImpl through its bind. Resolution is lazy, so the order
 * of declarations inside the block does not matter, and a missing dependency only shows up when
 * the instance that needs it is first requested.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.core.android.library.core.features.account.data.datasource.account.AccountAccountDataStore
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.AccountRestDataStore
import com.jalvovia.core.android.library.core.features.account.data.datasource.rest.AuthenticationRestDataStore
import com.jalvovia.core.android.library.core.features.account.data.repository.AccountRepositoryImpl
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountBuySubscriptionInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountCheckWithPasswordInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountCheckWithPinInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountGetInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountHasCompaniesWithOwnerOrAdminPrivilegesInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountPasswordChangeInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountPinChangeInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountPinCreateInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountRegistrationCheckEmailAvailabilityInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountRegistrationConfirmVerificationInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountRegistrationInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountRegistrationStartVerificationInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountSwitchCompanyInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountUpdateInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.AccountValidateAccessConfiguration
import com.jalvovia.core.android.library.core.features.account.domain.interactor.ProfileGetInteractor
import com.jalvovia.core.android.library.core.features.account.domain.interactor.UpdatePersonaInformationInteractor
import com.jalvovia.core.android.library.core.features.account.domain.repository.AccountRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Account interactors, the account repository and its data stores. AccountAccountDataStore needs
 * an AccountManager, which the app's feature modules define.
 */
val accountModule = module {
    // singleOf takes the constructor reference and fills each parameter with a get() of its type;
    // because one instance serves every caller, any field an interactor keeps is shared across all
    // uses.
    singleOf(::AccountBuySubscriptionInteractor)
    singleOf(::AccountCheckWithPasswordInteractor)
    singleOf(::AccountCheckWithPinInteractor)
    singleOf(::AccountGetInteractor)
    singleOf(::AccountHasCompaniesWithOwnerOrAdminPrivilegesInteractor)
    singleOf(::AccountPasswordChangeInteractor)
    singleOf(::AccountPinChangeInteractor)
    singleOf(::AccountPinCreateInteractor)
    singleOf(::AccountRegistrationCheckEmailAvailabilityInteractor)
    singleOf(::AccountRegistrationConfirmVerificationInteractor)
    singleOf(::AccountRegistrationInteractor)
    singleOf(::AccountRegistrationStartVerificationInteractor)
    singleOf(::AccountSwitchCompanyInteractor)
    singleOf(::AccountUpdateInteractor)
    singleOf(::AccountValidateAccessConfiguration)
    singleOf(::ProfileGetInteractor)
    singleOf(::UpdatePersonaInformationInteractor)
    // bind makes this same singleton resolvable as AccountRepository; without it, constructors
    // that ask for the interface, such as AccountRegistrationCheckEmailAvailabilityInteractor's,
    // would fail to resolve.
    singleOf(::AccountRepositoryImpl) bind AccountRepository::class
    // Koin does not check this store's constructor arguments when the module loads, so if no
    // loaded module supplies them the failure appears at the first request for this store or for
    // anything that depends on it.
    singleOf(::AccountAccountDataStore)
    // Declared without bind, so these two REST stores are reachable only by their concrete
    // classes.
    singleOf(::AccountRestDataStore)
    singleOf(::AuthenticationRestDataStore)
}

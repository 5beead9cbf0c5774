/*
 * Registers the card feature's interactors, repositories, REST data store and reverse-queue DAO
 * with Koin as singletons. Each singleOf uses constructor injection, so Koin resolves every
 * constructor parameter from other definitions in the graph. The repository implementations are
 * bound to their interfaces, so classes that ask for CardRepository or CardReverseQueueRepository
 * receive the implementation. The DAO is taken from AriPayDatabase, so a definition for that type
 * must exist in the same Koin context before the DAO is first requested.
 */
package com.jalvovia.pay.android.library.core.di

import com.jalvovia.pay.android.library.core.core.database.AriPayDatabase
import com.jalvovia.pay.android.library.core.features.card.data.datasource.rest.CardRestDataStore
import com.jalvovia.pay.android.library.core.features.card.data.repository.CardRepositoryImpl
import com.jalvovia.pay.android.library.core.features.card.data.repository.CardReverseQueueRepositoryImpl
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardAuthorizeInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardDeleteTokenCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardDeleteTokenUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardDeleteTokenUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardGetTokenDefaultCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardGetTokenDefaultUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardGetTokenDefaultUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardListTokensCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardListTokensUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardListTokensUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardMakeTokenDefaultCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardMakeTokenDefaultUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardMakeTokenDefaultUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueAddInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueDeleteByIdInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueDeleteOldInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueListInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardTokenizerCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardTokenizerUserInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardTokenizerUserWithCompanyInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardReverseQueueRepository
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Every entry is a single, so Koin creates one shared instance per Koin context the first time it
 * is requested and reuses it afterwards. Definitions are keyed by type and resolved when first
 * requested, so the order of declarations inside this block does not affect wiring.
 */
val cardModule = module {
    // Interactor
    singleOf(::CardAuthorizeInteractor)
    // Each Company, User and UserWithCompany variant is a distinct class with its own definition.
    // Registering the same class twice would create a duplicate definition for that type.
    singleOf(::CardDeleteTokenCompanyInteractor)
    singleOf(::CardDeleteTokenUserInteractor)
    singleOf(::CardDeleteTokenUserWithCompanyInteractor)
    singleOf(::CardGetTokenDefaultCompanyInteractor)
    singleOf(::CardGetTokenDefaultUserInteractor)
    singleOf(::CardGetTokenDefaultUserWithCompanyInteractor)
    singleOf(::CardListTokensCompanyInteractor)
    singleOf(::CardListTokensUserInteractor)
    singleOf(::CardListTokensUserWithCompanyInteractor)
    singleOf(::CardMakeTokenDefaultCompanyInteractor)
    singleOf(::CardMakeTokenDefaultUserInteractor)
    singleOf(::CardMakeTokenDefaultUserWithCompanyInteractor)
    singleOf(::CardReverseInteractor)
    singleOf(::CardReverseQueueAddInteractor)
    singleOf(::CardReverseQueueDeleteByIdInteractor)
    singleOf(::CardReverseQueueDeleteOldInteractor)
    singleOf(::CardReverseQueueListInteractor)
    singleOf(::CardTokenizerCompanyInteractor)
    // UserWithCompany is declared before User here, unlike the other groups. This has no effect
    // because lookup is by type, not by position.
    singleOf(::CardTokenizerUserWithCompanyInteractor)
    singleOf(::CardTokenizerUserInteractor)

    // Repository
    singleOf(::CardRepositoryImpl) bind CardRepository::class
    // Without bind, a constructor that asks for the interface type would fail to resolve at
    // runtime. With bind, the same single instance is served both for the implementation class and
    // for the interface.
    singleOf(::CardReverseQueueRepositoryImpl) bind CardReverseQueueRepository::class

    // Datastore
    singleOf(::CardRestDataStore)

    // Database
    single { get<AriPayDatabase>().getCardReverseQueueDao() }
}

/*
 * Registers QR interactors and repository as Koin singletons, resolving each get() by type on
 * first request, so declaration order here does not matter.
 */
package com.jalvovia.pay.android.library.core.di

import com.jalvovia.pay.android.library.core.features.qr.data.repository.QrRepositoryImpl
import com.jalvovia.pay.android.library.core.features.qr.domain.interactor.QrCheckInteractor
import com.jalvovia.pay.android.library.core.features.qr.domain.interactor.QrGenerateInteractor
import com.jalvovia.pay.android.library.core.features.qr.domain.interactor.QrVoidInteractor
import com.jalvovia.pay.android.library.core.features.qr.domain.repository.QrRepository
import org.koin.dsl.bind
import org.koin.dsl.module

val qrModule =
    module {
        single { QrGenerateInteractor(get()) }
        single { QrCheckInteractor(get()) }
        single { QrVoidInteractor(get()) }
        // bind exposes this single instance under QrRepository, so get() for that interface
        // returns it.
        single { QrRepositoryImpl(get(), get(), get()) } bind QrRepository::class
    }

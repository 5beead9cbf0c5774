/*
 * Registers the voucher dependencies with Koin as singletons, so each one is built once on first
 * request and every get() inside is resolved from the same graph.
 */
package com.jalvovia.pay.android.library.core.di

import com.jalvovia.pay.android.library.core.features.voucher.data.repository.VoucherRepositoryImpl
import com.jalvovia.pay.android.library.core.features.voucher.domain.interactor.VoucherCreateInteractor
import com.jalvovia.pay.android.library.core.features.voucher.domain.interactor.VoucherSendInteractor
import com.jalvovia.pay.android.library.core.features.voucher.domain.repository.VoucherRepository
import org.koin.core.module.Module
import org.koin.dsl.module

val voucherModule: Module = module {
    single { VoucherCreateInteractor(get()) }
    single { VoucherSendInteractor(get()) }
    // Bound under the VoucherRepository interface, so the interactors asking for that type receive
    // this implementation.
    single<VoucherRepository> { VoucherRepositoryImpl(get()) }
}

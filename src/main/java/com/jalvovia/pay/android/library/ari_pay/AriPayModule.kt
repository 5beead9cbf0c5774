/*
 * Registers the library's components in a Koin module as singletons, each created once per
 * container, with constructor parameters resolved from that container.
 */
package com.jalvovia.pay.android.library.ari_pay

import com.jalvovia.pay.android.library.ari_pay.card.physical.CardPhysical
import com.jalvovia.pay.android.library.ari_pay.card.physical.CardPhysicalImpl
import com.jalvovia.pay.android.library.ari_pay.card.virtual.CardVirtual
import com.jalvovia.pay.android.library.ari_pay.card.virtual.CardVirtualImpl
import com.jalvovia.pay.android.library.ari_pay.qr.Qr
import com.jalvovia.pay.android.library.ari_pay.qr.QrImpl
import com.jalvovia.pay.android.library.ari_pay.transaction.Transaction
import com.jalvovia.pay.android.library.ari_pay.transaction.TransactionImpl
import com.jalvovia.pay.android.library.ari_pay.voucher.Voucher
import com.jalvovia.pay.android.library.ari_pay.voucher.VoucherImpl

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val ariPayModule = module {
    // Registered only under its own class, so consumers must request AriPay itself.
    singleOf(::AriPay)
    // bind adds the interface as a second lookup type for the same instance, so the Impl class
    // still resolves too; the lines below follow this pattern.
    singleOf(::CardPhysicalImpl) bind CardPhysical::class
    singleOf(::CardVirtualImpl) bind CardVirtual::class
    singleOf(::QrImpl) bind Qr::class
    singleOf(::TransactionImpl) bind Transaction::class
    singleOf(::VoucherImpl) bind Voucher::class
}

/*
 * Gathers the library's Koin modules and baseModules into one list, so they load together.
 */
package com.jalvovia.pay.android.library.core.di

import com.jalvovia.base.android.library.base.di.baseModules

val coreModules = listOf(
    coreModule,
    binsModule,
    cryptoModule,
    cardModule,
    qrModule,
    transactionModule,
    voucherModule
) + baseModules

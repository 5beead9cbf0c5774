package com.jalvovia.pay.android.library.pax

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Koin module that registers PaxPay as a singleton, with its constructor arguments resolved from
 * the container.
 */
val paxPayModule = module {
    singleOf(::PaxPay)
}

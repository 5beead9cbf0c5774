package com.jalvovia.pay.android.library.sunmi_pay

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * singleOf keeps one SunmiPay shared by all resolutions in this Koin context.
 */
val sunmiPayModule = module {
    // SunmiPay is built from Context, Logger and SharedPreferences resolved from Koin
    singleOf(::SunmiPay)
}

package com.jalvovia.pay.android.library.pax

import com.jalvovia.base.android.library.logger.di.loggerModules

/**
 * Groups the PaxPay Koin module with the logger modules into one list that can be loaded together.
 */
val paxPayModules = listOf(paxPayModule) + loggerModules

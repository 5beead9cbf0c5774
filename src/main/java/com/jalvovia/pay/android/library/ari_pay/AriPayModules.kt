package com.jalvovia.pay.android.library.ari_pay

import com.jalvovia.pay.android.library.core.di.coreModules
import org.koin.core.module.Module

/**
 * Combines ariPayModule with coreModules into one list for Koin to load.
 */
val ariPayModules: List<Module> = listOf(
    ariPayModule
) + coreModules

package com.jalvovia.sale.pos.feature.authorize_action.di

import com.jalvovia.core.android.library.core.di.coreModules
import org.koin.dsl.module

/**
 * Holds no bindings of its own; the feature list adds coreModules.
 */
private val authorizeActionModule = module {

}

/**
 * The list of all modules required for the Authorize Action feature.
 */
val authorizeActionModules = listOf(
    authorizeActionModule,
) + coreModules

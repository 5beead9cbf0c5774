/*
 * Builds the acquirer feature's Koin module list, with an empty feature module placed ahead of the
 * core modules.
 */
package com.jalvovia.sale.pos.feature.acquirer.di

import com.jalvovia.core.android.library.core.di.coreModules

import org.koin.dsl.module

private val acquirerModule = module {

}

internal val acquirerModules = listOf(acquirerModule).asSequence().plus(coreModules).toList()

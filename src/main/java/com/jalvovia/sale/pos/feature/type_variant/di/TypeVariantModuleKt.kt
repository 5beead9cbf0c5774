/*
 * Exposes an empty Koin module for this feature, followed by the shared core modules, as one list.
 */
package com.jalvovia.sale.pos.feature.type_variant.di

import com.jalvovia.core.android.library.core.di.coreModules

import org.koin.dsl.module

private val typeVariantModule = module {

}

val typeVariantModules = (listOf(typeVariantModule).asSequence() + coreModules).toList()

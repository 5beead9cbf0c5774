/*
 * Combines the core module with the base library's modules into one list that can be loaded into
 * Koin together.
 */
package com.jalvovia.aristore.core.di

import com.jalvovia.base.android.library.base.di.baseModules
import org.koin.core.module.Module

val coreModules: List<Module> = listOf(
    coreModule,
) + baseModules

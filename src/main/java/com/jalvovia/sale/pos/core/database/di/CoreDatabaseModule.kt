/*
 * Exposes a Koin module with no definitions, wrapped as a one-element sequence.
 */
package com.jalvovia.sale.pos.core.database.di

import org.koin.dsl.module

private val coreDatabaseModule = module {
}

val coreDatabaseModules = listOf(
    coreDatabaseModule,
).asSequence()

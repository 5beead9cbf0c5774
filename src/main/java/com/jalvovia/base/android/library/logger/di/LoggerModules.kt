/*
 * Gathers the logger's Koin modules, here just loggerModule, into one list.
 */
package com.jalvovia.base.android.library.logger.di

import org.koin.core.module.Module

val loggerModules: List<Module> = listOf(loggerModule)

/*
 * Lists updaterComposeModule first, followed by every core module, as one Koin module list.
 */
package com.jalvovia.aristore.updater.di

import com.jalvovia.aristore.core.di.coreModules
import org.koin.core.module.Module

val updaterComposeModules: List<Module> = listOf(updaterComposeModule) + coreModules

/*
 * Builds the Koin module list for the flow feature: one empty module followed by every module in
 * coreModules.
 */
package com.jalvovia.sale.pos.feature.flow.di

import com.jalvovia.core.android.library.core.di.coreModules
import org.koin.dsl.module

private val flowModule = module {}
val flowModules = listOf(flowModule) + coreModules

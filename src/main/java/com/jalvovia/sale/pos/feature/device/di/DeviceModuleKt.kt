/*
 * Builds the device feature's Koin module list: an empty own module, then acquirer modules, then
 * core modules.
 */
@file:JvmName("DeviceModuleKt")

package com.jalvovia.sale.pos.feature.device.di

import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.sale.pos.feature.acquirer.di.acquirerModules
import org.koin.dsl.module

private val deviceModule = module {

}

val deviceModules = listOf(
    deviceModule
).plus(
    acquirerModules
).plus(
    coreModules
)

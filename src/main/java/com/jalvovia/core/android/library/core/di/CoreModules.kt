/*
 * Gathers every feature's Koin module into one list, then adds the logger and base module lists to
 * it, so that a single value can be loaded into a Koin container to make all core dependencies
 * resolvable.
 */
package com.jalvovia.core.android.library.core.di

import com.jalvovia.base.android.library.base.di.baseModules
import com.jalvovia.base.android.library.logger.di.loggerModules
import org.koin.core.module.Module

/**
 * The result holds the listed feature modules in the order written, then all of loggerModules,
 * then all of baseModules. Each + builds a new list, so the value is computed once, when the
 * file's class is initialized, and is not rebuilt on each read.
 */
val coreModules: List<Module> = listOf(
    accountModule,
    accountPayableModule,
    accountReceivableModule,
    acquirerModule,
    attentionAreaModule,
    authorizeActionModule,
    bankAccountModule,
    brandModule,
    cashFlowModule,
    cashRegisterModule,
    categoryProductModule,
    categoryRecipeModule,
    checkoutModule,
    companyModule,
    coreModule,
    costCenterModule,
    cpeModule,
    cryptoModule,
    customerModule,
    deviceModule,
    diningTableModule,
    discountModule,
    establishmentModule,
    expensePurchaseModule,
    flowModule,
    globalPreparationAreaModule,
    ingredientModule,
    internalControlModule,
    iotModule,
    keypadModule,
    loginModule,
    mccModule,
    modifierModule,
    npsModule,
    onBoardingModule,
    preparationAreaModule,
    preparationOrderModule,
    printerModule,
    productAvailabilityModule,
    productModule,
    productMasterModule,
    purchaseOrderModule,
    recipeModule,
    settingsModule,
    shoppingCartModule,
    sqliteModule,
    stockModule,
    supplierModule,
    tipModule,
    typeVariantModule,
    userModule,
    walkThroughModule,
    warehouseModule
) + loggerModules + baseModules
/**
 * The JvmName is required because the coreModules property already compiles to a JVM getter named
 * getCoreModules, and the two would clash. Java callers reach this function as coreModulesList,
 * while Kotlin callers still call getCoreModules().
 */
@JvmName("coreModulesList")
fun getCoreModules(): List<Module> = coreModules

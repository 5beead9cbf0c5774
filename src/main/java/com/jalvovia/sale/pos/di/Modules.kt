/*
 * Gathers every Koin module the app loads into one list, starting with the splash module and
 * followed by the feature, core, ECR, updater and payment-terminal module groups in a fixed order.
 */
package com.jalvovia.sale.pos.di

import com.jalvovia.aristore.updater.di.updaterComposeModules
import com.jalvovia.core.android.library.core.di.coreModules
import com.jalvovia.core.android.library.ecr.di.ecrModules
import com.jalvovia.pay.android.library.ari_pay.ariPayModules
import com.jalvovia.pay.android.library.landi.landiPayModules
import com.jalvovia.pay.android.library.pax.paxPayModules
import com.jalvovia.pay.android.library.sunmi_pay.sunmiPayModules
import com.jalvovia.sale.pos.feature.database_sync.di.databaseSyncModules
import com.jalvovia.sale.pos.feature.device.di.deviceModules
import com.jalvovia.sale.pos.feature.device_linking.di.deviceLinkingModules
import com.jalvovia.sale.pos.feature.login.di.loginModules
import com.jalvovia.sale.pos.feature.main.di.mainModules
import org.koin.core.module.Module

/**
 * Wrapping the single splash module in a sequence lets each module group be appended lazily, and
 * toList then builds the final list once, when this top-level property is initialized.
 */
val modules: List<Module> = (listOf(
    splashModule
).asSequence() + databaseSyncModules +
        deviceModules +
        deviceLinkingModules +
        loginModules +
        mainModules +
        coreModules +
        ecrModules +
        updaterComposeModules +
        ariPayModules +
        landiPayModules +
        paxPayModules +
        sunmiPayModules).toList()

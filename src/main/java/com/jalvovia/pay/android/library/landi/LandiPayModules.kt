package com.jalvovia.pay.android.library.landi

import com.jalvovia.base.android.library.logger.di.loggerModules

/**
 * Load this list rather than landiPayModule alone so the logger modules come with it.
 */
val landiPayModules = listOf(
    landiPayModule
) + loggerModules

/*
 * Appends the logger modules after this library's own module.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import com.jalvovia.base.android.library.logger.di.loggerModules

val sunmiPayModules = listOf(
    sunmiPayModule
) + loggerModules

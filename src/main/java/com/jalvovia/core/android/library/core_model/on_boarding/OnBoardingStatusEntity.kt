/*
 * Bundles six independent boolean flags into one immutable value, which as a data class gets
 * structural equality and copy.
 */
package com.jalvovia.core.android.library.core_model.on_boarding

data class OnBoardingStatusEntity(
    val canApplyBilling: Boolean,
    val businessInformation: Boolean,
    val ebillingSetup: Boolean,
    val canApplyMcc: Boolean,
    val acquirerInformation: Boolean,
    val acquirerWaiting: Boolean,
)

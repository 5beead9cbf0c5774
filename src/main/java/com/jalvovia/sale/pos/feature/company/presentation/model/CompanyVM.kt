/*
 * Holds the company settings the sale screens read; CompanyVM() gives tips and both features off,
 * with Paid mode.
 */
package com.jalvovia.sale.pos.feature.company.presentation.model

import com.jalvovia.common.android.library.enums.SubscriptionModeEnum

data class CompanyVM(
    val applyTip: Boolean = false,
    val quickSaleIsAvailable: Boolean = false,
    val takePreparationOrderIsAvailable: Boolean = false,
    val subscriptionMode: SubscriptionModeEnum = SubscriptionModeEnum.Paid,
)

/*
 * Describes onboarding state: the current step plus a step count and progress, which both start at
 * zero.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.common.android.library.extensions_base.zero

data class OnBoardingVM(
    val step: StepEnum = StepEnum.BusinessInformation,
    val steps: Int = Int.zero,
    val progress: Int = Int.zero
) {
    /**
     * Ordinals follow declaration order, from BusinessInformation up to Finish.
     */
    enum class StepEnum {
        BusinessInformation,
        EBillingSetup,
        AcquirerInformation,
        AcquirerWaiting,
        Finish
    }
}

/*
 * Immutable view state for the home screen, holding the loading flag, first name, onboarding
 * model, subscription mode, trial end value and which bottom sheet is shown. Changes are made by
 * copying with new values.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.home.presentation.model.OnBoardingVM

data class HomeVS(
    val loading: Boolean = false,
    val firstName: String = String.empty,
    val onBoarding: OnBoardingVM = OnBoardingVM(),
    val subscriptionMode: SubscriptionModeEnum = SubscriptionModeEnum.FreeTrial,
    val subscriptionTrialEnd: Long = Long.zero,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
) {

    /**
     * Sealed, so a when over the sheet type can be exhaustive over these two objects.
     */
    sealed interface BottomSheetType {

        data object None : BottomSheetType

        data object ChoosePlanBusinessInformation : BottomSheetType
    }
}

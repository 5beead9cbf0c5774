/*
 * Drives the home screen by keeping a single HomeVS flow, seeded with the user's stored first
 * name, then loading onboarding status and company data in parallel. The two results are merged in
 * one state update into the current onboarding step, the trial days left and the effective
 * subscription mode. If anything fails, loading is cleared and the earlier onboarding and
 * subscription fields are kept.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingGetStatusInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.home.presentation.model.OnBoardingVM
import com.jalvovia.sale.pos.feature.home.presentation.model.OnBoardingVM.StepEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class HomeViewModel(
    val onBoardingGetStatusInteractor: OnBoardingGetStatusInteractor,
    val companyGetByIdInteractor: CompanyGetByIdInteractor,
    private val sharedPreferences: SharedPreferences
) : CoreViewModel() {

    /**
     * Only this class writes the state, always through update, so each change copies the previous
     * HomeVS.
     */
    private val _state = MutableStateFlow(HomeVS())
    val state: StateFlow<HomeVS>
        get() = _state

    /**
     * The first name is read from preferences before the load starts, so it is shown even if
     * getStatus fails.
     */
    init {
        _state.update { it.copy(firstName = SettingsCore.getUserFirstName(sharedPreferences)) }
        getStatus()
    }

    fun changeBottomSheetType(bottomSheetType: HomeVS.BottomSheetType) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    /**
     * This is public so the screen can reload. Each call starts a new coroutine and holds loading
     * true until it ends.
     */
    fun getStatus() {
        viewModelScope.launch {
            try {
                _state.update { it.copy(loading = true) }

                // Both fetches start before either is awaited, so they run at the same time. An
                // onboarding failure is logged and becomes null rather than cancelling the parent.
                val onBoardingStatusDeferred =
                    async {
                        withContext(Dispatchers.IO) {
                            try {
                                onBoardingGetStatusInteractor.execute(Interactor.None)
                            } catch (ex: Exception) {
                                Timber.Forest.tag("home").d("onBoardingStatus ex")
                                ex.printStackTrace()
                                null
                            }
                        }
                    }

                // This fetch keeps its failure in a Result. The failure is rethrown at await and
                // handled by the outer catch, which only clears isLoading.
                val companyGetByIdDeferred =
                    async { runCatching { companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params()) } }

                val onBoardingStatus = onBoardingStatusDeferred.await()
                // The company result is unwrapped before the null check, so a failed company fetch
                // ends the load even when the onboarding status is missing.
                val company = companyGetByIdDeferred.await().getOrThrow()

                // With no onboarding status, only loading changes. The onboarding and subscription
                // values stay as they were.
                if (onBoardingStatus.isNull()) {
                    _state.update { it.copy(loading = false) }
                    return@launch
                }

                _state.update {

                    // step index, current step and total number of steps
                    val (stepIndex, stepEnum, maxStep) = when {
                        // The first matching branch wins. Missing business information outranks
                        // billing, and billing is only asked for when canApplyBilling is set and
                        // setup is not yet done. Accounts that can apply neither billing nor MCC
                        // go straight to Finish.
                        onBoardingStatus.businessInformation.not() ->
                            Triple(
                                Int.zero,
                                StepEnum.BusinessInformation,
                                Int.four
                            )

                        onBoardingStatus.canApplyBilling && onBoardingStatus.ebillingSetup.not() ->
                            Triple(Int.one, StepEnum.EBillingSetup, Int.four)

                        // With MCC allowed and no acquirer information yet, the step is
                        // AcquirerInformation. Once that information is given, acquirerWaiting
                        // true yields Finish and false yields AcquirerWaiting.
                        onBoardingStatus.canApplyMcc ->
                            if (onBoardingStatus.acquirerInformation) {
                                if (onBoardingStatus.acquirerWaiting) {
                                    Triple(Int.four, StepEnum.Finish, Int.four)
                                } else {
                                    Triple(Int.three, StepEnum.AcquirerWaiting, Int.four)
                                }
                            } else {
                                Triple(Int.two, StepEnum.AcquirerInformation, Int.four)
                            }

                        else ->
                            Triple(Int.four, StepEnum.Finish, Int.four)
                    }

                    val onBoardingVM = OnBoardingVM(
                        stepEnum,
                        maxStep,
                        stepIndex
                    )

                    // Both times are moved to the start of their day, so the difference counts
                    // calendar days rather than hours left.
                    val calendarTrialEndTime = Calendar.getInstance().apply {
                        time = company.subscriptionTrialEnd
                        toStartOfDay()
                    }.timeInMillis

                    val calendarTodayStartOfDayTime = Calendar.getInstance().apply {
                        toStartOfDay()
                    }.timeInMillis

                    val durationLong = calendarTrialEndTime - calendarTodayStartOfDayTime

                    // A trial ending three days after today gives 259,200,000 ms, which is 3 days.
                    // One ending today gives 0, which is not negative, so it still counts as
                    // running. One that ended yesterday gives -Long.one.
                    val trialRemainingDaysLong =
                        if (durationLong.isLtZero()) {
                            -Long.one
                        } else {
                            TimeUnit.MILLISECONDS.toDays(durationLong)
                        }


                    // check mode
                    val mod = if (
                        company.subscriptionMode == SubscriptionModeEnum.FreeTrial &&
                        trialRemainingDaysLong.isLtZero()
                    ) {
                        // An expired FreeTrial is reported as Free. Any other mode, including a
                        // running trial, passes through unchanged.
                        SubscriptionModeEnum.Free
                    } else {
                        company.subscriptionMode
                    }

                    it.copy(
                        onBoarding = onBoardingVM,
                        subscriptionTrialEnd = trialRemainingDaysLong,
                        subscriptionMode = mod,
                        loading = false
                    )
                }
            } catch (ex: Exception) {
                // This catches the rethrown company failure and any error raised while building
                // the state.
                _state.update { it.copy(loading = false) }
            }
        }
    }
}

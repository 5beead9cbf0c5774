/*
 * Connects a caller-owned plan state to HomeChoosePlan: the current value is read for display, and
 * each selection is written back into the same MutableState. Because invoke reads that value, it
 * recomposes with the new plan.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.choose_plan

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum

private class SubscriptionPlanPanelContent(
    private val subscriptionPlan: MutableState<SubscriptionPlanEnum>
) {

    @Composable
    operator fun invoke(scope: ColumnScope, paddingValues: PaddingValues) {
        HomeChoosePlan(
            subscriptionPlan = subscriptionPlan.value,
            onChangePlan = remember {
                { value: SubscriptionPlanEnum ->
                    subscriptionPlan.value = value
                }
            }
        )
    }

}

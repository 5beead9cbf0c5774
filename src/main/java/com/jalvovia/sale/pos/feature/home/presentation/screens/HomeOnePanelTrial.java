/*
 * Lazy list item body that renders HomeScreenKt.HomeTrial with the captured view state and
 * onChoosePlan callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class HomeOnePanelTrial implements Function3<LazyItemScope, Composer, Integer, Unit> {
    private final HomeVS uiState;
    private final Function0<Unit> onChoosePlan;

    HomeOnePanelTrial(HomeVS uiState, Function0<Unit> onChoosePlan) {
        this.uiState = uiState;
        this.onChoosePlan = onChoosePlan;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        // Skip recomposition when nothing relevant changed
        if (composer.getSkipping() && (changed & 0x51) == 0x10) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Both captured values are passed on in the same order the constructor received them.
        HomeScreenKt.HomeTrial(uiState, onChoosePlan, composer, 0);
        return Unit.INSTANCE;
    }
}

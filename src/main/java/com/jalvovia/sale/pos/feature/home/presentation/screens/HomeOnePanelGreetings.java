/*
 * Wraps a captured HomeVS as a lazy list item body that draws HomeScreenKt.HomeGreetings from it.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class HomeOnePanelGreetings implements Function3<LazyItemScope, Composer, Integer, Unit> {
    private final HomeVS uiState;

    HomeOnePanelGreetings(HomeVS uiState) {
        this.uiState = uiState;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        // Skip recomposition when nothing relevant changed
        if (composer.getSkipping() && (changed & 0x51) == 0x10) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        HomeScreenKt.HomeGreetings(uiState, composer, 0);
        return Unit.INSTANCE;
    }
}

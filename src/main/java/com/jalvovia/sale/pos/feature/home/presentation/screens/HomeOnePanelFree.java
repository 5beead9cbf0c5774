/*
 * Wraps an onChoosePlan callback as a lazy list item body that draws HomeScreenKt.HomeFree with
 * that callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

final class HomeOnePanelFree implements Function3<LazyItemScope, Composer, Integer, Unit> {
    private final Function0<Unit> onChoosePlan;

    HomeOnePanelFree(Function0<Unit> onChoosePlan) {
        this.onChoosePlan = onChoosePlan;
    }

    @Override
    public Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        // Skip recomposition when nothing relevant changed
        if (composer.getSkipping() && (changed & 0x51) == 0x10) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        HomeScreenKt.HomeFree(onChoosePlan, composer, 0);
        return Unit.INSTANCE;
    }
}

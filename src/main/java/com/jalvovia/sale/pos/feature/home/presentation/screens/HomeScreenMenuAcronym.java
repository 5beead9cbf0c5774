/*
 * Two-argument composable body taking Composer and changed flags. It shows the shared MenuAcronym
 * control, wired to the onClickOpenNavigationDrawer callback it was built with.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens;

import androidx.compose.runtime.Composer;

import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronymKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class HomeScreenMenuAcronym implements Function2<Composer, Integer, Unit> {
    private final Function0<Unit> onClickOpenNavigationDrawer;

    HomeScreenMenuAcronym(Function0<Unit> onClickOpenNavigationDrawer) {
        this.onClickOpenNavigationDrawer = onClickOpenNavigationDrawer;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skip recomposition when nothing relevant changed
        if (composer.getSkipping() && (changed & 0xb) == 0x2) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Mask 14 leaves the remaining three parameters at their defaults
        MenuAcronymKt.MenuAcronym(onClickOpenNavigationDrawer, null, false, null, composer, 0, 14);
        return Unit.INSTANCE;
    }
}

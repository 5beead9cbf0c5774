/*
 * Draws the top app bar title from the stocks_title string resource. It skips that work when the
 * Compose runtime reports that nothing changed and allows skipping.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitleKt;
import com.jalvovia.sale.pos.feature.stock.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletonsStocksRouteKt1 implements Function2<Composer, Integer, Unit> {
    public static final ComposableSingletonsStocksRouteKt1 INSTANCE = new ComposableSingletonsStocksRouteKt1();

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips only when the changed flags masked with 0b1011 equal 0b10 and the composer is
        // skipping. For example, changed 2 skips, while changed 3 gives 3 & 11 = 3 and draws the
        // title again.
        if ((changed & 0b1011) != 0b10 || !composer.getSkipping()) {
            TopAppBarTitleKt.TopAppBarTitle_cbXALmg(
                    StringResources_androidKt.stringResource(R.string.stocks_title, composer, 0),
                    null,
                    null,
                    composer,
                    0,
                    6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Second composable body with the same shape as the first StocksRoute sample. It draws StocksRoute
 * with both flags true and two callbacks that do nothing, each remembered in its own replaceable
 * group. It skips the whole body when the changed flags and the composer allow it. Both classes
 * call StocksRoute by position with the same arguments, so a change to StocksRoute's parameters
 * has to be made in both.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.routes;

import androidx.compose.runtime.Composer;

import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum;
import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class StocksRouteRefreshingSampleSecond implements Function2<Composer, Integer, Unit> {
    /**
     * Holds no state, so one instance serves every call.
     */
    public static final StocksRouteRefreshingSampleSecond INSTANCE = new StocksRouteRefreshingSampleSecond();

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        // Same skip rule: recompose unless nothing changed and skipping is allowed.
        if ((changed & 0b1011) != 0b10 || !composer.getSkipping()) {
            // These group keys differ from the other StocksRoute lambda, so each keeps its own
            // remembered slots.
            composer.startReplaceableGroup(1746791928);
            // Composer.Empty here means this slot has not yet been written in the current
            // composition.
            Object onRefresh = composer.rememberedValue();
            // The callback is created once, then reused, so StocksRoute gets the same instance on
            // every pass.
            if (onRefresh == Composer.Companion.getEmpty()) {
                onRefresh = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(onRefresh);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1746794145);
            // Same remember pattern for the StockVM and StockMovementTypeEnum callback, whose two
            // parameters are ignored.
            Object onMoreByCategory = composer.rememberedValue();
            if (onMoreByCategory == Composer.Companion.getEmpty()) {
                onMoreByCategory = (Function2<StockVM, StockMovementTypeEnum, Unit>) (stock, movementType) -> Unit.INSTANCE;
                composer.updateRememberedValue(onMoreByCategory);
            }
            composer.endReplaceableGroup();
            // Refresh and movement callbacks are no-ops in this lambda.
            StocksRouteKt.StocksRoute(
                    true,
                    (Function0<Unit>) onRefresh,
                    true,
                    (Function2<StockVM, StockMovementTypeEnum, Unit>) onMoreByCategory,
                    null,
                    composer,
                    0b110110110110,
                    16);
        } else {
            // Skipping leaves the content from the last full pass in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable body, typed as a Function2 of Composer and changed flags, that draws StocksRoute with
 * both boolean flags true and two callbacks that do nothing. Each callback is stored in the
 * composer's slots through rememberedValue and updateRememberedValue, inside its own replaceable
 * group, so the same lambda objects come back on every pass. When the flags report no change and
 * the composer allows skipping, the whole body is skipped.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.routes;

import androidx.compose.runtime.Composer;

import com.jalvovia.sale.pos.core.enums.StockMovementTypeEnum;
import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class StocksRouteRefreshingSample implements Function2<Composer, Integer, Unit> {
    /**
     * One shared instance is enough because invoke keeps nothing in fields; all per-call state
     * lives in the composer's slots.
     */
    public static final StocksRouteRefreshingSample INSTANCE = new StocksRouteRefreshingSample();

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Composer composer, Integer changed) {
        // Same skip rule as the title lambda: recompose unless nothing changed and skipping is
        // allowed.
        if ((changed & 0b1011) != 0b10 || !composer.getSkipping()) {
            // Each remembered callback has its own replaceable group with a fixed key, so its slot
            // is found again on recomposition.
            composer.startReplaceableGroup(239229495);
            // Reads Composer.Empty the first time this slot is visited, and that is the value the
            // check below tests for.
            Object onRefresh = composer.rememberedValue();
            // The no-op callback is built only on first composition. Later passes reuse that
            // instance, so StocksRoute always gets the same argument.
            if (onRefresh == Composer.Companion.getEmpty()) {
                onRefresh = (Function0<Unit>) () -> Unit.INSTANCE;
                // Once stored, later passes read the lambda back from this slot instead of
                // entering the branch above.
                composer.updateRememberedValue(onRefresh);
            }
            composer.endReplaceableGroup();
            // Second slot with the same pattern, for the two-argument movement callback, which
            // ignores both the StockVM and the movement type.
            composer.startReplaceableGroup(239231712);
            Object onMoreByCategory = composer.rememberedValue();
            if (onMoreByCategory == Composer.Companion.getEmpty()) {
                onMoreByCategory = (Function2<StockVM, StockMovementTypeEnum, Unit>) (stock, movementType) -> Unit.INSTANCE;
                composer.updateRememberedValue(onMoreByCategory);
            }
            composer.endReplaceableGroup();
            // Both callbacks do nothing here, so refresh and movement selection have no effect in
            // this lambda.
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
            // On a skipped pass nothing is emitted again; the composer keeps what the last full
            // pass built for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

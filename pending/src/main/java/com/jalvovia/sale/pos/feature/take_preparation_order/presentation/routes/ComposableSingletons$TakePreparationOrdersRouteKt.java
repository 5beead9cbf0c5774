/*
 * Holds one Compose lambda, created once and shared, that draws the top app bar title of the
 * take-preparation-orders screen from a string resource. The static field is built when the class
 * loads, with a fixed key and no tracking, and the getter hands out that same instance.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitleKt;
import com.jalvovia.sale.pos.feature.take_preparation_order.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$TakePreparationOrdersRouteKt {

    /**
     * Single shared instance, and the only way to reach the getter below.
     */
    public static final ComposableSingletons$TakePreparationOrdersRouteKt INSTANCE = new ComposableSingletons$TakePreparationOrdersRouteKt();

    @SuppressWarnings("unchecked")
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            486705185,
            false,
            new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer i) {
                    // Skip recomposition when the changed flags report nothing new
                    if ((i & 0b1011) != 0b0010 || !composer.getSkipping()) {
                        // The title text is read from resources during composition, so it follows
                        // the current locale and configuration.
                        TopAppBarTitleKt.TopAppBarTitle_cbXALmg(
                                StringResources_androidKt.stringResource(R.string.take_preparation_orders_title, composer, 0),
                                null, null, composer, 0, 6);
                    } else {
                        // Keeps the title drawn last time instead of drawing it again.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            });

    /**
     * Returns the one static lambda, so every caller gets the same object.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$take_preparation_order_release() {
        return lambda_1;
    }
}

/*
 * Keeps three composable lambdas as static fields. Each is created once by passing a singleton
 * body to composableLambdaInstance, so every caller reuses the same object instead of building a
 * new lambda on each composition. The first wraps the stocks title body, and the other two wrap
 * StocksRouteRefreshingSample and StocksRouteRefreshingSampleSecond.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Static singletons for lambdas and composable functions.
 */
@SuppressWarnings("unchecked")
public final class ComposableSingletons$StocksRouteKt {
    public static final ComposableSingletons$StocksRouteKt INSTANCE = new ComposableSingletons$StocksRouteKt();

    /**
     * The integer is the lambda's group key for the Compose runtime, and false passes the lambda
     * as not tracked.
     */
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -258998893,
            false,
            ComposableSingletonsStocksRouteKt1.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -1435289541,
            false,
            StocksRouteRefreshingSample.INSTANCE);

    public static Function2<Composer, Integer, Unit> lambda_3 = (Function2) ComposableLambdaKt.composableLambdaInstance(
            -54237817,
            false,
            StocksRouteRefreshingSampleSecond.INSTANCE);

    /**
     * Each getter hands back the shared static field, so callers all see the same instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda_1$stock_release() {
        return lambda_1;
    }

    public final Function2<Composer, Integer, Unit> getLambda_2$stock_release() {
        return lambda_2;
    }

    public final Function2<Composer, Integer, Unit> getLambda_3$stock_release() {
        return lambda_3;
    }
}

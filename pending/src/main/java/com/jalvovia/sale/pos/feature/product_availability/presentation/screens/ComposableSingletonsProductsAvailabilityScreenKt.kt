/*
 * Holds six composable lambdas, each built once when the object loads and then reused, under its
 * own fixed integer key. Three show an EmptyPanel with text from string resources. The other three
 * take a WindowSizeEnum and render ProductsAvailabilityScreen from uiStateData, with callbacks
 * that do nothing.
 */
package com.jalvovia.sale.pos.feature.product_availability.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.product_availability.R

// Shared composable lambdas for the products availability screen, keyed by fixed group ids
internal object `ComposableSingletons$ProductsAvailabilityScreenKt` {

    /**
     * Empty panel with a title only. stringResource looks up the text during composition, so it
     * follows the current configuration. The trailing cast gives back the plain function type,
     * because composableLambdaInstance returns a ComposableLambda.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
        1483690363,
        false,
        @Composable {
            EmptyPanel(
                title = stringResource(R.string.products_availability_empty),
            )
        }
    ) as @Composable () -> Unit

    /**
     * Same panel as lambda_1, but it has a different key, so Compose treats the two as separate
     * groups.
     */
    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -995789444,
        false,
        @Composable {
            EmptyPanel(
                title = stringResource(R.string.products_availability_empty),
            )
        }
    ) as @Composable () -> Unit

    /**
     * Empty-state variant for search that uses both the search title and the search message
     * resources.
     */
    internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -78811702,
        false,
        @Composable {
            EmptyPanel(
                title = stringResource(R.string.products_availability_empty_search_title),
                message = stringResource(R.string.products_availability_empty_search_message),
            )
        }
    ) as @Composable () -> Unit

    /**
     * The four trailing lambdas ignore their arguments, so any callback the screen invokes has no
     * effect.
     */
    internal val lambda_4: @Composable (WindowSizeEnum) -> Unit = composableLambdaInstance(
        -1849770178,
        false,
        @Composable { windowSize: WindowSizeEnum ->
            ProductsAvailabilityScreen(
                uiStateData,
                { },
                { _ -> },
                { _, _ -> },
                { _ -> }
            )
        }
    ) as @Composable (WindowSizeEnum) -> Unit

    internal val lambda_5: @Composable (WindowSizeEnum) -> Unit = composableLambdaInstance(
        -780963666,
        false,
        @Composable { windowSize: WindowSizeEnum ->
            ProductsAvailabilityScreen(
                uiStateData,
                { },
                { _ -> },
                { _, _ -> },
                { _ -> }
            )
        }
    ) as @Composable (WindowSizeEnum) -> Unit

    /**
     * Works the same as lambda_4 and lambda_5 and differs only in its key.
     */
    internal val lambda_6: @Composable (WindowSizeEnum) -> Unit = composableLambdaInstance(
        163387830,
        false,
        @Composable { windowSize: WindowSizeEnum ->
            ProductsAvailabilityScreen(
                uiStateData,
                { },
                { _ -> },
                { _, _ -> },
                { _ -> }
            )
        }
    ) as @Composable (WindowSizeEnum) -> Unit
}

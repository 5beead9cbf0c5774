/*
 * Holds composable lambdas as long-lived instances in one object, so code in the scaffold package
 * can reuse them instead of building new ones. Six of them render nothing. The seventh shows a
 * Snackbar for the SnackbarData it receives.
 */
package com.jalvovia.common.android.library.styles_compose.ui.scaffold

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalvovia.common.android.library.styles_compose.ui.Snackbar
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisuals

@Suppress("detekt")
internal object `ComposableSingletons$ScaffoldKt` {
    /**
     * Each wrapper pairs an integer key, which the runtime uses to tell the lambdas apart, with
     * false as the tracked flag. The wrapped body is empty.
     */
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        -280035007,
        false,
        @Composable {}
    ) as @Composable () -> Unit

    internal var lambda_2: @Composable () -> Unit = composableLambdaInstance(
        -591941794,
        false,
        @Composable {}
    ) as @Composable () -> Unit

    internal var lambda_3: @Composable () -> Unit = composableLambdaInstance(
        -2007550058,
        false,
        @Composable {}
    ) as @Composable () -> Unit

    internal var lambda_4: @Composable () -> Unit = composableLambdaInstance(
        -1041342051,
        false,
        @Composable {}
    ) as @Composable () -> Unit

    internal var lambda_5: @Composable () -> Unit = composableLambdaInstance(
        -291497295,
        false,
        @Composable {}
    ) as @Composable () -> Unit

    internal var lambda_6: @Composable () -> Unit = composableLambdaInstance(
        -35469263,
        false,
        @Composable {}
    ) as @Composable () -> Unit

    /**
     * The cast throws ClassCastException when the data's visuals are not this library's
     * SnackbarVisuals type.
     */
    internal var lambda_7: @Composable ((SnackbarData) -> Unit) = { snackbarData: SnackbarData ->
        Snackbar(
            snackbarVisuals = snackbarData.visuals as SnackbarVisuals
        )
    }
}

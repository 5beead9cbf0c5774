/*
 * Holds three fixed composable lambdas that build a sample alert sheet. lambda_3 passes lambda_1
 * to Scaffold as its bottom sheet and lambda_2 as its content. It reads both fields only when it
 * runs.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold

@Suppress("unused")
object `ComposableSingletons$AlertBottomSheetKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // The dismiss handler is a no-op, and the message and action strings are fixed.
            AlertBottomSheet(
                onDismissRequest = {},
                message = "Hola",
                actionText = "Mundo"
            )
        }

    /**
     * Ignores its Dp argument and emits no UI, so the Scaffold content area stays empty.
     */
    internal val lambda_2: @Composable BoxScope.(Dp) -> Unit =
        @Composable { _: Dp ->
        }

    internal val lambda_3: @Composable () -> Unit =
        @Composable {
            Scaffold(
                bottomSheet = lambda_1,
                content = lambda_2
            )
        }
}

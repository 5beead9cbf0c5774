/*
 * Holds three fixed composable lambdas for a sample confirm sheet. lambda_3 hands lambda_1, the
 * sheet with fixed message and action text, to Scaffold as its bottom sheet and lambda_2 as its
 * content.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold

@Suppress("unused")
object `ComposableSingletons$ConfirmBottomSheetKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable {
            // Both the dismiss and action handlers are no-ops, so neither choice has any effect
            // here.
            ConfirmBottomSheet(
                onDismissRequest = {},
                onActionRequest = {},
                message = "Hola",
                actionText = "Mundo",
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

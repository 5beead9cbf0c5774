/*
 * Holds two stored composable lambdas, each rendering GlobalPreparationAreaCreateModal with empty
 * callbacks.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.modal

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

// Shared composable lambdas that show the create modal with no-op callbacks.
internal object `ComposableSingletons$GlobalPreparationAreaCreateModalKt` {
    /**
     * Ignores its WindowSizeEnum argument; the two-argument callback discards both values.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        GlobalPreparationAreaCreateModal(
            {},
            { _, _ -> },
        )
    }

    /**
     * Same body as lambda_1, so both render an identical modal.
     */
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        GlobalPreparationAreaCreateModal(
            {},
            { _, _ -> },
        )
    }
}

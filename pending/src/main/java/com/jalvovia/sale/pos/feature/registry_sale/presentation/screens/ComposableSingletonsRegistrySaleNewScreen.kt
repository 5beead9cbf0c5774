/*
 * Holds one shared composable lambda with a BoxScope receiver and a Dp argument that draws no
 * content. Any caller needing an empty slot of that shape can reuse this single instance.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Dp

internal object `ComposableSingletons$RegistrySaleNewScreenKt` {
    /**
     * Built once through composableLambdaInstance with tracking turned off, so the object stays
     * the same for its users; its only work is deciding whether to skip.
     */
    var lambda_1: @Composable (BoxScope.(Dp) -> Unit) = composableLambdaInstance(
        -921430153,
        false,
        { _: BoxScope, _: Dp, composer: Composer, changed: Int ->
            // Empty content; only skips when nothing has changed
            if ((changed and 0x281) == 128 && composer.skipping) {
                // Skipping jumps to the end of this lambda's group; because the body is empty, the
                // output is the same whether it skips or not.
                composer.skipToGroupEnd()
            }
        }
    ) as @Composable (BoxScope.(Dp) -> Unit)
}

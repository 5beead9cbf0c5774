/*
 * Emits the title row of the void processing list. getSaleVoidProcessingTitle picks a title
 * resource from the view state, and that resource is resolved to text and animated through
 * AnimatedContent.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS

/**
 * AnimatedContent is keyed on the resolved string, so it animates only when that text changes, not
 * on every new view state.
 */
class SaleVoidProcessingTitleItem(private val uiState: SaleVoidNewVS) :
    (LazyItemScope, Composer, Int) -> Unit {
    // Holds the item content as a composable lambda, run below with the composer handed in.
    private val content: @Composable () -> Unit = {
        AnimatedContent(
            targetState = stringResource(
                getSaleVoidProcessingTitle(
                    uiState
                )
            ),
            label = "animated_content_processing_title",
            content = { state ->
                Text(text = state)
            }
        )
    }

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>)(composer, 0)
        } else {
            // Skipping keeps the title composed last time, so no new string is resolved.
            composer.skipToGroupEnd()
        }
    }
}

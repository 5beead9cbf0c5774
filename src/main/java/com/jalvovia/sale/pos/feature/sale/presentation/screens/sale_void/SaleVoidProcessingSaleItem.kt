package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS

/**
 * Lazy list item for the sale's own void stage, driven only by uiState.voidState.
 */
class SaleVoidProcessingSaleItem(private val uiState: SaleVoidNewVS) :
    (LazyItemScope, Composer, Int) -> Unit {
    // Holds the item content as a composable lambda, run below with the composer handed in.
    private val content: @Composable () -> Unit = {
        SaleVoidProcessingSale(voidState = uiState.voidState)
    }

    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>)(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}

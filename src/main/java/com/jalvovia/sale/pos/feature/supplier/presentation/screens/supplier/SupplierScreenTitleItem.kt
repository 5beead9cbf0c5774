/*
 * Draws the supplier title slot: a full-width shimmer box when the flag is true, otherwise the
 * supplier header text from the current state.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

/**
 * Kept as a State rather than a plain value, so that reading value inside invoke ties this
 * composable to later state changes.
 */
internal class SupplierScreenTitleItem(
    val uiStateDelegate: State<SupplierVS>
) {

    // Shows a shimmer placeholder while loading, otherwise the supplier header.
    @Composable
    fun invoke(
            animatedContentScope: AnimatedContentScope,
            bol: Boolean
    ) {
        // While bol is true the state is never read, so header changes during loading trigger no
        // redraw here.
        if (bol) {
            Box(Modifier.fillMaxWidth().shimmerEffect(MaterialTheme.shapes.medium))
        } else {
            // Reading value here is what subscribes the title to the state, so a new header
            // redraws it.
            TopAppBarTitle(this.uiStateDelegate.value.supplier.header)
        }
    }
}

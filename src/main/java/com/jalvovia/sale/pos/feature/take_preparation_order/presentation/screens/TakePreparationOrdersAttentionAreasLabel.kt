/*
 * Draws the attention-areas heading as a lazy-list item. Its text comes from string resources, and
 * its color, side padding and label style come from the theme.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.take_preparation_order.R

/**
 * invoke is a member extension. Callers must bring this object into scope with with(...) and
 * supply a LazyItemScope receiver, as TakePreparationOrdersScreenSingletons.lambda1 does.
 */
internal object TakePreparationOrdersAttentionAreasLabel {
    /**
     * Declared inside the object, so it can only be reached with that object in scope. The
     * LazyItemScope receiver is required to call it, but the body uses none of its item modifiers,
     * so the label's size comes from fillMaxWidth and the text alone.
     */
    @Composable
    fun LazyItemScope.invoke() {
        // Full-width label with horizontal padding only; no vertical spacing is added here.
        Text(
            text = stringResource(R.string.take_preparation_orders_attention_areas),
            modifier = Modifier
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.four
                )
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
        )
    }

}

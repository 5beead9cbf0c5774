/*
 * Draws the sale-void payments heading as centered, full-width text inside a lazy list.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.feature.sale.R

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item block.
 */
@Composable
internal fun LazyItemScope.SaleVoidPaymentsTitle() {
    // The color comes from the ariColorScheme extension on MaterialTheme, and the typography from
    // the titleLarge style.
    Text(
        text = stringResource(R.string.sale_void_payments_title),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLarge,
    )
}

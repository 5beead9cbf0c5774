/*
 * Renders the localized name of one stock increment concept as body-large text in the theme's
 * on-background colour.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.core.enums.StockMovementIncrementConceptTypeEnum

class IncreaseConceptTypeItemLabel(
    private val concept: StockMovementIncrementConceptTypeEnum,
) {
    @Composable
    fun Content() {
        // baseName goes to stringResource, so it must be a string resource id; the text then
        // resolves for the current locale and configuration.
        Text(
            text = stringResource(concept.baseName),
            color = MaterialTheme.ariColorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/*
 * Renders the localized name of one stock reduce concept as body-large text in the theme's
 * on-background colour.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.core.enums.StockMovementReduceConceptTypeEnum

class ReduceConceptTypeItemLabel(
    private val concept: StockMovementReduceConceptTypeEnum,
) {
    @Composable
    fun Content() {
        // baseName is resolved through stringResource, so it has to be a string resource id; the
        // label follows the current locale.
        Text(
            text = stringResource(concept.baseName),
            color = MaterialTheme.ariColorScheme.onBackground,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/*
 * Builds the content lambda of a billing-information card: a row with the document and business
 * name stacked on the left and the invoice type label on the right. Every text switches to
 * onPrimaryContainer when selected, so it stays readable on the primaryContainer background the
 * list item sets. When not selected, the document uses primary and the other texts use
 * onSurfaceVariant.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

/**
 * Returns a ColumnScope lambda instead of emitting UI directly, so the result can be handed to
 * OutlinedCard as its content. The Row is only emitted when the card runs that lambda.
 */
@Composable
internal fun CustomerXBillingInformationVM.cardContent(selected: Boolean
): @Composable (ColumnScope.() -> Unit) = {
    Row(
        modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        // Giving this column the row's only weight lets it take all width left after the invoice
        // type text, so long names don't push the label out.
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The qualified this@cardContent names the billing record explicitly, since the nested
            // Row and Column lambdas each bring their own receiver scope.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = this@cardContent.documentIdentity.document,
                color = if (selected) MaterialTheme.ariColorScheme.onPrimaryContainer
                else MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = this@cardContent.businessName,
                color = if (selected) MaterialTheme.ariColorScheme.onPrimaryContainer
                else MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // typeInvoice.baseName is a string resource id, resolved through the current resources
        // each time this composes.
        Text(
            text = stringResource(id = this@cardContent.typeInvoice.baseName),
            color = if (selected) MaterialTheme.ariColorScheme.onPrimaryContainer
            else MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

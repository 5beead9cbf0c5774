/*
 * Renders a side sheet listing the authorization actions recorded on a sale, with one outlined
 * card per action. SaleAuthorizeActionSideSheet passes the list to a lazy column keyed by each
 * action's id. SaleAuthorizeActionItem turns one SaleXAuthorizeActionVM into a title row, a state
 * tag, an optional reason line, and lines naming the requester and the responder. Nothing is
 * stored here: every card is rebuilt from the given view models on recomposition, and closing the
 * sheet is left to the caller's onDismissRequest.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXAuthorizeActionVM

/**
 * Shows the given actions in their list order under a fixed title, and forwards dismissal straight
 * to SideSheet.
 */
@Composable
fun SaleAuthorizeActionSideSheet(
    onDismissRequest: () -> Unit,
    authorizeActions: List<SaleXAuthorizeActionVM>,
) {
    // Both values that SideSheet passes to its content lambda are ignored, so the list layout does
    // not depend on them.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.authorized_male),
    ) { _, _ ->
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            contentPadding = PaddingValues(
                start = MaterialTheme.ariPaddingScheme.three,
                end = MaterialTheme.ariPaddingScheme.three,
                bottom = MaterialTheme.ariPaddingScheme.five,
            ),
        ) {
            // Keys come from each action's id, so the ids must be unique within the list, because
            // LazyColumn rejects duplicate keys. Keying also lets a card keep its slot when the
            // list is reordered or refreshed.
            items(items = authorizeActions, key = { it.id }) { authorizeActionItem ->
                SaleAuthorizeActionItem(authorizeAction = authorizeActionItem)
            }
        }
    }
}

@Composable
private fun SaleAuthorizeActionItem(
    authorizeAction: SaleXAuthorizeActionVM,
) {
    // The card stacks the title row, tag, reason, requester and responder lines with
    // padding-scheme spacing two between them.
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        modifier = Modifier.weight(Float.one),
                        text = stringResource(authorizeAction.authorizeActionType.baseName),
                        color = if (authorizeAction.authorizeActionState == AuthorizeActionStateEnum.Rejected) {
                            MaterialTheme.ariColorScheme.error
                        } else {
                            MaterialTheme.ariColorScheme.primary
                        },
                        style = MaterialTheme.typography.titleSmall,
                    )
                    if (authorizeAction.authorizeActionType == AuthorizeActionTypeEnum.Discount && authorizeAction.discount.isGtZero()) {
                        Text(
                            text = if (authorizeAction.percent) {
                                authorizeAction.discount.toStringPercentWithSymbol()
                            } else {
                                authorizeAction.discount.toStringCurrencyWithSymbol(authorizeAction.currency)
                            },
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.titleSmall,
                        )
                    }
                },
            )
            Tag(
                label = stringResource(authorizeAction.authorizeActionState.baseName),
                colorStatusDefault = when (authorizeAction.authorizeActionState) {
                    // This when is used as a value over the enum, so it must cover every state:
                    // adding a state to AuthorizeActionStateEnum will not compile until a colour
                    // is mapped here.
                    AuthorizeActionStateEnum.Approved -> ColorStatusDefault.Success
                    AuthorizeActionStateEnum.Rejected -> ColorStatusDefault.Error
                    AuthorizeActionStateEnum.Pending -> ColorStatusDefault.Neutral
                    AuthorizeActionStateEnum.Canceled -> ColorStatusDefault.Outlined
                },
            )
            if (authorizeAction.authorizeActionReason.isNotBlank()) {
                if (authorizeAction.authorizeActionReasonComment.isNotBlank()) {
                    // Positional format joins the two fields, for example reason "Price match"
                    // with comment "Competitor flyer" becomes "Price match: Competitor flyer".
                    Text(
                        text = String.format("%1\$s: %2\$s", authorizeAction.authorizeActionReason, authorizeAction.authorizeActionReasonComment),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelMedium,
                    )
                } else {
                    Text(
                        text = authorizeAction.authorizeActionReason,
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
            Text(
                text = stringResource(R.string.requested_male_by_value, authorizeAction.userRequestName),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
            )
            if (authorizeAction.userResponseName.isNotBlank()) {
                // The responder line appears only when a responder name is present.
                Text(
                    text = stringResource(
                        if (authorizeAction.authorizeActionState == AuthorizeActionStateEnum.Rejected) {
                            // Only Rejected uses the rejected wording; every other state, Canceled
                            // and Pending included, is labelled as authorized by the responder.
                            R.string.rejected_male_by_value
                        } else {
                            R.string.authorized_male_by_value
                        },
                        authorizeAction.userResponseName,
                    ),
                    color = if (authorizeAction.authorizeActionState == AuthorizeActionStateEnum.Rejected) {
                        MaterialTheme.ariColorScheme.error
                    } else {
                        MaterialTheme.ariColorScheme.primary
                    },
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        },
    )
}

/*
 * Renders the authorize-action section of the sale screen as a collapsible item whose body holds
 * one card per entry in uiState.sale.authorizeActions. The two-argument overload owns the header
 * and open or closed state and passes uiState down to the one-argument overload, which only lays
 * out the list. Each card reads a single SaleXAuthorizeActionVM and shows its type label, any
 * discount amount, its target, a status tag, an optional reason, the requester and the responder.
 * Nothing is stored here: expansion comes from uiState.menu and changes go out through
 * onChangeMenu.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXAuthorizeActionVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

/**
 * Builds the collapsible header; its loading flag is true only while uiState.loading is set and
 * the sale id is still blank, so a refresh of an existing sale keeps showing its content.
 */
@Composable
fun SaleAuthorizeActionsScreen(uiState: SaleVS, onChangeMenu: (SaleVS.Menu) -> Unit) {

    // Keyed on uiState.menu because uiState is a plain parameter, not a State read, so the derived
    // value would otherwise keep its first result.
    val selected by remember(uiState.menu) { derivedStateOf { uiState.menu == SaleVS.Menu.AuthorizeActions } }

    // Arguments: onClick, title, selected, loading, icon, content
    MasterCollapseItem(
        {
            // Toggles the section: when it is open the click sends None to collapse it, otherwise
            // it sends AuthorizeActions, and because menu holds one value this replaces whichever
            // menu was open.
            onChangeMenu(
                if (selected) SaleVS.Menu.None
                else SaleVS.Menu.AuthorizeActions
            )
        },
        stringResource(SaleVS.Menu.AuthorizeActions.baseName),
        selected,
        uiState.loading && uiState.sale.id.isBlank(),
        {},
    ) {
        // Resolves to the one-argument overload by argument count, so this is not a recursive
        // call.
        SaleAuthorizeActionsScreen(uiState = uiState)
    }
}



/**
 * Stacks the cards in list order; an empty list gives an empty column.
 */
@Composable
fun SaleAuthorizeActionsScreen(uiState: SaleVS) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start,
    ) {

        uiState.sale.authorizeActions.forEach { authorizeAction ->

            SaleAuthorizeActionItemScreen(authorizeAction = authorizeAction)

        }

    }
}


/**
 * Lays out a card top to bottom as a type row, a target and state row, an optional reason, the
 * requester and an optional responder.
 */
@Composable
private fun SaleAuthorizeActionItemScreen(authorizeAction: SaleXAuthorizeActionVM) {

    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // For Discount and OnTheHouse the same type means giving or removing: a discount of 10
            // reads as give and 0 reads as remove. The when has no else, so a new
            // AuthorizeActionTypeEnum constant fails to compile until it is handled.
            val authorizationsTypes = when (authorizeAction.authorizeActionType) {
                AuthorizeActionTypeEnum.Discount -> {
                    if (authorizeAction.discount.isGtZero()) stringResource(R.string.give_discount)
                    else stringResource(R.string.remove_discount)
                }

                AuthorizeActionTypeEnum.OnTheHouse -> {
                    if (authorizeAction.onTheHouse) stringResource(R.string.give_on_the_house)
                    else stringResource(R.string.remove_on_the_house)
                }

                AuthorizeActionTypeEnum.Annul -> stringResource(R.string.void_male)
                AuthorizeActionTypeEnum.Cancel -> stringResource(R.string.canceled_female)
            }

            // Only Rejected turns the title red; every other state uses primary.
            val authorizationsTypesColor = when (authorizeAction.authorizeActionState) {
                AuthorizeActionStateEnum.Rejected -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.primary
            }

            // The weight lets the label take the spare width, which pushes the amount to the row's
            // end.
            Text(
                text = authorizationsTypes,
                modifier = Modifier.weight(Float.one),
                color = authorizationsTypesColor,
                style = MaterialTheme.typography.titleSmall,
            )

            // The amount shows only for a positive discount, matching the give label; removals
            // show none.
            if (
                authorizeAction.authorizeActionType == AuthorizeActionTypeEnum.Discount &&
                authorizeAction.discount.isGtZero()
            ) {
                // The percent flag chooses the format: a discount of 10 shows as a percentage when
                // it is set, otherwise as money in the action's own currency.
                Text(
                    text = if (authorizeAction.percent) authorizeAction.discount.toStringPercentWithSymbol()
                    else authorizeAction.discount.toStringCurrencyWithSymbol(authorizeAction.currency),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.titleSmall,
                )
            }

        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {

            // A Root target shows the literal text Global, not a string resource; any other target
            // shows the action's name.
            val authorizationsTypesTarget =
                if (authorizeAction.authorizeActionTarget == AuthorizeActionTargetEnum.Root) "Global"
                else authorizeAction.name

            // Uses the same Rejected rule as the title, but other states get the subdued
            // onSurfaceVariant.
            val authorizationsTypesColor = when (authorizeAction.authorizeActionState) {
                AuthorizeActionStateEnum.Rejected -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.onSurfaceVariant
            }

            // align overrides the row's Top alignment for this text alone, so it centres against
            // the tag.
            Text(
                text = authorizationsTypesTarget,
                modifier = Modifier
                    .weight(Float.one)
                    .align(Alignment.CenterVertically),
                color = authorizationsTypesColor,
                style = MaterialTheme.typography.labelLarge,
            )


            // The tag text comes from the state's baseName resource, and the colour when covers
            // all four states.
            Tag(
                label = stringResource(authorizeAction.authorizeActionState.baseName),
                colorStatusDefault = when (authorizeAction.authorizeActionState) {
                    AuthorizeActionStateEnum.Approved -> ColorStatusDefault.Success
                    AuthorizeActionStateEnum.Rejected -> ColorStatusDefault.Error
                    AuthorizeActionStateEnum.Pending -> ColorStatusDefault.Neutral
                    AuthorizeActionStateEnum.Canceled -> ColorStatusDefault.Outlined
                },
            )

        }


        // The reason line needs a non-blank reason; a comment with no reason is never shown.
        if (authorizeAction.authorizeActionReason.isNotBlank()) {
            if (authorizeAction.authorizeActionReasonComment.isNotBlank()) {
                // Joins the two parts as "reason: comment".
                Text(
                    text = String.format(
                        "%1\$s: %2\$s",
                        authorizeAction.authorizeActionReason,
                        authorizeAction.authorizeActionReasonComment
                    ),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium
                )
            } else {
                Text(
                    text = authorizeAction.authorizeActionReason,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium
                )
            }
        }

        // Always shown, even when userRequestName is blank.
        Text(
            text = stringResource(
                R.string.requested_male_by_value,
                authorizeAction.userRequestName
            ),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelMedium
        )

        // Shown only once a responder name exists. Rejected picks the rejected text in error
        // colour, and any other state, including Pending or Canceled, reads as authorized in
        // primary.
        if (authorizeAction.userResponseName.isNotBlank()) Text(
            text = stringResource(
                if (authorizeAction.authorizeActionState == AuthorizeActionStateEnum.Rejected) R.string.rejected_male_by_value
                else R.string.authorized_male_by_value,
                authorizeAction.userResponseName
            ),
            color = if (authorizeAction.authorizeActionState == AuthorizeActionStateEnum.Rejected) {
                MaterialTheme.ariColorScheme.error
            } else {
                MaterialTheme.ariColorScheme.primary
            },
            style = MaterialTheme.typography.labelMedium
        )


    }

}

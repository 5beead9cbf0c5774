/*
 * Shows a side sheet that lists the authorization actions of a preparation order (order-wide
 * discounts and per-product discount, on-the-house and void actions). Each action can be approved
 * or rejected, and the whole set is then processed. The injected view model owns the state. The
 * sheet seeds it once with the incoming list, reads it through `state`, and sends every user
 * choice back as a view-model call (`changeAuthorizeActionState`, `requestAuthorize`, `authorize`,
 * `changeModalType`). Each row is drawn by one of several layouts, picked by the action's target
 * and type, and all of them share the same approve/reject buttons. The sheet closes itself when
 * the view model reports `authorized` or when the list becomes empty.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.close
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.authorize.presentation.modal.AuthorizeModal
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.PreparationOrderPendingAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.PreparationOrderPendingAuthorizeActionVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

import org.koin.androidx.compose.koinViewModel

/**
 * Entry point of the sheet. `onDismissRequest` receives true only when the state was changed but
 * not authorized. `onAuthorizeAction` runs only after a successful authorization. `currency` is
 * used only to format non-percent discount amounts.
 */
@Composable
fun PreparationOrderAuthorizeActionSideSheet(
    onDismissRequest: (processed: Boolean) -> Unit,
    onAuthorizeAction: () -> Unit,
    currency: CurrencyEnum,
    authorizeActions: List<AuthorizeActionVM>,
    model: PreparationOrderPendingAuthorizeActionViewModel = koinViewModel()
) {
    // Every field read below (`authorizeActions`, `loading`, `changed`, `authorized`, `modalType`)
    // comes from this collected state, so any view-model update recomposes the sheet.
    val uiState by model.state.collectAsState()

    // Keyed on `Unit`, so `setParams` runs only when the sheet first enters composition. A
    // different `authorizeActions` list passed on a later recomposition is not forwarded to the
    // view model.
    DisposableEffect(Unit) {
        model.setParams(authorizeActions = authorizeActions)
        // The dispose block does nothing, so leaving composition does not reset the view model's
        // state.
        onDispose {  }
    }

    // The sheet is built in three slots. The snackbar slot hosts the authorize modal. The footer's
    // process button is enabled only when no action is still Pending and nothing is loading, and
    // it calls `requestAuthorize`. The content slot holds the list and the two auto-dismiss
    // effects.
    SideSheet(
        onDismissRequest = remember(uiState, onDismissRequest) {
            {
                // The result is `changed && !authorized`. For example, changed=true and
                // authorized=false gives true, while authorized=true gives false whatever
                // `changed` is. The lambda is remembered with `uiState` as a key, so it is rebuilt
                // on each state change and always reads the current flags.
                onDismissRequest(uiState.changed && !uiState.authorized)
            }
        },
        title = "Acciones por autorizar",
        snackbar = {
            when (uiState.modalType) {
                // With no modal requested, the snackbar slot draws nothing.
                PreparationOrderPendingAuthorizeActionVS.ModalType.None -> {}
                // The view model switches `modalType` to Authorize, presumably from
                // `requestAuthorize`. Closing the modal sets it back to None. A successful
                // authorization is copied into a `UserVM` (id, first and last name only) and
                // passed to `model.authorize`.
                PreparationOrderPendingAuthorizeActionVS.ModalType.Authorize -> {
                    AuthorizeModal(
                        onDismissRequest = {
                            model.changeModalType(PreparationOrderPendingAuthorizeActionVS.ModalType.None)
                        },
                        onAuthorized = {
                            model.authorize(
                                userResponse = UserVM(
                                    id = it.id,
                                    firstName = it.firstName,
                                    lastName = it.lastName,
                                )
                            )
                        }
                    )
                }
            }
        },
        footer = { dismissOnAction ->
            val processString = stringResource(R.string.process)

            Footer(
                acceptText = processString,
                acceptEnabled = uiState.authorizeActions
                    .any { it.authorizeActionState == AuthorizeActionStateEnum.Pending }
                    .not() && !uiState.loading,
                onAccept = model::requestAuthorize,
                acceptButtonState = uiState.loading,
            )
        },
        content = { dismissOnAction, _ ->
            LaunchedEffect(uiState.authorized) {
                // Restarts only when `authorized` changes. When it becomes true, the sheet is
                // closed through `dismissOnAction`, and `onAuthorizeAction` is run as part of that
                // dismissal.
                if (uiState.authorized) {
                    dismissOnAction {
                        onAuthorizeAction()
                    }
                }
            }
            LaunchedEffect(uiState.authorizeActions) {
                // Restarts whenever the list instance changes. If the view model empties the list,
                // the sheet closes without calling `onAuthorizeAction`.
                if (uiState.authorizeActions.isEmpty()) {
                    dismissOnAction {}
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // A fixed warning that actions left unauthorized will be reversed. It sits above
                // the list and is not part of the scrolled content.
                Banner(
                    label = "Acciones no autorizadas se reversarán",
                    modifier = Modifier
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                )

                // The bottom content padding (`five`) is larger than the other sides (`three`).
                // This leaves extra space after the last card.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(
                        start = MaterialTheme.ariPaddingScheme.three,
                        top = MaterialTheme.ariPaddingScheme.three,
                        end = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five,
                    ),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                ) {
                    // Items are keyed by `id`, so each id in `authorizeActions` must be unique;
                    // the lazy list rejects duplicate keys. A button press passes a copy of the
                    // action with only its state replaced, and the view model receives that whole
                    // copy.
                    items(
                        items = uiState.authorizeActions,
                        key = { it.id },
                    ) { action ->
                        PendingAuthorizeActionItem(
                            loading = uiState.loading,
                            onChangeAuthorizeActionState = { authorizeActionState ->
                                model.changeAuthorizeActionState(action.copy(authorizeActionState = authorizeActionState))
                            },
                            currency = currency,
                            authorizeAction = action,
                        )
                    }
                }
            }
        }
    )
}

/**
 * Wraps one action in a card and picks its layout from `authorizeActionTarget`. Every layout
 * receives the same `loading` flag and state-change callback, so the buttons behave the same
 * everywhere.
 */
@Composable
internal fun PendingAuthorizeActionItem(
    loading: Boolean,
    onChangeAuthorizeActionState: (authorizeActionState: AuthorizeActionStateEnum) -> Unit,
    currency: CurrencyEnum,
    authorizeAction: AuthorizeActionVM,
) {
    OutlinedCard {
        // Only the Root target gets the order-wide layout. Every other target value falls through
        // to the product layout.
        when (authorizeAction.authorizeActionTarget) {
            AuthorizeActionTargetEnum.Root -> {
                PendingAuthorizeActionItemRoot(
                    loading = loading,
                    onChangeAuthorizeActionState = onChangeAuthorizeActionState,
                    currency = currency,
                    itemDetail = authorizeAction,
                )
            }

            else -> {
                PendingAuthorizeActionItemProduct(
                    loading = loading,
                    onChangeAuthorizeActionState = onChangeAuthorizeActionState,
                    currency = currency,
                    itemDetail = authorizeAction,
                )
            }
        }
    }
}

/**
 * Layout for an order-wide discount. The first row holds the title and amount, and the second row
 * holds the reason, the requester and the buttons. Both texts of the first row turn to the error
 * color when the action is Rejected.
 */
@Composable
private fun PendingAuthorizeActionItemRoot(
    loading: Boolean,
    onChangeAuthorizeActionState: (authorizeActionState: AuthorizeActionStateEnum) -> Unit,
    currency: CurrencyEnum,
    itemDetail: AuthorizeActionVM,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label takes the remaining width through weight, which pushes the amount to the row's
        // end.
        Text(
            text = stringResource(R.string.global_discount),
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.titleSmall,
            color = if (itemDetail.authorizeActionState == AuthorizeActionStateEnum.Rejected)
                MaterialTheme.ariColorScheme.error
            else
                MaterialTheme.ariColorScheme.primary,
        )

        // `percent` selects the format: true renders the discount as a percentage, and false
        // renders it as money in the given `currency`.
        Text(
            text = if (itemDetail.percent)
                itemDetail.discount.toStringPercentWithSymbol()
            else
                itemDetail.discount.toStringCurrencyWithSymbol(currency),
            color = if (itemDetail.authorizeActionState == AuthorizeActionStateEnum.Rejected)
                MaterialTheme.ariColorScheme.error
            else
                MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }

    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top,
    ) {
        // The reason and requester column takes the free width, so the buttons keep their natural
        // size at the right.
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
            horizontalAlignment = Alignment.Start,
        ) {
            // A reason is shown only when its id is not blank. Without one, only the requester
            // line appears.
            if (itemDetail.authorizeActionReason.id.isNotBlank()) {
                // A blank comment shows the reason name alone. Otherwise the two are joined as
                // "name: comment", so reason "Late" with comment "Cold food" becomes "Late: Cold
                // food".
                if(itemDetail.authorizeActionReasonComment.isBlank()) {
                    Text(
                        text = itemDetail.authorizeActionReason.name,
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelMedium,
                    )
                } else {
                    Text(
                        text = String.format("%1\$s: %2\$s", itemDetail.authorizeActionReason.name, itemDetail.authorizeActionReasonComment),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }

            // Only the requesting user's first name is filled into the `by_value` string resource.
            Text(
                text = stringResource(R.string.by_value, itemDetail.userRequest.firstName),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        // The buttons sit in the second row, top-aligned with the reason text rather than centered
        // on the card.
        ActionsItem(
            loading = loading,
            authorizeActionState = itemDetail.authorizeActionState,
            onChangeAuthorizeActionState = onChangeAuthorizeActionState,
        )
    }
}

/**
 * Picks the product layout from `authorizeActionType`. Discount and OnTheHouse have their own
 * layouts, while Annul and Cancel share the void layout.
 */
@Composable
private fun PendingAuthorizeActionItemProduct(
    loading: Boolean,
    onChangeAuthorizeActionState: (authorizeActionState: AuthorizeActionStateEnum) -> Unit,
    currency: CurrencyEnum,
    itemDetail: AuthorizeActionVM,
) {
    when (itemDetail.authorizeActionType) {
        AuthorizeActionTypeEnum.Discount -> {
            PendingAuthorizeActionItemProductDiscount(
                loading = loading,
                onChangeAuthorizeActionState = onChangeAuthorizeActionState,
                currency = currency,
                itemDetail = itemDetail,
            )
        }

        AuthorizeActionTypeEnum.OnTheHouse -> {
            PendingAuthorizeActionItemProductOnTheHouse(
                loading = loading,
                onChangeAuthorizeActionState = onChangeAuthorizeActionState,
                itemDetail = itemDetail,
            )
        }

        // Both types are drawn the same way, under the `void_text` title.
        AuthorizeActionTypeEnum.Annul,
        AuthorizeActionTypeEnum.Cancel -> {
            PendingAuthorizeActionItemProductAnnul(
                loading = loading,
                onChangeAuthorizeActionState = onChangeAuthorizeActionState,
                itemDetail = itemDetail,
            )
        }
    }
}

/**
 * Layout for a per-product discount. It has a title row, then a row with the product name, reason
 * and requester, with the buttons beside them.
 */
@Composable
private fun PendingAuthorizeActionItemProductDiscount(
    loading: Boolean,
    onChangeAuthorizeActionState: (authorizeActionState: AuthorizeActionStateEnum) -> Unit,
    currency: CurrencyEnum,
    itemDetail: AuthorizeActionVM,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top,
    ) {
        // A positive discount is titled as a discount. Zero or less is titled as removing a
        // discount, and in that case no amount is shown.
        Text(
            text = if (itemDetail.discount.isGtZero())
                stringResource(R.string.discount)
            else
                stringResource(R.string.remove_discount),
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.titleSmall,
            color = if (itemDetail.authorizeActionState == AuthorizeActionStateEnum.Rejected)
                MaterialTheme.ariColorScheme.error
            else
                MaterialTheme.ariColorScheme.primary,
        )

        // The amount is drawn only for a positive discount, using the same percent/currency choice
        // as the order-wide layout.
        if(itemDetail.discount.isGtZero()) {
            Text(
                text = if (itemDetail.percent)
                    itemDetail.discount.toStringPercentWithSymbol()
                else
                    itemDetail.discount.toStringCurrencyWithSymbol(currency),
                color = if (itemDetail.authorizeActionState == AuthorizeActionStateEnum.Rejected)
                    MaterialTheme.ariColorScheme.error
                else
                    MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }

    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.Start,
        ) {
            // The product name uses `onSurfaceVariant` normally and the error color when the
            // action is Rejected, matching the title.
            Text(
                text = itemDetail.name,
                color = if (itemDetail.authorizeActionState == AuthorizeActionStateEnum.Rejected)
                    MaterialTheme.ariColorScheme.error
                else
                    MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                horizontalAlignment = Alignment.Start,
            ) {
                // Same reason rule as the order-wide layout: nothing is shown for a blank reason
                // id, and the comment is appended after a colon when it is not blank.
                if (itemDetail.authorizeActionReason.id.isNotBlank()) {
                    if(itemDetail.authorizeActionReasonComment.isBlank()) {
                        Text(
                            text = itemDetail.authorizeActionReason.name,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    } else {
                        Text(
                            text = String.format("%1\$s: %2\$s", itemDetail.authorizeActionReason.name, itemDetail.authorizeActionReasonComment),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }

                // Unlike the order-wide layout, this requester line has no `fillMaxWidth`
                // modifier.
                Text(
                    text = stringResource(R.string.by_value, itemDetail.userRequest.firstName),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }

        ActionsItem(
            loading = loading,
            authorizeActionState = itemDetail.authorizeActionState,
            onChangeAuthorizeActionState = onChangeAuthorizeActionState,
        )
    }
}

/**
 * Layout for giving or removing an on-the-house product. It shows no amount, so it takes no
 * currency.
 */
@Composable
private fun PendingAuthorizeActionItemProductOnTheHouse(
    loading: Boolean,
    onChangeAuthorizeActionState: (authorizeActionState: AuthorizeActionStateEnum) -> Unit,
    itemDetail: AuthorizeActionVM,
) {
    // `onTheHouse` true shows the give title, and false shows the remove title. The title spans
    // the full width because no amount shares its row.
    Text(
        text = if (itemDetail.onTheHouse)
            stringResource(R.string.give_on_the_house)
        else
            stringResource(R.string.remove_on_the_house),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.titleSmall,
        color = if (itemDetail.authorizeActionState == AuthorizeActionStateEnum.Rejected)
            MaterialTheme.ariColorScheme.error
        else
            MaterialTheme.ariColorScheme.primary,
    )

    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.Start,
        ) {
            // Product name with the same Rejected-to-error coloring as the other product layouts.
            Text(
                text = itemDetail.name,
                color = if (itemDetail.authorizeActionState == AuthorizeActionStateEnum.Rejected)
                    MaterialTheme.ariColorScheme.error
                else
                    MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                horizontalAlignment = Alignment.Start,
            ) {
                // Reason text follows the same blank-id and blank-comment rules used by every
                // layout.
                if (itemDetail.authorizeActionReason.id.isNotBlank()) {
                    if(itemDetail.authorizeActionReasonComment.isBlank()) {
                        Text(
                            text = itemDetail.authorizeActionReason.name,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    } else {
                        Text(
                            text = String.format("%1\$s: %2\$s", itemDetail.authorizeActionReason.name, itemDetail.authorizeActionReasonComment),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }

                // Requester first name, formatted through the shared `by_value` resource.
                Text(
                    text = stringResource(R.string.by_value, itemDetail.userRequest.firstName),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }

        // Same approve/reject buttons. They are disabled while `loading` is true.
        ActionsItem(
            loading = loading,
            authorizeActionState = itemDetail.authorizeActionState,
            onChangeAuthorizeActionState = onChangeAuthorizeActionState,
        )
    }
}

/**
 * Layout for voiding or cancelling a product. It has a fixed title, then the product name, reason,
 * requester and the buttons.
 */
@Composable
private fun PendingAuthorizeActionItemProductAnnul(
    loading: Boolean,
    onChangeAuthorizeActionState: (authorizeActionState: AuthorizeActionStateEnum) -> Unit,
    itemDetail: AuthorizeActionVM,
) {
    // The title does not depend on any field except the state, which turns it to the error color
    // when Rejected.
    Text(
        text = stringResource(R.string.void_text),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.titleSmall,
        color = if (itemDetail.authorizeActionState == AuthorizeActionStateEnum.Rejected)
            MaterialTheme.ariColorScheme.error
        else
            MaterialTheme.ariColorScheme.primary,
    )

    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.Start,
        ) {
            // Product name, colored the same way as in the other product layouts.
            Text(
                text = itemDetail.name,
                color = if (itemDetail.authorizeActionState == AuthorizeActionStateEnum.Rejected)
                    MaterialTheme.ariColorScheme.error
                else
                    MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                horizontalAlignment = Alignment.Start,
            ) {
                // Reason line, shown only for a non-blank reason id, with the comment appended
                // when present.
                if (itemDetail.authorizeActionReason.id.isNotBlank()) {
                    if(itemDetail.authorizeActionReasonComment.isBlank()) {
                        Text(
                            text = itemDetail.authorizeActionReason.name,
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    } else {
                        Text(
                            text = String.format("%1\$s: %2\$s", itemDetail.authorizeActionReason.name, itemDetail.authorizeActionReasonComment),
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.ariColorScheme.onSurface,
                            style = MaterialTheme.typography.labelMedium,
                        )
                    }
                }

                // Requester line, shown for every action whatever its reason.
                Text(
                    text = stringResource(R.string.by_value, itemDetail.userRequest.firstName),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }

        // Button row shared by all layouts. It reports the chosen state back through the item's
        // callback.
        ActionsItem(
            loading = loading,
            authorizeActionState = itemDetail.authorizeActionState,
            onChangeAuthorizeActionState = onChangeAuthorizeActionState,
        )
    }
}

/**
 * Two toggle-style buttons. One reports Rejected and the other reports Approved, and the button
 * matching the current state is filled. A Pending action leaves both unfilled, which is why the
 * footer stays disabled until every action has one of them chosen.
 */
@Composable
private fun ActionsItem(
    loading: Boolean,
    authorizeActionState: AuthorizeActionStateEnum,
    onChangeAuthorizeActionState: (authorizeActionState: AuthorizeActionStateEnum) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Actions
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        // The reject button gets the error container colors only while the action is Rejected.
        // Otherwise `Color.Unspecified` leaves the button's own colors in place.
        OutlinedIconButton(
            onClick = {
                onChangeAuthorizeActionState(AuthorizeActionStateEnum.Rejected)
            },
            enabled = !loading,
            icon = AriIcons.Icons.Outlined.EssentionalUI.close,
            containerColor = if(authorizeActionState == AuthorizeActionStateEnum.Rejected)
                MaterialTheme.ariColorScheme.errorContainer
            else
                Color.Unspecified,
            contentColor = if(authorizeActionState == AuthorizeActionStateEnum.Rejected)
                MaterialTheme.ariColorScheme.onErrorContainer
            else
                Color.Unspecified,
        )

        // The approve button gets the primary container colors only while the action is Approved.
        // Pressing it again reports Approved once more rather than toggling back to Pending.
        OutlinedIconButton(
            onClick = {
                onChangeAuthorizeActionState(AuthorizeActionStateEnum.Approved)
            },
            enabled = !loading,
            icon = AriIcons.Icons.Outlined.MessagesConversation.unread,
            containerColor = if(authorizeActionState == AuthorizeActionStateEnum.Approved)
                MaterialTheme.ariColorScheme.primaryContainer
            else
                Color.Unspecified,
            contentColor = if(authorizeActionState == AuthorizeActionStateEnum.Approved)
                MaterialTheme.ariColorScheme.onPrimaryContainer
            else
                Color.Unspecified,
        )
    }
}

/*
 * Shows a side sheet that lists the authorization actions on a preparation order, lets the user
 * mark each one approved or rejected, and then asks for authorization. The caller's list goes to
 * the view model once on entry, and the rows are drawn from `uiState.authorizeActions`, so row
 * state comes from the view model's state flow. Approve and reject clicks send a copy of the
 * action with the new state to `model.changeAuthorizeActionState`. The Apply footer calls
 * `model.requestAuthorize`, and whenever `uiState.modalType` is not None an `AuthorizeModal` is
 * shown whose authorized user goes to `model.authorize`. When `step` becomes Authorized the sheet
 * dismisses itself through `onAuthorizeActions`, and `AuthorizeAction` chooses a card layout per
 * action that shares the `Reason` and `Actions` rows.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum.Approved
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum.Rejected
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum.Root
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum.Discount
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum.OnTheHouse
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Close
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.authorize.presentation.modal.AuthorizeModal
import com.jalvovia.sale.pos.feature.take_preparation_order.R
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderAuthorizeActionViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderAuthorizeActionVS
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM
import org.koin.androidx.compose.koinViewModel
import com.jalvovia.common.android.library.styles_compose.R as RUi

/**
 * `currency` is used only to format amounts. `authorizeActions` is read only by the entry effect,
 * so changes to this argument while the sheet stays composed never reach the view model.
 */
@Composable
internal fun TakePreparationOrderAuthorizeActionSideSheet(
    onDismissRequest: () -> Unit,
    onCancelAuthorizeActions: () -> Unit,
    onAuthorizeActions: () -> Unit,
    currency: CurrencyEnum,
    authorizeActions: List<AuthorizeActionVM>,
    model: TakePreparationOrderAuthorizeActionViewModel = koinViewModel()
) {
    // Each new state recomposes the sheet, which also rebuilds the remembered dismiss lambda,
    // because that lambda is keyed on `uiState`.
    val uiState by model.state.collectAsState()
    val snackbarHostState = androidx.compose.runtime.remember { SnackbarHostState() }
    // The same list state is given to both the `LazyColumn` and the `Footer`'s `scrollableState`,
    // so the footer follows the list's scroll.
    val lazyListState = rememberLazyListState()
    val manager = LocalFocusManager.current

    // Keyed on Unit, so `setParams` runs once when the sheet enters composition and `clean` runs
    // once when it leaves, never in between.
    DisposableEffect(Unit) {
        model.setParams(authorizeActions)

        onDispose {
            model.clean()
        }
    }

    // The dismiss lambda is keyed on `uiState` so it reads the current `step`; a stale capture
    // would miss the Changed case. The footer's Apply button is enabled only when not loading and
    // `actionEnabled` holds. While loading it is disabled and shows its loading state.
    SideSheet(
        onDismissRequest = remember(uiState, onCancelAuthorizeActions, onDismissRequest) {
            {
                // If the user has changed any state before dismissing, `onCancelAuthorizeActions`
                // runs first and then `onDismissRequest`. In every other step only
                // `onDismissRequest` runs.
                if (uiState.step == TakePreparationOrderAuthorizeActionVS.Step.Changed) {
                    onCancelAuthorizeActions()
                }

                onDismissRequest()
            }
        },
        title = stringResource(R.string.take_preparation_order_authorize_action_title),
        snackbarHostState = snackbarHostState,
        footer = {
            Footer(
                scrollableState = lazyListState,
                onAccept = { model.requestAuthorize() },
                acceptText = stringResource(RUi.string.apply),
                acceptEnabled = !uiState.loading && uiState.actionEnabled,
                acceptButtonState = uiState.loading
            )
        },
        snackbar = {
            if (uiState.modalType != TakePreparationOrderAuthorizeActionVS.ModalType.None) {
                // Closing the modal resets `modalType` to None, which removes it on the next
                // composition. On success only id, first name and last name are copied into a new
                // `UserVM` for `model.authorize`.
                AuthorizeModal(
                    onDismissRequest = { model.changeModalType(TakePreparationOrderAuthorizeActionVS.ModalType.None) },
                    onAuthorized = { authorizeUserVM ->
                        model.authorize(
                            UserVM(
                                id = authorizeUserVM.id,
                                firstName = authorizeUserVM.firstName,
                                lastName = authorizeUserVM.lastName
                            )
                        )
                    }
                )
            }
        }
    ) { dismissOnAction, bottomPadding ->
        LaunchedEffect(uiState.step) {
            // The effect restarts only when `step` changes, so recompositions while already
            // Authorized do not call `dismissOnAction` again. Only the Authorized step hands
            // `onAuthorizeActions` to the sheet's `dismissOnAction`.
            if (uiState.step == TakePreparationOrderAuthorizeActionVS.Step.Authorized) {
                dismissOnAction(onAuthorizeActions)
            }
        }

        // `imePadding` takes the sheet's `bottomPadding` so the list stays clear of the footer and
        // keyboard; the larger bottom content padding leaves room after the last card.
        LazyColumn(
            modifier = Modifier
                .imePadding(bottomPadding = bottomPadding)
                .fillMaxSize(),
            state = lazyListState,
            verticalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.four),
            contentPadding = PaddingValues(
                start = MaterialTheme.ariPaddingScheme.three,
                end = MaterialTheme.ariPaddingScheme.three,
                top = MaterialTheme.ariPaddingScheme.three,
                bottom = MaterialTheme.ariPaddingScheme.five,
            )
        ) {
            // A fixed introductory text sits above the cards as a non-keyed item.
            item {
                Text(
                    text = "Lista de descuentos que se han realizado a artículos en la orden, y requieren autorización.",
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // Items are keyed by id, so ids in `uiState.authorizeActions` must be unique;
            // Compose's lazy list rejects duplicate keys. Because `copy` keeps the id, approving
            // or rejecting updates the same item instead of creating a new one.
            items(
                items = uiState.authorizeActions,
                key = { authorizeAction -> authorizeAction.id }
            ) { authorizeAction ->
                AuthorizeAction(
                    onApprove = { model.changeAuthorizeActionState(authorizeAction.copy(authorizeActionState = Approved)) },
                    onReject = { model.changeAuthorizeActionState(authorizeAction.copy(authorizeActionState = Rejected)) },
                    loading = uiState.loading,
                    currency = currency,
                    authorizeAction = authorizeAction
                )
            }
        }
    }
}

/**
 * Picks the card body for one action. A Root target always gets the global-discount layout
 * whatever its type. Other targets go by type: Discount, OnTheHouse, and every other type falls to
 * the annul layout.
 */
@Composable
internal fun AuthorizeAction(
    onApprove: () -> Unit,
    onReject: () -> Unit,
    loading: Boolean,
    currency: CurrencyEnum,
    authorizeAction: AuthorizeActionVM
) {
    OutlinedCard {
        // Target is checked before type, so a Root action of type OnTheHouse would still render as
        // a global discount.
        if (authorizeAction.authorizeActionTarget == Root) {
            AuthorizeActionRootDiscount(
                onApprove = onApprove,
                onReject = onReject,
                loading = loading,
                currency = currency,
                authorizeAction = authorizeAction
            )
        } else {
            when (authorizeAction.authorizeActionType) {
                Discount -> AuthorizeActionProductDiscount(
                    onApprove = onApprove,
                    onReject = onReject,
                    currency = currency,
                    loading = loading,
                    authorizeAction = authorizeAction
                )

                OnTheHouse -> AuthorizeActionProductOnTheHouse(
                    onApprove = onApprove,
                    onReject = onReject,
                    loading = loading,
                    authorizeAction = authorizeAction
                )

                else -> AuthorizeActionProductAnnul(
                    onApprove = onApprove,
                    onReject = onReject,
                    loading = loading,
                    authorizeAction = authorizeAction
                )
            }
        }
    }
}

/**
 * Per-item discount card. Both the title and the amount depend on `discount.isGtZero()`. For
 * example, a discount of 10 with `percent` true shows the give-discount title and a percent
 * string. A discount of 0 shows the remove-discount title and no amount at all.
 */
@Composable
private fun AuthorizeActionProductDiscount(
    onApprove: () -> Unit,
    onReject: () -> Unit,
    currency: CurrencyEnum,
    loading: Boolean,
    authorizeAction: AuthorizeActionVM
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top
    ) {
        // Weighted so the title takes the width left over after the amount, which keeps the amount
        // at the row's end.
        Text(
            text = if (authorizeAction.discount.isGtZero()) {
                stringResource(RUi.string.give_discount)
            } else {
                stringResource(RUi.string.remove_discount)
            },
            style = MaterialTheme.typography.titleSmall,
            color = if (authorizeAction.authorizeActionState == Rejected) {
                // Rejected actions use the error color on their title and amount. Approved or any
                // other state keeps primary.
                MaterialTheme.ariColorScheme.error
            } else {
                MaterialTheme.ariColorScheme.primary
            },
            modifier = Modifier.weight(Float.one)
        )

        // The amount is hidden for removals, so a zero discount shows only the title.
        if (authorizeAction.discount.isGtZero()) {
            Text(
                text = if (authorizeAction.percent) {
                    // `percent` decides the format, so the same number is shown either as a
                    // percentage or as money in the sheet's `currency`.
                    authorizeAction.discount.toStringPercentWithSymbol()
                } else {
                    authorizeAction.discount.toStringCurrencyWithSymbol(currency)
                },
                style = MaterialTheme.typography.labelLarge,
                color = if (authorizeAction.authorizeActionState == Rejected) {
                    MaterialTheme.ariColorScheme.error
                } else {
                    MaterialTheme.ariColorScheme.primary
                },
            )
        }
    }

    // Shared product rows follow: name, reason and approve/reject buttons.
    AuthorizeActionProduct(
        onApprove = onApprove,
        onReject = onReject,
        loading = loading,
        authorizeAction = authorizeAction
    )
}

/**
 * On-the-house card. Its title depends only on the `onTheHouse` flag: true shows the give text and
 * false shows the remove text. The shared product rows follow.
 */
@Composable
private fun AuthorizeActionProductOnTheHouse(
    onApprove: () -> Unit,
    onReject: () -> Unit,
    loading: Boolean,
    authorizeAction: AuthorizeActionVM
) {
    // Rejected turns the title to the error color, as on every card title.
    Text(
        text = if (authorizeAction.onTheHouse) stringResource(RUi.string.give_on_the_house)
        else stringResource(RUi.string.remove_on_the_house),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.titleSmall,
        color = if (authorizeAction.authorizeActionState == Rejected) {
            MaterialTheme.ariColorScheme.error
        } else {
            MaterialTheme.ariColorScheme.primary
        }
    )

    AuthorizeActionProduct(
        onApprove = onApprove,
        onReject = onReject,
        loading = loading,
        authorizeAction = authorizeAction
    )
}

/**
 * Fallback card for any non-root action type other than Discount and OnTheHouse. It always shows
 * the annul title whatever the action's values.
 */
@Composable
private fun AuthorizeActionProductAnnul(
    onApprove: () -> Unit,
    onReject: () -> Unit,
    loading: Boolean,
    authorizeAction: AuthorizeActionVM
) {
    Text(
        text = stringResource(RUi.string.annul),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.titleSmall,
        color = if (authorizeAction.authorizeActionState == Rejected) {
            MaterialTheme.ariColorScheme.error
        } else {
            MaterialTheme.ariColorScheme.primary
        }
    )

    AuthorizeActionProduct(
        onApprove = onApprove,
        onReject = onReject,
        loading = loading,
        authorizeAction = authorizeAction
    )
}

/**
 * Common lower part of product cards. It shows the product name, then the reason, then the
 * buttons. The buttons are disabled while `loading`, so state cannot change during a pending
 * authorization request.
 */
@Composable
private fun AuthorizeActionProduct(
    onApprove: () -> Unit,
    onReject: () -> Unit,
    loading: Boolean,
    authorizeAction: AuthorizeActionVM
) {
    // The name uses the error color when Rejected and otherwise `onSurfaceVariant`, so it stays
    // quieter than the primary-colored title.
    Text(
        text = authorizeAction.name,
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        style = MaterialTheme.typography.labelLarge,
        color = if (authorizeAction.authorizeActionState == Rejected) {
            MaterialTheme.ariColorScheme.error
        } else {
            MaterialTheme.ariColorScheme.onSurfaceVariant
        }
    )

    Reason(
        authorizeAction = authorizeAction
    )

    Actions(
        onApprove = onApprove,
        onReject = onReject,
        authorizeActionState = authorizeAction.authorizeActionState,
        actionsEnabled = !loading
    )
}

/**
 * Global discount card. Unlike the product discount card, it always shows the amount (even zero),
 * has no product name row, and centers the row vertically.
 */
@Composable
private fun AuthorizeActionRootDiscount(
    onApprove: () -> Unit,
    onReject: () -> Unit,
    loading: Boolean,
    currency: CurrencyEnum,
    authorizeAction: AuthorizeActionVM
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(RUi.string.global_discount),
            style = MaterialTheme.typography.titleSmall,
            color = if (authorizeAction.authorizeActionState == Rejected) {
                MaterialTheme.ariColorScheme.error
            } else {
                MaterialTheme.ariColorScheme.primary
            },
            modifier = Modifier.weight(Float.one)
        )

        // Same format choice as the product card: `percent` true gives a percent string, otherwise
        // a currency string in `currency`.
        Text(
            text = if (authorizeAction.percent) {
                authorizeAction.discount.toStringPercentWithSymbol()
            } else {
                authorizeAction.discount.toStringCurrencyWithSymbol(currency)
            },
            style = MaterialTheme.typography.labelLarge,
            color = if (authorizeAction.authorizeActionState == Rejected) {
                MaterialTheme.ariColorScheme.error
            } else {
                MaterialTheme.ariColorScheme.primary
            },
        )
    }

    // `Reason` and `Actions` are called directly here instead of through `AuthorizeActionProduct`,
    // which is what leaves out the name row.
    Reason(
        authorizeAction = authorizeAction
    )

    Actions(
        onApprove = onApprove,
        onReject = onReject,
        authorizeActionState = authorizeAction.authorizeActionState,
        actionsEnabled = !loading
    )
}

/**
 * Shows why the action was requested and by whom. The reason line appears only when a reason id is
 * present, and the requester line is always shown.
 */
@Composable
private fun Reason(authorizeAction: AuthorizeActionVM) {
    Column(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        verticalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.one),
        horizontalAlignment = Alignment.Start
    ) {
        // A blank reason id means no reason was chosen, so the whole reason line is skipped even
        // if a comment exists.
        if (authorizeAction.authorizeActionReason.id.isNotBlank()) {
            // Without a comment only the reason name is shown. With one it reads "name: comment",
            // for example "Damaged: box torn".
            if (authorizeAction.authorizeActionReasonComment.isBlank()) {
                Text(
                    text = authorizeAction.authorizeActionReason.name,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
            } else {
                Text(
                    text = "${authorizeAction.authorizeActionReason.name}: ${authorizeAction.authorizeActionReasonComment}",
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurface
                )
            }
        }

        // Fills the `by_value` format string with only the requester's first name. The last name
        // is not shown.
        Text(
            text = stringResource(
                RUi.string.by_value,
                authorizeAction.userRequest.firstName
            ),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.ariColorScheme.onSurface
        )
    }
}

/**
 * Reject and approve buttons, aligned to the end of the row. The button that matches the current
 * state is filled with its container color and has a matching border. The other button passes
 * `Color.Unspecified` for content and container and uses the outline border, so a state that is
 * neither Approved nor Rejected leaves both buttons outlined.
 */
@Composable
private fun Actions(
    onApprove: () -> Unit,
    onReject: () -> Unit,
    authorizeActionState: AuthorizeActionStateEnum,
    actionsEnabled: Boolean
) {
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        horizontalArrangement = spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reject is placed first, so it sits to the left of approve. It is highlighted with the
        // error container colors only when the state is Rejected.
        OutlinedIconButton(
            onClick = onReject,
            icon = AriIcons.Icons.Outlined.EssentionalUI.Close,
            enabled = actionsEnabled,
            contentColor = if (authorizeActionState == Rejected) {
                MaterialTheme.ariColorScheme.onErrorContainer
            } else {
                Color.Unspecified
            },
            containerColor = if (authorizeActionState == Rejected) {
                MaterialTheme.ariColorScheme.errorContainer
            } else {
                Color.Unspecified
            },
            borderColor = if (authorizeActionState == Rejected) {
                MaterialTheme.ariColorScheme.onErrorContainer
            } else {
                MaterialTheme.ariColorScheme.outline
            }
        )

        // Approve is highlighted with the primary container colors only when the state is
        // Approved. Clicking it while already Approved still calls `onApprove` again.
        OutlinedIconButton(
            onClick = onApprove,
            icon = AriIcons.Icons.Outlined.MessagesConversation.Unread,
            enabled = actionsEnabled,
            contentColor = if (authorizeActionState == Approved) {
                MaterialTheme.ariColorScheme.onPrimaryContainer
            } else {
                Color.Unspecified
            },
            containerColor = if (authorizeActionState == Approved) {
                MaterialTheme.ariColorScheme.primaryContainer
            } else {
                Color.Unspecified
            },
            borderColor = if (authorizeActionState == Approved) {
                MaterialTheme.ariColorScheme.onPrimaryContainer
            } else {
                MaterialTheme.ariColorScheme.outline
            }
        )
    }
}

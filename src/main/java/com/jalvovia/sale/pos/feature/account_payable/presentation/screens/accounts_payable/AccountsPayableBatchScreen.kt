/*
 * Renders the accounts-payable batch picker. On it the user selects individual payment schedules,
 * or whole accounts, and edits the amount to pay on a selected schedule.
 * AccountsPayableBatchScreen picks a layout from uiState.displayMode and the window size: either a
 * grid with one card per schedule that has no idBatch, or a list of account cards with nested
 * schedule rows. Nothing here changes selection itself. Every click is forwarded through a
 * callback with the account id and, for schedules, a copy of the schedule with selected flipped,
 * and the new state comes back through uiState. Both layouts clear focus when a scroll starts and
 * call loadMoreItems when the shared scroll helper reports the end.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_compose.rememberLazyScrollState
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.walletMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.networkitprogramming.hashtag
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.ui.Badge
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.LabelValueDefaults
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableXScheduleVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS

/**
 * Entry point for the batch view. The caller owns both scroll states, so each layout keeps its
 * position across recompositions and display-mode switches. Grid mode always shows the grid. List
 * mode shows the list, except on Compact windows, where it falls back to the grid. As a result,
 * onChangeAccountPayableSelect can only be reached from the list layout.
 */
@Composable
fun AccountsPayableBatchScreen(
    uiState: AccountsPayableVS,
    lazyGridState: LazyGridState,
    lazyListState: LazyListState,
    onChangeAccountPayableSelect: (String) -> Unit,
    onChangeScheduleSelect: (String, AccountsPayableXScheduleVM) -> Unit,
    onChangeScheduleAmountToPayRequest: (String, String, AccountsPayableXScheduleVM) -> Unit,
    loadMoreItems: () -> Unit
) {
    // Animates between layouts whenever displayMode changes. On a Compact window a Grid to List
    // switch still animates, even though both branches render the same grid.
    AnimatedContent(
        targetState = uiState.displayMode,
        label = "animated_content_batch_display_mode"
    ) { displayMode ->
        when (displayMode) {
            // The grid never receives onChangeAccountPayableSelect, so only single schedules can
            // be toggled there.
            DisplayModeEnum.Grid -> AccountsPayableBatchGrid(
                uiState,
                lazyGridState,
                onChangeScheduleSelect = onChangeScheduleSelect,
                onChangeScheduleAmountToPayRequest = onChangeScheduleAmountToPayRequest,
                loadMoreItems = loadMoreItems
            )

            // Window size is read inside the animated content. Resizing across the Compact
            // boundary therefore swaps grid and list without any change to displayMode.
            DisplayModeEnum.List -> when (MaterialTheme.windowSize) {
                WindowSizeEnum.Compact -> AccountsPayableBatchGrid(
                    uiState,
                    lazyGridState,
                    onChangeScheduleSelect = onChangeScheduleSelect,
                    onChangeScheduleAmountToPayRequest = onChangeScheduleAmountToPayRequest,
                    loadMoreItems = loadMoreItems
                )

                else -> AccountsPayableBatchList(
                    uiState,
                    lazyListState,
                    onChangeAccountPayableSelect = onChangeAccountPayableSelect,
                    onChangeScheduleSelect = onChangeScheduleSelect,
                    onChangeScheduleAmountToPayRequest = onChangeScheduleAmountToPayRequest,
                    loadMoreItems = loadMoreItems
                )
            }
        }
    }
}

/**
 * Flat grid of schedule cards across all accounts. Each account contributes only its schedules for
 * which idBatch.isNull() holds, in account order, so batched schedules never appear.
 * GridCells.Adaptive(348.dp) fits as many columns of at least 348dp as the padded width allows: a
 * width near 720dp gives two columns, and anything narrower than 348dp still gives one. Padding at
 * the sides is larger on Expanded windows.
 */
@Composable
private fun AccountsPayableBatchGrid(
    uiState: AccountsPayableVS,
    state: LazyGridState,
    // Callback
    onChangeScheduleSelect: (String, AccountsPayableXScheduleVM) -> Unit,
    onChangeScheduleAmountToPayRequest: (String, String, AccountsPayableXScheduleVM) -> Unit,
    focusManager: FocusManager = LocalFocusManager.current,
    loadMoreItems: () -> Unit
) {

    /// OBSERVABLE

    val scrollState = state.rememberLazyScrollState()

    // remember is keyed on the scroll flag itself, so the derived state is rebuilt each time
    // scrolling starts or stops. isScrolling mirrors state.isScrollInProgress and feeds the
    // focus-clearing effect below.
    val isScrolling by remember(key1 = state.isScrollInProgress) {
        derivedStateOf { state.isScrollInProgress }
    }

    /// WIDGET

    LazyVerticalGrid(
        columns = GridCells.Adaptive(348.dp),
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(
            start = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
            top = Dp.zero,
            end = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
            bottom = MaterialTheme.ariPaddingScheme.three
        ),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.four
        ),
        horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.four
        )
    ) {
        // Each account adds its own items block into one grid. Lazy keys must be unique across the
        // whole grid, so schedule ids must not repeat between accounts, or Compose throws at
        // runtime.
        uiState.accountsPayable.forEach { accountsPayable ->
            val schedules = accountsPayable.schedules.filter {
                // Only schedules that already carry an idBatch are dropped here. Paid or annulled
                // schedules still pass and are drawn as disabled cards by
                // AccountsPayableBatchGridItem.
                it.idBatch.isNull()
            }

            // The click sends a copy with selected inverted rather than changing the schedule in
            // place. The card shows the change only once the caller feeds an updated uiState back.
            // The edit callback receives the unmodified schedule plus the account id and sequence.
            items(
                count = schedules.count(),
                key = { index ->
                    schedules[index].id
                },
                itemContent = { index ->
                    val schedule = schedules[index]
                    // Grid Item Card
                    AccountsPayableBatchGridItem(
                        accountsPayable,
                        schedule,
                        onClick = {
                            onChangeScheduleSelect(
                                accountsPayable.id,
                                schedule.copy(selected = !schedule.selected)
                            )
                        },
                        onChangeScheduleAmountToPayRequest = {
                            onChangeScheduleAmountToPayRequest(
                                accountsPayable.id,
                                accountsPayable.sequence,
                                schedule
                            )
                        }
                    )
                }
            )
        }
    }

    /// HANDLE

    LaunchedEffect(key1 = isScrolling) {
        // The effect restarts on every change of isScrolling but acts only when a scroll begins,
        // removing focus from whatever holds it. The end of a scroll does nothing.
        if (isScrolling) focusManager.clearFocus()
    }

    // Keyed on the end flag, so loadMoreItems runs once each time the end is reached, not on every
    // recomposition while it stays there. Another call needs the flag to turn false and then true
    // again, for example after new items lengthen the grid.
    LaunchedEffect(key1 = scrollState.isEnd()) {
        if (scrollState.isEnd()) loadMoreItems()
    }
}

/**
 * Card for one schedule. A schedule is enabled only when idBatch.isNull() holds, it is not Paid
 * and it is not annulled. Disabled cards are still shown, but they ignore clicks and grey the
 * amount. The edit button appears only while the schedule is selected. Every LabelValue follows
 * one styling rule: error when the schedule is annulled or due is true, focused when due is false,
 * and neither when due is null and the schedule is not annulled.
 */
@Composable
internal fun AccountsPayableBatchGridItem(
    accountsPayable: AccountsPayableVM,
    schedule: AccountsPayableXScheduleVM,
    onClick: () -> Unit,
    onChangeScheduleAmountToPayRequest: () -> Unit
) {

    val enabled = schedule.idBatch.isNull() && schedule.paymentState != PaymentStateEnum.Paid && !schedule.annulled

    // selected drives the card's highlighted look. onClick is the toggle built by the grid, which
    // sends the flipped copy upward.
    OutlinedCard(
        enabled = enabled,
        onClick = onClick,
        selected = schedule.selected,
        verticalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three
        )
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three
            )
        ) {
            /// Current AccountsPayable sequence
            Text(
                modifier = Modifier.weight(Float.one),
                text = "CCP - ${accountsPayable.sequence}",
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriTextColor.current
            )

            // Swaps between the edit button and a Spacer of the same button width. The sequence
            // text keeps its width, so the header does not shift when selection toggles.
            AnimatedContent(
                targetState = schedule.selected,
                label = "animated_content_schedule_edit"
            ) { isSelect ->
                if (isSelect) {
                    // Edit Icon Button
                    FilledTonalIconButton(
                        onClick = onChangeScheduleAmountToPayRequest,
                        icon = AriIcons.Icons.Outlined.MessagesConversation.pen
                    )
                } else {
                    Spacer(
                        modifier = Modifier.width(MaterialTheme.ariDefaultSize.iconButtonSize)
                    )
                }
            }
        }

        /// Current Schedule payment state
        when (schedule.paymentState) {
            // One Tag per payment state, each paired with its own status color. The label text
            // comes from the enum's baseName string resource.
            PaymentStateEnum.Paid -> Tag(
                stringResource(PaymentStateEnum.Paid.baseName),
                ColorStatusDefault.Success.colorStatus()
            )

            PaymentStateEnum.PartialPayment -> Tag(
                stringResource(PaymentStateEnum.PartialPayment.baseName),
                ColorStatusDefault.Safe.colorStatus()
            )

            PaymentStateEnum.UnPaid -> Tag(
                stringResource(PaymentStateEnum.UnPaid.baseName),
                ColorStatusDefault.Outlined.colorStatus()
            )
        }

        /// Current Schedule information
        LabelValue(
            value = "Cuota Nº${schedule.sequence}",
            icon = AriIcons.Icons.Outlined.NetworkITProgramming.hashtag,
            colors = LabelValueDefaults.colors(
                errorLabelColor = MaterialTheme.ariColorScheme.alert,
                errorIconColor = MaterialTheme.ariColorScheme.alert,
                errorValueColor = MaterialTheme.ariColorScheme.alert
            ),
            enabled = enabled,
            error = schedule.annulled || schedule.due == true,
            focused = schedule.due == false
        )

        /// Current Schedule Due Date
        LabelValue(
            value = schedule.dueDate.toStringInFormat(stringResource(R.string.date_format_date)),
            icon = AriIcons.Icons.Outlined.Time.clockSquare,
            colors = LabelValueDefaults.colors(
                errorLabelColor = MaterialTheme.ariColorScheme.alert,
                errorIconColor = MaterialTheme.ariColorScheme.alert,
                errorValueColor = MaterialTheme.ariColorScheme.alert
            ),
            enabled = enabled,
            error = schedule.annulled || schedule.due == true,
            focused = schedule.due == false
        )

        /// Current Supplier Identity Document
        if (accountsPayable.supplier.documentIdentity.isNotNull()) {
            // Drawn only when the supplier's documentIdentity passes isNotNull. The document value
            // is then passed through ifNullOrBlankDash before display.
            LabelValue(
                value = accountsPayable.supplier.documentIdentity?.document.ifNullOrBlankDash(),
                icon = AriIcons.Icons.Outlined.Users.userId,
                colors = LabelValueDefaults.colors(
                    errorLabelColor = MaterialTheme.ariColorScheme.alert,
                    errorIconColor = MaterialTheme.ariColorScheme.alert,
                    errorValueColor = MaterialTheme.ariColorScheme.alert
                ),
                enabled = enabled,
                error = schedule.annulled || schedule.due == true,
                focused = schedule.due == false
            )
        }

        /// Current Supplier header
        if (accountsPayable.supplier.header.isNotBlank()) {
            // Skipped when the supplier header is blank, which makes such cards one row shorter.
            // This row reuses the userId icon.
            LabelValue(
                value = accountsPayable.supplier.header.ifNullOrBlankDash(),
                icon = AriIcons.Icons.Outlined.Users.userId,
                colors = LabelValueDefaults.colors(
                    errorLabelColor = MaterialTheme.ariColorScheme.alert,
                    errorIconColor = MaterialTheme.ariColorScheme.alert,
                    errorValueColor = MaterialTheme.ariColorScheme.alert
                ),
                enabled = enabled,
                error = schedule.annulled || schedule.due == true,
                focused = schedule.due == false
            )
        }

        /// Current AccountsPayable information
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = schedule.amountToPay.toStringCurrencyWithSymbol(accountsPayable.currency),
            style = MaterialTheme.typography.titleMedium,
            color = if (enabled) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.disabled,
            textAlign = TextAlign.End
        )
    }
}

/**
 * List layout with one card per account, in uiState order. Items are keyed by account id, so ids
 * must be unique among accounts. Padding, spacing, focus clearing and paging behave as in
 * AccountsPayableBatchGrid.
 */
@Composable
private fun AccountsPayableBatchList(
    uiState: AccountsPayableVS,
    state: LazyListState,
    onChangeAccountPayableSelect: (String) -> Unit,
    onChangeScheduleSelect: (String, AccountsPayableXScheduleVM) -> Unit,
    onChangeScheduleAmountToPayRequest: (String, String, AccountsPayableXScheduleVM) -> Unit,
    loadMoreItems: () -> Unit,
    focusManager: FocusManager = LocalFocusManager.current
) {

    /// OBSERVABLE

    val scrollState = state.rememberLazyScrollState()
    // Same keyed derivedStateOf as in the grid. isScrolling tracks state.isScrollInProgress for
    // the focus-clearing effect.
    val isScrolling by remember(key1 = state.isScrollInProgress) {
        derivedStateOf { state.isScrollInProgress }
    }

    /// WIDGET

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = PaddingValues(
            start = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
            top = Dp.zero,
            end = if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
            bottom = MaterialTheme.ariPaddingScheme.three
        ),
        verticalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.four
        )
    ) {
        // Kept in a local so the count, key and itemContent lambdas all index the same list by
        // position.
        val accountsPayable = uiState.accountsPayable
        // Unlike the grid, nothing is filtered here. Every account and every schedule, batched or
        // paid ones included, is listed, and each row sets its own enabled state.
        items(
            count = accountsPayable.count(),
            key = { index ->
                accountsPayable[index].id
            },
            itemContent = { index ->
                val item = accountsPayable[index]
                // List Item Card
                AccountsPayableBatchListItem(
                    accountsPayable = item,
                    onChangeAccountPayableSelect = {
                        onChangeAccountPayableSelect(item.id)
                    },
                    onChangeScheduleSelect = onChangeScheduleSelect,
                    onChangeScheduleAmountToPayRequest = onChangeScheduleAmountToPayRequest
                )
            }
        )
    }

    /// HANDLE

    LaunchedEffect(key1 = isScrolling) {
        // Clears focus only when a scroll begins, as in the grid.
        if (isScrolling) focusManager.clearFocus()
    }

    // Requests the next page once per arrival at the end of the list, matching the grid's effect.
    LaunchedEffect(key1 = scrollState.isEnd()) {
        if (scrollState.isEnd()) loadMoreItems()
    }
}

/**
 * Card for one account, with an optional nested list of schedules. The account row is enabled when
 * any schedule is eligible, meaning idBatch.isNull() holds, it is not Paid and it is not annulled.
 * Clicking the row fires onChangeAccountPayableSelect, and the caller decides how that affects the
 * schedules. Schedule rows are drawn only when the schedule count passes isGt(Int.one). Each
 * schedule row toggles itself through onChangeScheduleSelect with a flipped copy.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AccountsPayableBatchListItem(
    accountsPayable: AccountsPayableVM,
    onChangeAccountPayableSelect: () -> Unit,
    onChangeScheduleSelect: (String, AccountsPayableXScheduleVM) -> Unit,
    onChangeScheduleAmountToPayRequest: (String, String, AccountsPayableXScheduleVM) -> Unit
) {

    // Example: an account with one Paid schedule, one annulled schedule and one open unbatched
    // schedule is enabled because of the last one. With only paid, annulled or batched schedules,
    // the whole row is disabled and greyed.
    val enabled =
        accountsPayable.schedules.any { it.idBatch.isNull() && it.paymentState != PaymentStateEnum.Paid && !it.annulled }

    // The card has no click of its own. It holds the account row and, after a divider, the
    // schedule rows.
    OutlinedCard {
        // Modifier order matters here. clip comes before clickable, so the ripple follows the
        // large rounded shape. padding comes after clickable, so the padded area is part of the
        // touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
                .clickable(
                    enabled = enabled,
                    onClick = onChangeAccountPayableSelect
                )
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three
                )
                .padding(
                    vertical = MaterialTheme.ariPaddingScheme.four
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // A fixed iconSize box keeps the checkbox in a fixed-width column. Schedule rows are
            // padded at the start by the same iconSize, so their checkboxes sit one icon width
            // further in.
            Box(
                modifier = Modifier.size(
                    size = MaterialTheme.ariDefaultSize.iconSize
                ),
                contentAlignment = Alignment.Center
            ) {
                // Schedules that can still be added to a batch
                val selected =
                    accountsPayable.schedules.filter { it.idBatch.isNull() && it.paymentState != PaymentStateEnum.Paid && !it.annulled }

                // The tri-state is computed from eligible schedules only. With 3 eligible and 1
                // selected it is Indeterminate, with all 3 selected it is On, and with none
                // selected it is Off. When no schedule is eligible, all over the empty list is
                // true, so the box reads On while enabled is false.
                val state = when {
                    selected.all { it.selected } -> ToggleableState.On
                    selected.any { it.selected } -> ToggleableState.Indeterminate
                    else -> ToggleableState.Off
                }

                // onClick is null, so the checkbox only displays state, and taps fall through to
                // the clickable Row.
                TriStateCheckbox(
                    state = state,
                    onClick = null,
                    enabled = enabled
                )
            }

            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.two
                ),
                horizontalAlignment = Alignment.Start
            ) {
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three
                    )
                ) {

                    // AccountsPayable sequence
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = "Cpp - ${accountsPayable.sequence}",
                        style = MaterialTheme.typography.titleMedium,
                        color = if (enabled) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.disabled
                    )

                    // The tag uses the account's own paymentState field. It is not computed from
                    // the schedules listed below.
                    when (accountsPayable.paymentState) {
                        PaymentStateEnum.Paid -> Tag(
                            label = stringResource(PaymentStateEnum.Paid.baseName),
                            colorStatus = ColorStatusDefault.Success.colorStatus()
                        )

                        PaymentStateEnum.PartialPayment -> Tag(
                            label = stringResource(PaymentStateEnum.PartialPayment.baseName),
                            colorStatus = ColorStatusDefault.Safe.colorStatus()
                        )

                        PaymentStateEnum.UnPaid -> Tag(
                            label = stringResource(PaymentStateEnum.UnPaid.baseName),
                            colorStatus = ColorStatusDefault.Outlined.colorStatus()
                        )
                    }
                }
                // This second row wraps the due date, badge, document and name onto further lines
                // when the width runs out.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.four
                    )
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(
                            space = MaterialTheme.ariPaddingScheme.three
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The account due date follows the grid's rule, applied to the account:
                        // error when annulled or when due is true, focused when due is false.
                        LabelValue(
                            value = accountsPayable.dueDate.toStringInFormat(stringResource(R.string.date_format_date)),
                            icon = AriIcons.Icons.Outlined.Time.clockSquare,
                            colors = LabelValueDefaults.colors(
                                errorLabelColor = MaterialTheme.ariColorScheme.alert,
                                errorIconColor = MaterialTheme.ariColorScheme.alert,
                                errorValueColor = MaterialTheme.ariColorScheme.alert
                            ),
                            error = accountsPayable.annulled || accountsPayable.due == true,
                            focused = accountsPayable.due == false,
                            enabled = enabled
                        )
                        // The count badge uses the same isGt(Int.one) check on the schedule count
                        // that decides whether schedule rows are drawn below.
                        if (accountsPayable.schedules.size.isGt(Int.one)) {
                            Badge(
                                count = accountsPayable.schedules.size,
                                containerColor = if (enabled) {
                                    // While enabled, the badge color follows due: null gives
                                    // primary, true gives error, false gives alert. A disabled
                                    // account shows error if it is annulled and the disabled color
                                    // otherwise.
                                    when (accountsPayable.due) {
                                        null -> MaterialTheme.ariColorScheme.primary
                                        true -> MaterialTheme.ariColorScheme.error
                                        false -> MaterialTheme.ariColorScheme.alert
                                    }
                                } else if (accountsPayable.annulled) {
                                    MaterialTheme.ariColorScheme.error
                                } else {
                                    MaterialTheme.ariColorScheme.disabled
                                }
                            )
                        }
                    }

                    if (accountsPayable.supplier.documentIdentity.isNotNull()) {
                        LabelValue(
                            value = accountsPayable.supplier.documentIdentity!!.document,
                            icon = if (accountsPayable.supplier.type == EntityTypeEnum.Person) {
                                AriIcons.Icons.Outlined.Users.userId
                            } else {
                                AriIcons.Icons.Outlined.BuildingInfrastructure.buildings
                            },
                            enabled = enabled,
                            error = accountsPayable.annulled
                        )
                    }

                    // The name is omitted when blank. These supplier rows show error only for an
                    // annulled account, never because of due.
                    if (accountsPayable.supplier.name.isNotBlank()) {
                        LabelValue(
                            value = accountsPayable.supplier.name,
                            icon = AriIcons.Icons.Outlined.Users.user,
                            enabled = enabled,
                            error = accountsPayable.annulled
                        )
                    }
                }
            }

            // Amount To Pay
            Text(
                modifier = Modifier.align(Alignment.Top),
                text = accountsPayable.amountToPay.toStringCurrencyWithSymbol(accountsPayable.currency),
                style = MaterialTheme.typography.titleMedium,
                color = if (enabled) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.disabled
            )

            // Reserves the same width as the edit-button slot at the end of each schedule row, so
            // the account amount lines up with the schedule amounts under it.
            Spacer(modifier = Modifier.width(MaterialTheme.ariDefaultSize.iconButtonSize))
        }

        // Nested rows are drawn only when isGt(Int.one) holds for the schedule count. Otherwise
        // the account row alone stands for the account.
        if (accountsPayable.schedules.size.isGt(Int.one)) {
            HorizontalDivider(
                color = MaterialTheme.ariColorScheme.outline
            )

            // Rows are built in a plain loop inside this lazy item, in schedule order. underline
            // is false only for the last index, so three schedules get dividers after the first
            // and second rows.
            accountsPayable.schedules.forEachIndexed { index, schedule ->
                AccountsPayableBatchListSchedule(
                    accountsPayable = accountsPayable,
                    schedule = schedule,
                    onClick = {
                        onChangeScheduleSelect(
                            accountsPayable.id,
                            schedule.copy(selected = !schedule.selected)
                        )
                    },
                    onChangeScheduleAmountToPayRequest = {
                        onChangeScheduleAmountToPayRequest(
                            accountsPayable.id,
                            accountsPayable.sequence,
                            schedule
                        )
                    },
                    underline = accountsPayable.schedules.lastIndex != index
                )
            }
        }
    }
}

/**
 * Row for one schedule inside an account card. It uses the same enabled rule as the grid card, so
 * a batched schedule shows the wallet icon and cannot be clicked. The checkbox and edit button
 * follow schedule.selected. The due date's error and focus colors follow the parent account's
 * annulled and due flags, not the schedule's own.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AccountsPayableBatchListSchedule(
    accountsPayable: AccountsPayableVM,
    schedule: AccountsPayableXScheduleVM,
    onClick: () -> Unit,
    onChangeScheduleAmountToPayRequest: () -> Unit,
    underline: Boolean
) {

    val enabled = schedule.idBatch.isNull() && schedule.paymentState != PaymentStateEnum.Paid && !schedule.annulled

    // The start padding equal to iconSize indents the whole schedule row, divider included, past
    // the account's checkbox column.
    Column(
        modifier = Modifier
            .padding(
                start = MaterialTheme.ariDefaultSize.iconSize
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Same order as the account row: clip, then clickable, then padding. The rounded ripple
        // therefore covers the padded area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
                .clickable(
                    enabled = enabled,
                    onClick = onClick
                )
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three
                )
                .padding(
                    vertical = MaterialTheme.ariPaddingScheme.four
                ),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(
                modifier = Modifier.size(
                    size = MaterialTheme.ariDefaultSize.iconSize
                ),
                contentAlignment = Alignment.Center
            ) {
                // Display-only checkbox: onCheckedChange is null, so a tap reaches the Row's
                // click, which sends the flipped copy.
                Checkbox(
                    checked = schedule.selected,
                    onCheckedChange = null,
                    enabled = enabled
                )
            }

            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.two
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // The sequence text and payment-state tag share a wrapping row, so the tag moves
                // to a new line on narrow widths.
                FlowRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three
                    ),
                    verticalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three
                    )
                ) {

                    // Schedule sequence
                    Text(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        text = "Cuota Nº${schedule.sequence}",
                        style = MaterialTheme.typography.titleMedium,
                        color = if (enabled) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.disabled
                    )

                    when (schedule.paymentState) {
                        PaymentStateEnum.Paid -> Tag(
                            label = stringResource(PaymentStateEnum.Paid.baseName),
                            colorStatus = ColorStatusDefault.Success.colorStatus()
                        )

                        PaymentStateEnum.PartialPayment -> Tag(
                            label = stringResource(PaymentStateEnum.PartialPayment.baseName),
                            colorStatus = ColorStatusDefault.Safe.colorStatus()
                        )

                        PaymentStateEnum.UnPaid -> Tag(
                            label = stringResource(PaymentStateEnum.UnPaid.baseName),
                            colorStatus = ColorStatusDefault.Outlined.colorStatus()
                        )
                    }
                }

                LabelValue(
                    value = schedule.dueDate.toStringInFormat(stringResource(R.string.date_format_date)),
                    icon = AriIcons.Icons.Outlined.Time.clockSquare,
                    colors = LabelValueDefaults.colors(
                        errorLabelColor = MaterialTheme.ariColorScheme.alert,
                        errorIconColor = MaterialTheme.ariColorScheme.alert,
                        errorValueColor = MaterialTheme.ariColorScheme.alert
                    ),
                    error = accountsPayable.annulled || accountsPayable.due == true,
                    focused = accountsPayable.due == false,
                    enabled = enabled
                )
            }

            // Schedule already assigned to a batch
            if (schedule.idBatch.isNotNull()) {
                // Only rows that are disabled because they carry an idBatch show this icon.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Money.walletMoney
                )
            }

            // Amount To Pay
            Text(
                modifier = Modifier.align(Alignment.Top),
                text = schedule.amountToPay.toStringCurrencyWithSymbol(accountsPayable.currency),
                style = MaterialTheme.typography.titleMedium,
                color = if (enabled) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.disabled
            )

            // Selected schedule to change information
            AnimatedContent(
                targetState = schedule.selected,
                label = "animated_content_schedule_action"
            ) { isSelect ->
                if (isSelect) {
                    // Unlike the grid card's button, this one takes enabled. A selected but
                    // ineligible schedule therefore shows the pen disabled. The Spacer branch
                    // keeps the same width when the schedule is not selected.
                    FilledTonalIconButton(
                        onClick = onChangeScheduleAmountToPayRequest,
                        enabled = enabled,
                        icon = AriIcons.Icons.Outlined.MessagesConversation.pen
                    )
                } else {
                    Spacer(
                        modifier = Modifier.width(MaterialTheme.ariDefaultSize.iconButtonSize)
                    )
                }
            }
        }

        // The divider's start padding matches the row's own start padding, so it begins in line
        // with the checkbox column.
        if (underline) {
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = MaterialTheme.ariPaddingScheme.three,
                ),
                color = MaterialTheme.ariColorScheme.outline
            )
        }
    }
}

/*******************
 * Preview Section *
 ******************/

@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountsPayableBatchScreen_Compact_Preview() {

    // Each preview renders a one-account state. Compact uses List mode, which
    // AccountsPayableBatchScreen turns into the grid on a Compact window.
    PreviewCompactScreen {
        AccountsPayableBatchScreen(
            uiState = AccountsPayableVS(
                displayMode = DisplayModeEnum.List,
                accountsPayable = List(1) {
                    // first() throws on an empty list, so uiStateDate must hold at least one
                    // account for the previews to render.
                    uiStateDate.accountsPayable.first()
                }
            ),
            lazyListState = rememberLazyListState(),
            lazyGridState = rememberLazyGridState(),
            onChangeAccountPayableSelect = { },
            onChangeScheduleSelect = { _, _ -> },
            onChangeScheduleAmountToPayRequest = { _, _, _ -> },
            loadMoreItems = {}
        )
    }

}

@PreviewNoUiMediumLightPortrait
@Composable
private fun AccountsPayableBatchScreen_Medium_Preview() {

    // List mode here reaches AccountsPayableBatchList unless the window size resolves to Compact.
    PreviewMediumScreen {
        AccountsPayableBatchScreen(
            uiState = AccountsPayableVS(
                displayMode = DisplayModeEnum.List,
                accountsPayable = List(1) {
                    uiStateDate.accountsPayable.first()
                }
            ),
            lazyListState = rememberLazyListState(),
            lazyGridState = rememberLazyGridState(),
            onChangeAccountPayableSelect = { },
            onChangeScheduleSelect = { _, _ -> },
            onChangeScheduleAmountToPayRequest = { _, _, _ -> },
            loadMoreItems = {}
        )
    }

}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountsPayableBatchScreen_Expanded_Preview() {

    // Grid mode always renders the grid. When windowSize is Expanded, the wider seven padding
    // applies at both sides.
    PreviewExpandedScreen {
        AccountsPayableBatchScreen(
            uiState = AccountsPayableVS(
                displayMode = DisplayModeEnum.Grid,
                accountsPayable = List(1) {
                    uiStateDate.accountsPayable.first()
                }
            ),
            lazyListState = rememberLazyListState(),
            lazyGridState = rememberLazyGridState(),
            onChangeAccountPayableSelect = { },
            onChangeScheduleSelect = { _, _ -> },
            onChangeScheduleAmountToPayRequest = { _, _, _ -> },
            loadMoreItems = {}
        )
    }

}

/*
 * Renders a paged list of tips for one tip state on top of GridListPanel, with state filter chips
 * as an overlay and, only for pending tips, an accumulated-amount header. TipsScreen reads
 * everything from the TipsVS view state and sends user actions back out through three callbacks,
 * so it keeps no state of its own besides the chip row's scroll position. Each tip is drawn by
 * TipsItemGrid in grid mode, or in list mode by TipsItemList, which picks the compact, medium or
 * expanded row layout from MaterialTheme.windowSize. All item layouts share getText for the
 * concept line and show the same date, user, amount and reassign pieces in different arrangements.
 */
package com.jalvovia.sale.pos.feature.tip.presentation.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.jalvovia.common.android.library.enums.TipConceptEnum
import com.jalvovia.common.android.library.enums.TipStateEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userChange
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.sale.pos.feature.tip.R
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipSummaryVM
import com.jalvovia.sale.pos.feature.tip.presentation.model.TipVM
import com.jalvovia.sale.pos.feature.tip.presentation.viewmodel.viewstate.TipsVS

import kotlin.math.abs

/**
 * Stateless entry point: the caller owns TipsVS and must supply a new state after onTipStateChange
 * or loadMoreTips for anything on screen to change. The reassign lambdas capture the item passed
 * into contentGrid or contentList, so onReassignRequest receives the exact TipVM of the row whose
 * button was pressed.
 */
@Composable
fun TipsScreen(
    uiState: TipsVS,
    loadMoreTips: () -> Unit,
    onTipStateChange: (TipStateEnum) -> Unit,
    onReassignRequest: (TipVM) -> Unit
) {
    // GridListPanel gets the items, display mode and loading flag and calls loadMoreTips to page,
    // and emptyContent stands in for the items when there are none. The header is passed only for
    // the Pending state and is null for the others, while the filter chips are always passed as
    // overlay content.
    GridListPanel(
        items = uiState.tips,
        displayMode = uiState.displayMode,
        loading = uiState.loading,
        loadMoreItems = loadMoreTips,
        emptyContent = {
            EmptyPanel(
                message = when (uiState.tipState) {
                    // This when has no else branch, so a new TipStateEnum value stops compilation
                    // until it gets an empty message here; the date-text when in every item layout
                    // follows the same rule.
                    TipStateEnum.Pending -> stringResource(R.string.tips_empty_pending)
                    TipStateEnum.Paid -> stringResource(R.string.tips_empty_paid)
                    TipStateEnum.Void -> stringResource(R.string.tips_empty_void)
                    TipStateEnum.Reassigned -> stringResource(R.string.tips_empty_reassigned)
                }
            )
        },
        headerContent = if (uiState.tipState == TipStateEnum.Pending) {
            { TipsHeaderScreen(uiState.tipSummary) }
        } else null,
        overlayContent = { TipsFilterScreen(uiState.tipState, uiState.tipsCount, onTipStateChange) },
        contentGrid = {
            TipsItemGrid(
                vm = it,
                onReassignRequest = { onReassignRequest(it) }
            )
        },
        contentList = {
            TipsItemList(
                vm = it,
                onReassignRequest = { onReassignRequest(it) }
            )
        }
    )
}

/**
 * Draws one chip per tip state with the current state selected. Only the selected chip shows the
 * count, because count is uiState.tipsCount for the state currently loaded; for example, with Paid
 * selected and count 12, the Paid chip uses tips_filter_paid_count with 12 and the other three
 * chips use their plain labels.
 */
@Composable
private fun TipsFilterScreen(
    tipState: TipStateEnum,
    count: Int,
    onTipStateChange: (TipStateEnum) -> Unit
) {
    // Horizontal scroll lets the four chips overflow on narrow screens; on Compact width they
    // start at the left edge so scrolling begins at the first chip, while wider windows center the
    // group.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(all = MaterialTheme.ariPaddingScheme.card),
        horizontalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three,
            alignment = if (MaterialTheme.windowSize == WindowSizeEnum.Compact) Alignment.Start else Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
    ) {
        // Tapping the already selected chip does nothing, so onTipStateChange fires only on a real
        // change and the caller is never asked to reload the state it is already showing.
        FilterChip(
            selected = tipState == TipStateEnum.Pending,
            onClick = {
                if (tipState != TipStateEnum.Pending)
                    onTipStateChange(TipStateEnum.Pending)
            },
            label = if (tipState == TipStateEnum.Pending)
                stringResource(R.string.tips_filter_pending_count, count)
            else stringResource(R.string.tips_filter_pending)
        )
        FilterChip(
            selected = tipState == TipStateEnum.Paid,
            onClick = {
                if (tipState != TipStateEnum.Paid)
                    onTipStateChange(TipStateEnum.Paid)
            },
            label = if (tipState == TipStateEnum.Paid)
                stringResource(R.string.tips_filter_paid_count, count)
            else
                stringResource(R.string.tips_filter_paid)
        )
        FilterChip(
            selected = tipState == TipStateEnum.Void,
            onClick = {
                if (tipState != TipStateEnum.Void)
                    onTipStateChange(TipStateEnum.Void)
            },
            label = if (tipState == TipStateEnum.Void)
                stringResource(R.string.tips_filter_void_count, count)
            else stringResource(R.string.tips_filter_void)
        )
        // The order of these four chips sets their on-screen order, whatever order the enum
        // declares its values in.
        FilterChip(
            selected = tipState == TipStateEnum.Reassigned,
            onClick = {
                if (tipState != TipStateEnum.Reassigned)
                    onTipStateChange(TipStateEnum.Reassigned)
            },
            label = if (tipState == TipStateEnum.Reassigned)
                stringResource(R.string.tips_filter_reassigned_count, count)
            else stringResource(R.string.tips_filter_reassigned)
        )
    }
}

/**
 * Shows the pending total from TipSummaryVM as a centered label over a large amount.
 */
@Composable
private fun TipsHeaderScreen(
    vm: TipSummaryVM,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.tips_accumulated_amount),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
        // total is read once, so the text and color branches below test the same value.
        val total = vm.pendingAmount
        // When isGteZero holds, the amount is formatted through abs and drawn in primary;
        // otherwise the signed value is formatted as it is and drawn in the error color, so a
        // negative pending balance keeps its sign and stands out.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = if (total.isGteZero()) abs(total).toStringCurrencyWithSymbol(vm.currency) else total.toStringCurrencyWithSymbol(vm.currency),
            style = MaterialTheme.typography.headlineMedium,
            color = if (total.isGteZero()) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.error,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Stacks one tip vertically: the concept line, a state-dependent date, optional reassigned-to and
 * reassigned-from users, optional tip and retention rows, the total, and a reassign button for
 * pending sale tips. It emits sibling composables without a wrapping Column, so how they stack
 * depends on the container GridListPanel gives each item; TipsItemList also reuses it as the
 * Compact list row.
 */
@Composable
private fun TipsItemGrid(
    vm: TipVM,
    onReassignRequest: () -> Unit,
) {
    // ifNullOrBlankDash replaces a null or blank order number before getText puts it in
    // parentheses; getText uses it only for FromSale tips.
    val text = getText(vm.tipConcept, vm.orderNumber.ifNullOrBlankDash())
    // The label wording follows the tip's own state, while the value is always updateDate
    // formatted as day/month/year with a 12-hour clock and an AM/PM marker, lowercased so the
    // marker reads am or pm.
    val dateText = when (vm.tipState) {
        TipStateEnum.Pending -> stringResource(R.string.tips_header_issue_date_pending, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
        TipStateEnum.Paid -> stringResource(R.string.tips_header_issue_date_paid, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
        TipStateEnum.Void -> stringResource(R.string.tips_header_issue_date_void, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
        TipStateEnum.Reassigned -> stringResource(R.string.tips_header_issue_date_reassigned, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
    }
    Text(
        text = text,
    )
    // Top padding on this and the later blocks spaces them by the theme's three step, because no
    // parent arrangement spaces these siblings.
    LabelValue(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
        value = dateText,
        icon = AriIcons.Icons.Outlined.Time.clockSquare
    )
    // The isNotNull check and the safe-call let guard the same nullable, and the let supplies the
    // non-null user. First and last name are joined by a space and trimmed, so an empty part
    // leaves no stray space at either end.
    if (vm.reassignedUser.isNotNull()) {
        vm.reassignedUser?.let {
            LabelValue(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                value = stringResource(R.string.tips_concept_from_sale_reassigned_to, "${it.firstName} ${it.lastName}".trim()),
                icon = AriIcons.Icons.Outlined.Users.user
            )
        }
    }
    // Same line for previousUser, labelled as the user the tip was reassigned from; a tip carrying
    // both users shows both lines.
    if (vm.previousUser.isNotNull()) {
        vm.previousUser?.let {
            LabelValue(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                value = stringResource(R.string.tips_concept_from_sale_reassigned_from, "${it.firstName} ${it.lastName}".trim()),
                icon = AriIcons.Icons.Outlined.Users.user
            )
        }
    }
    // The tip and retention rows share this Column, so they sit two steps apart, closer than the
    // three-step padding between the other blocks.
    Column(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        horizontalAlignment = Alignment.Start
    ) {
        // The row appears only when different reports the tip as not equal to zero for this
        // currency, so a zero tip hides the whole row instead of showing a zero amount.
        if (vm.tipAmount.different(0.0, vm.currency)){
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the label take the remaining width and pushes the amount to the
                // end of the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.tips_header_tip),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                // An amount that fails isGteZero for the currency turns the error color; the text
                // keeps whatever sign the formatter gives it.
                Text(
                    text = vm.tipAmount.toStringCurrencyWithSymbol(vm.currency),
                    color = if (vm.tipAmount.isGteZero(vm.currency)) MaterialTheme.ariColorScheme.onSurface else MaterialTheme.ariColorScheme.error,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
        // The retention row follows the same rules as the tip row: hidden when not different from
        // zero in this currency, and in the error color when negative.
        if (vm.retentionAmount.different(0.0, vm.currency)){
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.tips_header_retention),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = vm.retentionAmount.toStringCurrencyWithSymbol(vm.currency),
                    color = if (vm.retentionAmount.isGteZero(vm.currency)) MaterialTheme.ariColorScheme.onSurface else MaterialTheme.ariColorScheme.error,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
    // The total row is always shown, even when tip and retention are both hidden, and its
    // titleSmall style with primary color sets it apart from the part rows above.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.tips_header_amount),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            text = vm.totalAmount.toStringCurrencyWithSymbol(vm.currency),
            color = if (vm.totalAmount.isGteZero(vm.currency)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.error,
            style = MaterialTheme.typography.titleSmall,
        )
    }
    // Only pending tips that came from a sale can be reassigned; Return and ManualRegister tips,
    // and tips in any other state, get no button.
    if (vm.tipState == TipStateEnum.Pending && vm.tipConcept == TipConceptEnum.FromSale) {
        // The Box fills the width and aligns its content to the end, which places the button at
        // the right edge.
        Box(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            OutlinedButton(
                text = stringResource(R.string.tips_action_reassign),
                onClick = onReassignRequest,
                icon = AriIcons.Icons.Outlined.Users.userChange
            )
        }
    }
}

/**
 * Picks the list row layout from the window size: Compact reuses the stacked grid card, Medium
 * splits it into two columns, and every other size falls through the else branch to the expanded
 * single-row layout.
 */
@Composable
private fun TipsItemList(
    vm: TipVM,
    onReassignRequest: () -> Unit,
) {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> TipsItemGrid(vm, onReassignRequest)
        WindowSizeEnum.Medium -> TipsItemListMedium(vm, onReassignRequest)
        else -> TipsItemListExpanded(vm, onReassignRequest)
    }
}

/**
 * Puts the concept, date and users in a left column and the money rows in a right column, each
 * weighted 1f so both halves get equal width, with the reassign button placed after the Row.
 */
@Composable
private fun TipsItemListMedium(
    vm: TipVM,
    onReassignRequest: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        verticalAlignment = Alignment.Top,
    ) {
        // Here the Column's spacedBy does the vertical spacing that TipsItemGrid gets from
        // per-block top padding.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {
            val text = getText(vm.tipConcept, vm.orderNumber.ifNullOrBlankDash())
            val dateText = when (vm.tipState) {
                TipStateEnum.Pending -> stringResource(R.string.tips_header_issue_date_pending, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
                TipStateEnum.Paid -> stringResource(R.string.tips_header_issue_date_paid, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
                TipStateEnum.Void -> stringResource(R.string.tips_header_issue_date_void, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
                TipStateEnum.Reassigned -> stringResource(R.string.tips_header_issue_date_reassigned, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
            }
            Text(
                text = text,
            )
            LabelValue(
                value = dateText,
                icon = AriIcons.Icons.Outlined.Time.clockSquare
            )
            // Builds the same reassigned-to line as TipsItemGrid, reading the name parts through
            // vm.reassignedUser instead of the let parameter.
            if (vm.reassignedUser.isNotNull()) {
                vm.reassignedUser?.let {
                    LabelValue(
                        value = stringResource(R.string.tips_concept_from_sale_reassigned_to, "${vm.reassignedUser!!.firstName} ${vm.reassignedUser!!.lastName}".trim()),
                        icon = AriIcons.Icons.Outlined.Users.user
                    )
                }
            }
            if (vm.previousUser.isNotNull()) {
                vm.previousUser?.let {
                    LabelValue(
                        value = stringResource(R.string.tips_concept_from_sale_reassigned_from, "${vm.previousUser!!.firstName} ${vm.previousUser!!.lastName}".trim()),
                        icon = AriIcons.Icons.Outlined.Users.user
                    )
                }
            }
        }
        // The right half holds the money: tip and retention rows when they are non-zero, then the
        // total, which is always shown, all two steps apart.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.Start
        ) {
            if (vm.tipAmount.different(0.0, vm.currency)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.tips_header_tip),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = vm.tipAmount.toStringCurrencyWithSymbol(vm.currency),
                        color = if (vm.tipAmount.isGteZero(vm.currency)) MaterialTheme.ariColorScheme.onSurface else MaterialTheme.ariColorScheme.error,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
            if (vm.retentionAmount.different(0.0, vm.currency)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.tips_header_retention),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = vm.retentionAmount.toStringCurrencyWithSymbol(vm.currency),
                        color = if (vm.retentionAmount.isGteZero(vm.currency)) MaterialTheme.ariColorScheme.onSurface else MaterialTheme.ariColorScheme.error,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
            // Unlike in TipsItemGrid, the total shares the two-step spacing of the part rows
            // because it sits in the same Column instead of carrying its own top padding.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.tips_header_amount),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    text = vm.totalAmount.toStringCurrencyWithSymbol(vm.currency),
                    color = if (vm.totalAmount.isGteZero(vm.currency)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.error,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }
    }
    // This Box is a sibling of the outer Row, not part of it, so the button comes after both
    // columns.
    if (vm.tipState == TipStateEnum.Pending && vm.tipConcept == TipConceptEnum.FromSale) {
        Box(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            OutlinedButton(
                text = stringResource(R.string.tips_action_reassign),
                onClick = onReassignRequest,
                icon = AriIcons.Icons.Outlined.Users.userChange
            )
        }
    }
}

/**
 * Lays out one tip on a single wide row split 3:2. The left part holds the concept line over a row
 * with the date and user labels, and the right part shows tip, retention and total as
 * right-aligned label-over-value columns, followed by the reassign button when it applies. For
 * example, if 1000 units of width remain after the five-step gap, the left part gets 600 and the
 * right part 400.
 */
@Composable
private fun TipsItemListExpanded(
    vm: TipVM,
    onReassignRequest: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(3f),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {
            val text = getText(vm.tipConcept, vm.orderNumber.ifNullOrBlankDash())
            Text(
                text = text
            )
            // The date and user labels sit side by side here instead of stacked, so on an expanded
            // screen they take one line.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val dateText = when (vm.tipState) {
                    TipStateEnum.Pending -> stringResource(R.string.tips_header_issue_date_pending, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
                    TipStateEnum.Paid -> stringResource(R.string.tips_header_issue_date_paid, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
                    TipStateEnum.Void -> stringResource(R.string.tips_header_issue_date_void, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
                    TipStateEnum.Reassigned -> stringResource(R.string.tips_header_issue_date_reassigned, vm.updateDate.toStringInFormat("dd/MM/yyyy hh:mm:ss aa").lowercase())
                }
                LabelValue(
                    value = dateText,
                    icon = AriIcons.Icons.Outlined.Time.clockSquare
                )
                if (vm.reassignedUser.isNotNull()) {
                    vm.reassignedUser?.let {
                        LabelValue(
                            value = stringResource(R.string.tips_concept_from_sale_reassigned_to, "${vm.reassignedUser!!.firstName} ${vm.reassignedUser!!.lastName}".trim()),
                            icon = AriIcons.Icons.Outlined.Users.user
                        )
                    }
                }
                if (vm.previousUser.isNotNull()) {
                    vm.previousUser?.let {
                        LabelValue(
                            value = stringResource(R.string.tips_concept_from_sale_reassigned_from, "${vm.previousUser!!.firstName} ${vm.previousUser!!.lastName}".trim()),
                            icon = AriIcons.Icons.Outlined.Users.user
                        )
                    }
                }
            }
        }
        // Inside the right part each amount column is weighted 1f, so the slots that are present
        // share its width equally.
        Row(
            modifier = Modifier.weight(2f),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            if (vm.tipAmount.different(0.0, vm.currency)) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = stringResource(R.string.tips_header_tip),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = vm.tipAmount.toStringCurrencyWithSymbol(vm.currency),
                        color = if (vm.tipAmount.isGteZero(vm.currency)) MaterialTheme.ariColorScheme.onSurface else MaterialTheme.ariColorScheme.error,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            } else {
                // Keeps the remaining columns aligned when there is no tip amount
                Spacer(modifier = Modifier.weight(1f))
            }
            // A zero retention leaves no placeholder, so the slot count changes. With tip,
            // retention and total present each slot takes a third of the width; without retention,
            // the tip (or its Spacer) and the total take half each.
            if (vm.retentionAmount.different(0.0, vm.currency)) {
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = stringResource(R.string.tips_header_retention),
                        color = MaterialTheme.ariColorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = vm.retentionAmount.toStringCurrencyWithSymbol(vm.currency),
                        color = if (vm.retentionAmount.isGteZero(vm.currency)) MaterialTheme.ariColorScheme.onSurface else MaterialTheme.ariColorScheme.error,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
            }
            // The total column is always present, as in the other layouts.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = stringResource(R.string.tips_header_amount),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.titleSmall,
                )
                Text(
                    text = vm.totalAmount.toStringCurrencyWithSymbol(vm.currency),
                    color = if (vm.totalAmount.isGteZero(vm.currency)) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.error,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // The button is the last child of the amount Row and has no weight, so Row measures it
            // first and the weighted columns split whatever width is left.
            if (vm.tipState == TipStateEnum.Pending && vm.tipConcept == TipConceptEnum.FromSale) {
                Box(
                    contentAlignment = Alignment.CenterEnd
                ) {
                    OutlinedButton(
                        text = stringResource(R.string.tips_action_reassign),
                        onClick = onReassignRequest,
                        icon = AriIcons.Icons.Outlined.Users.userChange
                    )
                }
            }
        }
    }
}

@Composable
private fun getText(tipConcept: TipConceptEnum, orderNumber: String): AnnotatedString = when (tipConcept) {
    TipConceptEnum.FromSale -> buildAnnotatedString {
        withStyle(style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.ariColorScheme.onSurfaceVariant).toSpanStyle()) {
            append(stringResource(id = R.string.tips_concept_from_sale))
        }
        // The parenthesized number is appended right after the label with no separator, so any
        // space before it has to come from the string resource.
        withStyle(style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.ariColorScheme.primary).toSpanStyle()) {
            append("($orderNumber)")
        }
    }

    // Return and ManualRegister show only their label. This when has no else branch either, so a
    // new TipConceptEnum value must be handled here before the code compiles.
    TipConceptEnum.Return -> buildAnnotatedString {
        withStyle(style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.ariColorScheme.onSurfaceVariant).toSpanStyle()) {
            append(stringResource(id = R.string.tips_concept_return))
        }
    }

    TipConceptEnum.ManualRegister -> buildAnnotatedString {
        withStyle(style = MaterialTheme.typography.labelLarge.copy(color = MaterialTheme.ariColorScheme.onSurfaceVariant).toSpanStyle()) {
            append(stringResource(id = R.string.tips_concept_manual_register))
        }
    }

}

/**
 * Each preview wraps an empty body in the preview container for its window size, so it shows the
 * container alone and not TipsScreen.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun TipsScreen_Compact_Preview() = PreviewCompactScreen {}

/**
 * Medium-width preview container in light portrait, with an empty body.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun TipsScreen_Medium_Preview() = PreviewMediumScreen {}

/**
 * Expanded-width preview container in light landscape, with an empty body.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun TipsScreen_Expanded_Preview() = PreviewExpandedScreen {}

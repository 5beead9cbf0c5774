/*
 * Renders the point-of-sale cash-flow screen: a header with the current cash total, an optional
 * national/foreign currency filter, and a paged set of cash-flow movements. CashFlowsScreen reads
 * everything from a CashFlowsVS state and reports user actions upward through three callbacks, so
 * it keeps no state of its own beyond remembered click lambdas and a scroll state. Each movement
 * is drawn either by ProductsItemGrid or by ProductsItemList, which picks one of three layouts
 * from the window size; every layout shows the same type tag, amount, concept, date, user and
 * optional note chip. The note text is built once in CashFlowsScreen and handed to each item as a
 * no-argument callback. Sample movements and four previews at the end cover compact and expanded
 * windows, with and without data.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.roundArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.roundArrowUp
import com.jalvovia.common.android.library.icons_compose.icons.outlined.notes.documentAdd
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.lockKeyhole
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.lockKeyholeUnlocked
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.cash_flow.R
import com.jalvovia.sale.pos.feature.cash_flow.presentation.model.CashFlowVM
import com.jalvovia.sale.pos.feature.cash_flow.presentation.viewmodel.viewstate.CashFlowsVS

import java.util.Calendar

/**
 * Sample movements used only by the previews below: one each of the Open, In and Out types, all in
 * Pen with no note, bank or account, so none of them shows the note chip. As a top-level val, the
 * list and its creation times are built once, when the file's class is first initialized, and not
 * on each recomposition.
 */
private val cashFlowsData = listOf(
    CashFlowVM(
        id = ObjectId().toHexString(),
        amount = Double.zero,
        currency = CurrencyEnum.Pen,
        cashFlowType = CashFlowTypeEnum.Open,
        cashFlowConceptType = CashFlowConceptTypeEnum.Open,
        userFirstName = "Carla Beatriz",
        userLastName = "Soto Vega",
        note = null,
        created = Calendar.getInstance().time,
        bank = null,
        accountNumber = null,
    ),
    CashFlowVM(
        id = ObjectId().toHexString(),
        amount = Double.ten,
        currency = CurrencyEnum.Pen,
        cashFlowType = CashFlowTypeEnum.In,
        cashFlowConceptType = CashFlowConceptTypeEnum.Sale,
        userFirstName = "Carla Beatriz",
        userLastName = "Soto Vega",
        note = null,
        created = Calendar.getInstance().time,
        bank = null,
        accountNumber = null,
    ),
    CashFlowVM(
        id = ObjectId().toHexString(),
        amount = Double.five,
        currency = CurrencyEnum.Pen,
        cashFlowType = CashFlowTypeEnum.Out,
        cashFlowConceptType = CashFlowConceptTypeEnum.DepositSafe,
        userFirstName = "Carla Beatriz",
        userLastName = "Soto Vega",
        note = null,
        created = Calendar.getInstance().time,
        bank = null,
        accountNumber = null,
    ),
)

/**
 * Stateless entry point whose caller owns the state. The filter chips only show a new selection
 * after the caller passes back a state whose currency has changed, because nothing here stores the
 * chosen currency.
 */
@Composable
fun CashFlowsScreen(
    uiState: CashFlowsVS,
    onCurrencyChange: (CurrencyEnum) -> Unit,
    loadMoreCashFlows: () -> Unit,
    onViewNoteRequest: (String) -> Unit,
) {
    // The context is read during composition because the note lambda runs later from a click
    // handler, outside composition, where stringResource cannot be called but context.getString
    // can.
    val context = LocalContext.current
    // Turns a movement into the text for its note and forwards it to onViewNoteRequest; the items
    // only get a no-argument wrapper around this lambda, bound to their own movement.
    val onViewNote = { cashFlowVM: CashFlowVM ->
        if (cashFlowVM.cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount) {
            // If either the bank or the account number is null, nothing is sent, so the click has
            // no effect for that movement.
            if (cashFlowVM.bank.isNotNull() && cashFlowVM.accountNumber.isNotNull()) {
                onViewNoteRequest.invoke(
                    context.getString(
                        R.string.cash_flows_note_bottom_sheet_deposit_bank,
                        cashFlowVM.bank.abbreviation,
                        cashFlowVM.accountNumber
                    )
                )
            }
        } else {
            // Every other concept forwards its note unchanged. A null note sends nothing, while a
            // blank note is still forwarded, although the item layouts hide the chip for blank
            // notes.
            cashFlowVM.note?.let(onViewNoteRequest)
        }
    }
    // Both a grid and a list renderer are passed, together with displayMode, loading and the
    // paging callback; which renderer is used and when loadMoreItems fires is decided inside
    // GridListPanel. The header amount follows the selected currency. With the preview state,
    // currency Pen equals currencyNational Pen, so amountNational is shown; any other currency
    // falls back to amountForeign.
    GridListPanel(
        items = uiState.cashFlows,
        contentGrid = { cashFlowVM ->
            ProductsItemGrid(
                vm = cashFlowVM,
                onViewNote = { onViewNote.invoke(cashFlowVM) }
            )
        },
        contentList = { cashFlowVM ->
            ProductsItemList(
                vm = cashFlowVM,
                onViewNote = { onViewNote.invoke(cashFlowVM) }
            )
        },
        headerContent = {
            CashFlowsSummaryScreen(
                amount = if (uiState.currency == uiState.currencyNational) uiState.amountNational else uiState.amountForeign,
                currency = uiState.currency
            )
        },
        overlayContent = if (uiState.biCurrencySales) {
            // The currency filter is offered only when biCurrencySales is true; otherwise null is
            // passed and the panel gets no overlay. The annotation makes the lambda composable so
            // it can call CashFlowsFilterScreen.
            @Composable {
                CashFlowsFilterScreen(
                    currencyNational = uiState.currencyNational,
                    currencyForeign = uiState.currencyForeign,
                    currency = uiState.currency,
                    onCurrencyChange = onCurrencyChange
                )
            }
        } else null,
        loading = uiState.loading,
        loadMoreItems = loadMoreCashFlows,
        displayMode = uiState.displayMode
    )
}

/**
 * Two filter chips, national first and foreign second, centered in a row that scrolls sideways
 * when the labels are wider than the screen.
 */
@Composable
private fun CashFlowsFilterScreen(
    currencyNational: CurrencyEnum,
    currencyForeign: CurrencyEnum,
    currency: CurrencyEnum,
    onCurrencyChange: (CurrencyEnum) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(MaterialTheme.ariPaddingScheme.card),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // A chip is selected when its currency equals the current one, so exactly one chip is lit
        // as long as the state's currency is one of the two.
        FilterChip(
            label = stringResource(currencyNational.baseName),
            selected = currency == currencyNational,
            onClick = remember(currencyNational, currency, onCurrencyChange) {
                {
                    // A click on the already selected chip is ignored, so onCurrencyChange fires
                    // only on a real switch. The remember is keyed on currency because this lambda
                    // captures it; without that key the lambda would keep comparing against the
                    // first selection.
                    if (currency != currencyNational) {
                        onCurrencyChange(currencyNational)
                    }
                }
            })
        Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
        // Mirrors the national chip for the foreign currency; if both enums were the same value,
        // both chips would show as selected and neither would ever call back.
        FilterChip(
            label = stringResource(currencyForeign.baseName),
            selected = currency == currencyForeign,
            onClick = remember(currencyForeign, currency, onCurrencyChange) {
                {
                    if (currency != currencyForeign) {
                        onCurrencyChange(currencyForeign)
                    }
                }
            })
    }
}

/**
 * Header block with a centered label above the amount, which is formatted with the given
 * currency's symbol. The amount is whichever total the caller picked for the selected currency.
 */
@Composable
private fun CashFlowsSummaryScreen(
    amount: Double,
    currency: CurrencyEnum,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.cash_flows_current_cash),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            text = amount.toStringCurrencyWithSymbol(currency),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineMedium
        )
    }
}

/**
 * Card layout that emits three Rows directly, with no wrapping Column, so how they stack depends
 * on the container GridListPanel gives the item content. The rows hold the type tag and amount,
 * then the concept, date and note chip, and then the user's name. ProductsItemList also reuses
 * this layout for compact windows.
 */
@Composable
private fun ProductsItemGrid(
    vm: CashFlowVM,
    onViewNote: () -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tag maps each type to a status color and an icon: In is success with an up arrow,
        // Out is error with a down arrow, Open is safe with an open lock, and Close is alert with
        // a closed lock.
        Tag(
            stringResource(vm.cashFlowType.baseName),
            colorStatus = when (vm.cashFlowType) {
                CashFlowTypeEnum.In -> ColorStatusDefault.Success.colorStatus()
                CashFlowTypeEnum.Out -> ColorStatusDefault.Error.colorStatus()
                CashFlowTypeEnum.Open -> ColorStatusDefault.Safe.colorStatus()
                CashFlowTypeEnum.Close -> ColorStatusDefault.Alert.colorStatus()
            },
            icon = when (vm.cashFlowType) {
                CashFlowTypeEnum.In -> AriIcons.Icons.Outlined.Arrows.roundArrowUp
                CashFlowTypeEnum.Out -> AriIcons.Icons.Outlined.Arrows.roundArrowDown
                CashFlowTypeEnum.Open -> AriIcons.Icons.Outlined.Security.lockKeyholeUnlocked
                CashFlowTypeEnum.Close -> AriIcons.Icons.Outlined.Security.lockKeyhole
            }
        )
        // Outflows use the error color and every other type uses primary. The full-width,
        // end-aligned text sits at the right of the row, and one line keeps a long amount from
        // wrapping.
        Text(
            text = vm.amount.toStringCurrencyWithSymbol(vm.currency),
            modifier = Modifier.fillMaxWidth(),
            color = if (vm.cashFlowType == CashFlowTypeEnum.Out) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.End,
            maxLines = Int.one,
            style = MaterialTheme.typography.titleSmall
        )
    }
    Row(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalAlignment = Alignment.Top
    ) {
        // Weight one gives this column all the width the note chip leaves over, which keeps the
        // chip at the right end of the row.
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start
        ) {
            // The concept label appears only for In and Out; Open and Close movements show just
            // the date in this column.
            if (vm.cashFlowType == CashFlowTypeEnum.In || vm.cashFlowType == CashFlowTypeEnum.Out) {
                Text(
                    stringResource(vm.cashFlowConceptType.baseName),
                    color = MaterialTheme.ariColorScheme.primary,
                    maxLines = Int.one,
                    style = MaterialTheme.typography.labelLarge
                )
            }
            LabelValue(
                value = vm.created.toStringInFormat("dd/MM/yyyy HH:mm"),
                icon = AriIcons.Icons.Outlined.Time.clockSquare
            )
        }
        // The chip appears for a non-blank note of any concept, or for a bank-account deposit that
        // has both a bank and an account number. The same test is repeated in the medium and
        // expanded layouts.
        if (vm.note.isNotNullOrBlank()
            || (vm.cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount && vm.bank.isNotNull() && vm.accountNumber.isNotNull()))
            AssistChip(
                onClick = onViewNote,
                label = stringResource(R.string.cash_flows_show_note),
                leadingIcon = AriIcons.Icons.Outlined.Notes.documentAdd
            )
    }
    Row(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // First and last name joined with one space; for example, first "A B" and last "C D" give
        // "A B C D".
        LabelValue(
            value = String.format("%1\$s %2\$s", vm.userFirstName, vm.userLastName),
            icon = AriIcons.Icons.Outlined.Users.user
        )
    }
}

/**
 * Chooses the list layout from the theme's window size. Compact reuses the grid card, Medium uses
 * two rows, and any other size gets the single-row expanded layout.
 */
@Composable
private fun ProductsItemList(
    vm: CashFlowVM,
    onViewNote: () -> Unit,
) {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> ProductsItemGrid(vm, onViewNote)
        WindowSizeEnum.Medium -> ProductsItemListMedium(vm, onViewNote)
        else -> ProductsItemListExpanded(vm, onViewNote)
    }
}

/**
 * Two-row list layout: the tag, the optional concept and a right-aligned amount on top, then the
 * date, user and note chip below.
 */
@Composable
private fun ProductsItemListMedium(
    vm: CashFlowVM,
    onViewNote: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Tag(
            stringResource(vm.cashFlowType.baseName),
            colorStatus = when (vm.cashFlowType) {
                CashFlowTypeEnum.In -> ColorStatusDefault.Success.colorStatus()
                CashFlowTypeEnum.Out -> ColorStatusDefault.Error.colorStatus()
                CashFlowTypeEnum.Open -> ColorStatusDefault.Safe.colorStatus()
                CashFlowTypeEnum.Close -> ColorStatusDefault.Alert.colorStatus()
            },
            icon = when (vm.cashFlowType) {
                CashFlowTypeEnum.In -> AriIcons.Icons.Outlined.Arrows.roundArrowUp
                CashFlowTypeEnum.Out -> AriIcons.Icons.Outlined.Arrows.roundArrowDown
                CashFlowTypeEnum.Open -> AriIcons.Icons.Outlined.Security.lockKeyholeUnlocked
                CashFlowTypeEnum.Close -> AriIcons.Icons.Outlined.Security.lockKeyhole
            }
        )
        // As in the grid card, only In and Out movements show their concept next to the tag.
        if (vm.cashFlowType == CashFlowTypeEnum.In || vm.cashFlowType == CashFlowTypeEnum.Out) {
            Text(
                stringResource(vm.cashFlowConceptType.baseName),
                color = MaterialTheme.ariColorScheme.primary,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge
            )
        }
        // Weight one makes the amount take the width left after the tag and the concept, and end
        // alignment pushes it to the right edge.
        Text(
            text = vm.amount.toStringCurrencyWithSymbol(vm.currency),
            modifier = Modifier.weight(Float.one),
            color = if (vm.cashFlowType == CashFlowTypeEnum.Out) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.End,
            maxLines = Int.one,
            style = MaterialTheme.typography.titleSmall
        )
    }
    // The second row lines up the date, the user and the optional chip side by side at their
    // natural widths.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LabelValue(
            value = vm.created.toStringInFormat("dd/MM/yyyy HH:mm"),
            icon = AriIcons.Icons.Outlined.Time.clockSquare
        )
        LabelValue(
            value = String.format("%1\$s %2\$s", vm.userFirstName, vm.userLastName),
            icon = AriIcons.Icons.Outlined.Users.user
        )
        // The chip condition is the same as in the grid card, so a movement offers a note in every
        // layout or in none.
        if (vm.note.isNotNullOrBlank()
            || (vm.cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount && vm.bank.isNotNull() && vm.accountNumber.isNotNull()))
            AssistChip(
                onClick = onViewNote,
                label = stringResource(R.string.cash_flows_show_note),
                leadingIcon = AriIcons.Icons.Outlined.Notes.documentAdd
            )
    }
}

/**
 * Single-row layout for wide windows, in this order: tag, concept, date, user, note chip and
 * finally the amount.
 */
@Composable
private fun ProductsItemListExpanded(
    vm: CashFlowVM,
    onViewNote: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Tag(
            stringResource(vm.cashFlowType.baseName),
            colorStatus = when (vm.cashFlowType) {
                CashFlowTypeEnum.In -> ColorStatusDefault.Success.colorStatus()
                CashFlowTypeEnum.Out -> ColorStatusDefault.Error.colorStatus()
                CashFlowTypeEnum.Open -> ColorStatusDefault.Safe.colorStatus()
                CashFlowTypeEnum.Close -> ColorStatusDefault.Alert.colorStatus()
            },
            icon = when (vm.cashFlowType) {
                CashFlowTypeEnum.In -> AriIcons.Icons.Outlined.Arrows.roundArrowUp
                CashFlowTypeEnum.Out -> AriIcons.Icons.Outlined.Arrows.roundArrowDown
                CashFlowTypeEnum.Open -> AriIcons.Icons.Outlined.Security.lockKeyholeUnlocked
                CashFlowTypeEnum.Close -> AriIcons.Icons.Outlined.Security.lockKeyhole
            }
        )
        if (vm.cashFlowType == CashFlowTypeEnum.In || vm.cashFlowType == CashFlowTypeEnum.Out) {
            Text(
                stringResource(vm.cashFlowConceptType.baseName),
                color = MaterialTheme.ariColorScheme.primary,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge
            )
        }
        LabelValue(
            value = vm.created.toStringInFormat("dd/MM/yyyy HH:mm"),
            icon = AriIcons.Icons.Outlined.Time.clockSquare
        )
        LabelValue(
            value = String.format("%1\$s %2\$s", vm.userFirstName, vm.userLastName),
            icon = AriIcons.Icons.Outlined.Users.user
        )
        // The chip test matches the other layouts, so the chip appears here only when at least one
        // of the two conditions holds.
        if (vm.note.isNotNullOrBlank() || (
                    vm.cashFlowConceptType == CashFlowConceptTypeEnum.DepositBankAccount
                            && vm.bank.isNotNull()
                            && vm.accountNumber.isNotNull())
        )
            AssistChip(
                onClick = onViewNote,
                label = stringResource(R.string.cash_flows_show_note),
                leadingIcon = AriIcons.Icons.Outlined.Notes.documentAdd
            )
        // Placed last with weight one, so it takes all leftover width and its end alignment keeps
        // the figure flush right while the earlier items keep their natural widths.
        Text(
            text = vm.amount.toStringCurrencyWithSymbol(vm.currency),
            modifier = Modifier.weight(Float.one),
            color = if (vm.cashFlowType == CashFlowTypeEnum.Out) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.End,
            maxLines = Int.one,
            style = MaterialTheme.typography.titleSmall
        )
    }
}

// region #Preview
@PreviewNoUiCompactPortrait
@Composable
private fun CashFlowsScreen_Compact_Preview() {
    // Compact preview with the sample movements. biCurrencySales shows the filter, and currency
    // Pen matches the national currency, so the header shows amountNational, computed as
    // Double.ten times Double.ten.
    AriTheme(WindowSizeEnum.Compact) {
        CashFlowsScreen(
            uiState = CashFlowsVS(
                currencyNational = CurrencyEnum.Pen,
                currencyForeign = CurrencyEnum.Usd,
                loading = false,
                displayMode = DisplayModeEnum.Grid,
                biCurrencySales = true,
                amountNational = Double.ten * Double.ten,
                amountForeign = Double.ten,
                currency = CurrencyEnum.Pen,
                cashFlows = cashFlowsData
            ),
            onCurrencyChange = {},
            onViewNoteRequest = {},
            loadMoreCashFlows = {}
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CashFlowsScreen_Expanded_Preview() {
    // Same state under an expanded window; displayMode stays Grid, so GridListPanel decides which
    // renderer actually appears.
    AriTheme(WindowSizeEnum.Expanded) {
        CashFlowsScreen(
            uiState = CashFlowsVS(
                currencyNational = CurrencyEnum.Pen,
                currencyForeign = CurrencyEnum.Usd,
                loading = false,
                displayMode = DisplayModeEnum.Grid,
                biCurrencySales = true,
                amountNational = Double.ten * Double.ten,
                amountForeign = Double.ten,
                currency = CurrencyEnum.Pen,
                cashFlows = cashFlowsData
            ),
            onCurrencyChange = {},
            onViewNoteRequest = {},
            loadMoreCashFlows = {}
        )
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun CashFlowsScreen_Compact_Empty_Preview() {
    // Empty state with no movements and zero totals, showing the header and the panel before any
    // data arrives.
    AriTheme(WindowSizeEnum.Compact) {
        CashFlowsScreen(
            uiState = CashFlowsVS(
                currencyNational = CurrencyEnum.Pen,
                currencyForeign = CurrencyEnum.Usd,
                loading = false,
                displayMode = DisplayModeEnum.Grid,
                biCurrencySales = true,
                amountNational = Double.zero,
                amountForeign = Double.zero,
                currency = CurrencyEnum.Pen,
                cashFlows = emptyList()
            ),
            onCurrencyChange = {},
            onViewNoteRequest = {},
            loadMoreCashFlows = {}
        )
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CashFlowsScreen_Expanded_Empty_Preview() {
    // Expanded version of the empty state, with the same zero totals and empty list.
    AriTheme(WindowSizeEnum.Expanded) {
        CashFlowsScreen(
            uiState = CashFlowsVS(
                currencyNational = CurrencyEnum.Pen,
                currencyForeign = CurrencyEnum.Usd,
                loading = false,
                displayMode = DisplayModeEnum.Grid,
                biCurrencySales = true,
                amountNational = Double.zero,
                amountForeign = Double.zero,
                currency = CurrencyEnum.Pen,
                cashFlows = emptyList()
            ),
            onCurrencyChange = {},
            onViewNoteRequest = {},
            loadMoreCashFlows = {}
        )
    }
}
// endregion

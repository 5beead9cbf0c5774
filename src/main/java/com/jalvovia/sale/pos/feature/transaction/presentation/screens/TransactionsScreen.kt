/*
 * Shows a paged list of payment transactions, with a chip naming the selected date period as its
 * header, laid out for compact, medium and expanded windows. TransactionsScreen passes
 * uiState.transactions to GridListPanel along with a grid item builder, a list item builder and
 * the filter chip. Both callbacks go through unchanged, so the caller handles loading more pages
 * and picking new dates. The list builder chooses one of three layouts from
 * MaterialTheme.windowSize and reuses the grid card on compact screens. Every item layout follows
 * one rule: a Void transaction paints each icon, label and value in the error color and adds a
 * void tag.
 */
package com.jalvovia.sale.pos.feature.transaction.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.card
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.codeScan
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.styles_compose.R as CoreLocalization
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.transaction.R
import com.jalvovia.sale.pos.feature.transaction.presentation.model.TransactionsVM
import com.jalvovia.sale.pos.feature.transaction.presentation.viewmodel.viewstate.TransactionsVS
import java.util.Calendar
import java.util.Date

/**
 * Stateless entry point. Everything drawn comes from uiState, and both user actions leave through
 * the lambdas, so the only way to change what is shown is a new uiState. loadMoreTransactions goes
 * to GridListPanel as loadMoreItems, and GridListPanel decides when it fires.
 */
@Composable
fun TransactionsScreen(
    uiState: TransactionsVS,
    loadMoreTransactions: () -> Unit,
    onChangeDateRequest: () -> Unit,
) {
    // Both grid and list content are supplied. uiState.displayMode decides which one GridListPanel
    // draws, so both must stay valid for any transaction. Each receives only the transaction.
    GridListPanel(
        items = uiState.transactions,
        displayMode = uiState.displayMode,
        loadMoreItems = loadMoreTransactions,
        contentGrid = { transaction ->
            TransactionsItemGrid(transaction)
        },
        contentList = { transaction ->
            TransactionsItemList(transaction)
        },
        headerContent = {
            TransactionsFilterScreen(
                dateRangeType = uiState.dateRangeType,
                startDate = uiState.startDate,
                endDate = uiState.endDate,
                onChangeDateRequest = onChangeDateRequest,
            )
        },
    )
}

/**
 * Builds the label that names the selected period and shows it on a chip. A tap only calls
 * onChangeDateRequest; this composable changes no dates itself. All of these values are worked out
 * again on each recomposition from the parameters, because nothing here is remembered.
 */
@Composable
private fun TransactionsFilterScreen(
    dateRangeType: DateRangeTypeEnum,
    startDate: Date,
    endDate: Date,
    onChangeDateRequest: () -> Unit,
) {
    // Last instant that still belongs to the range
    val endDateAux = Calendar.getInstance().also { calendar ->
        calendar.time = endDate
        // Calendar.add with a negative amount rolls back across second, minute, hour and day
        // boundaries. An endDate that sits exactly on a midnight therefore lands on the previous
        // calendar day, and the range label names that day instead of the next one.
        calendar.add(Calendar.MILLISECOND, -Int.one)
    }
    // Read once because the same pattern formats the start date in every branch and the end date
    // in the range branch. stringResource is composable, so it has to be resolved here during
    // composition.
    val dateFormatDayWithMonth = stringResource(CoreLocalization.string.date_format_day_with_month)
    // Only DateRangeTypeEnum.Day is matched by name. Every other range type goes through the else
    // branch, which can still fall back to the single-day label.
    val textPeriod = when (dateRangeType) {
        DateRangeTypeEnum.Day -> {
            // For Day the label uses startDate alone and never reads endDate, so a Day range
            // always prints exactly one date.
            stringResource(
                CoreLocalization.string.date_format_period_day,
                startDate.toStringInFormat(dateFormatDayWithMonth)
            )
        }
        else -> {
            // Both ends are reduced to a day-level value so that a range that starts and ends
            // within one calendar day is labelled like a Day range. toStartOfDay is called for its
            // effect on the calendar and its return value is dropped, so the comparison below
            // relies on it changing the calendar in place.
            val startDateAuxCalendar = Calendar.getInstance().also {
                it.time = startDate
                it.toStartOfDay()
            }
            // This copy of endDate goes through discountMilliseconds rather than the explicit
            // Calendar.add used for endDateAux. Neither call's return value is kept; only the
            // mutated calendar matters.
            val endDateAuxCalendar = Calendar.getInstance().also {
                it.time = endDate
                // The order is fixed: discountMilliseconds works on the full endDate timestamp,
                // and only afterwards is the result reduced by toStartOfDay.
                it.discountMilliseconds()
                it.toStartOfDay()
            }
            // The label collapses to one date only when both calendars hold the very same
            // millisecond value. For example, a start at 09:15 and an end at 17:40 on the same day
            // both reduce to that day's start, the difference is 0, and one date is shown. A start
            // on the previous day leaves a difference of a whole day, so the range label is used
            // instead.
            if ((startDateAuxCalendar.timeInMillis - endDateAuxCalendar.timeInMillis).isZero()) {
                // Same single-day resource and argument as the Day branch, so a custom range that
                // covers one day reads exactly like a Day range.
                stringResource(
                    CoreLocalization.string.date_format_period_day,
                    startDate.toStringInFormat(dateFormatDayWithMonth)
                )
            } else {
                // The range resource takes two arguments in this order: the untouched startDate,
                // then endDateAux, the stepped-back end computed before the when. Both are
                // formatted with dateFormatDayWithMonth. endDateAux is read only here.
                stringResource(
                    CoreLocalization.string.date_format_period_range,
                    startDate.toStringInFormat(dateFormatDayWithMonth), endDateAux.time
                        .toStringInFormat(dateFormatDayWithMonth)
                )
            }
        }
    }
    // Vertical padding is the same on every window size.
    val paddingVertical = MaterialTheme.ariPaddingScheme.four
    // Only the horizontal inset widens, from four to seven on the padding scale, and only for
    // Expanded. Compact, Medium and any other size share four.
    val paddingHorizontal = when (MaterialTheme.windowSize) {
        WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.seven
        else -> MaterialTheme.ariPaddingScheme.four
    }
    // enabled is fixed to true, so the chip reacts to taps in every state. The label is the text
    // computed above and the calendar icon never changes.
    AssistChip(
        onClick = onChangeDateRequest,
        label = textPeriod,
        modifier = Modifier.padding(horizontal = paddingHorizontal, vertical = paddingVertical),
        leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
        enabled = true,
    )
}

/**
 * Card layout for one transaction, also used as the compact list row. It emits a Row, a LabelValue
 * and four more Rows straight into the caller's content slot, without a Column of its own. The top
 * paddings supply the only gaps between them: three before the date, the authorization code and
 * the total, and two before the tip and the amount.
 */
@Composable
internal fun TransactionsItemGrid(
    transaction: TransactionsVM,
) {
    // SpaceBetween splits the header. The payment icon and card mask sit at the start, and the
    // void tag, when there is one, is pushed to the far end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This inner row keeps the icon and card mask together with a fixed gap of three, whatever
        // width the outer row has.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon image depends only on paymentMethod and its tint only on
            // paymentTransactionType, so the two vary independently.
            Icon(
                imageVector = when (transaction.paymentMethod) {
                    // Only Card is matched. Every other payment method falls to the code-scan
                    // icon.
                    PaymentMethodEnum.Card -> AriIcons.Icons.Outlined.Money.card
                    else -> AriIcons.Icons.Outlined.Security.codeScan
                },
                tint = when (transaction.paymentTransactionType) {
                    // This Void check recurs for every colored element in all three layouts. Any
                    // other transaction type, Purchase included, gets the normal color, so a new
                    // type that should look like a void must be added to each of these when
                    // expressions.
                    PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                    else -> MaterialTheme.ariColorScheme.primary
                },
            )
            // The card mask is printed exactly as stored in the model; no masking or formatting
            // happens here.
            Text(
                text = transaction.cardMask,
                style = MaterialTheme.typography.titleSmall,
                color = when (transaction.paymentTransactionType) {
                    PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                    else -> MaterialTheme.ariColorScheme.onSurfaceVariant
                },
            )
        }
        // Used as a statement: only Void adds a tag and every other type adds nothing, so the
        // header is wider for void items.
        when (transaction.paymentTransactionType) {
            PaymentTransactionTypeEnum.Void -> Tag(stringResource(R.string.transactions_void), ColorStatusDefault.Error.colorStatus())
            else -> Unit
        }
    }
    // issueDate uses toStringInFormat's default pattern, unlike the chip, which passes
    // dateFormatDayWithMonth. error is true exactly when the transaction is Void, matching the
    // color rule used elsewhere.
    LabelValue(
        value = transaction.issueDate.toStringInFormat(),
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
        icon = AriIcons.Icons.Outlined.Time.clockSquare,
        error = transaction.paymentTransactionType == PaymentTransactionTypeEnum.Void
    )
    // Each detail row pairs a label with a value. The label takes all leftover width through
    // weight, and the value keeps its natural width at the end edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.ariPaddingScheme.three),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Because this label is the weighted child, the Row measures the value first and gives the
        // label what remains. A long value therefore narrows the label instead of being cut off.
        Text(
            text = stringResource(R.string.transactions_authorization_code),
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.bodyMedium,
            color = when (transaction.paymentTransactionType) {
                PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.onSurface
            },
        )
        // The authorization code is shown verbatim from the model.
        Text(
            text = transaction.authorizationCode,
            style = MaterialTheme.typography.bodyMedium,
            color = when (transaction.paymentTransactionType) {
                PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.onSurface
            },
        )
    }
    // The tip row sits closer to the row above it (two) than the authorization row does to the
    // date (three).
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.ariPaddingScheme.two),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Same label and value pattern as the authorization row, in bodyMedium and onSurface for
        // non-void items.
        Text(
            text = stringResource(R.string.transactions_tip),
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.bodyMedium,
            color = when (transaction.paymentTransactionType) {
                PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.onSurface
            },
        )
        // tip, amount and total are each formatted with the transaction's own currency, not a
        // screen-wide one, so items in different currencies can share one list.
        Text(
            text = transaction.tip.toStringCurrencyWithSymbol(transaction.currency),
            style = MaterialTheme.typography.bodyMedium,
            color = when (transaction.paymentTransactionType) {
                PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.onSurface
            },
        )
    }
    // The amount row mirrors the tip row, with the same spacing, style and colors.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.ariPaddingScheme.two),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.transactions_amount),
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.bodyMedium,
            color = when (transaction.paymentTransactionType) {
                PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.onSurface
            },
        )
        // amount gets its symbol from the same transaction.currency as tip, so both figures always
        // show the same currency.
        Text(
            text = transaction.amount.toStringCurrencyWithSymbol(transaction.currency),
            style = MaterialTheme.typography.bodyMedium,
            color = when (transaction.paymentTransactionType) {
                PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.onSurface
            },
        )
    }
    // The total row stands apart from the others: top padding three instead of two, titleSmall
    // instead of bodyMedium, and primary instead of onSurface for non-void items.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = MaterialTheme.ariPaddingScheme.three),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label and the value share the total's styling, so the row reads as one emphasised
        // line.
        Text(
            text = stringResource(R.string.transactions_total),
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.titleSmall,
            color = when (transaction.paymentTransactionType) {
                PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.primary
            },
        )
        // total is read from the model and not computed from amount and tip here. The sample data
        // passes no total, so the figure shown comes from TransactionsVM.
        Text(
            text = transaction.total.toStringCurrencyWithSymbol(transaction.currency),
            style = MaterialTheme.typography.titleSmall,
            color = when (transaction.paymentTransactionType) {
                PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                else -> MaterialTheme.ariColorScheme.primary
            },
        )
    }
}

/**
 * Picks the list row layout from MaterialTheme.windowSize at composition. The result for a given
 * transaction changes with the window size, and not with the transaction.
 */
@Composable
internal fun TransactionsItemList(
    transaction: TransactionsVM,
) {
    // Three outcomes: Compact reuses the grid card, Medium has its own two-column row, and every
    // other size, Expanded included, uses the expanded row.
    when (MaterialTheme.windowSize) {
        // The compact list row is therefore identical to the grid card, and any edit to
        // TransactionsItemGrid shows up in both display modes on compact screens.
        WindowSizeEnum.Compact -> TransactionsItemGrid(transaction)
        WindowSizeEnum.Medium -> TransactionsItemListMedium(transaction)
        else -> TransactionsItemListExpanded(transaction)
    }
}

/**
 * Two-column row for medium widths. The left column holds identity (icon, card mask, void tag,
 * date) and the right column holds the money rows.
 */
@Composable
private fun TransactionsItemListMedium(
    transaction: TransactionsVM,
) {
    // Both columns have weight one, so each gets half of the width left after the gap of five. Top
    // alignment keeps them flush at the top even though the money column is usually taller.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        verticalAlignment = Alignment.Top,
    ) {
        // The identity column spaces its children by three through spacedBy, which stands in for
        // the top padding the grid card puts before the date.
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start,
        ) {
            // Unlike the grid card, this header uses spacedBy and not SpaceBetween, so the void
            // tag follows right after the card mask instead of sitting at the far end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same icon rules as the grid card: Card selects the card icon, and Void selects
                // the error tint.
                Icon(
                    imageVector = when (transaction.paymentMethod) {
                        PaymentMethodEnum.Card -> AriIcons.Icons.Outlined.Money.card
                        else -> AriIcons.Icons.Outlined.Security.codeScan
                    },
                    tint = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.primary
                    },
                )
                // The card mask keeps titleSmall and onSurfaceVariant for non-void items, matching
                // the grid card.
                Text(
                    text = transaction.cardMask,
                    style = MaterialTheme.typography.titleSmall,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurfaceVariant
                    },
                )
                // The tag is added only for Void, as the last child of the header row.
                when (transaction.paymentTransactionType) {
                    PaymentTransactionTypeEnum.Void -> Tag(stringResource(R.string.transactions_void), ColorStatusDefault.Error.colorStatus())
                    else -> Unit
                }
            }
            // This call passes no modifier, because the column's spacing already separates the
            // date from the header.
            LabelValue(
                value = transaction.issueDate.toStringInFormat(),
                icon = AriIcons.Icons.Outlined.Time.clockSquare,
                error = transaction.paymentTransactionType == PaymentTransactionTypeEnum.Void
            )
        }
        // The money column spaces its rows by two, and the total row adds its own top padding of
        // two. The total therefore stands further from the amount (four) than the other rows stand
        // from each other (two).
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.Start,
        ) {
            // The rows below keep the same order as the grid card: authorization code, tip,
            // amount, total.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.transactions_authorization_code),
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
                Text(
                    text = transaction.authorizationCode,
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
            }
            // The tip row has no padding of its own here; the column's spacing alone separates it.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.transactions_tip),
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
                Text(
                    text = transaction.tip.toStringCurrencyWithSymbol(transaction.currency),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
            }
            // The amount row follows the same weighted-label pattern, so the value stays on the
            // column's end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.transactions_amount),
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
                // Formatted with transaction.currency, like every money value on this screen.
                Text(
                    text = transaction.amount.toStringCurrencyWithSymbol(transaction.currency),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
            }
            // The only row in this column with extra top padding, which sets the total apart from
            // the other figures.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.ariPaddingScheme.two),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // titleSmall and primary here set the total label apart from the bodyMedium rows
                // above it.
                Text(
                    text = stringResource(R.string.transactions_total),
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.titleSmall,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.primary
                    },
                )
                // total is shown as provided by the model, with no arithmetic on this screen.
                Text(
                    text = transaction.total.toStringCurrencyWithSymbol(transaction.currency),
                    style = MaterialTheme.typography.titleSmall,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.primary
                    },
                )
            }
        }
    }
}

/**
 * Used for every window size other than Compact and Medium. Its tree matches
 * TransactionsItemListMedium element for element, so a change meant for both list layouts has to
 * be made in both, and in TransactionsItemGrid too if compact rows should follow.
 */
@Composable
private fun TransactionsItemListExpanded(
    transaction: TransactionsVM,
) {
    // Two equal-weight columns with a gap of five, aligned at the top, as in the medium layout.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        verticalAlignment = Alignment.Top,
    ) {
        // The identity column: icon, card mask and optional void tag in one row, with the date
        // below it at a spacing of three.
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.Start,
        ) {
            // The void tag follows the card mask in this spaced row instead of being pushed to the
            // far end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Card selects the card icon and any other method selects code-scan. Void selects
                // the error tint.
                Icon(
                    imageVector = when (transaction.paymentMethod) {
                        PaymentMethodEnum.Card -> AriIcons.Icons.Outlined.Money.card
                        else -> AriIcons.Icons.Outlined.Security.codeScan
                    },
                    tint = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.primary
                    },
                )
                Text(
                    text = transaction.cardMask,
                    style = MaterialTheme.typography.titleSmall,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurfaceVariant
                    },
                )
                // Only Void adds the tag; other types leave the header with just the icon and
                // mask.
                when (transaction.paymentTransactionType) {
                    PaymentTransactionTypeEnum.Void -> Tag(stringResource(R.string.transactions_void), ColorStatusDefault.Error.colorStatus())
                    else -> Unit
                }
            }
            // error follows the same Void test as the surrounding colors, so the date is styled
            // like the rest of the item.
            LabelValue(
                value = transaction.issueDate.toStringInFormat(),
                icon = AriIcons.Icons.Outlined.Time.clockSquare,
                error = transaction.paymentTransactionType == PaymentTransactionTypeEnum.Void
            )
        }
        // The money column spaces its rows by two, and the total row below adds two more on top.
        Column(
            modifier = Modifier.weight(Float.one),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.Start,
        ) {
            // The authorization code row uses the weighted label, with the value kept at its
            // natural width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.transactions_authorization_code),
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
                Text(
                    text = transaction.authorizationCode,
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
            }
            // Tip is formatted with the item's currency.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.transactions_tip),
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
                Text(
                    text = transaction.tip.toStringCurrencyWithSymbol(transaction.currency),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
            }
            // Amount is formatted with the same currency as tip and total.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.transactions_amount),
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
                Text(
                    text = transaction.amount.toStringCurrencyWithSymbol(transaction.currency),
                    style = MaterialTheme.typography.bodyMedium,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.onSurface
                    },
                )
            }
            // The total row gets extra top padding and titleSmall styling, as in the other two
            // layouts.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = MaterialTheme.ariPaddingScheme.two),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.transactions_total),
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.titleSmall,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.primary
                    },
                )
                // Void turns the total error-colored; otherwise it is primary, like its label.
                Text(
                    text = transaction.total.toStringCurrencyWithSymbol(transaction.currency),
                    style = MaterialTheme.typography.titleSmall,
                    color = when (transaction.paymentTransactionType) {
                        PaymentTransactionTypeEnum.Void -> MaterialTheme.ariColorScheme.error
                        else -> MaterialTheme.ariColorScheme.primary
                    },
                )
            }
        }
    }
}

/**
 * Each preview builds TransactionsVS with only the sample list, so display mode, range type and
 * dates come from TransactionsVS's own defaults. The callbacks are empty, so paging and the chip
 * do nothing here.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun TransactionsScreen_Compact_Preview() {
    // Runs the real TransactionsScreen inside the compact preview host. Which item layout appears
    // depends on the window size that host provides and on the default displayMode.
    PreviewCompactScreen(
        content = {
            TransactionsScreen(
                uiState = TransactionsVS(
                    transactions = transactionsData,
                ),
                loadMoreTransactions = {},
                onChangeDateRequest = {},
            )
        },
    )
}

/**
 * Same screen and data as the compact preview, paired with the medium preview annotation.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun TransactionsScreen_Medium_Preview() {
    // Under a Medium window size the list mode would use TransactionsItemListMedium, while grid
    // mode would still use the grid card.
    PreviewMediumScreen(
        content = {
            TransactionsScreen(
                uiState = TransactionsVS(
                    transactions = transactionsData,
                ),
                loadMoreTransactions = {},
                onChangeDateRequest = {},
            )
        },
    )
}

/**
 * Landscape expanded preview of the same screen and data.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun TransactionsScreen_Expanded_Preview() {
    // Every window size other than Compact and Medium falls to TransactionsItemListExpanded, so
    // this host exercises that branch when the list mode is shown.
    PreviewExpandedScreen(
        content = {
            TransactionsScreen(
                uiState = TransactionsVS(
                    transactions = transactionsData,
                ),
                loadMoreTransactions = {},
                onChangeDateRequest = {},
            )
        },
    )
}

/**
 * Eight sample transactions alternating Purchase and Void, so every preview shows the normal and
 * the error styling side by side. As a top-level property, the list is built once; each id is a
 * fresh ObjectId hex string and each issueDate is the time of that initialization. paymentMethod
 * and total are not passed, so they take whatever TransactionsVM supplies, and the icon shown
 * follows from that.
 */
internal val transactionsData = listOf(
    TransactionsVM(
        id = ObjectId().toHexString(),
        amount = 10.0,
        tip = 1.0,
        cardMask = "4444****5555",
        paymentTransactionType = PaymentTransactionTypeEnum.Purchase,
        authorizationCode = "1235",
        currency = CurrencyEnum.Pen,
        issueDate = Calendar.getInstance().time
    ),
    TransactionsVM(
        id = ObjectId().toHexString(),
        amount = 10.0,
        tip = 1.0,
        cardMask = "4444****5555",
        paymentTransactionType = PaymentTransactionTypeEnum.Void,
        authorizationCode = "1235",
        currency = CurrencyEnum.Pen,
        issueDate = Calendar.getInstance().time
    ),
    TransactionsVM(
        id = ObjectId().toHexString(),
        amount = 10.0,
        tip = 1.0,
        cardMask = "4444****5555",
        paymentTransactionType = PaymentTransactionTypeEnum.Purchase,
        authorizationCode = "1235",
        currency = CurrencyEnum.Pen,
        issueDate = Calendar.getInstance().time
    ),
    TransactionsVM(
        id = ObjectId().toHexString(),
        amount = 10.0,
        tip = 1.0,
        cardMask = "4444****5555",
        paymentTransactionType = PaymentTransactionTypeEnum.Void,
        authorizationCode = "1235",
        currency = CurrencyEnum.Pen,
        issueDate = Calendar.getInstance().time
    ),
    TransactionsVM(
        id = ObjectId().toHexString(),
        amount = 10.0,
        tip = 1.0,
        cardMask = "4444****5555",
        paymentTransactionType = PaymentTransactionTypeEnum.Purchase,
        authorizationCode = "1235",
        currency = CurrencyEnum.Pen,
        issueDate = Calendar.getInstance().time
    ),
    TransactionsVM(
        id = ObjectId().toHexString(),
        amount = 10.0,
        tip = 1.0,
        cardMask = "4444****5555",
        paymentTransactionType = PaymentTransactionTypeEnum.Void,
        authorizationCode = "1235",
        currency = CurrencyEnum.Pen,
        issueDate = Calendar.getInstance().time
    ),
    TransactionsVM(
        id = ObjectId().toHexString(),
        amount = 10.0,
        tip = 1.0,
        cardMask = "4444****5555",
        paymentTransactionType = PaymentTransactionTypeEnum.Purchase,
        authorizationCode = "1235",
        currency = CurrencyEnum.Pen,
        issueDate = Calendar.getInstance().time
    ),
    TransactionsVM(
        id = ObjectId().toHexString(),
        amount = 10.0,
        tip = 1.0,
        cardMask = "4444****5555",
        paymentTransactionType = PaymentTransactionTypeEnum.Void,
        authorizationCode = "1235",
        currency = CurrencyEnum.Pen,
        issueDate = Calendar.getInstance().time
    )
)

/*
 * Renders the accounts payable list inside a GridListPanel, with a filter header above the items
 * and one entry per account. AccountsPayableListScreen passes the view state and callbacks into
 * the panel. The header composable turns the date range, the payment state and the expired and
 * annulled flags into chips and a checkbox. Each item is drawn either as a stacked card or, on
 * wider windows in list mode, as a row that can expand into its installments. Which row is
 * expanded is not held here: it follows from uiState.idAccountPayable matching the item id, so
 * expansion only changes when the caller updates the state. Every user action goes back out
 * through the lambdas.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.discountMilliseconds
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.toStartOfDay
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.addCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.minusCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.walletMoney
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.eye
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.clockSquare
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.chip.assist.AssistChip
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.LabelValueDefaults
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.account_payable.R as AccountPayableR
import com.jalvovia.sale.pos.feature.account_payable.presentation.model.AccountsPayableVM
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountsPayableVS
import java.util.Calendar
import java.util.Locale

/**
 * Stateless entry point. The scroll states and all data come from the caller, and every user
 * action goes out through a callback, so loading, filtering and paging are decided by whoever owns
 * AccountsPayableVS.
 */
@Composable
fun AccountsPayableListScreen(
    uiState: AccountsPayableVS,
    lazyGridState: LazyGridState,
    lazyListState: LazyListState,
    onAccountPayableRequest: (AccountsPayableVM) -> Unit,
    onChangeDateRequest: () -> Unit,
    onChangeAnnulled: (Boolean) -> Unit,
    onChangeExpired: (Boolean?) -> Unit,
    onSchedulesRequest: (AccountsPayableVM) -> Unit,
    loadMoreAccountsPayable: () -> Unit,
) {
    // The grid and list slots differ: only the list slot gets the expanded flag, so grid mode
    // never shows installments inline. loadMoreAccountsPayable is handed straight to the panel,
    // which decides when to ask for the next page.
    GridListPanel<AccountsPayableVM>(
        items = uiState.accountsPayable,
        lazyListState = lazyListState,
        lazyGridState = lazyGridState,
        loadMoreItems = loadMoreAccountsPayable,
        loading = uiState.loading,
        searchMode = uiState.searchMode,
        displayMode = uiState.displayMode,
        emptyContent = {},
        loadingContentGrid = {},
        loadingContentList = {},
        // Schedules are only opened for accounts with two or more installments
        onClick = {
            if (it.schedules.size >= 2) {
                // Accounts with zero or one schedule do nothing on a row tap. Their details are
                // reached only through the eye button, which goes through onAccountPayableRequest
                // instead.
                onSchedulesRequest(it)
            }
        },
        headerContent = { AccountsPayableListFilterScreen(uiState, onChangeDateRequest, onChangeAnnulled, onChangeExpired) },
        contentGrid = { accountsPayableVM ->
            AccountsPayableListDisplayModeGridItem(accountsPayableVM) {
                // Grid cards get no selection flag; the eye button is the only action they
                // forward.
                onAccountPayableRequest(accountsPayableVM)
            }
        },
        contentList = { accountsPayableVM ->
            AccountsPayableListDisplayModeList(accountsPayableVM.id == uiState.idAccountPayable, accountsPayableVM) {
                // The flag is true only for an item whose id equals uiState.idAccountPayable, so
                // ids must be unique for a single row to expand.
                onAccountPayableRequest(accountsPayableVM)
            }
        },
    )
}

/**
 * Builds the horizontally scrolling header above the list. It shows either a date-range chip or
 * three expiry filter chips, depending on uiState.paymentState, followed by a toggle for including
 * annulled accounts. Each control only reports the user's choice through its callback; the
 * selected values shown come back in uiState.
 */
@Composable
private fun AccountsPayableListFilterScreen(
    uiState: AccountsPayableVS,
    onChangeDateRequest: () -> Unit,
    onChangeAnnulled: (Boolean) -> Unit,
    onChangeExpired: (Boolean?) -> Unit
) {
    // The context is captured here so the remembered block can call getString, since
    // stringResource cannot be called from inside remember or derivedStateOf.
    val context = LocalContext.current

    // Keyed on the two dates, so a new range produces a new derived state holding the freshly
    // formatted label.
    val currentDateText = remember(uiState.startDate, uiState.endDate) {
        derivedStateOf {
            // The end date is exclusive, so the last included instant is one millisecond before it
            val endDate = Calendar.getInstance().apply { time = uiState.endDate }
            endDate.add(Calendar.MILLISECOND, -1)
            // The same day-with-month pattern formats both ends of the range.
            val dateFormat = context.getString(R.string.date_format_day_with_month)

            // A Day range always shows the start date alone. Any other type goes on to compare the
            // calendar days of both ends.
            when (uiState.dateRangeType) {
                DateRangeTypeEnum.Day -> {
                    context.getString(R.string.date_format_period_day, uiState.startDate.toStringInFormat(dateFormat))
                }
                else -> {
                    // startDate and endDay are copied into fresh Calendar objects. The return
                    // values of toStartOfDay and discountMilliseconds are not used, so only their
                    // effect on these Calendar objects counts toward the comparison below.
                    val startDate = Calendar.getInstance().apply { time = uiState.startDate }
                    startDate.toStartOfDay()
                    val endDay = Calendar.getInstance().apply { time = uiState.endDate }
                    endDay.discountMilliseconds()
                    endDay.toStartOfDay()
                    // Equal millisecond values mean both ends land on the same normalized instant,
                    // as when a non-Day range type covers one day. The single-day label is then
                    // used, instead of a range from a date to itself.
                    if (startDate.timeInMillis - endDay.timeInMillis == 0L) {
                        context.getString(R.string.date_format_period_day, uiState.startDate.toStringInFormat(dateFormat))
                    } else {
                        // The range label uses endDate from above, not endDay. With an exclusive
                        // end at day 8 00:00, endDate becomes day 7 23:59:59.999, so the label
                        // reads day 1 to day 7 rather than ending at day 8.
                        context.getString(
                            R.string.date_format_period_range,
                            uiState.startDate.toStringInFormat(dateFormat),
                            endDate.time.toStringInFormat(dateFormat)
                        )
                    }
                }
            }
        }
    }

    // The header scrolls sideways rather than wrapping, so long currency labels stay on one line
    // on narrow screens.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(
                horizontal = when (MaterialTheme.windowSize) {
                    // Expanded windows get the wider side inset; every other window size uses the
                    // smaller one.
                    WindowSizeEnum.Expanded -> MaterialTheme.ariPaddingScheme.seven
                    else -> MaterialTheme.ariPaddingScheme.three
                },
                vertical = MaterialTheme.ariPaddingScheme.three
            ),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Switching between Paid and the other payment states animates between two different
        // filter sets: paid accounts are filtered by date, all others by expiry.
        AnimatedContent(
            targetState = uiState.paymentState,
            modifier = Modifier.fillMaxWidth(),
            label = "animated_content_filter"
        ) { paymentState ->
            if (paymentState == PaymentStateEnum.Paid) {
                // Tapping the date chip only asks the caller to pick a new range. The label
                // changes once new dates arrive in uiState.
                AssistChip(
                    onClick = onChangeDateRequest,
                    label = currentDateText.value,
                    leadingIcon = AriIcons.Icons.Outlined.Time.calendar,
                    showTrailingIcon = true,
                )
            } else {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The three chips map the nullable expired flag one to one: null selects All,
                    // true selects expired, false selects those still due. Exactly one chip is
                    // selected for any value.
                    FilterChip(
                        selected = uiState.expired == null,
                        onClick = { onChangeExpired(null) },
                        label = stringResource(R.string.all)
                    )
                    // The expired chip's label carries uiState.amountExpired, formatted with
                    // uiState.currency.
                    FilterChip(
                        selected = uiState.expired == true,
                        onClick = { onChangeExpired(true) },
                        label = stringResource(R.string.expireds_female_value, uiState.amountExpired.toStringCurrencyWithSymbol(uiState.currency))
                    )
                    // false selects accounts not yet expired; the label carries amountToExpired in
                    // the same currency.
                    FilterChip(
                        selected = uiState.expired == false,
                        onClick = { onChangeExpired(false) },
                        label = stringResource(R.string.dues_value, uiState.amountToExpired.toStringCurrencyWithSymbol(uiState.currency))
                    )
                }
            }
        }
        // The whole pill is the click target. clip comes before toggleable so the press indication
        // stays inside the circle shape, and padding comes after so the padded area is clickable
        // too.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .toggleable(
                    value = uiState.annulled,
                    onValueChange = onChangeAnnulled
                )
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.three,
                    vertical = MaterialTheme.ariPaddingScheme.two
                ),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // onCheckedChange is null, so the checkbox only displays the state and the row's
            // toggleable handles the tap. A handler here as well would add a second, nested click
            // target.
            Checkbox(
                checked = uiState.annulled,
                onCheckedChange = null,
            )
            Text(
                text = "Ver anulados",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

/**
 * Draws one account as a stacked card. The top row holds the order number, a status tag and the
 * eye button; below come the relevant date, the supplier's document and name, and the amount to
 * pay. The composable emits several sibling nodes with no wrapping container of its own, so how
 * they stack comes from the slot GridListPanel provides. It also serves as the compact-width
 * layout for list mode.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AccountsPayableListDisplayModeGridItem(
    vm: AccountsPayableVM,
    onRequest: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // Annulled accounts switch the order number to the error color; the same annulled
            // check recolors every later value on the card.
            Text(
                text = stringResource(AccountPayableR.string.accounts_payable_order_number, vm.sequence),
                modifier = Modifier.align(Alignment.CenterVertically),
                color = if (vm.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall
            )
            // An annulled account shows the void tag whatever its payment state; only accounts
            // that are not annulled get a state tag.
            if (vm.annulled) {
                Tag(
                    label = stringResource(R.string.void_male),
                    colorStatus = ColorStatusDefault.Error.colorStatus()
                )
            } else {
                // Each state maps to its own color status: Paid to Success, PartialPayment to
                // Safe, UnPaid to Outlined. The label text is the state's own baseName resource.
                when (vm.paymentState) {
                    PaymentStateEnum.Paid -> {
                        Tag(
                            label = stringResource(vm.paymentState.baseName),
                            colorStatus = ColorStatusDefault.Success.colorStatus()
                        )
                    }
                    PaymentStateEnum.PartialPayment -> {
                        Tag(
                            label = stringResource(vm.paymentState.baseName),
                            colorStatus = ColorStatusDefault.Safe.colorStatus()
                        )
                    }
                    PaymentStateEnum.UnPaid -> {
                        Tag(
                            label = stringResource(vm.paymentState.baseName),
                            colorStatus = ColorStatusDefault.Outlined.colorStatus()
                        )
                    }
                }
            }
        }
        // The eye button is the only action on the card itself. It calls onRequest, which the
        // screen maps to onAccountPayableRequest.
        FilledTonalIconButton(
            onClick = onRequest,
            icon = AriIcons.Icons.Outlined.Security.eye
        )
    }
    Row(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.three
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Paid accounts show when they were paid; all others show when they fall due. due is
        // nullable: true turns the date to the alert colors (as annulment does), false marks it as
        // focused, and null leaves it plain. For example, an unpaid account with due == true shows
        // its due date in alert colors.
        LabelValue(
            value = (if (vm.paymentState == PaymentStateEnum.Paid) vm.paymentDate else vm.dueDate).toStringInFormat(stringResource(R.string.date_format_date)),
            icon = AriIcons.Icons.Outlined.Time.clockSquare,
            colors = LabelValueDefaults.colors(
                errorLabelColor = MaterialTheme.ariColorScheme.alert,
                errorValueColor = MaterialTheme.ariColorScheme.alert,
                errorIconColor = MaterialTheme.ariColorScheme.alert
            ),
            error = vm.annulled || vm.due == true,
            focused = vm.due == false
        )
    }
    if (vm.supplier.documentIdentity.isNotNull()) {
        // The !! relies on the isNotNull check just above. A Person supplier gets the user-id
        // icon; any other entity type gets the buildings icon.
        vm.supplier.documentIdentity!!.let {
            LabelValue(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                value = it.document,
                icon = if (vm.supplier.type == EntityTypeEnum.Person) AriIcons.Icons.Outlined.Users.userId else AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                colors = LabelValueDefaults.colors(),
                error = vm.annulled
            )
        }
    }
    // Blank supplier names are skipped, so no empty label row appears.
    if (vm.supplier.name.isNotBlank()) {
        LabelValue(
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
            value = vm.supplier.name,
            icon = AriIcons.Icons.Outlined.Users.user,
            colors = LabelValueDefaults.colors(),
            error = vm.annulled
        )
    }
    Row(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.three
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Bottom
    ) {
        // The plus icon only shows that the account has more than one installment. It is not
        // clickable here, and this card layout never lists the installments.
        if (vm.schedules.size > 1) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.addCircle,
                tint = if (vm.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.total_to_pay),
                color = if (vm.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The wallet icon appears when any installment carries an idBatch, including the
                // case of a single installment.
                if (vm.schedules.any { it.idBatch.isNotNull() }) {
                    Icon(imageVector = AriIcons.Icons.Outlined.Money.walletMoney)
                }
                // amountToPay is shown as the model provides it; nothing is summed from the
                // schedules here.
                Text(
                    text = vm.amountToPay.toStringCurrencyWithSymbol(vm.currency),
                    color = if (vm.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
}

/**
 * Chooses the layout by window size. Compact widths reuse the card layout and ignore isRequest, so
 * nothing expands there; wider widths use the row layout that can expand.
 */
@Composable
private fun AccountsPayableListDisplayModeList(
    isRequest: Boolean,
    vm: AccountsPayableVM,
    onRequest: () -> Unit
) {
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> {
            AccountsPayableListDisplayModeGridItem(
                vm = vm,
                onRequest = onRequest
            )
        }
        else -> {
            AccountsPayableListDisplayModeListItem(
                isRequest,
                vm,
                onRequest
            )
        }
    }
}

/**
 * Draws one account as a single wide row: an expand indicator, flowing details, the amount and the
 * eye button. When isRequest is true, an animated panel below the row lists every installment with
 * its state, remaining balance and date.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AccountsPayableListDisplayModeListItem(
    isRequest: Boolean,
    vm: AccountsPayableVM,
    onRequest: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only accounts with more than one installment get the plus or minus indicator, which
        // matches the screen's rule that row taps open schedules at two or more.
        if (vm.schedules.size > 1) {
            // The indicator switches to minus while this row is the requested one, and back to
            // plus otherwise.
            AnimatedContent(
                targetState = isRequest,
                label = "animated_content_expanded"
            ) { isRequest ->
                if (isRequest) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.EssentionalUI.minusCircle,
                        tint = if (vm.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
                    )
                } else {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.EssentionalUI.addCircle,
                        tint = if (vm.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
                    )
                }
            }
        } else {
            // The spacer keeps the indicator column's width when there is no icon, so the details
            // of single-installment rows line up with those of multi-installment rows.
            Spacer(
                modifier = Modifier.width(MaterialTheme.ariDefaultSize.iconSize)
            )
        }
        FlowRow(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            Text(
                text = stringResource(AccountPayableR.string.accounts_payable_order_number, vm.sequence),
                color = if (vm.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = MaterialTheme.typography.titleSmall
            )
            if (vm.annulled) {
                Tag(
                    label = stringResource(R.string.void_male),
                    colorStatus = ColorStatusDefault.Error.colorStatus(),
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            } else {
                when (vm.paymentState) {
                    PaymentStateEnum.Paid -> {
                        Tag(
                            label = stringResource(vm.paymentState.baseName),
                            colorStatus = ColorStatusDefault.Success.colorStatus(),
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    }
                    PaymentStateEnum.PartialPayment -> {
                        Tag(
                            label = stringResource(vm.paymentState.baseName),
                            colorStatus = ColorStatusDefault.Safe.colorStatus(),
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    }
                    PaymentStateEnum.UnPaid -> {
                        Tag(
                            label = stringResource(vm.paymentState.baseName),
                            colorStatus = ColorStatusDefault.Outlined.colorStatus(),
                            modifier = Modifier.align(Alignment.CenterVertically)
                        )
                    }
                }
            }
            // Here the due flags are ignored once the account is Paid. A paid account with due ==
            // true is neither alerted nor focused, and only annulment can mark its payment date in
            // error.
            LabelValue(
                value = (if (vm.paymentState == PaymentStateEnum.Paid) vm.paymentDate else vm.dueDate).toStringInFormat(stringResource(R.string.date_format_date)),
                modifier = Modifier.align(Alignment.CenterVertically),
                icon = AriIcons.Icons.Outlined.Time.clockSquare,
                colors = LabelValueDefaults.colors(
                    errorLabelColor = MaterialTheme.ariColorScheme.alert,
                    errorValueColor = MaterialTheme.ariColorScheme.alert,
                    errorIconColor = MaterialTheme.ariColorScheme.alert
                ),
                error = vm.annulled || (vm.due == true && vm.paymentState != PaymentStateEnum.Paid),
                focused = vm.paymentState != PaymentStateEnum.Paid && vm.due == false
            )
            if (vm.supplier.documentIdentity.isNotNull()) {
                vm.supplier.documentIdentity!!.let {
                    LabelValue(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        value = it.document,
                        icon = if (vm.supplier.type == EntityTypeEnum.Person) AriIcons.Icons.Outlined.Users.userId else AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                        colors = LabelValueDefaults.colors(),
                        error = vm.annulled
                    )
                }
            }
            if (vm.supplier.name.isNotBlank()) {
                LabelValue(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    value = vm.supplier.name,
                    icon = AriIcons.Icons.Outlined.Users.user,
                    colors = LabelValueDefaults.colors(),
                    error = vm.annulled
                )
            }
        }
        // The amount group sits at the end, between the flexible details and the eye button.
        Row(
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.End),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (vm.schedules.any { it.idBatch.isNotNull() }) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Money.walletMoney,
                )
            }
            Text(
                text = vm.amountToPay.toStringCurrencyWithSymbol(vm.currency),
                color = if (vm.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.titleSmall
            )
        }
        FilledTonalIconButton(
            onClick = onRequest,
            icon = AriIcons.Icons.Outlined.Security.eye
        )
    }
    // The installment panel's visibility follows isRequest alone, with no check on how many
    // installments the account has.
    AnimatedVisibility(
        visible = isRequest,
        label = "animated_visibility_expanded"
    ) {
        Column(
            modifier = Modifier
                .padding(
                    top = MaterialTheme.ariPaddingScheme.four,
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalAlignment = Alignment.Start
        ) {
            // The top divider separates the account row from its installments and uses the error
            // color when the account is annulled.
            HorizontalDivider(
                color = if (vm.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.outline
            )
            // Installments are drawn in the order of vm.schedules. With an empty list, the panel
            // holds only the top divider.
            vm.schedules.forEachIndexed { index, accountsPayableXScheduleVM ->
                Column(
                    modifier = Modifier
                        .padding(
                            start = MaterialTheme.ariDefaultSize.iconSize
                        )
                        .padding(
                            start = MaterialTheme.ariPaddingScheme.three
                        )
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        FlowRow(
                            modifier = Modifier.weight(1f),
                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
                        ) {
                            // %d needs an integral sequence; a value of another type would throw
                            // IllegalFormatConversionException when the label is built. The
                            // default locale governs how the number is written.
                            Text(
                                text = String.format(Locale.getDefault(), "%1\$s Nº%2\$d", stringResource(R.string.installment), accountsPayableXScheduleVM.sequence),
                                color = if (accountsPayableXScheduleVM.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.onSurfaceVariant,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                style = MaterialTheme.typography.titleSmall
                            )
                            // Each installment is judged by its own annulled flag and payment
                            // state, independently of the account's.
                            if (accountsPayableXScheduleVM.annulled) {
                                Tag(
                                    label = stringResource(R.string.void_male),
                                    colorStatus = ColorStatusDefault.Error.colorStatus(),
                                )
                            } else {
                                when (accountsPayableXScheduleVM.paymentState) {
                                    PaymentStateEnum.Paid -> {
                                        Tag(
                                            label = stringResource(accountsPayableXScheduleVM.paymentState.baseName),
                                            colorStatus = ColorStatusDefault.Success.colorStatus()
                                        )
                                    }

                                    PaymentStateEnum.PartialPayment -> {
                                        Tag(
                                            label = stringResource(accountsPayableXScheduleVM.paymentState.baseName),
                                            colorStatus = ColorStatusDefault.Safe.colorStatus()
                                        )
                                    }

                                    PaymentStateEnum.UnPaid -> {
                                        Tag(
                                            label = stringResource(accountsPayableXScheduleVM.paymentState.baseName),
                                            colorStatus = ColorStatusDefault.Outlined.colorStatus()
                                        )
                                    }
                                }
                            }
                        }
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The wallet icon here reflects this installment's own idBatch, while
                            // the account row shows it when any installment has one.
                            if (accountsPayableXScheduleVM.idBatch.isNotNull()) {
                                Icon(
                                    imageVector = AriIcons.Icons.Outlined.Money.walletMoney,
                                )
                            }
                            // Shows the balance still owed on the installment: an amount of 100
                            // with 40 paid displays 60 in the installment's currency, and a fully
                            // paid installment shows zero.
                            Text(
                                text = (accountsPayableXScheduleVM.amount.minus(accountsPayableXScheduleVM.paid)).toStringCurrencyWithSymbol(accountsPayableXScheduleVM.currency),
                                color = if (accountsPayableXScheduleVM.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.primary,
                                style = MaterialTheme.typography.titleSmall
                            )
                        }
                        // Reserves the eye button's width, so installment amounts end at the same
                        // edge as the account amount above.
                        Spacer(Modifier.width(MaterialTheme.ariDefaultSize.iconButtonSize))
                    }
                    // Uses the same date choice as the account: paymentDate when Paid, otherwise
                    // dueDate. Here due == true alerts and false focuses whatever the payment
                    // state is.
                    LabelValue(
                        value = (if (accountsPayableXScheduleVM.paymentState == PaymentStateEnum.Paid) accountsPayableXScheduleVM.paymentDate
                            else accountsPayableXScheduleVM.dueDate).toStringInFormat(
                            stringResource(R.string.date_format_date)
                        ),
                        icon = AriIcons.Icons.Outlined.Time.clockSquare,
                        colors = LabelValueDefaults.colors(
                            errorLabelColor = MaterialTheme.ariColorScheme.alert,
                            errorValueColor = MaterialTheme.ariColorScheme.alert,
                            errorIconColor = MaterialTheme.ariColorScheme.alert
                        ),
                        error = accountsPayableXScheduleVM.annulled || accountsPayableXScheduleVM.due == true,
                        focused = accountsPayableXScheduleVM.due == false
                    )
                }
                // Dividers go only between installments, never after the last one; three
                // installments get two dividers. Each divider takes the color of the installment
                // above it.
                if (index != vm.schedules.lastIndex) {
                    HorizontalDivider(
                        color = if (accountsPayableXScheduleVM.annulled) MaterialTheme.ariColorScheme.error else MaterialTheme.ariColorScheme.outline
                    )
                }
            }
        }
    }
}

/**
 * The previews render the full screen with uiStateDate and no-op callbacks, each inside a wrapper
 * for one window size. Comparing them shows how windowSize changes the header inset and the item
 * layout.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountsPayableListScreen_Compact_Preview() {
    PreviewCompactScreen {
        AccountsPayableListScreen(
            uiState = uiStateDate,
            lazyGridState = rememberLazyGridState(),
            lazyListState = rememberLazyListState(),
            onAccountPayableRequest = {},
            onChangeDateRequest = {},
            onChangeAnnulled = {},
            onChangeExpired = {},
            onSchedulesRequest = {},
            loadMoreAccountsPayable = {}
        )
    }
}

/**
 * The medium width uses the smaller header inset and, in list mode, the expandable row layout.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun AccountsPayableListScreen_Medium_Preview() {
    PreviewMediumScreen {
        AccountsPayableListScreen(
            uiState = uiStateDate,
            lazyGridState = rememberLazyGridState(),
            lazyListState = rememberLazyListState(),
            onAccountPayableRequest = {},
            onChangeDateRequest = {},
            onChangeAnnulled = {},
            onChangeExpired = {},
            onSchedulesRequest = {},
            loadMoreAccountsPayable = {}
        )
    }
}

/**
 * The expanded width is the only size that gets the wider header inset.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountsPayableListScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        AccountsPayableListScreen(
            uiState = uiStateDate,
            lazyGridState = rememberLazyGridState(),
            lazyListState = rememberLazyListState(),
            onAccountPayableRequest = {},
            onChangeDateRequest = {},
            onChangeAnnulled = {},
            onChangeExpired = {},
            onSchedulesRequest = {},
            loadMoreAccountsPayable = {}
        )
    }
}

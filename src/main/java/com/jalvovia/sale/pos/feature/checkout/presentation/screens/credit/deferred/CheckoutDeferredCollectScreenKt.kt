/*
 * Renders the checkout step where the unpaid balance is collected as deferred credit and the buyer
 * picks how many days until invoicing. Local Compose state holds the chosen day count and which
 * chip shows as selected, and both the preset chips and the days bottom sheet update them. The
 * accept button in the footer passes the current day count to CheckoutViewModel.addCredit. The
 * screen then watches the view model's checkout state and hands control to the caller once that
 * checkout reports complete.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.credit.deferred

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.extensions_base.fifteen
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.seven
import com.jalvovia.common.android.library.extensions_base.sixty
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.sale.pos.feature.checkout.R
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutDaysBottomSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel

/**
 * The enabled flag goes to the scaffold's internet parameter, and checkoutViewModel is both read
 * for state and called to register the credit.
 */
@Composable
internal fun CheckoutDeferredCollectScreen(
    enabled: Boolean,
    onClickNavigation: () -> Unit,
    onPaymentSuccess: () -> Unit,
    checkoutViewModel: CheckoutViewModel,
) {
    // Set on the first accept tap so the footer button disables and addCredit cannot be sent twice
    // from this screen; nothing here sets it back to false.
    var addPayment by remember { mutableStateOf(false) }
    // Decides which bottom sheet the scaffold shows. Only the custom chip opens the days sheet,
    // and dismissing the sheet returns this to None.
    var bottomSheetType by remember { mutableStateOf<BottomSheetType>(BottomSheetType.None) }
    // Tracks which chip is highlighted, separately from days, so a custom count that equals no
    // preset can still mark the Custom chip.
    var daysTag by remember { mutableStateOf<DaysTagEnum>(DaysTagEnum.Seven) }

    // Read once, on first composition, from the state's current value, so the balance shown and
    // billed stays fixed even if later state changes total or paid.
    val amount = remember {
        checkoutViewModel.state.value.checkout.total - checkoutViewModel.state.value.checkout.paid
    }

    // Lets the back icon call onClickNavigation at most once, so repeated taps during the exit
    // transition do not navigate again.
    var backPressed by remember { mutableStateOf(false) }
    val uiState by checkoutViewModel.state.collectAsState()
    // Holds the day count sent to addCredit. It starts on the seven preset, which matches the
    // initial Seven tag.
    var days by remember { mutableIntStateOf(Int.seven) }

    // Keyed on the complete flag, so the effect runs again only when that flag changes, and
    // onPaymentSuccess fires when it becomes true. The effect also runs on first composition, so
    // an already complete checkout leaves right away.
    LaunchedEffect(uiState.checkout.complete) {
        if (uiState.checkout.complete) {
            onPaymentSuccess()
        }
    }

    // The footer shows the remembered amount in the checkout's currency, and its loading indicator
    // follows uiState.loading while the view model handles the credit.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Deferred") },
                navigationIcon = {
                    NavigationBackIconButton(
                        onClick = {
                            if (!backPressed) {
                                onClickNavigation()
                            }
                            backPressed = true
                        }
                    )
                },
            )
        },
        footer = {
            Footer(
                acceptButtonState = uiState.loading,
                acceptText = "Cobrar (${
                    amount.toStringCurrencyWithSymbol(
                        currency = uiState.checkout.currency
                    )
                })",
                acceptEnabled = !addPayment,
                onAccept = {
                    addPayment = true
                    checkoutViewModel.addCredit(CreditTypeEnum.Deferred, days, Int.one)
                }
            )
        },
        internet = enabled,
        bottomSheet = {
            when (bottomSheetType) {
                BottomSheetType.Days -> {
                    // Choosing a value in the sheet updates days and daysTag but does not close
                    // the sheet, which stays open until onDismissRequest sets the type back to
                    // None.
                    CheckoutDaysBottomSheet(
                        onDismissRequest = { bottomSheetType = BottomSheetType.None },
                        onChangeDays = { selectedDays ->
                            when {
                                // Maps a value picked in the sheet back to its preset so the
                                // matching chip is highlighted instead of Custom. For example,
                                // picking the same value as the thirty preset selects the Thirty
                                // chip.
                                selectedDays == Int.seven -> {
                                    days = Int.seven
                                    daysTag = DaysTagEnum.Seven
                                }

                                selectedDays == Int.fifteen -> {
                                    days = Int.fifteen
                                    daysTag = DaysTagEnum.Fifteen
                                }

                                selectedDays == Int.thirty -> {
                                    days = Int.thirty
                                    daysTag = DaysTagEnum.Thirty
                                }

                                // This preset is compared against the literal 45 here and in its
                                // chip below, so both places must change together.
                                selectedDays == 45 -> {
                                    days = 45
                                    daysTag = DaysTagEnum.FortyFive
                                }

                                selectedDays == Int.sixty -> {
                                    days = Int.sixty
                                    daysTag = DaysTagEnum.Sixty
                                }

                                else -> {
                                    // Any value that matches no preset is kept as is and marked
                                    // Custom. For example, picking 20 stores 20 and relabels the
                                    // custom chip with the plural string for 20.
                                    days = selectedDays
                                    daysTag = DaysTagEnum.Custom
                                }
                            }
                        }
                    )
                }

                // No sheet is composed, which is how the sheet disappears after dismissal.
                BottomSheetType.None -> Unit
            }
        },
    ) { bottomPadding ->
        SetPanel(imeBottomPadding = bottomPadding) {
            // A summary card with the label taking all leftover width through its weight, so the
            // amount sits right-aligned at its natural width.
            OutlinedCard {
                Row(
                    modifier = Modifier
                        .padding(MaterialTheme.ariPaddingScheme.card)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = MaterialTheme.ariPaddingScheme.three
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        text = "Monto a cobrar",
                        modifier = Modifier.weight(Float.one),
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelLarge,
                        maxLines = Int.one
                    )

                    // Uses the same remembered amount and currency as the footer button, so the
                    // card and the button always agree.
                    Text(
                        text = amount.toStringCurrencyWithSymbol(
                            currency = uiState.checkout.currency
                        ),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.titleMedium
                    )

                }
            }

            Text(
                text = "Selecciona la cantidad de días para la emisión de factura",
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )

            // The chips wrap onto more lines on narrow screens, with equal spacing along each row
            // and between rows.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // Each preset chip sets days and daysTag together, keeping the highlighted chip
                // and the submitted count in step.
                ChoiceSingleChip(
                    label = stringResource(R.string.checkout_deferred_collect_days_seven),
                    selected = daysTag == DaysTagEnum.Seven,
                    onClick = {
                        days = Int.seven
                        daysTag = DaysTagEnum.Seven
                    },
                )

                ChoiceSingleChip(
                    label = stringResource(R.string.checkout_deferred_collect_days_fifty),
                    selected = daysTag == DaysTagEnum.Fifteen,
                    onClick = {
                        days = Int.fifteen
                        daysTag = DaysTagEnum.Fifteen
                    },
                )

                ChoiceSingleChip(
                    label = stringResource(R.string.checkout_deferred_collect_days_thirty),
                    selected = daysTag == DaysTagEnum.Thirty,
                    onClick = {
                        days = Int.thirty
                        daysTag = DaysTagEnum.Thirty
                    },
                )

                ChoiceSingleChip(
                    label = stringResource(R.string.checkout_deferred_collect_days_forty_five),
                    selected = daysTag == DaysTagEnum.FortyFive,
                    onClick = {
                        days = 45
                        daysTag = DaysTagEnum.FortyFive
                    },
                )

                ChoiceSingleChip(
                    label = stringResource(R.string.checkout_deferred_collect_days_sixty),
                    selected = daysTag == DaysTagEnum.Sixty,
                    onClick = {
                        days = Int.sixty
                        daysTag = DaysTagEnum.Sixty
                    },
                )

                // Tapping this chip only opens the days sheet. Days and tag change only when the
                // sheet reports a value through onChangeDays.
                ChoiceSingleChip(
                    label = if (daysTag == DaysTagEnum.Custom) {
                        // Shows the custom count with the correct singular or plural wording,
                        // passing days both as the plural quantity and as the format argument.
                        pluralStringResource(R.plurals.checkout_deferred_collect_days, days, days)
                    } else {
                        // Falls back to the generic custom label whenever a preset is selected,
                        // even if the current days came from the sheet and matched a preset.
                        stringResource(R.string.checkout_deferred_collect_days_custom)
                    },
                    selected = daysTag == DaysTagEnum.Custom,
                    onClick = { bottomSheetType = BottomSheetType.Days },
                )
            }
        }
    }
}

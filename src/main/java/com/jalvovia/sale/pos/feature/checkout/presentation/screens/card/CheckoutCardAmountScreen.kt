/*
 * Lets the user set the card amount and tip to collect on a checkout, then passes both to
 * onCollectRequest. Currency, the pending balance, tip permission and the tip percentages are read
 * once from the view model's CheckoutVS state. Amount and tip are kept in saveable state. They are
 * edited through the CheckoutAmount panel or through bottom sheets selected by bottomSheetType.
 * Every change is also pushed to the optional presentation object, and the footer button sends the
 * final amount and tip.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.logos.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardAmountPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.checkout.CheckoutAmount
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountAmountSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom.CheckoutAmountTipSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * FlowRow, used for the card logos, needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CheckoutCardAmountScreen(
    isLoading: Boolean,
    onClickNavigation: () -> Unit,
    onCollectRequest: (Double, Double) -> Unit,
    checkoutViewModel: CheckoutViewModel
) {

    //region Data



    var bottomSheetType by remember {
        // Only one sheet can be open at a time, and None renders no sheet. Each sheet's dismiss
        // callback sets the value back to None.
        mutableStateOf<BottomSheetType>(BottomSheetType.None)
    }
    // This flag is never reset, so onClickNavigation runs at most once while this composable stays
    // in the composition, even after repeated taps.
    var backPressed by remember { mutableStateOf(false) }

    val context = LocalContext.current

    // remember has no keys, so this value is captured on first composition and later state changes
    // are ignored. The cast throws if the state is not a CheckoutVS.
    val currency = remember {
        (checkoutViewModel.state.value as CheckoutVS).checkout.currency
    }

    // Outstanding balance at entry. For example, a total of 100.0 with 30.0 already paid gives
    // 70.0, and this stays fixed for the screen's lifetime.
    val pendingToPay = remember {
        (checkoutViewModel.state.value as CheckoutVS).checkout.total -
                (checkoutViewModel.state.value as CheckoutVS).checkout.paid
    }

    // rememberSaveable keeps the edited amount across configuration changes. It defaults to
    // charging the full pending balance.
    val amount = rememberSaveable { mutableDoubleStateOf(pendingToPay) }
    val tip = rememberSaveable { mutableDoubleStateOf(Double.zero) }

    // Reading doubleValue here subscribes this composable to changes. The snapshot values then act
    // as keys for the remember and LaunchedEffect calls below.
    val amountValue = amount.doubleValue
    val tipValue = tip.doubleValue

    // The derived state is rebuilt whenever amountValue changes. The collect button is enabled
    // only when the amount itself passes isGtZero for the currency; the tip is not considered.
    val actionEnabled by remember(amountValue) { derivedStateOf { amount.doubleValue.isGtZero(currency) } }

    val isNiubiz = remember {
        (checkoutViewModel.state.value as CheckoutVS).pinpad.acquirerType == AcquirerTypeEnum.Niubiz
    }
    // The tip UI is hidden for the Niubiz acquirer regardless of the state's canApplyTip flag.
    val canApplyTip =
        remember { !isNiubiz && (checkoutViewModel.state.value as CheckoutVS).canApplyTip }
    // The three percentages are passed unchanged to CheckoutAmount and are fixed at first
    // composition.
    val tipFirstPercent =
        remember { (checkoutViewModel.state.value as CheckoutVS).tipFirstPercent }
    val tipSecondPercent =
        remember { (checkoutViewModel.state.value as CheckoutVS).tipSecondPercent }
    val tipThirdPercent =
        remember { (checkoutViewModel.state.value as CheckoutVS).tipThirdPercent }

    //endregion

    val presentation = rememberPresentation(context, ::CheckoutCardAmountPresentation)

    // This effect restarts on every amount or tip change. It sends the charge (amount plus tip)
    // and the balance left after this amount. For example, pending 70.0, amount 50.0 and tip 5.0
    // send 55.0 and 20.0. The tip does not reduce the remaining balance. If presentation is null,
    // nothing happens.
    LaunchedEffect(amountValue, tipValue) {
        presentation?.update(
            amount.doubleValue + tip.doubleValue,
            pendingToPay - amount.doubleValue,
            currency
        )
    }

    // Keyed on Unit, so show runs once when the screen enters the composition and dismiss runs
    // when it leaves.
    DisposableEffect(Unit) {
        presentation?.show()
        onDispose {
            presentation?.dismiss()
        }
    }

    //region UI

    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    NavigationBackIconButton({
                        // The flag is set after the first call, so any later taps skip navigation.
                        if (!backPressed) {
                            onClickNavigation()
                        }
                        backPressed = true
                    })
                }
            )
        },
        footer = {
            Footer(
                cancelText = "Cobrar (${(amount.doubleValue + tip.doubleValue).toStringCurrencyWithSymbol(currency)})",
                cancelEnabled = actionEnabled,
                onCancel = {
                    onCollectRequest(amount.doubleValue, tip.doubleValue)
                }
            )
        },
        bottomSheet = {
            when (bottomSheetType) {
                // The amount sheet is bounded by pendingToPay, and its result replaces the amount.
                // That change retriggers the presentation update and re-evaluates the enabled
                // state.
                BottomSheetType.Amount -> {
                    CheckoutAmountAmountSheet(
                        onDismissRequest = { bottomSheetType = BottomSheetType.None },
                        pendingToPay = pendingToPay,
                        changeAmount = {
                            amount.doubleValue = it
                        },
                        currency = currency
                    )
                }

                // The tip sheet overwrites the tip directly. It is one of two ways the tip changes
                // here; the other is onChangeTip from the panel.
                BottomSheetType.Tip -> {
                    CheckoutAmountTipSheet(
                        onDismissRequest = { bottomSheetType = BottomSheetType.None },
                        changeTip = {
                            tip.doubleValue = it
                        },
                        currency = currency
                    )
                }

                // With no sheet selected, the bottomSheet slot draws nothing.
                BottomSheetType.None -> {}
            }
        },
        internet = isLoading
    ) { _ ->

        SetPanel {
            // total receives the pending balance rather than the checkout total, so the panel
            // works relative to what is still owed. Its change requests only choose which sheet to
            // open.
            CheckoutAmount(
                currency = currency,
                total = pendingToPay,
                amount = amount.doubleValue,
                tip = tip.doubleValue,
                tipFirstPercent = tipFirstPercent,
                tipSecondPercent = tipSecondPercent,
                tipThirdPercent = tipThirdPercent,
                showTip = canApplyTip,
                onChangeAmountRequest = {
                    bottomSheetType = BottomSheetType.Amount
                },
                onChangeTipRequest = {
                    bottomSheetType = BottomSheetType.Tip
                },
                onChangeTip = {
                    tip.doubleValue = it
                }
            )

            // This is a static hint shown under the amount panel, independent of the amount or
            // acquirer.
            Text(
                text = "Puedes cobrar con cualquier tipo de tarjeta",
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.primary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelLarge
            )

            // The logos wrap onto extra rows when the width runs out. Each row is centered, with
            // the same spacing horizontally and vertically.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.four)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.three,
                    Alignment.CenterHorizontally
                ),
                verticalArrangement = Arrangement.spacedBy(
                    MaterialTheme.ariPaddingScheme.three
                )
            ) {
                // One modifier is shared so every logo gets the same clipped shape and size.
                val imageModifier = Modifier
                    .clip(MaterialTheme.shapes.medium)
                    .size(MaterialTheme.ariObjectSize.six)

                // The logos are decorative, so a null contentDescription keeps accessibility
                // services from announcing them.
                Image(
                    painter = painterResource(R.drawable.logo_square_visa),
                    contentDescription = null,
                    modifier = imageModifier
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_master_card),
                    contentDescription = null,
                    modifier = imageModifier
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_amex),
                    contentDescription = null,
                    modifier = imageModifier
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_diners_club),
                    contentDescription = null,
                    modifier = imageModifier
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_maestro),
                    contentDescription = null,
                    modifier = imageModifier
                )
                Image(
                    painter = painterResource(R.drawable.logo_square_apple_pay),
                    contentDescription = null,
                    modifier = imageModifier
                )
            }
        }
    }

    //endregion
}

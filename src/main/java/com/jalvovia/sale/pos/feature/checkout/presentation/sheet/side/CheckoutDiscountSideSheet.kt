/*
 * Shows a checkout side sheet with the total discount, an optional coupon entry row and a list of
 * applied discounts, where coupon entries can be swiped away. The public composable reads its
 * state from CheckoutDiscountViewModel, hands it the checkout parameters when the sheet enters
 * composition, and calls clean when it leaves. It reports back to the caller through
 * onDiscountChange whenever the view model's updated flag turns true. The total and the list come
 * from the caller's arguments, not from the view model, so they change only when the caller
 * recomposes with new values. The private composables hold no state and get every value and
 * callback from the public one.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_compose.hideSystemBars
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.Sale
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.TicketSale
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXDiscountVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutDiscountViewModel
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import org.koin.androidx.compose.koinViewModel

/**
 * id, customerId and currency go to the view model, while discount and checkoutXDiscounts are only
 * displayed; onDiscountChange is the caller's cue to reload those displayed values after a coupon
 * change.
 */
@Composable
fun CheckoutDiscountSideSheet(
    onDismissRequest: () -> Unit,
    id: String,
    customerId: String?,
    currency: CurrencyEnum,
    discount: Double,
    checkoutXDiscounts: List<CheckoutXDiscountVM>,
    onDiscountChange: () -> Unit,
    checkoutDiscountViewModel: CheckoutDiscountViewModel = koinViewModel(),
) {
    // Collecting the state flow recomposes the sheet on each emission, so loading, allowCoupon,
    // actionEnabled, couponCode and updated always reflect the view model's latest values.
    val uiState by checkoutDiscountViewModel.state.collectAsState()
    val systemUiController: SystemUiController = rememberSystemUiController()
    val focusManager = LocalFocusManager.current

    // Keyed on Unit, the effect runs once per entry into composition, so setParams sees only the
    // first id, customerId and currency; new values passed while the sheet stays shown are not
    // forwarded.
    DisposableEffect(Unit) {
        systemUiController.hideSystemBars()
        checkoutDiscountViewModel.setParams(id, customerId, currency)

        // clean runs when the sheet leaves composition, pairing with the setParams call above for
        // each time the sheet is shown.
        onDispose {
            checkoutDiscountViewModel.clean()
        }
    }

    // Keyed on updated, the effect restarts only when the flag changes value, so onDiscountChange
    // fires once per false-to-true change. For example, false then true fires once, and further
    // recompositions while it stays true do not fire again. If the sheet is first composed with
    // updated already true, it fires immediately.
    LaunchedEffect(key1 = uiState.updated) {
        if (uiState.updated) {
            onDiscountChange()
        }
    }

    // While loading, both swiping and the trailing button are disabled, so the sheet cannot be
    // dismissed in the middle of a request. The title names coupons only when coupons are allowed.
    SideSheet(
        onDismissRequest = onDismissRequest,
        swipeEnabled = !uiState.loading,
        title = if (uiState.allowCoupon) stringResource(id = R.string.coupons_and_discounts) else stringResource(
            id = R.string.discounts
        ),
        trailingButton = SideSheetDefaults.trailing(!uiState.loading)
    ) { _, bottomPadding ->
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = bottomPadding)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(
                    start = MaterialTheme.ariPaddingScheme.three,
                    end = MaterialTheme.ariPaddingScheme.three,
                    top = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                )
        ) {

            // Shows the discount argument as given; it is not recomputed from the list below.
            TotalDiscount(
                discount = discount,
                currency = currency
            )

            // The coupon entry row exists only when the view model allows coupons; otherwise the
            // list follows the total directly.
            if(uiState.allowCoupon){
                // The add callback clears focus before calling addCoupon, which takes focus off
                // the text field ahead of the request.
                AddCoupon(
                    lading = uiState.loading,
                    actionEnabled = uiState.actionEnabled,
                    couponCode = uiState.couponCode,
                    onChangeCouponCode = checkoutDiscountViewModel::changeCouponCode,
                    onAddCouponRequest = { focusManager.clearFocus();  checkoutDiscountViewModel.addCoupon() },
                )
            }

            // Discount cards sit six padding units below the row above and are spaced four units
            // apart.
            Column(
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = MaterialTheme.ariPaddingScheme.six,
                        end = 0.dp,
                        bottom = 0.dp
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
            ) {
                // The remove callback acts only when the entry has a couponCode; for other entries
                // the lambda does nothing, and DiscountItem also disables the swipe unless the
                // apply type is Coupon.
                checkoutXDiscounts.forEach { checkoutXDiscount ->
                    DiscountItem(
                        loading = uiState.loading,
                        currency = currency,
                        checkoutXDiscount = checkoutXDiscount,
                        onRemoveCouponRequest = {
                            checkoutXDiscount.couponCode?.let { couponCode ->
                                checkoutDiscountViewModel.removeCoupon(couponCode)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Stateless row: the text shows couponCode and reports each edit through onChangeCouponCode, so
 * the typed value lives in the view model. While lading is true, the field is locked and the
 * button shows its loading state.
 */
@Composable
private fun AddCoupon(
    lading: Boolean,
    actionEnabled: Boolean,
    couponCode: String,
    onChangeCouponCode: (String) -> Unit,
    onAddCouponRequest: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(start = 0.dp, top = MaterialTheme.ariPaddingScheme.six, end = 0.dp, bottom = 0.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        // The weight lets the field take all the width the button leaves free.
        OutlinedTextField(
            modifier = Modifier.weight(Float.one),
            enabled = !lading,
            value = couponCode,
            onValueChange = onChangeCouponCode,
            label = stringResource(id = R.string.enter_coupon),
            maxLines = Int.one,
            singleLine = false
        )

        // The button needs actionEnabled from the view model and no request in flight; both must
        // hold for a tap to reach onAddCouponRequest.
        FilledIconButton(
            enabled = actionEnabled && !lading,
            onClick = onAddCouponRequest,
            icon = AriIcons.Icons.Outlined.Search.Magnifer,
            loading = lading,
        )
    }
}

/**
 * Card showing a label on the left and the discount, formatted in the given currency, on the
 * right.
 */
@Composable
private fun TotalDiscount(
    discount: Double,
    currency: CurrencyEnum,

    ) {
    ColoredCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // Weight one pushes the amount to the row's end, whatever the label's length.
            Text(
                modifier = Modifier
                    .weight(Float.one),
                text = stringResource(id = R.string.amount_to_discount),
                color = LocalContentColor.current,
                style = MaterialTheme.typography.labelLarge,
            )

            Text(
                text = discount.toStringCurrencyWithSymbol(currency),
                color = LocalContentColor.current,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * One card per discount. The swipe-to-delete action is available only for coupon discounts, and a
 * second row shows the coupon code when the entry has one.
 */
@Composable
private fun DiscountItem(
    loading: Boolean,
    currency: CurrencyEnum,
    checkoutXDiscount: CheckoutXDiscountVM,
    onRemoveCouponRequest: () -> Unit
) {
    // enabled ties swiping to the Coupon apply type, so other discounts cannot trigger
    // onRemoveCouponRequest; loading is passed through so the action reflects a request in flight.
    SwipeToAction(
        SwipeDefaults.actionDelete(onRemoveCouponRequest),
        loading = loading,
        enabled = checkoutXDiscount.discountApplyType == DiscountApplyTypeEnum.Coupon,
    ) {
        OutlinedCard(verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)) {
            //Discount
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // Coupon discounts get the ticket icon; every other apply type gets the generic
                // sale icon.
                Icon(
                    imageVector = if (checkoutXDiscount.discountApplyType == DiscountApplyTypeEnum.Coupon) AriIcons.Icons.Outlined.Money.TicketSale
                    else AriIcons.Icons.Outlined.Money.Sale,
                    tint = LocalAriLabelColor.current,
                )

                // The two manual discount types show fixed labels and ignore name; any other type
                // shows its name through ifNullOrBlankDash, which also covers a null or blank
                // name.
                Text(
                    text = when (checkoutXDiscount.discountType) {
                        DiscountTypeEnum.ManualProduct -> stringResource(id = R.string.manual_discount_to_products)
                        DiscountTypeEnum.ManualGlobal -> stringResource(id = R.string.manual_global_discount)
                        else -> checkoutXDiscount.name.ifNullOrBlankDash()
                    },
                    modifier = Modifier.weight(Float.one),
                    style = MaterialTheme.typography.bodyLarge,
                    color = LocalAriValueColor.current
                )

                // The amount uses the primary color and the same currency formatting as the total
                // card.
                Text(
                    text = checkoutXDiscount.amount.toStringCurrencyWithSymbol(currency),
                    style = MaterialTheme.typography.titleSmall,
                    color = MaterialTheme.ariColorScheme.primary
                )
            }

            //Coupon
            checkoutXDiscount.couponCode?.let { couponCode ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
                ) {
                    // The spacer is one icon wide, and the row uses the same spacing of three as
                    // the row above, so the coupon code lines up under the discount name rather
                    // than under the icon.
                    Spacer(
                        modifier = Modifier
                            .width(MaterialTheme.ariDefaultSize.iconSize)
                    )

                    // Upper case is only for display; removal passes the couponCode exactly as
                    // stored.
                    Text(
                        text = couponCode.uppercase(),
                        style = MaterialTheme.typography.bodySmall,
                        color = LocalAriLabelColor.current
                    )
                }
            }
        }
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun CheckoutDiscountSideSheet_Preview() {
    PreviewCompactScreen {

    }
}

/*
 * Shows a side sheet where the user picks a discount reason, writes an optional comment, chooses a
 * currency or percent discount and marks the products it applies to. The caller's order id,
 * currency and products go to the view model once when the sheet appears, and `clean` runs when it
 * leaves. Every control calls a view model method, and the screen is drawn again from the state it
 * emits. Apply calls `createAuthorizeAction`. The view model's `step` then closes the sheet either
 * by reporting that an authorization was created or by handing back the selected products, the
 * mode and the discount. Reason and amount entry open as bottom sheets chosen by the single
 * `bottomSheetType` field, so no more than one of them shows at a time.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.NumberBottomSheet
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.core.android.library.core_compose.features.authorize_action.presentation.sheet.bottom.AuthorizeActionReasonBottomSheet
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderDiscountProductsViewModel
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderDiscountProductsVS

/**
 * Outcomes are reported only through the callbacks. The view model defaults to one resolved by
 * Koin, so callers usually pass just the order id, currency and product list.
 */
@Composable
fun TakePreparationOrderDiscountProductsSideSheet(
  onDismissRequest: () -> Unit,
  onAuthorizeActionCreated: () -> Unit,
  onDiscountProducts: (
    productsUnDiscount: List<PreparationOrderXProductVM>,
    percent: Boolean,
    discount: Double
  ) -> Unit,
  idPreparationOrder: String,
  currency: CurrencyEnum,
  preparationOrderXProducts: List<PreparationOrderXProductVM>,
  model: TakePreparationOrderDiscountProductsViewModel = koinViewModel()
) {
  // Reading `state` goes through the collected `State` each time, so the body below recomposes
  // whenever the view model emits a new view state.
  val state by model.state.collectAsState()
  // `remember` keeps one snackbar host across recompositions, and that host is handed to
  // `SideSheet`.
  val snackbarHostState = remember { SnackbarHostState() }
  val scrollState = rememberScrollState()
  val focusManager = LocalFocusManager.current
  // Keyed on `Unit`, so `setParams` runs only on first composition. If the caller later passes a
  // different id, currency or product list, that change is not forwarded while the sheet stays
  // shown.
  DisposableEffect(Unit) {
    model.setParams(
      idPreparationOrder,
      currency,
      preparationOrderXProducts
    )
    // Pairs with `setParams` so the view model is reset each time the sheet leaves composition.
    onDispose { model.clean() }
  }
  SideSheet(
    onDismissRequest = onDismissRequest,
    title = stringResource(com.jalvovia.sale.pos.feature.take_preparation_order.R.string.take_preparation_order_discount_products_title),
    snackbarHostState = snackbarHostState,
    bottomSheet = {
      when (state.bottomSheetType) {
        // With `None` no bottom sheet is drawn over the side sheet.
        TakePreparationOrderDiscountProductsVS.BottomSheetType.None -> Unit
        // Every bottom sheet here closes by setting the type back to `None`. The picker also
        // receives the current reason so it can show the current choice.
        TakePreparationOrderDiscountProductsVS.BottomSheetType.AuthorizeActionReason ->
          AuthorizeActionReasonBottomSheet(
            onDismissRequest = {
              model.changeBottomSheetType(TakePreparationOrderDiscountProductsVS.BottomSheetType.None)
            },
            onChangeAuthorizeActionReason = model::changeAuthorizeActionReason,
            authorizeActionReasons = state.authorizeActionReasons,
            vm = state.authorizeActionReason
          )

        // Which editor opens depends on `state.percent` when it is drawn. The two modes write to
        // separate fields, `rawDiscount` and `saleDiscount`, so switching modes keeps each value.
        TakePreparationOrderDiscountProductsVS.BottomSheetType.Discount ->
          if (state.percent) {
            // Percent entry allows two decimals and caps the number at 100, so a value such as
            // 12.5 is accepted and 150 is not.
            NumberBottomSheet(
              onDismissRequest = {
                model.changeBottomSheetType(TakePreparationOrderDiscountProductsVS.BottomSheetType.None)
              },
              onChangeNumber = model::changeRawDiscount,
              decimals = Int.two,
              maxNumber = Double.hundred,)
          } else {
            // Amounts are entered in `state.currency`, the currency held by the view model, not
            // the `currency` parameter directly.
            AmountBottomSheet(
              onDismissRequest = {
                model.changeBottomSheetType(TakePreparationOrderDiscountProductsVS.BottomSheetType.None)
              },
              onChangeAmount = model::changeSaleDiscount,
              currency = state.currency,)
          }
      }
    },
    footer = {
      Footer(
        scrollableState = scrollState,
        acceptText = stringResource(R.string.apply),
        onAccept = model::createAuthorizeAction,
        acceptEnabled = state.actionEnabled && !state.loading,
        acceptButtonState = state.loading
      )
    },
    content = { dismissOnAction, height ->
      LaunchedEffect(state.step) {
        // This effect restarts each time `step` changes, so each value the view model sets
        // triggers at most one closing action. `None` does nothing.
        when (state.step) {
          TakePreparationOrderDiscountProductsVS.Step.None -> Unit
          // The callback is handed to `dismissOnAction`, supplied by `SideSheet`, instead of being
          // called directly.
          TakePreparationOrderDiscountProductsVS.Step.AuthorizeActionCreated ->
            dismissOnAction(onAuthorizeActionCreated)

          // Only products marked `selected` are returned. The discount sent matches the mode: with
          // percent on and `rawDiscount` at 15.0, the call sends 15.0 even if `saleDiscount` holds
          // 20.0.
          TakePreparationOrderDiscountProductsVS.Step.ProductsDiscount ->
            dismissOnAction {
              onDiscountProducts(
                state.preparationOrderXProducts.filter { it.selected },
                state.percent,
                if (state.percent) state.rawDiscount else state.saleDiscount
              )
            }
        }
      }
      Column(
        modifier = Modifier
          .imePadding(bottomPadding = height)
          .fillMaxSize()
          .verticalScroll(state = scrollState)
          .padding(
            start = MaterialTheme.ariPaddingScheme.three,
            top = MaterialTheme.ariPaddingScheme.three,
            end = MaterialTheme.ariPaddingScheme.three,
            bottom = MaterialTheme.ariPaddingScheme.five
          ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
      ) {
        // Taken once, so the label and the `requireComment` check below both come from the same
        // reason object.
        val authorizeActionReason = state.authorizeActionReason
        Text(
          text = stringResource(R.string.reason_discount),
          color = MaterialTheme.ariColorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.titleMedium
        )
        // Focus is cleared first so that any open keyboard from the comment field closes before
        // the reason picker appears. The card is disabled while loading.
        DropdownCard(
          onClick = {
            focusManager.clearFocus()
            model.changeBottomSheetType(TakePreparationOrderDiscountProductsVS.BottomSheetType.AuthorizeActionReason)
          },
          label = authorizeActionReason.name,
          enabled = !state.loading
        )
        // The error state shows only when the chosen reason requires a comment and the text is
        // blank; whitespace alone counts as blank. Whether Apply is enabled is decided by
        // `state.actionEnabled`, not here.
        OutlinedTextField(
          value = state.authorizeActionReasonComment,
          onValueChange = model::changeAuthorizeActionReasonComment,
          modifier = Modifier.fillMaxWidth(),
          enabled = !state.loading,
          label = stringResource(R.string.comment),
          isError = authorizeActionReason.requireComment
              && state.authorizeActionReasonComment.isBlank()
        )
        Text(
          text = stringResource(R.string.enter_discount),
          color = MaterialTheme.ariColorScheme.onSurfaceVariant,
          style = MaterialTheme.typography.titleMedium
        )
        // The two chips act as one toggle. One is selected by `!percent` and the other by
        // `percent`, so exactly one is always highlighted.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(
            MaterialTheme.ariPaddingScheme.three,
            Alignment.CenterHorizontally
          ),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // The label comes from the `baseName` string resource of `state.currency`.
          ChoiceSingleChip(
            selected = !state.percent,
            onClick = {
              focusManager.clearFocus()
              model.changePercent(false)
            },
            text = stringResource(state.currency.baseName)
          )
          // Switching modes only flips the flag. Both stored discount values remain in state.
          ChoiceSingleChip(
            selected = state.percent,
            onClick = {
              focusManager.clearFocus()
              model.changePercent(true)
            },
            text = stringResource(R.string.percent)
          )
        }
        // The card shows the value for the active mode. With percent on it formats `rawDiscount`
        // with a percent sign; otherwise it formats `saleDiscount` in `state.currency`. Tapping it
        // opens the matching editor chosen above.
        EditCard(
          onClick = {
            focusManager.clearFocus()
            model.changeBottomSheetType(TakePreparationOrderDiscountProductsVS.BottomSheetType.Discount)
          },
          label = stringResource(R.string.amount),
          value = if (state.percent) {
            state.rawDiscount.toStringPercentWithSymbol()
          } else {
            state.saleDiscount.toStringCurrencyWithSymbol(currency = state.currency)
          },
          enabled = !state.loading,
          leadingIcon = AriIcons.Icons.Outlined.Money.sale
        )
        // The list follows the order of `state.preparationOrderXProducts`. Each card sends its own
        // item to `changeSelected`, so the view model decides how selection flips.
        Column(
          modifier = Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
          state.preparationOrderXProducts.forEach { preparationOrderXProduct ->
            ProductItem(
              onChangeSelected = {
                model.changeSelected(preparationOrderXProduct)
              },
              preparationOrderXProduct = preparationOrderXProduct
            )
          }
        }
      }
    }
  )
}

/**
 * The item holds no state. Its selected look comes from `preparationOrderXProduct.selected`, and a
 * tap only calls `onChangeSelected`, so the highlight changes only after the view model emits an
 * updated product.
 */
@Composable
private fun ProductItem(
  onChangeSelected: () -> Unit,
  preparationOrderXProduct: PreparationOrderXProductVM,
) {
  // The quantity appears as a pill on the tertiary color. It is formatted with the product's own
  // unit measurement type, so each product shows its own unit.
  OutlinedCard(
    onClick = onChangeSelected,
    selected = preparationOrderXProduct.selected,
    content = {
      Text(
        text = preparationOrderXProduct.name,
        modifier = Modifier.fillMaxWidth(),
        color = LocalAriLabelColor.current,
        style = MaterialTheme.typography.labelLarge
      )
      Text(
        text = preparationOrderXProduct.quantity.toStringUnitMeasurementWithSymbol(
          unitMeasurementType = preparationOrderXProduct.unitMeasurementType
        ),
        modifier = Modifier
          .background(
            shape = CircleShape,
            color = MaterialTheme.ariColorScheme.tertiary
          )
          .padding(horizontal = MaterialTheme.ariPaddingScheme.two),
        color = MaterialTheme.ariColorScheme.onTertiary,
        style = MaterialTheme.typography.labelMedium
      )
    },
    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
  )
}

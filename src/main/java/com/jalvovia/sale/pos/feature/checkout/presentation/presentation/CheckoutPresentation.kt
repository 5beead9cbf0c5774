/*
 * Shows a checkout summary on a given Display, with a weight-2 checkout card on the left and a
 * weight-1 scrolling column of product cards on the right. Everything drawn is read from Compose
 * snapshot state held in this class, which only updateCheckout writes, so a call to it from
 * outside makes the screen recompose with the new data. The checkout card and each product card
 * are drawn by outside content functions that receive this presentation. They may also use the
 * public composables for discount rows and payment types.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.presentation

import android.content.SharedPreferences
import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.localAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.localAriValueColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductXDiscountVM
import org.koin.compose.koinInject
import kotlin.math.absoluteValue

class CheckoutPresentation(
  contextActivity: ComponentActivity,
  display: Display
): CorePresentation(contextActivity = contextActivity, display = display) {

  /**
   * The current checkout. It starts as a default CheckoutVM until the first updateCheckout call.
   * Its currency formats every discount amount in DiscountItem.
   */
  var checkout: CheckoutVM by mutableStateOf(CheckoutVM())
    private set

  /**
   * The payment-type flags are readable through public getters, but only updateCheckout sets them,
   * always together with the checkout.
   */
  var receiveCashPayments: Boolean by mutableStateOf(false)
    private set

  var receiveCardPayments: Boolean by mutableStateOf(false)
    private set

  var receiveQrPayments: Boolean by mutableStateOf(false)
    private set

  var receiveBankTransactionPayments: Boolean by mutableStateOf(false)
    private set

  var receiveThirdPartyPayments: Boolean by mutableStateOf(false)
    private set

  /**
   * Kept private because only ProductScreen reads it. Its ids become LazyColumn keys, which
   * Compose requires to be unique, so two products with the same id would fail at layout.
   */
  private var checkoutXProducts: List<CheckoutXProductVM> by mutableStateOf(emptyList())

  @Composable
  override fun MainContent() {
    // Resolved from Koin inside composition, then handed down to the checkout card content.
    val preferences = koinInject<SharedPreferences>()
    Column(
        modifier = Modifier
            .background(MaterialTheme.ariColorScheme.background)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
      // The checkout card is placed first, so it sits on the left. With weights 2 and 1, it gets
      // two thirds of the width left after padding and spacing, and the product column gets one
      // third.
      Row(
          modifier = Modifier
              .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
              .fillMaxSize(),
          horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
          verticalAlignment = Alignment.Top
      ) {
        CheckoutScreen(preferences = preferences)
        ProductScreen()
      }
    }
  }

  @Composable
  private fun RowScope.ProductScreen() {
    // spacedBy with Alignment.Bottom packs the cards against the bottom edge when they do not fill
    // the height. Once they overflow, the column scrolls normally.
    LazyColumn(
        modifier = Modifier
            .weight(Float.one)
            .fillMaxHeight(),
        contentPadding = PaddingValues(vertical = MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three, Alignment.Bottom),
    ) {
      // Keying by id keeps each card's identity across updates, even when the list is reordered or
      // replaced.
      items(
          items = checkoutXProducts,
          key = { it.id }
      ) { checkoutXProduct ->
        ProductItem(vm = checkoutXProduct)
      }
    }
  }

  @Composable
  fun ProductItem(
      vm: CheckoutXProductVM
  ) {
    // The card body comes from ProductItemCardContent, which receives this presentation along with
    // the product.
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
        content = {
          ProductItemCardContent(
              checkoutXProduct = vm,
              presentation = this@CheckoutPresentation
          )
        }
    )
  }

  @Composable
  fun DiscountItem(
      vm: CheckoutXProductXDiscountVM
  ) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top
    ) {
      Icon(imageVector = AriIcons.Icons.Outlined.Money.sale)
      // Manual product and manual global discounts get fixed localized labels. Every other type
      // shows vm.name passed through ifNullOrBlankDash.
      Text(
          text = when (vm.discountType) {
            DiscountTypeEnum.ManualProduct -> stringResource(R.string.manual_discount_to_product)
            DiscountTypeEnum.ManualGlobal -> stringResource(R.string.manual_global_discount)
            else -> vm.name.ifNullOrBlankDash()
          },
          modifier = Modifier
              .align(Alignment.CenterVertically)
              .weight(Float.one),
          color = localAriValueColor.current,
          style = MaterialTheme.typography.bodySmall
      )
      // The box is as tall as an icon and centers its content vertically, so the amount lines up
      // with the icon at the row start.
      Box(
          modifier = Modifier.height(MaterialTheme.ariDefaultSize.iconSize),
          contentAlignment = Alignment.CenterEnd
      ) {
        // The sign is forced negative whatever the stored sign. For example, an amount of 5 or -5
        // both render as -5 in the checkout currency.
        Text(
            text = (-vm.amount.absoluteValue).toStringCurrencyWithSymbol(checkout.currency),
            color = localAriLabelColor.current,
            style = MaterialTheme.typography.bodySmall
        )
      }
    }
  }

  @Composable
  private fun RowScope.CheckoutScreen(
      preferences: SharedPreferences
  ) {
    // CheckoutScreenColumnContent is called with the preferences and this presentation. Its result
    // is then invoked with the card's content scope, so the column content runs inside the card.
    OutlinedCard(
        modifier = Modifier
            .padding(vertical = MaterialTheme.ariPaddingScheme.three)
            .weight(Float.two)
            .fillMaxHeight(),
        content = {
          CheckoutScreenColumnContent(
              sharedPreferences = preferences,
              presentation = this@CheckoutPresentation
          )(this)
        }
    )
  }

  /**
   * Each payment type takes an equal share of the row's width. Because minLines and maxLines are
   * both two, every label reserves two lines, so icons and labels stay aligned even when one label
   * is short.
   */
  @Composable
  fun RowScope.PaymentTypeItem(
      painter: Painter, label: String
  ) {
    Column(
        modifier = Modifier.weight(Float.one),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
    ) {
      // The description is null because the label text under the image names the payment type.
      Image(
          painter = painter,
          contentDescription = null,
          modifier = Modifier.size(MaterialTheme.ariSymbolSize.standard),
      )
      Text(
          text = label,
          modifier = Modifier.fillMaxWidth(),
          color = MaterialTheme.ariColorScheme.primary,
          style = MaterialTheme.typography.labelMedium,
          textAlign = TextAlign.Center,
          maxLines = Int.two,
          minLines = Int.two
      )
    }
  }

  /**
   * Replaces all seven state values, with no merging. Passing an empty list clears the product
   * column. Composables reading any of these values recompose with the new data.
   */
  fun updateCheckout(
      checkout: CheckoutVM,
      receiveCashPayments: Boolean,
      receiveCardPayments: Boolean,
      receiveQrPayments: Boolean,
      receiveBankTransactionPayments: Boolean,
      receiveThirdPartyPayments: Boolean,
      checkoutXProducts: List<CheckoutXProductVM>
  ) {
    this.checkout = checkout
    this.receiveCashPayments = receiveCashPayments
    this.receiveCardPayments = receiveCardPayments
    this.receiveQrPayments = receiveQrPayments
    this.receiveBankTransactionPayments = receiveBankTransactionPayments
    this.receiveThirdPartyPayments = receiveThirdPartyPayments
    this.checkoutXProducts = checkoutXProducts
  }
}

package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * One selectable payment-method card: an icon above a label. The caller's modifier is applied to
 * the card itself, so the caller sets the card's size and weight in its grid or row.
 */
@Composable
private fun CheckoutPaymentQr(
  modifier: Modifier,
  onClick: () -> Unit
) {
  OutlinedCard(
    onClick = onClick,
    modifier = modifier
  ) {
    // fillMaxSize makes the column span the whole card. Together with the centered arrangement,
    // this keeps the icon and label in the middle however large the caller makes the card.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      // contentDescription is null because the label below already names the method. This keeps
      // screen readers from announcing the method twice.
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        painter = painterResource(Res.drawable.ic_qr_24dp),
        contentDescription = null
      )
      // The bottom padding offsets the icon's top padding, so the pair stays visually centered.
      ButtonLabelIconMedium(
        text = stringResource(Res.string.payment_method_qr),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}

/**
 * Same structure as the QR card. Only the icon, label and click action differ.
 */
@Composable
private fun CheckoutPaymentBankTransaction(
  modifier: Modifier,
  onClick: () -> Unit
) {
  OutlinedCard(
    onClick = onClick,
    modifier = modifier
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        painter = painterResource(Res.drawable.ic_11_banks),
        contentDescription = null
      )
      ButtonLabelIconMedium(
        text = stringResource(Res.string.payment_method_bank_transaction),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }

}

/**
 * Same structure as the QR card. Only the icon, label and click action differ.
 */
@Composable
private fun CheckoutPaymentThirdParty(
  modifier: Modifier,
  onClick: () -> Unit
) {
  OutlinedCard(
    onClick = onClick,
    modifier = modifier
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        painter = painterResource(Res.drawable.ic_390_galery),
        contentDescription = null
      )
      ButtonLabelIconMedium(
        text = stringResource(Res.string.payment_method_third_party),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}

/**
 * Same structure as the QR card. Only the icon, label and click action differ.
 */
@Composable
private fun CheckoutPaymentCreditDeferred(
  modifier: Modifier,
  onClick: () -> Unit
) {
  OutlinedCard(
    onClick = onClick,
    modifier = modifier
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        painter = painterResource(Res.drawable.ic_credit_card_24dp),
        contentDescription = null
      )
      ButtonLabelIconMedium(
        text = stringResource(Res.string.payment_method_credit_deferred),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}

/**
 * Same layout as the other payment cards. The only difference is that this one is disabled.
 */
@Composable
private fun CheckoutPaymentCreditInstallments(
  modifier: Modifier,
  onClick: () -> Unit
) {
  // Disabled, so taps never reach onClick. The card is still shown with its icon and label, but it
  // cannot start this payment method.
  OutlinedCard(
    modifier = modifier,
    onClick = onClick,
    enabled = false
  ) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(10.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.Center
    ) {
      Icon(
        modifier = Modifier
          .padding(
            horizontal = 10.dp,
            vertical = 10.dp
          ),
        painter = painterResource(Res.drawable.ic_party_24dp),
        contentDescription = null
      )
      ButtonLabelIconMedium(
        text = stringResource(Res.string.payment_method_credit_installments),
        modifier = Modifier
          .padding(
            bottom = 10.dp
          ),
        style = MaterialTheme.typography.bodyMedium
      )
    }
  }
}


/**
 * Each preview uses a default CheckoutVS and no-op callbacks, so it shows only the empty initial
 * state.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun Checkout_Compact_Preview() {
  PreviewCompactScreen({}) {
    // The compact width uses CheckoutCompactScreen. The medium and expanded previews use
    // CheckoutScreen, so a layout change may need to be made in both.
    CheckoutCompactScreen(
      uiState = CheckoutVS(),
      onPaymentRequest = { _, _ -> },
      onPaymentCashExpress = {},
      onShowPaymentsRequest = {},
      onShowProductsRequest = {},
      onSearchCustomerRequest = {},
      onDetailCustomerRequest = {},
      onCustomerBillingInformationRequest = {},
      onRemoveCustomer = {},
      onCreditRequest = {},
      onCouponAndDiscountRequest = {},
      onChangeWayToPay = {}
    )
  }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun Checkout_Medium_Preview() {
  PreviewMediumScreen({}) {
    CheckoutScreen(
      uiState = CheckoutVS(),
      onPaymentRequest = { _, _ -> },
      onPaymentCashExpress = {},
      onShowPaymentsRequest = {},
      onShowProductsRequest = {},
      onSearchCustomerRequest = {},
      onDetailCustomerRequest = {},
      onCustomerBillingInformationRequest = {},
      onRemoveCustomer = {},
      onCreditRequest = {},
      onCouponAndDiscountRequest = {},
      onChangeWayToPay = {}
    )
  }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun Checkout_Expanded_Preview() {
  PreviewExpandedScreen({}) {
    CheckoutScreen(
      uiState = CheckoutVS(),
      onPaymentRequest = { _, _ -> },
      onPaymentCashExpress = {},
      onShowPaymentsRequest = {},
      onShowProductsRequest = {},
      onSearchCustomerRequest = {},
      onDetailCustomerRequest = {},
      onCustomerBillingInformationRequest = {},
      onRemoveCustomer = {},
      onCreditRequest = {},
      onCouponAndDiscountRequest = {},
      onChangeWayToPay = {}
    )
  }
}

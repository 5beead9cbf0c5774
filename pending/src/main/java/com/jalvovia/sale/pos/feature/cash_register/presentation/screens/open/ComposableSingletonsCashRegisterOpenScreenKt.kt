/*
 * Builds two fixed cash-register-open screens, each as a chain of stored composable lambdas. In
 * each chain, a lambda taking the window size hands a Scaffold a top-bar lambda, which wraps the
 * "Abrir caja" title lambda, and a body lambda that draws CashRegisterOpenScreen. The body gets a
 * hard-coded view state: a zero local amount, one MoneyVM per MoneyEnum entry of a single
 * currency, and the Foreign step. All event and navigation callbacks are empty, so these screens
 * show state but react to no input.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.open

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.MoneyEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.cash_register.presentation.model.MoneyVM
import com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel.viewstate.CashRegisterOpenVS

// Lambdas composables de la pantalla de apertura de caja, guardadas como
// instancias únicas: la 1-4 muestran soles (PEN) y la 5-8 dólares (USD).
@Suppress("ClassName")
object `ComposableSingletons$CashRegisterOpenScreenKt` {
  internal val lambda_1: @Composable () -> Unit = @Composable {
    TopAppBarTitle(
      title = "Abrir caja",
    )
  }

  internal val lambda_2: @Composable () -> Unit = @Composable {
    TopAppBar(
      title = `ComposableSingletons$CashRegisterOpenScreenKt`.lambda_1)
  }

  /**
   * Pairs isLocalCurrency = true with the PEN-only denominations; lambda_7 is the same body with
   * false and USD.
   */
  internal val lambda_3: @Composable BoxScope.(Dp) -> Unit =
      @Composable { contentPadding: Dp ->
    CashRegisterOpenScreen(isLocalCurrency = true, viewState =
        CashRegisterOpenVS(localAmount = Double.zero, foreignAmountInputs = MoneyEnum.entries.filter {
            // Filtering MoneyEnum.entries keeps the enum's declaration order, so inputs appear in
            // that order. A currency with no matching entries yields an empty input list.
            it.currency == CurrencyEnum.Pen }.map { MoneyVM(it) }, step =
        CashRegisterOpenVS.Step.Foreign), onEvent = {}, onClose = {}, onNext = {}, onFinish = {})
  }

  /**
   * Puts lambda_2 in the top-bar slot and lambda_3 in the body slot.
   */
  internal val lambda_4: @Composable (WindowSizeEnum) -> Unit =
      @Composable { windowSize ->
    Scaffold(topBar = `ComposableSingletons$CashRegisterOpenScreenKt`.lambda_2, body =
        `ComposableSingletons$CashRegisterOpenScreenKt`.lambda_3)
  }

  internal val lambda_5: @Composable () -> Unit = @Composable {
    TopAppBarTitle(
      title = "Abrir caja",
    )
  }

  internal val lambda_6: @Composable () -> Unit = @Composable {
    TopAppBar(
      title = `ComposableSingletons$CashRegisterOpenScreenKt`.lambda_5)
  }

  internal val lambda_7: @Composable BoxScope.(Dp) -> Unit =
      @Composable { contentPadding: Dp ->
    CashRegisterOpenScreen(isLocalCurrency = false, viewState =
        CashRegisterOpenVS(localAmount = Double.zero, foreignAmountInputs = MoneyEnum.entries.filter {
            // Keeps only USD denominations for the foreign-currency variant.
            it.currency == CurrencyEnum.Usd }.map { MoneyVM(it) }, step =
        CashRegisterOpenVS.Step.Foreign), onEvent = {}, onClose = {}, onNext = {}, onFinish = {})
  }

  /**
   * Same assembly as lambda_4, but with the USD top bar and body.
   */
  internal val lambda_8: @Composable (WindowSizeEnum) -> Unit =
      @Composable { windowSize ->
    Scaffold(topBar = `ComposableSingletons$CashRegisterOpenScreenKt`.lambda_6, body =
        `ComposableSingletons$CashRegisterOpenScreenKt`.lambda_7)
  }
}

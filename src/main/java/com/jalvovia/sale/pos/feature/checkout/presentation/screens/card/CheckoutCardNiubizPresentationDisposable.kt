/*
 * Cleanup result for a Compose DisposableEffect: leaving composition stops the view model's pin
 * pad, then dismisses the presentation if one was given.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.runtime.DisposableEffectResult
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardNiubizPresentation
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardNiubizViewModel

class CheckoutCardNiubizPresentationDisposable(
  private val model: CheckoutCardNiubizViewModel,
  private val presentation: CheckoutCardNiubizPresentation?
): DisposableEffectResult {
  override fun dispose() {
    model.stopPinPad()
    // A null presentation skips only the dismissal; the pin pad is still stopped.
    presentation?.dismiss()
  }
}

package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import android.view.Display
import androidx.activity.ComponentActivity
import com.jalvovia.sale.pos.feature.checkout.presentation.presentation.card.CheckoutCardNiubizPresentation

/**
 * Objeto de fábrica responsable de la construcción de instancias de [CheckoutCardNiubizPresentation].
 *
 * Implementa la interfaz functional `(ComponentActivity, Display) -> CheckoutCardNiubizPresentation`.
 *
 * @see CheckoutCardNiubizPresentation
 */
internal object CheckoutCardNiubizPresentationConstructor :
  (ComponentActivity, Display) -> CheckoutCardNiubizPresentation {
  /**
   * Crea una nueva instancia de la presentación.
   *
   * @param context El [ComponentActivity] desde donde se solicita la creación.
   * @param display El [Display] secundario (External Hardware Display).
   * @return Una nueva instancia de [CheckoutCardNiubizPresentation].
   */
  override operator fun invoke(
    context: ComponentActivity,
    display: Display
  ): CheckoutCardNiubizPresentation {
    // Each call returns a new presentation bound to the given display, and nothing is cached here.
    // Whoever holds the instance has to dismiss it.
    return CheckoutCardNiubizPresentation(
      context,
      display
    )
  }
}

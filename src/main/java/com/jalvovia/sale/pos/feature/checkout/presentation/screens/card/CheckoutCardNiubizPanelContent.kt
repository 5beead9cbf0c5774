package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardNiubizVS

class CheckoutCardNiubizPanelContent(
  private val uiStateCard: State<CheckoutCardNiubizVS>
) {
  /**
   * A transition plays only when the step value changes. Other view-state updates just recompose
   * without animating. this@AnimatedContent passes the animation scope on to the step content.
   */
  @Composable
  operator fun ColumnScope.invoke(contentPadding: PaddingValues) {
    // Usamos AnimatedContent para cambiar entre las vistas de los diferentes pasos.
    // 'targetState' observa directamente el 'step' en el uiState.
    AnimatedContent(
      targetState = uiStateCard.value.step,
      label = "animated_content"
    ) { step ->
      CheckoutCardNiubizStepContent(contentPadding)(this@AnimatedContent, step)
    }
  }
}

/*
 * Picks the checkout card view for the current payment step and lays it out in a full-size column
 * aligned top-start and padded by the given content padding. Connecting and Connected share one
 * illustration and message, Transaction shows the processing view, and Success and Error each show
 * their own illustration and message.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.jalvovia.common.android.library.illustrations.R
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardNiubizVS.StepEnum

class CheckoutCardNiubizStepContent(private val contentPadding: PaddingValues) {
  @Composable
  operator fun invoke(animatedScope: AnimatedContentScope, step: StepEnum) {
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(contentPadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Every StepEnum value is covered with no else branch, so a new value needs a matching
      // branch here.
      when (step) {
        // Connected keeps the connecting screen rather than showing a view of its own.
        StepEnum.Connecting, StepEnum.Connected -> {
          CheckoutCardNiubizCollectState(
            painterResource(id = R.drawable.ill_connecting_144x144),
            "Conectando con el POS"
          )
        }

        StepEnum.Transaction -> {
          CheckoutCardNiubizCollectProcessing()
        }

        StepEnum.Success -> {
          CheckoutCardNiubizCollectState(
            painterResource(id = R.drawable.ill_transaction_success_144x144),
            "Cobro exitoso!"
          )
        }

        StepEnum.Error -> {
          CheckoutCardNiubizCollectState(
            painterResource(id = R.drawable.ill_transaction_error_144x144),
            "No pudimos realizar el cobro"
          )
        }
      }
    }
  }
}

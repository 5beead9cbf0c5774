package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

// Forwards the captured arguments and the recomposition parameters to the checkout screen content.
class CheckoutScreenReplay(
    val viewState: CheckoutVS,
    val binaryAction: Function2<Any?, Any?, Unit>,
    val firstUnaryAction: Function1<Any?, Unit>,
    val firstAction: Function0<Unit>,
    val secondAction: Function0<Unit>,
    val thirdAction: Function0<Unit>,
    val fourthAction: Function0<Unit>,
    val fifthAction: Function0<Unit>,
    val sixthAction: Function0<Unit>,
    val secondUnaryAction: Function1<Any?, Unit>,
    val seventhAction: Function0<Unit>,
    val eighthAction: Function0<Unit>,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    private val content: @Composable () -> Unit = {
        // The order must match the screen's parameters, because same-typed arguments compile in
        // any order.
        CheckoutScreen(
            viewState,
            binaryAction,
            firstUnaryAction,
            firstAction,
            secondAction,
            thirdAction,
            fourthAction,
            fifthAction,
            sixthAction,
            secondUnaryAction,
            seventhAction,
            eighthAction,
        )
    }

    /**
     * The captured view state and callbacks are vals, so every call with a new composer and force
     * value reuses them unchanged.
     */
    override fun invoke(composer: Composer?, force: Int) {
        (content as ComposableLambda).invoke(composer!!, force)
    }
}

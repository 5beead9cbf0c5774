package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

// Forwards the captured arguments and the recomposition parameters to the checkout screen content.
class CheckoutCompactScreenReplay(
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
        // Eight actions share the type Function0<Unit>, so swapping two still compiles but wires
        // the wrong callback.
        CheckoutCompactScreen(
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
     * Each call passes the composer and force value it receives; the captured references are vals
     * and stay fixed, so every call draws from the same view state object.
     */
    override fun invoke(composer: Composer?, force: Int) {
        (content as ComposableLambda).invoke(composer!!, force)
    }
}

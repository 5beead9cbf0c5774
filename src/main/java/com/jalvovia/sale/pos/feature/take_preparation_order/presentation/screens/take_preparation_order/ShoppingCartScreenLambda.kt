package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * Holds every argument of TakePreparationOrderShoppingCartScreen so the call can be repeated later with only a new
 * Composer and change flags.
 */
class ShoppingCartScreenLambda(
    val viewState: TakePreparationOrderNewVS,
    val callback1: (Any?) -> Unit,
    val callback2: (Any?) -> Unit,
    val callback3: (Any?) -> Unit,
    val callback4: (Any?) -> Unit,
    val callback5: () -> Unit,
    val callback6: (Any?) -> Unit,
    val callback7: () -> Unit,
    val callback8: () -> Unit,
    val callback9: (Any?) -> Unit,
    val callback10: (Any?) -> Unit,
    val callback11: (Any?) -> Unit,
    val callback12: (Any?) -> Unit,
    val callback13: () -> Unit,
    val callback14: () -> Unit,
    val value15: Int,
    val value16: Int,
) : Function2<Composer, Int, Unit> {
    // Arguments go through strictly in field order. Most callbacks share the type (Any?) ->
    // Unit, so swapping two of them still compiles but binds each to the wrong parameter. The
    // composer and change flags are handled by the composable call itself.
    private val content: @Composable () -> Unit = {
        TakePreparationOrderShoppingCartScreen(
            this@ShoppingCartScreenLambda.viewState,
            this@ShoppingCartScreenLambda.callback1,
            this@ShoppingCartScreenLambda.callback2,
            this@ShoppingCartScreenLambda.callback3,
            this@ShoppingCartScreenLambda.callback4,
            this@ShoppingCartScreenLambda.callback5,
            this@ShoppingCartScreenLambda.callback6,
            this@ShoppingCartScreenLambda.callback7,
            this@ShoppingCartScreenLambda.callback8,
            this@ShoppingCartScreenLambda.callback9,
            this@ShoppingCartScreenLambda.callback10,
            this@ShoppingCartScreenLambda.callback11,
            this@ShoppingCartScreenLambda.callback12,
            this@ShoppingCartScreenLambda.callback13,
            this@ShoppingCartScreenLambda.callback14,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

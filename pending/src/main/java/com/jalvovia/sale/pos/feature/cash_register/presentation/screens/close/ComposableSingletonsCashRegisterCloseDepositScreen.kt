/*
 * Holds five composable lambdas, each built once when the object is first used and then shared by
 * every caller rather than rebuilt. Each comes from composableLambdaInstance with a fixed integer
 * key, false as the tracking flag and the block it wraps. Each result is then cast to a plain
 * function type of matching arity.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

// Singleton composable lambdas of the cash register close deposit screen.
@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsCashRegisterCloseDepositScreen {
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-926240384,
        false, CashRegisterCloseDepositTitle) as Function2<Composer, Int, Unit>

    val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1948264702,
        false, CashRegisterCloseDepositMenuAcronym) as Function2<Composer, Int, Unit>

    val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(1658924732,
        false, ComposableSingletonsCashRegisterCloseDepositScreen3) as Function2<Composer, Int, Unit>

    /**
     * Unlike the first three, this lambda and the next take a WindowSizeEnum before the Composer
     * and the Int, so the cast is to Function3.
     */
    val `lambda-4`: Function3<WindowSizeEnum, Composer, Int, Unit> = composableLambdaInstance(496663587,
        false, ComposableSingletonsCashRegisterCloseDepositScreen4) as Function3<WindowSizeEnum, Composer, Int, Unit>

    val `lambda-5`: Function3<WindowSizeEnum, Composer, Int, Unit> = composableLambdaInstance(653511411,
        false, CashRegisterCloseDepositItemsPreview) as Function3<WindowSizeEnum, Composer, Int, Unit>
}

/*
 * Holds two composable lambdas that draw the currency settings content from a default CurrencyVM
 * and a false leading flag, ignoring their window size argument.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.setting.presentation.model.CurrencyVM
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

@Suppress("CheckResult")
object ComposableSingletonsSettingsCurrencyScreen {

    /**
     * The compact variant also takes the selected menu, fixed to Currency, and a remembered no-op
     * callback that stays the same instance across recompositions.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        SettingsCurrencyCompactScreen(
            false,
            SettingsVS.MenuEnum.Currency,
            CurrencyVM(),
            remember { {} }
        )
    }

    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        SettingsCurrencyScreen(
            false,
            CurrencyVM()
        )
    }
}

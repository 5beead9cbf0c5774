/*
 * Holds four composable lambdas that draw the full settings screen from copies of uiStateData,
 * each with one field changed, plus ten remembered no-op callbacks in a fixed order. The first two
 * force loading to true and the last two select the PaymentMethods menu. Within each pair the
 * arguments are identical, and the window size argument is ignored.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

@Suppress("CheckResult")
object ComposableSingletonsSettingsScreen {

    /**
     * The copy overrides only loading, so every other field of uiStateData keeps its value.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        SettingsScreen(
            uiStateData.copy(loading = true),
            remember { {} },
            remember { {} },
            remember { { _, _ -> } },
            remember { { _, _, _, _, _ -> } },
            remember { { _, _ -> } },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} }
        )
    }

    /**
     * Passes exactly the same arguments as lambda_1.
     */
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        SettingsScreen(
            uiStateData.copy(loading = true),
            remember { {} },
            remember { {} },
            remember { { _, _ -> } },
            remember { { _, _, _, _, _ -> } },
            remember { { _, _ -> } },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} }
        )
    }

    /**
     * Setting menu to PaymentMethods chooses the settings section the state describes, while
     * loading stays whatever uiStateData holds.
     */
    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        SettingsScreen(
            uiStateData.copy(menu = SettingsVS.MenuEnum.PaymentMethods),
            remember { {} },
            remember { {} },
            remember { { _, _ -> } },
            remember { { _, _, _, _, _ -> } },
            remember { { _, _ -> } },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} }
        )
    }

    /**
     * Same arguments as lambda_3. The callbacks take zero, zero, two, five and two parameters,
     * then five take none, and this order must match SettingsScreen's parameters.
     */
    internal val lambda_4: @Composable (WindowSizeEnum) -> Unit = {
        SettingsScreen(
            uiStateData.copy(menu = SettingsVS.MenuEnum.PaymentMethods),
            remember { {} },
            remember { {} },
            remember { { _, _ -> } },
            remember { { _, _, _, _, _ -> } },
            remember { { _, _ -> } },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} }
        )
    }
}

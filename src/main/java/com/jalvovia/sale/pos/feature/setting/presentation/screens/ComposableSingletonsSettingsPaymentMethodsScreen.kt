/*
 * Holds two composable lambdas that draw payment methods settings with an empty PaymentMethodsVM,
 * a false leading flag and remembered no-op callbacks. The callbacks take two, five and two
 * parameters, matching what each screen expects, and the window size argument is unused.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.setting.presentation.model.PaymentMethodsVM
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

@Suppress("CheckResult")
object ComposableSingletonsSettingsPaymentMethodsScreen {

    /**
     * The compact variant adds the selected menu, fixed to PaymentMethods, and one extra
     * zero-argument callback ahead of the three callbacks that take parameters.
     */
    internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
        SettingsPaymentMethodsCompactScreen(
            false,
            SettingsVS.MenuEnum.PaymentMethods,
            PaymentMethodsVM(),
            remember { {} },
            remember { { _, _ -> } },
            remember { { _, _, _, _, _ -> } },
            remember { { _, _ -> } }
        )
    }

    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        SettingsPaymentMethodsScreen(
            false,
            PaymentMethodsVM(),
            remember { { _, _ -> } },
            remember { { _, _, _, _, _ -> } },
            remember { { _, _ -> } }
        )
    }
}

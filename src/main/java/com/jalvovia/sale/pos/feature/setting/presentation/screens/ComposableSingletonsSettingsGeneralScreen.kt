/*
 * Holds five composable lambdas that show the general settings content with fixed inputs. The
 * first three draw only the shimmer placeholder. The last two build a GeneralVM with one main Bcp
 * PEN savings account and pass it to the compact and regular screens. No lambda reads its window
 * size argument.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.setting.presentation.model.GeneralVM
import com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer.SettingsGeneralShimmerScreen
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

/**
 * Silences the CheckResult lint inspection for every member of this object.
 */
@Suppress("CheckResult")
object ComposableSingletonsSettingsGeneralScreen {

    /**
     * This is the only lambda here without a window size parameter, and it makes the same shimmer
     * call as lambda_2.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SettingsGeneralShimmerScreen(true)
    }

    /**
     * lambda_2 and lambda_3 differ only in the boolean passed to the shimmer screen, true versus
     * false.
     */
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
        SettingsGeneralShimmerScreen(true)
    }

    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
        SettingsGeneralShimmerScreen(false)
    }

    /**
     * The model is built inside the lambda without remember, so it and its ObjectId are created
     * again on every run. numberCci and number share one sample string, and main marks this
     * account.
     */
    internal val lambda_4: @Composable (WindowSizeEnum) -> Unit = {
        val vm = GeneralVM(
            keypadSize = KeypadSizeEnum.Normal,
            bankAccounts = listOf(
                BankAccountVM(
                    id = ObjectId().toHexString(),
                    bank = BankEnum.Bcp,
                    currency = CurrencyEnum.Pen,
                    bankAccountType = BankAccountTypeEnum.SavingAccount,
                    numberCci = "1223-31-1341-1234",
                    number = "1223-31-1341-1234",
                    main = true
                )
            )
        )
        SettingsGeneralCompactScreen(
            false,
            SettingsVS.MenuEnum.General,
            vm,
            remember { {} },
            remember { {} },
            remember { {} },
            remember { {} }
        )
    }

    /**
     * Builds the same sample model as lambda_4 but hands it to the regular screen, which takes no
     * menu and three callbacks instead of four.
     */
    internal val lambda_5: @Composable (WindowSizeEnum) -> Unit = {
        val vm = GeneralVM(
            keypadSize = KeypadSizeEnum.Normal,
            bankAccounts = listOf(
                BankAccountVM(
                    id = ObjectId().toHexString(),
                    bank = BankEnum.Bcp,
                    currency = CurrencyEnum.Pen,
                    bankAccountType = BankAccountTypeEnum.SavingAccount,
                    numberCci = "1223-31-1341-1234",
                    number = "1223-31-1341-1234",
                    main = true
                )
            )
        )
        SettingsGeneralScreen(
            false,
            vm,
            remember { {} },
            remember { {} },
            remember { {} }
        )
    }
}

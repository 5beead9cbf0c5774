/*
 * Hosts the cash-register closing flow as its own navigation graph of four screens: balance,
 * counting, an optional deposit step and a summary. Each screen moves forward through callbacks
 * given to it here, and amounts travel between steps as route segments that the receiving
 * destination parses back. Counting either goes straight to the summary with zero deposits or
 * hands its counted cash to the deposit screen, which then builds the summary route. Backing out
 * of the first screen and finishing on the summary are reported to the caller through
 * onBackRequest and onCashRegisterClose.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.routes

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.sale.pos.feature.cash_register.presentation.navigation.CashRegisterCloseNavigation
import com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close.CashRegisterCloseBalanceScreen
import com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close.CashRegisterCloseCountingScreen
import com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close.CashRegisterCloseDepositScreen
import com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close.CashRegisterCloseSummaryScreen

@Composable
internal fun CashRegisterCloseRoute(internet: Boolean, onBackRequest: () -> Unit, onCashRegisterClose: () -> Unit) {
    // Computed once per recomposition and passed to every screen, so all four lay out for the same
    // window class; only Compact counts as compact.
    val compactSize = WindowSizeEnum.Compact == MaterialTheme.getWindowSize()
    // The controller is remembered, so this flow's back stack survives recomposition; it is a new
    // controller, apart from any outer navigation.
    val navigation = rememberNavController()

    // Navigation is by plain strings, so each route passed to navigate must match one registered
    // in this builder exactly.
    NavHost(navController = navigation, startDestination = "cash_register_close_balance") {

        composable("cash_register_close_balance") {
            // The internet flag is forwarded here as isDebug, on the deposit screen as dialog and
            // on the summary as showBottomBar.
            CashRegisterCloseBalanceScreen(
                isDebug = internet,
                compact = compactSize,
                onNavigationBack = onBackRequest,
                onCountingRequest = {
                    navigation.navigate("cash_register_close_counting") { launchSingleTop = true; restoreState = true }
                }
            )
        }

        composable("cash_register_close_counting") {

            // Doubles go into the path in their default string form, so counting 1500.0 national
            // and 20.5 foreign yields cash_register_close_deposit/1500.0/20.5.
            val routeDeposit = { countingCashNational: Double, countingCashForeign: Double ->
                navigation.navigate("cash_register_close_deposit/$countingCashNational/$countingCashForeign") { launchSingleTop = true; restoreState = true }
            }

            // The summary needs a full argument set even without a deposit step, so the shortcut
            // sends all four deposit amounts as Double.zero and both concept types as
            // DepositCashRegister.
            CashRegisterCloseCountingScreen(
                isConnected = internet,
                compactSize = compactSize,
                onNavDepositScreen = routeDeposit,
                onNavSummary = { idBalanceNational, idBalanceForeign ->
                    navigation.navigate(
                        CashRegisterCloseNavigation.Summary.navigate(
                            idBalanceNational = idBalanceNational, idBalanceForeign = idBalanceForeign,
                            depositCashNational = Double.zero, depositCashForeign = Double.zero,
                            depositOtherNational = Double.zero, depositOtherForeign = Double.zero,
                            cashFlowConceptTypeNational = CashFlowConceptTypeEnum.DepositCashRegister,
                            cashFlowConceptTypeForeign = CashFlowConceptTypeEnum.DepositCashRegister
                        )
                    ) { launchSingleTop = true; restoreState = true }
                },
            )
        }

        composable("cash_register_close_deposit/{countingCashNational}/{countingCashForeign}") { navBack ->

            CashRegisterCloseDepositScreen(
                countingCashNational = navBack.arguments!!.getString("countingCashNational").toDoubleOrZero(),
                countingCashForeign = navBack.arguments!!.getString("countingCashForeign").toDoubleOrZero(),
                dialog = internet,
                compact = compactSize,
                onSummaryRequest = { idBalanceNational, idBalanceForeign, depositCashNational, depositCashForeign, depositOtherNational, depositOtherForeign, cashFlowConceptTypeNational, cashFlowConceptTypeForeign ->
                    navigation.navigate(
                        CashRegisterCloseNavigation.Summary.navigate(
                            idBalanceNational = idBalanceNational, idBalanceForeign = idBalanceForeign,
                            depositCashNational = depositCashNational, depositCashForeign = depositCashForeign,
                            depositOtherNational = depositOtherNational, depositOtherForeign = depositOtherForeign,
                            cashFlowConceptTypeNational = cashFlowConceptTypeNational,
                            cashFlowConceptTypeForeign = cashFlowConceptTypeForeign
                        )
                    ) { launchSingleTop = true; restoreState = true }
                },
            )
        }

        // Every argument is declared as a string, amounts and concept ids included, and these
        // names must match the placeholders in Summary.route; typing happens in the parsing below.
        composable(
            route = CashRegisterCloseNavigation.Summary.route,
            arguments = listOf(
                navArgument("idBalanceNational") { type = NavType.StringType },
                navArgument("idBalanceForeign") { type = NavType.StringType },
                navArgument("depositCashNational") { type = NavType.StringType },
                navArgument("depositCashForeign") { type = NavType.StringType },
                navArgument("depositOtherNational") { type = NavType.StringType },
                navArgument("depositOtherForeign") { type = NavType.StringType },
                navArgument("idCashFlowConceptTypeNational") { type = NavType.StringType },
                navArgument("idCashFlowConceptTypeForeign") { type = NavType.StringType },
            )
        ) { navBack ->

            val idBalanceNational = navBack.arguments!!.getString("idBalanceNational").ifNullEmpty()
            val idBalanceForeign = navBack.arguments!!.getString("idBalanceForeign").ifNullEmpty()
            // Amounts get the same string-to-Double conversion as on the deposit route; on the
            // shortcut from counting they started as Double.zero.
            val depositCashNational = navBack.arguments!!.getString("depositCashNational").toDoubleOrZero()
            val depositCashForeign = navBack.arguments!!.getString("depositCashForeign").toDoubleOrZero()
            val depositOtherNational = navBack.arguments!!.getString("depositOtherNational").toDoubleOrZero()
            val depositOtherForeign = navBack.arguments!!.getString("depositOtherForeign").toDoubleOrZero()
            // The concept type id goes through ifNullEmpty like the balance ids, then is looked up
            // with CashFlowConceptTypeEnum.find, which also receives DepositBankAccount as cfcte.
            val conceptTypeNational =
                navBack.arguments!!.getString("idCashFlowConceptTypeNational").ifNullEmpty().let { CashFlowConceptTypeEnum.find(id = it, cfcte = CashFlowConceptTypeEnum.DepositBankAccount) }
            val conceptTypeForeign =
                navBack.arguments!!.getString("idCashFlowConceptTypeForeign").ifNullEmpty().let { CashFlowConceptTypeEnum.find(id = it, cfcte = CashFlowConceptTypeEnum.DepositBankAccount) }

            // Only this last screen receives onCashRegisterClose, so the finished close is
            // reported to the caller from the summary alone.
            CashRegisterCloseSummaryScreen(
                showBottomBar = internet,
                compact = compactSize,
                idBalanceNational = idBalanceNational,
                idBalanceForeign = idBalanceForeign,
                depositCashNational = depositCashNational,
                depositCashForeign = depositCashForeign,
                depositOtherNational = depositOtherNational,
                depositOtherForeign = depositOtherForeign,
                cashFlowConceptTypeNational = conceptTypeNational,
                cashFlowConceptTypeForeign = conceptTypeForeign,
                onCashRegisterClose = onCashRegisterClose,
            )
        }
    }
}

/*
 * Builds the navigation route strings for closing a cash register. Balance, Counting and Deposit
 * are fixed routes with no arguments. Summary has a route pattern with eight brace-wrapped path
 * placeholders. navigate fills that pattern with concrete values by plain text replacement. Each
 * entry under Arguments.Required pairs a placeholder as it appears in the route (value) with the
 * same name without braces (key).
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.navigation

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum

object CashRegisterCloseNavigation {

    /**
     * The Balance, Counting and Deposit routes are bare strings, so reaching them needs no
     * arguments.
     */
    object Balance {
        const val route = "cash_register_close_balance"
    }

    object Counting {
        const val route = "cash_register_close_counting"
    }

    object Deposit {
        const val route = "cash_register_close_deposit"
    }

    object Summary {
        private const val route_base = "cash_register_close_summary"

        /**
         * Joining the segments gives
         * "cash_register_close_summary/{idBalanceNational}/{idBalanceForeign}/{depositCashNational}/..."
         * with the eight placeholders in this fixed order. The order of values in a concrete path
         * follows this pattern, not the order of the replace calls in navigate.
         */
        val route =
            route_base +
                    "/" +
                    Arguments.Required.IdBalanceNational.value +
                    "/" +
                    Arguments.Required.IdBalanceForeign.value +
                    "/" +
                    Arguments.Required.DepositCashNational.value +
                    "/" +
                    Arguments.Required.DepositCashForeign.value +
                    "/" +
                    Arguments.Required.DepositOtherNational.value +
                    "/" +
                    Arguments.Required.DepositOtherForeign.value +
                    "/" +
                    Arguments.Required.IdCashFlowConceptTypeNational.value +
                    "/" +
                    Arguments.Required.IdCashFlowConceptTypeForeign.value

        /**
         * Returns a concrete summary path. The amounts are written with Double.toString, so 150.5
         * becomes "150.5" and 100 becomes "100.0". The two concept types contribute their id, not
         * the enum name. An empty id string leaves an empty segment between two slashes.
         */
        fun navigate(
            idBalanceNational: String,
            idBalanceForeign: String,
            depositCashNational: Double,
            depositCashForeign: Double,
            depositOtherNational: Double,
            depositOtherForeign: Double,
            cashFlowConceptTypeNational: CashFlowConceptTypeEnum,
            cashFlowConceptTypeForeign: CashFlowConceptTypeEnum,
        ): String {
            // Each replace swaps every literal occurrence of its placeholder. Every placeholder
            // appears exactly once in route, so each call fills exactly one segment. All eight
            // calls are needed, because any placeholder left unreplaced would stay in the path as
            // literal "{...}" text.
            return route
                .replace(
                    oldValue = Arguments.Required.IdBalanceNational.value,
                    newValue = idBalanceNational
                )
                .replace(
                    oldValue = Arguments.Required.IdBalanceForeign.value,
                    newValue = idBalanceForeign
                )
                .replace(
                    oldValue = Arguments.Required.DepositCashNational.value,
                    newValue = depositCashNational.toString()
                )
                .replace(
                    oldValue = Arguments.Required.DepositCashForeign.value,
                    newValue = depositCashForeign.toString()
                )
                .replace(
                    oldValue = Arguments.Required.DepositOtherNational.value,
                    newValue = depositOtherNational.toString()
                )
                .replace(
                    oldValue = Arguments.Required.DepositOtherForeign.value,
                    newValue = depositOtherForeign.toString()
                )
                .replace(
                    oldValue = Arguments.Required.IdCashFlowConceptTypeNational.value,
                    newValue = cashFlowConceptTypeNational.id
                )
                .replace(
                    oldValue = Arguments.Required.IdCashFlowConceptTypeForeign.value,
                    newValue = cashFlowConceptTypeForeign.id
                )
        }

        /**
         * value is the placeholder with braces, as written into route and replaced by navigate.
         * key is the bare argument name.
         */
        object Arguments {

            object Required {

                object IdBalanceNational {
                    const val value = "{idBalanceNational}"
                    const val key = "idBalanceNational"
                }

                object IdBalanceForeign {
                    const val value = "{idBalanceForeign}"
                    const val key = "idBalanceForeign"
                }

                object DepositCashNational {
                    const val value = "{depositCashNational}"
                    const val key = "depositCashNational"
                }

                object DepositCashForeign {
                    const val value = "{depositCashForeign}"
                    const val key = "depositCashForeign"
                }

                object DepositOtherNational {
                    const val value = "{depositOtherNational}"
                    const val key = "depositOtherNational"
                }

                object DepositOtherForeign {
                    const val value = "{depositOtherForeign}"
                    const val key = "depositOtherForeign"
                }

                /**
                 * These two arguments hold CashFlowConceptTypeEnum.id text, so the matching
                 * segments contain ids rather than enum names.
                 */
                object IdCashFlowConceptTypeNational {
                    const val value = "{idCashFlowConceptTypeNational}"
                    const val key = "idCashFlowConceptTypeNational"
                }

                object IdCashFlowConceptTypeForeign {
                    const val value = "{idCashFlowConceptTypeForeign}"
                    const val key = "idCashFlowConceptTypeForeign"
                }

            }

        }
    }

}

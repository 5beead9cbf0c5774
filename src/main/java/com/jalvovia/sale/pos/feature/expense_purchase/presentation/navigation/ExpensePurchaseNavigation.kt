/*
 * Defines the route strings for the expenses/purchases list and for a single expense/purchase,
 * whose route carries a required id placeholder that navigate fills in.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.navigation

object ExpensePurchaseNavigation {
    object ExpensesPurchases {
        const val route = "expenses_purchases"
    }

    object ExpensePurchase {
        /**
         * Resolves to "expense_purchase/{idExpensePurchase}"; for example, navigate("42") returns
         * "expense_purchase/42".
         */
        private const val route_base = "expense_purchase/${Arguments.Required.IdExpensePurchase.value}"
        object Arguments {
            object Required {
                object IdExpensePurchase {
                    const val key = "idExpensePurchase"
                    const val value = "{$key}"
                }
            }
        }
        const val route = route_base
        fun navigate(
            idExpensePurchase: String
        ): String {
            // Fills the id placeholder of the route
            return route_base.replace(Arguments.Required.IdExpensePurchase.value, idExpensePurchase)
        }
    }
}

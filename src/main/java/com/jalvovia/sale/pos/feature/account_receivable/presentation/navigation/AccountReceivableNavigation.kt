/*
 * Builds the route strings for the accounts-receivable list and for a single account receivable,
 * whose route carries a required id placeholder that navigate replaces with a real id.
 */
package com.jalvovia.sale.pos.feature.account_receivable.presentation.navigation

object AccountReceivableNavigation {
    object AccountsReceivable {
        const val route = "accounts_receivable"
    }

    object AccountReceivable {
        private const val route_base = "account_receivable/${Arguments.Required.IdAccountReceivable.value}"

        object Arguments {
            object Required {
                object IdAccountReceivable {
                    const val key = "idAccountReceivable"
                    const val value = "{idAccountReceivable}"
                }
            }
        }

        const val route = route_base

        /**
         * For example, id 42 turns account_receivable/{idAccountReceivable} into
         * account_receivable/42.
         */
        fun navigate(idAccountReceivable: String): String {
            return route_base.replace(
                oldValue = Arguments.Required.IdAccountReceivable.value,
                newValue = idAccountReceivable
            )
        }
    }
}

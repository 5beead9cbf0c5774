/*
 * Defines the route strings for the accounts payable list and for a single account payable. The
 * single-item route carries a required id placeholder, and navigate() turns that pattern into a
 * concrete route.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.navigation

object AccountPayableNavigation {

    object AccountsPayable {
        const val route = "accounts_payable"
    }

    object AccountPayable {

        private const val route_base = "account_payable/${Arguments.Required.IdAccountPayable.value}"

        object Arguments {
            // Argumentos - OBLIGATORIOS
            object Required {
                object IdAccountPayable {

                    const val key = "idAccountPayable"
                    /**
                     * The key wrapped in braces makes the pattern read
                     * account_payable/{idAccountPayable}, so the graph can extract the id as an
                     * argument.
                     */
                    const val value = "{$key}"

                }
            }
        }

        const val route = route_base

        // Fills the id placeholder of the route with the given id
        fun navigate(
            idAccountPayable: String
        ): String {
            // For id "42" this returns "account_payable/42".
            return route_base
                .replace(Arguments.Required.IdAccountPayable.value, idAccountPayable)
        }
    }

}

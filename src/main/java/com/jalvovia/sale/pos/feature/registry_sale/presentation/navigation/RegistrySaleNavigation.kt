/*
 * Builds the navigation route strings for the registry sale flow. Each destination object exposes
 * `route`, the pattern the nav graph registers, and `navigate`, the concrete string callers pass
 * to the NavController. KeypadSetup is the only destination with arguments. Its `Arguments`
 * objects hold each argument's key and its `{key}` placeholder. The same keys must be used where
 * the graph declares its nav arguments, so the placeholders in `route` and the values in
 * `navigate` line up.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.navigation

import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull

object RegistrySaleNavigation {
    object RegistrySale {
        const val route = "registry_sale"
    }

    object KeypadSetup {
        /**
         * Only the path segments are substituted here; `route` below adds the optional query
         * placeholders for graph registration.
         */
        private const val route_base = "keypad_setup/{idProduct}/{idShoppingCart}"
        /**
         * This pattern is registered in the graph. A concrete route that leaves out either query
         * parameter still matches it, and the missing argument arrives as null.
         */
        const val route = "$route_base?idProductParent={idProductParent}&idShoppingCartXProduct={idShoppingCartXProduct}"

        /**
         * Each placeholder is swapped for its value, and then only the non-null optional ids are
         * appended as query parameters. For example, ("10", null, "5", "7") gives
         * "keypad_setup/10/5?idShoppingCartXProduct=7", and ("10", "3", "5") gives
         * "keypad_setup/10/5?idProductParent=3".
         */
        fun navigate(idProduct: String, idProductParent: String? = null, idShoppingCart: String, idShoppingCartXProduct: String? = null): String {
            // Rota base, usada quando ambos os parâmetros opcionais são nulos
            var route = route_base
                .replace(Arguments.Required.IdProduct.value, idProduct)
                .replace(Arguments.Required.IdShoppingCart.value, idShoppingCart)

            // Anexa apenas os parâmetros opcionais informados
            if (idProductParent.isNotNull() || idShoppingCartXProduct.isNotNull()) {
                if (idProductParent.isNotNull() && idShoppingCartXProduct.isNull()) {
                    route += "?${Arguments.Optional.IdProductParent.key}=${idProductParent}"
                } else if (idProductParent.isNull() && idShoppingCartXProduct.isNotNull()) {
                    route += "?${Arguments.Optional.IdShoppingCartXProduct.key}=${idShoppingCartXProduct}"
                } else {
                    // This branch is reached only when both optional ids are non-null, so neither
                    // is interpolated as the text "null". Example:
                    // "keypad_setup/10/5?idProductParent=3&idShoppingCartXProduct=7".
                    route += "?${Arguments.Optional.IdProductParent.key}=${idProductParent}&${Arguments.Optional.IdShoppingCartXProduct.key}=${idShoppingCartXProduct}"
                }
            }

            return route
        }

        object Arguments {
            object Required {
                object IdProduct {
                    const val key = "idProduct"
                    /**
                     * The `value` must equal the placeholder text in `route_base`, because
                     * `navigate` locates the segment by plain string replacement.
                     */
                    const val value = "{${key}}"
                }

                object IdShoppingCart {
                    const val key = "idShoppingCart"
                    const val value = "{${key}}"
                }
            }

            /**
             * Optional keys appear only as query parameters, so the graph must declare them
             * nullable.
             */
            object Optional {
                object IdProductParent {
                    const val key = "idProductParent"
                    const val value = "{${key}}"
                }

                object IdShoppingCartXProduct {
                    const val key = "idShoppingCartXProduct"
                    const val value = "{${key}}"
                }
            }
        }
    }

    object Customers {
        private const val route_base = "customers"
        /**
         * Both `route` and `navigate()` give the same string, because this destination takes no
         * arguments.
         */
        val route = route_base

        fun navigate(): String{
            return route_base
        }
    }

    object ShoppingCartSaved {
        private const val route_base = "shopping_cart_saved"
        val route = route_base

        fun navigate(): String {
            return route_base
        }
    }
}

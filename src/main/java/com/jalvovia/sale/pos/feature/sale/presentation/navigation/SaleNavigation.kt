/*
 * Builds the route strings for the sale feature's navigation graph. Each destination object has
 * one route pattern with a brace-wrapped placeholder. It exposes that pattern as route, which is
 * used to register the destination. Its navigate function swaps the placeholder for a concrete id,
 * giving the string that is passed to a navigation call.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.navigation

object SaleNavigation {

    object Sales {
        const val route = "sales"
    }

    object Cpe {
        private const val route_base = "cpe/{idCpe}"
        const val route = route_base

        object Arguments {
            object Required {
                object IdCpe {
                    const val key = "idCpe"
                    const val value = "{$key}"
                }
            }
        }

        /**
         * Plain text substitution: navigate("42") turns "cpe/{idCpe}" into "cpe/42". The id is
         * inserted unchanged, so the result is only matched by the registered pattern if the id
         * forms a single path segment.
         */
        fun navigate(idCpe: String) = route_base.replace(
            oldValue = Arguments.Required.IdCpe.value,
            newValue = idCpe
        )
    }

    object Sale {
        private const val route_base = "sale/{idSale}"
        const val route = route_base

        object Arguments {
            object Required {
                object IdSale {
                    const val key = "idSale"
                    const val value = "{$key}"
                }
            }
        }

        fun navigate(idSale: String) = route_base.replace(
            oldValue = Arguments.Required.IdSale.value,
            newValue = idSale
        )
    }

    object SaleVoid {
        private const val route_base = "sale_void/{idSale}"
        const val route = route_base

        object Arguments {
            object Required {
                object IdSale {
                    const val key = "idSale"
                    const val value = "{$key}"
                }
            }
        }

        fun navigate(idSale: String) = route_base.replace(
            oldValue = Arguments.Required.IdSale.value,
            newValue = idSale
        )
    }

}

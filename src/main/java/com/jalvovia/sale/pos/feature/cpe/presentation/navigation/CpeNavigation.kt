/*
 * Holds the route strings for the CPE list and detail screens, and the argument key that the
 * detail route carries.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.navigation

object CpeNavigation {
    object Cpes {
        const val route = "cpes"
    }

    object Cpe {
        private const val route_base = "cpe/{idCpe}"
        const val route = route_base

        /**
         * Fills the placeholder with the id, so navigate("7") yields "cpe/7".
         */
        fun navigate(idCpe: String): String = route_base
            .replace("{idCpe}", idCpe)
        object Arguments {
            object Required {
                object IdCpe {
                    const val key = "idCpe"
                    const val value = "{$key}"
                }
            }
        }
    }
}

/*
 * Holds the route strings for the supplier list and detail screens. The detail route carries an
 * idSupplier placeholder that navigate fills in, so one constant serves both registration and
 * navigation.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.navigation

object SupplierNavigation {
    object Suppliers {
        const val route = "suppliers"
    }

    object Supplier {

        object Arguments {
            object Required {
                object IdSupplier {
                    const val key = "idSupplier"
                    const val value: String = "{${key}}"
                }
            }
        }

        private const val route_base = "supplier/${Arguments.Required.IdSupplier.value}"

        const val route = route_base

        /**
         * For idSupplier "42", "supplier/{idSupplier}" becomes "supplier/42".
         */
        fun navigate(idSupplier: String): String {
            return route_base.replace(oldValue = Arguments.Required.IdSupplier.value, newValue = idSupplier)
        }
    }
}

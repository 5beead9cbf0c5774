/*
 * Holds the route strings for the product screens, and each nested object's navigate returns the
 * string to navigate to. Only SubCategoryProduct takes an argument, so its route is a pattern
 * whose placeholder navigate fills in.
 */
package com.jalvovia.sale.pos.feature.product.presentation.navigation

object ProductNavigation {
    object Product {
        const val route = "product"
    }

    object Brand {
        const val route = "product_brand"
        fun navigate(): String = route
    }

    object GlobalPreparationArea {
        const val route = "product_global_preparation_area"
        fun navigate(): String = route
    }

    object CategoryProduct {
        const val route = "product_category_product"
        fun navigate(): String = route
    }

    object SubCategoryProduct {
        private const val route_base = "product_sub_category_product"
        val route = "$route_base/{idCategoryProduct}"

        object Arguments {
            object Required {
                object IdCategoryProduct {
                    const val key = "idCategoryProduct"
                    const val value = "{idCategoryProduct}"
                }
            }
        }

        /**
         * Puts the category id into the pattern, so "42" gives "product_sub_category_product/42";
         * the id goes in unchanged.
         */
        fun navigate(
            idCategoryProduct: String,
        ): String {
            return route.replace(
                oldValue = "{idCategoryProduct}",
                newValue = idCategoryProduct,
            )
        }
    }
}

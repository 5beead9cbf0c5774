/*
 * Holds the route strings for a category list destination and a category detail destination. The
 * detail route embeds one required placeholder, which navigate replaces with a concrete id.
 */
package com.jalvovia.sale.pos.feature.category_product.presentation.navigation

object CategoryProductNavigation {
    object CategoryProducts {
        const val route: String = "category_products"
    }
    object CategoryProduct {
        object Arguments {
            object Required {
                object IdCategoryProduct {
                    const val key = "idCategoryProduct"
                    const val value = "{$key}"
                }
            }
        }
        private const val route_base: String = "category_product/" + Arguments.Required.IdCategoryProduct.value
        const val route: String = route_base
        /**
         * For example, navigate("7") returns "category_product/7".
         */
        fun navigate(idCategoryProduct: String) = route_base.replace(
            Arguments.Required.IdCategoryProduct.value,
            idCategoryProduct
        )
    }
}

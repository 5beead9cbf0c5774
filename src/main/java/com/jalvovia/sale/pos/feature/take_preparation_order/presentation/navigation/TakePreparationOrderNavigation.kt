/*
 * Builds the navigation route patterns and concrete route strings for three destinations. Each
 * destination has a `route` pattern with `{name}` placeholders that can be registered with the
 * navigator. Its `navigate` function turns real ids into a string that matches that pattern by
 * replacing the path placeholders and adding only the query parameters that are present. The
 * nested `Arguments` objects keep each parameter name in one place, so the templates, the builders
 * and the code that reads the arguments agree.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.navigation

import android.net.Uri
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AttentionAreaVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM

object TakePreparationOrderNavigation {

    object TakePreparationOrder {

        /**
         * Has no placeholders, so the same string works as both the pattern and the concrete
         * route.
         */
        const val route = "take_preparation_order"

        object Arguments {

            object StateHandle {

                object IdDiningTable {
                    /**
                     * Plain key strings, not route placeholders, because this route takes no path
                     * or query arguments.
                     */
                    const val key = "idDiningTable"
                }

                object IdPreparationOrderXProduct {
                    const val key = "idPreparationOrderXProduct"
                }
            }
        }
    }

    object DiningTable {

        private const val route_base = "dining_table/{idPreparationOrder}/{idAttentionArea}/{attentionAreaName}"
        /**
         * Full pattern with optional query placeholders, while `navigate` builds only from
         * `route_base` and adds the query itself.
         */
        const val route = "${route_base}?idDiningTable={idDiningTable}&diningTableName={diningTableName}"

        fun navigate(
            idPreparationOrder: String,
            diningTable: DiningTableNewVM?,
            attentionArea: AttentionAreaVM
        ): String {

            // Each replace looks for a key from `Arguments.Required` wrapped in braces. If a key
            // is renamed without changing `route_base`, its placeholder stays in the route as
            // literal text. Only the free-text name is URI-encoded, so ids must not contain `/`,
            // `?` or `&`. For example, order "7", area "3" and name "Main Hall" give
            // "dining_table/7/3/Main%20Hall".
            var route_navigation = route_base
                .replace("{${Arguments.Required.IdPreparationOrder.key}}", idPreparationOrder)
                .replace("{${Arguments.Required.IdAttentionArea.key}}", attentionArea.id)
                .replace("{${Arguments.Required.AttentionAreaName.key}}", Uri.encode(attentionArea.name))

            // Without a table the route has no query string. With table "12" named "T1", it
            // continues "?idDiningTable=12&diningTableName=T1".
            diningTable?.let {
                route_navigation = "${route_navigation}?${Arguments.Optional.IdDiningTable.key}=${it.id}&${Arguments.Optional.DiningTableName.key}=${Uri.encode(it.name)}"
            }

            return route_navigation
        }

        object Arguments {

            object Required {

                object IdPreparationOrder {
                    const val key = "idPreparationOrder"
                    /**
                     * Gives the placeholder text exactly as it appears in the route template.
                     */
                    const val value = "{${key}}"
                }

                object IdAttentionArea {
                    const val key = "idAttentionArea"
                    const val value = "{${key}}"
                }

                object AttentionAreaName {
                    const val key = "attentionAreaName"
                    const val value = "{${key}}"
                }
            }

            object Optional {

                object IdDiningTable {
                    const val key = "idDiningTable"
                    const val value = "{${key}}"
                }

                object DiningTableName {
                    const val key = "diningTableName"
                    const val value = "{${key}}"
                }
            }
        }
    }

    object KeypadSetup {

        private const val route_base = "keypad_setup/{idProduct}/{idPreparationOrder}/{idAttentionArea}"
        const val route = "${route_base}?idProductParent={idProductParent}&idPreparationOrderXProduct={idPreparationOrderXProduct}&idPreparationOrderXCourse={idPreparationOrderXCourse}"

        fun navigate(
            idProduct: String,
            idProductParent: String? = null,
            idPreparationOrder: String,
            idPreparationOrderXProduct: String? = null,
            idAttentionArea: String,
            idPreparationOrderXCourse: String? = null,
        ): String {

            // Required ids go into the path as they are, with no encoding.
            var globalRoute = route_base
                .replace("{${Arguments.Required.IdProduct.key}}", idProduct)
                .replace("{${Arguments.Required.IdPreparationOrder.key}}", idPreparationOrder)
                .replace("{${Arguments.Required.IdAttentionArea.key}}", idAttentionArea)

            val route_arguments = StringBuilder()

            // This parameter is checked first, so when present it always opens the query with "?".
            idProductParent?.let {
                route_arguments.append("?${Arguments.Optional.IdProductParent.key}=${it}")
            }

            idPreparationOrderXProduct?.let {
                // Uses "?" if nothing has been added yet and "&" after that. This keeps the query
                // valid for any mix of missing optional values.
                if (route_arguments.length.isZero()) {
                    route_arguments.append("?")
                } else {
                    route_arguments.append("&")
                }
                route_arguments.append("${Arguments.Optional.IdPreparationOrderXProduct.key}=$it")
            }

            // For example, product "5", order "7", area "3" with only course "9" gives
            // "keypad_setup/5/7/3?idPreparationOrderXCourse=9".
            idPreparationOrderXCourse?.let {
                if (route_arguments.length.isZero()) {
                    route_arguments.append("?")
                } else {
                    route_arguments.append("&")
                }
                route_arguments.append("${Arguments.Optional.IdPreparationOrderXCourse.key}=${it}")
            }

            // When no optional value is given, the builder is empty and the path is returned
            // unchanged.
            globalRoute = "$globalRoute$route_arguments"

            return globalRoute
        }

        object Arguments {

            object Required {

                object IdProduct {
                    const val key = "idProduct"
                    const val value = "{${key}}"
                }

                object IdPreparationOrder {
                    const val key = "idPreparationOrder"
                    const val value = "{${key}}"
                }

                object IdAttentionArea {
                    const val key = "idAttentionArea"
                    const val value = "{${key}}"
                }
            }

            object Optional {

                object IdProductParent {
                    const val key = "idProductParent"
                    const val value = "{${key}}"
                }

                object IdPreparationOrderXProduct {
                    /**
                     * Same text as
                     * `TakePreparationOrder.Arguments.StateHandle.IdPreparationOrderXProduct.key`,
                     * so both refer to the same argument name.
                     */
                    const val key = "idPreparationOrderXProduct"
                    const val value = "{${key}}"
                }

                object IdPreparationOrderXCourse {
                    const val key = "idPreparationOrderXCourse"
                    const val value = "{${key}}"
                }
            }
        }
    }

}

/*
 * Defines route strings for the login screens. Three destinations take a required downloaded flag
 * as a path placeholder. For those, route is the pattern and navigate builds the concrete path by
 * putting the Boolean's text in place of the placeholder. Login has only a fixed route, and
 * ForgotPassword's navigate returns its route unchanged.
 */
package com.jalvovia.sale.pos.feature.login.presentation.navigation

object LoginNavigation {

    object PersonalInformationUpdate {
        const val route_base = "login_personal_information_update"
        /**
         * For example, route is "login_personal_information_update/{downloaded}", and
         * navigate(true) yields "login_personal_information_update/true".
         */
        val route = "${route_base}/${Arguments.Required.Downloaded.value}"
        fun navigate(downloaded: Boolean) = route.replace(Arguments.Required.Downloaded.value, "$downloaded")
        object Arguments {
            object Required {
                object Downloaded {
                    const val key = "downloaded"
                    /**
                     * Evaluates to "{downloaded}", the text that navigate replaces.
                     */
                    const val value = "{$key}"
                }
            }
        }
    }

    object PinCreate {
        private val route_base = "login_pin_create"
        val route = "${route_base}/${Arguments.Required.Downloaded.value}"
        fun navigate(downloaded: Boolean) = route.replace(Arguments.Required.Downloaded.value, "$downloaded")
        object Arguments {
            object Required {
                object Downloaded {
                    const val key = "downloaded"
                    const val value = "{$key}"
                }
            }
        }
    }

    object PasswordCreate {
        private val route_base = "login_password_create"
        val route = "${route_base}/${Arguments.Required.Downloaded.value}"
        fun navigate(downloaded: Boolean) = route.replace(Arguments.Required.Downloaded.value, "$downloaded")
        object Arguments {
            object Required {
                object Downloaded {
                    const val key = "downloaded"
                    const val value = "{$key}"
                }
            }
        }
    }

    object Login {
        const val route: String = "login"
    }

    object ForgotPassword {
        const val route: String = "login_forgot_password"
        fun navigate() = route
    }
}

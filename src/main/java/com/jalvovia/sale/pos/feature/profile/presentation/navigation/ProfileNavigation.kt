/*
 * Defines the route strings for the profile screen and its password and PIN change screens, plus
 * the keys the change screens use to report success back to the profile screen.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.navigation

object ProfileNavigation {
    object Profile {
        const val route = "profile"
        fun navigate(): String = route

        object Arguments {
            /**
             * These keys are not part of the route; they name values that may be absent.
             */
            object Optional {
                object PasswordChanged {
                    const val key = "passwordChanged"
                }

                object PinChanged {
                    const val key = "pinChanged"
                }
            }
        }
    }

    object ChangePassword {
        const val route = "profile_password_change"
        fun navigate(): String = route
    }

    object ChangePin {
        const val route = "profile_change_pin"
        fun navigate(): String = route
    }
}

package com.jalvovia.sale.pos.feature.forgot_password.presentation.navigation

/**
 * Objeto que centraliza y define las rutas de navegación para el flujo de "Recuperar contraseña".
 */
object ForgotPasswordNavigation {

    /**
     * Define la ruta de la pantalla de envío de correo electrónico.
     */
    object SendEmail {
        /**
         * SendEmail takes no arguments, so the registered route and the navigation target are the
         * same string.
         */
        const val route = "forgot_password_send_email"
        fun navigate(): String = route
    }

    /**
     * Define la estructura y las rutas para la pantalla de verificación del código.
     */
    object VerifyCode {
        private const val route_base = "forgot_password_verify_code"

        /**
         * Define todos los argumentos requeridos para la pantalla de verificación de código.
         */
        object Arguments {
            /**
             * Define los argumentos requeridos, incluyendo el correo electrónico y el código.
             */
            object Required {
                /**
                 * Define el argumento de navegación 'email'.
                 */
                object Email {
                    const val key = "email"
                    /**
                     * Wrapping the key in braces gives the path placeholder "{email}". The key
                     * must match the navArgument name registered for this route.
                     */
                    const val value = "{$key}"
                }

                /**
                 * Define el argumento de navegación 'code'.
                 */
                object Code {
                    const val key = "code"
                    const val value = "{$key}"
                }
            }
        }

        /**
         * Resolves to "forgot_password_verify_code/{email}/{code}", so email always comes before
         * code in the path.
         */
        val route =
            "${route_base}/${Arguments.Required.Email.value}/${Arguments.Required.Code.value}"

        fun navigate(email: String, code: String): String {
            return route.replace("{${Arguments.Required.Email.key}}", email)
                .replace("{${Arguments.Required.Code.key}}", code)

        }

    }

    /**
     * Define la estructura y las rutas para la pantalla de creación de la nueva contraseña.
     */
    object CreatePassword {
        private const val route_base = "forgot_password_create_password"

        /**
         * Define todos los argumentos requeridos para la pantalla de creación de contraseña.
         */
        object Arguments {
            /**
             * Define los argumentos requeridos, incluyendo el correo electrónico y el código.
             */
            object Required {
                /**
                 * Define el argumento de navegación 'email'.
                 */
                object Email {
                    const val key = "email"
                    const val value = "{$key}"
                }

                /**
                 * Define el argumento de navegación 'code'.
                 */
                object Code {
                    const val key = "code"
                    const val value = "{$key}"
                }
            }
        }

        /**
         * The keys are the same as in VerifyCode, but the base differs, so neither template
         * matches the other's paths.
         */
        val route =
            "${route_base}/${Arguments.Required.Email.value}/${Arguments.Required.Code.value}"

        fun navigate(email: String, code: String): String {
            return route.replace("{${Arguments.Required.Email.key}}", email)
                .replace("{${Arguments.Required.Code.key}}", code)
        }
    }
}

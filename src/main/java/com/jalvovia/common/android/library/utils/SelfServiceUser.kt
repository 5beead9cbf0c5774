/*
 * Fixed id and display names for a self-service user.
 */
package com.jalvovia.common.android.library.utils

object SelfServiceUser {
    val id = "b3ec1d909f6a4e758ad04b46eca7de4c"

    val firstName = "Auto Atendido"

    val lastName = "Acme"
}

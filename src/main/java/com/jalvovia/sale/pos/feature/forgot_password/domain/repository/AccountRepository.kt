package com.jalvovia.sale.pos.feature.forgot_password.domain.repository

/**
 * Interfaz que define el contrato para las operaciones relacionadas con la cuenta de usuario.
 */
interface AccountRepository {
    /**
     * Solicita la recuperación de la contraseña de un usuario.
     * @param email El correo electrónico del usuario.
     * @return Una cadena de texto devuelta por la operación de recuperación.
     */
    suspend fun recoverPassword(email: String): String

    /**
     * Crea una nueva contraseña para un usuario.
     * @param email El correo electrónico del usuario.
     * @param code El código de verificación recibido por el usuario.
     * @param password La nueva contraseña.
     */
    suspend fun createPassword(email: String, code: String, password: String)
}

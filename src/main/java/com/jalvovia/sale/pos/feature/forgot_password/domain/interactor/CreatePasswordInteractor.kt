package com.jalvovia.sale.pos.feature.forgot_password.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.forgot_password.domain.repository.AccountRepository

/**
 * Interactor para crear una nueva contraseña en el flujo de "Recuperar contraseña".
 *
 * Delega en el repositorio de cuenta la creación de la nueva contraseña.
 *
 * @property accountRepository El repositorio que define el contrato para las operaciones relacionadas con la cuenta de usuario.
 */
class CreatePasswordInteractor(private val accountRepository: AccountRepository) :
    Interactor<CreatePasswordInteractor.Params, Unit> {

    /**
     * Ejecuta la operación de creación de nueva contraseña del repositorio.
     *
     * @param params Los datos necesarios para crear la nueva contraseña, incluyendo el email, el código de verificación y la nueva contraseña.
     */
    override suspend fun execute(params: Params) {
        // The three fields are passed through unchanged, with no checks here. Named arguments keep
        // email, code and password from being swapped by position. Any exception thrown by the
        // repository reaches the caller of execute; success returns nothing.
        accountRepository.createPassword(
            email = params.email,
            code = params.code,
            password = params.password
        )
    }

    /**
     * Data class que encapsula los parámetros necesarios para crear la contraseña.
     *
     * @property email El correo electrónico del usuario.
     * @property code El código de verificación recibido por el usuario.
     * @property password La nueva contraseña.
     */
    data class Params(
        val email: String,
        val code: String,
        val password: String
    )
}

/*
 * Domain use case for password recovery. execute takes the e-mail out of Params, hands it to
 * AccountRepository.recoverPassword and returns that call's String result unchanged.
 */
package com.jalvovia.sale.pos.feature.forgot_password.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.forgot_password.domain.repository.AccountRepository

/**
 * Interactor para solicitar la recuperación de contraseña en el flujo de "Recuperar contraseña".
 *
 * Delega en el repositorio de cuenta el envío del código de verificación al correo del usuario y
 * devuelve el código que entrega la operación.
 *
 * @property accountRepository El repositorio que define el contrato para las operaciones relacionadas con la cuenta de usuario.
 */
class RecoverPasswordInteractor(private val accountRepository: AccountRepository) :
    Interactor<RecoverPasswordInteractor.Params, String> {

    /**
     * Suspends for as long as the repository call takes. Nothing here checks the e-mail or catches
     * errors, so a thrown exception reaches the caller as it is.
     */
    override suspend fun execute(params: Params): String =
        accountRepository.recoverPassword(email = params.email)

    /**
     * @property email El correo electrónico del usuario.
     */
    data class Params(
        val email: String
    )
}

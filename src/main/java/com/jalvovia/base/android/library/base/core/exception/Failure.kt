/*
 * A sealed set of failures. Fixed error kinds are singletons, and Conflict carries a code, a
 * message and a payload; Spanish message fragments are kept as shared constants.
 */
package com.jalvovia.base.android.library.base.core.exception

/**
 * Extending Exception lets each case be thrown and caught, and data objects give each singleton a
 * readable toString.
 */
sealed class Failure : Exception() {
    data object Timeout: Failure()
    data object NetworkConnection: Failure()
    data object ServerError: Failure()
    data object InternalServerError: Failure()
    data object BadRequest: Failure()
    data object NotFound: Failure()
    data object TokenExpired: Failure()
    data object CryptoKeysNotFound: Failure()
    data object EmptyData: Failure()

    /**
     * This is the only case with fields, and instances with equal code, msg and data are equal.
     */
    data class Conflict(val code: Int, val msg: String, val data: Any?): Failure()

    companion object{
        const val DUPLICATED_CHECKOUT_ID = "Ya existe un pedido con id"
        const val DUPLICATED_KEY = "duplicate key error collection"
        const val EXISTS_CPE = "Ya existe un comprobante registrado y asociado a la venta"
        const val EXISTS_CPE_KEY = "Ya existe un comprobante electrónico con el número"
        const val EXISTS_CPE_CREDIT_NOTE = "Ya se generó la nota de crédito"
    }
}

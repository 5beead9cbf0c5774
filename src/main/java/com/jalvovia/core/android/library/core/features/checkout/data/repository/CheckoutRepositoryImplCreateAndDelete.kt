/*
 * Waits five seconds, then deletes the checkout with the create request's id; errors are printed,
 * not rethrown.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request.CheckoutCreateRequest
import kotlinx.coroutines.delay

internal suspend fun CheckoutRepositoryImpl.createThenDeleteAfterDelay(request: CheckoutCreateRequest) {
    try {
        // Esperar 5 segundos antes de eliminarlo
        delay(5000L)

        // Eliminar el checkout
        this.deleteById(request.id)
    } catch (e: Exception) {
        // The caller returns normally even when the delete fails.
        e.printStackTrace()
    }
}

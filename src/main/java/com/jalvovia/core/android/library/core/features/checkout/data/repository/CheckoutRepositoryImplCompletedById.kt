package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any Exception from mapping or create, other than cancellation, is swallowed, so the caller never sees a failure.
 */
internal suspend fun CheckoutRepositoryImpl.completedByIdCreate(checkout: CheckoutEntity) {
    try {
        val request = entityToCreateRequest(checkout)
        this.create(request)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Los errores se ignoran
    }
}

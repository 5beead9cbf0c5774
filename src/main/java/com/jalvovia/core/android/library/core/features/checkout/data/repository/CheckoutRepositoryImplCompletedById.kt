package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity

/**
 * Any Exception from mapping or create is swallowed, so the caller never sees a failure.
 */
internal suspend fun CheckoutRepositoryImpl.completedByIdCreate(checkout: CheckoutEntity) {
    try {
        val request = entityToCreateRequest(checkout)
        this.create(request)
    } catch (e: Exception) {
        // Los errores se ignoran
    }
}

package com.jalvovia.core.android.library.core.features.checkout.data.repository

import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity

/**
 * Any Exception from mapping or create is passed on, so the caller sees the failure.
 */
internal suspend fun CheckoutRepositoryImpl.createFromEntity(checkout: CheckoutEntity) {
    try {
        val request = entityToCreateRequest(checkout)
        this.create(request)
    } catch (e: Exception) {
        // Los errores se propagan al llamador
        throw e
    }
}

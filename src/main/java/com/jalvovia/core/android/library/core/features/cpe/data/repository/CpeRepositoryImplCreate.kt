package com.jalvovia.core.android.library.core.features.cpe.data.repository

import com.jalvovia.core.android.library.core_model.cpe.CpeEntity

internal suspend fun CpeRepositoryImpl.createCpe(
    cpe: CpeEntity
) {
    // Exceptions from building or sending the request propagate to the caller.
    try {
        //create CPE in server
        val createRequest = entityToCreateRequest(cpe)
        create(createRequest)
    } catch (exception: Exception) {
        // failures are passed on to the caller
        throw exception
    }
}

package com.jalvovia.core.android.library.core.features.sqlite.domain.repository

import com.jalvovia.core.android.library.core_model.sqlite.SqliteEntity

interface SqliteRepository {
    /**
     * Suspends, so call it from a coroutine. A failed request throws rather than returning null.
     */
    suspend fun generate(): SqliteEntity
}

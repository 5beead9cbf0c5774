/*
 * Turns the REST data store's generate result into a domain SqliteEntity, copying url and syncDate
 * unchanged. No caching or error handling happens here, so data-store failures reach the caller.
 */
package com.jalvovia.core.android.library.core.features.sqlite.data.repository

import com.jalvovia.core.android.library.core.features.sqlite.data.datasource.rest.SqliteRestDataStore
import com.jalvovia.core.android.library.core.features.sqlite.domain.repository.SqliteRepository
import com.jalvovia.core.android.library.core_model.sqlite.SqliteEntity

class SqliteRepositoryImpl(
    private val sqliteRestDataStore: SqliteRestDataStore
) : SqliteRepository
{

    override suspend fun generate(): SqliteEntity {
        val response = sqliteRestDataStore.generate()
        return SqliteEntity(url = response.url, syncDate = response.syncDate)
    }

}

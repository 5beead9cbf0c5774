/*
 * Implements CoreRepository by passing photo uploads unchanged to CoreS3DataStore. Suspension and
 * any exception from the transfer reach the caller as they are.
 */
package com.jalvovia.core.android.library.core.features.core.data.repository

import com.jalvovia.core.android.library.core.features.core.data.datasource.s3.CoreS3DataStore
import com.jalvovia.core.android.library.core.features.core.domain.repository.CoreRepository
import java.io.File

class CoreRepositoryImpl(private val coreS3DataStore: CoreS3DataStore) : CoreRepository {

    override suspend fun uploadPhoto(
        idIdentityPool: String,
        regionName: String,
        bucket: String,
        key: String,
        file: File
    ) = coreS3DataStore.uploadPhoto(idIdentityPool, regionName, bucket, key, file)

}

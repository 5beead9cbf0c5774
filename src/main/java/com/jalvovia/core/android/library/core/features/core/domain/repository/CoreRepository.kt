/*
 * Declares one suspending operation that sends a local file to a bucket under a given key.
 */
package com.jalvovia.core.android.library.core.features.core.domain.repository

import java.io.File

interface CoreRepository {
    suspend fun uploadPhoto(
        idIdentityPool: String,
        regionName: String,
        bucket: String,
        key: String,
        file: File
    )
}

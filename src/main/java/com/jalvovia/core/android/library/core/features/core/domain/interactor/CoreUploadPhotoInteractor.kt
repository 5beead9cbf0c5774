/*
 * Builds the S3 object key for a photo, has the repository upload the file under it, and returns
 * that key once the upload succeeds. The key prefix and the file name each lose at most one
 * leading and one trailing slash before they are joined with "/" and the file's extension. Any
 * upload failure propagates out of execute, so no key is returned.
 */
package com.jalvovia.core.android.library.core.features.core.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.core.domain.repository.CoreRepository
import java.io.File
import java.util.UUID

class CoreUploadPhotoInteractor(private val coreRepository: CoreRepository) :
    Interactor<CoreUploadPhotoInteractor.Params, String> {

    override suspend fun execute(params: Params): String {

        // Strip one leading and one trailing "/" from the key and the file name
        val key =
            (if (params.key.startsWith("/")) params.key.substring(Int.one) else params.key).let {
                if (it.endsWith("/")) it.take(it.length - Int.one) else it
            }

        val fileName =
            (if (params.fileName.startsWith("/")) params.fileName.substring(Int.one) else params.fileName).let {
                if (it.endsWith("/")) it.take(it.length - Int.one) else it
            }

        // For example, key "/photos/", fileName "abc" and file "img.jpg" give "photos/abc.jpg". A
        // file without an extension gives "photos/abc.", and an empty key gives "/abc.jpg".
        val joinKey = "$key/$fileName.${params.file.extension}"

        coreRepository.uploadPhoto(
            idIdentityPool = params.idIdentityPool,
            regionName = params.regionName,
            bucket = params.bucket,
            key = joinKey,
            file = params.file
        )

        return joinKey
    }

    /**
     * The fileName default is evaluated each time Params is built, so every upload gets a fresh
     * random name unless a name is passed in.
     */
    data class Params(
        val idIdentityPool: String,
        val regionName: String,
        val bucket: String,
        val key: String,
        val file: File,
        val fileName: String = UUID.randomUUID().toString()
    )
}

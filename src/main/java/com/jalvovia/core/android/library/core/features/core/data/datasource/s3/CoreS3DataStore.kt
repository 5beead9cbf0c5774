/*
 * Uploads a local file to an S3 bucket through the AWS Mobile SDK and suspends the caller until
 * the transfer reaches an end state. Each call builds its own Cognito-backed credentials provider,
 * S3 client and TransferUtility from the given identity pool and region name, then starts the
 * upload. The transfer listener's callbacks are bridged into the suspended coroutine. Completion
 * resumes normally, while a failed, cancelled or paused state, or an error callback, resumes with
 * an exception.
 */
package com.jalvovia.core.android.library.core.features.core.data.datasource.s3

import android.content.Context
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import timber.log.Timber
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class CoreS3DataStore(
    private val context: Context
) {

    suspend fun uploadPhoto(
        idIdentityPool: String,
        regionName: String,
        bucket: String,
        key: String,
        file: File
    ) {

        // An unrecognised region name fails here, before any credentials or transfer objects are
        // created.
        val regions = Regions.fromName(regionName)

        val region = Region.getRegion(regions)

        val credentialsProvider = CognitoCachingCredentialsProvider(
            context.applicationContext,
            idIdentityPool,
            regions
        )

        val amazonS3Client = AmazonS3Client(credentialsProvider, region)

        val transferUtility = TransferUtility.builder()
            .context(context.applicationContext)
            .s3Client(amazonS3Client)
            .build()

        val transferObserver = transferUtility.upload(
            bucket,
            key,
            file
        )

        // Suspends until the transfer completes or fails
        return suspendCoroutine {
            // Guards the continuation so it is resumed only once, because resuming a continuation
            // twice throws IllegalStateException.
            var finished = false
            // The upload is already started before the listener is attached.
            transferObserver.setTransferListener(object : TransferListener {

                override fun onStateChanged(id: Int, state: TransferState?) {
                    if (finished) return
                    if (state == TransferState.COMPLETED) {
                        finished = true
                        it.resume(Unit)
                    } else if (state == TransferState.FAILED ||
                        state == TransferState.CANCELED ||
                        state == TransferState.PAUSED
                    ) {
                        finished = true
                        it.resumeWithException(Exception("Upload ended in state $state"))
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    Timber.tag("bytesCurrent: $bytesCurrent, bytesTotal: $bytesTotal")
                }

                override fun onError(id: Int, ex: Exception?) {
                    if (finished) return
                    finished = true
                    // A null exception from the SDK becomes a bare Exception, so the caller still
                    // sees a failure.
                    it.resumeWithException(ex ?: Exception())
                }

            })
        }
    }
}

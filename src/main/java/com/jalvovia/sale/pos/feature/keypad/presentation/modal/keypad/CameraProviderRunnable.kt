/*
 * Bridges a camera-provider future to a suspended coroutine: once the future completes, the
 * waiting continuation resumes with the provider, or with null if getting it threw.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.modal.keypad

import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CameraProviderRunnable(
    private val continuation: Continuation<ProcessCameraProvider?>,
    private val cameraProvider: ListenableFuture<ProcessCameraProvider>,
) : Runnable {
    override fun run() {
        continuation.resume(
            try {
                cameraProvider.get()
            } catch (e: Exception) {
                // Every failure becomes null, so callers must handle a missing provider.
                null
            }
        )
    }
}

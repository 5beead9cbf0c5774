/*
 * Lets the user pick a photo, uploads a copy of it and then submits the upload's result to update
 * the tax collector. All UI data lives in one state flow. `changePhotoUri` fills `key` from the
 * upload response, and `updateTaxCollector` reads that `key` afterwards, so the photo must finish
 * uploading before the update is sent.
 */
package com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector

import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.core.domain.interactor.CoreUploadPhotoInteractor
import com.jalvovia.core.android.library.core.features.on_boarding.domain.interactor.OnBoardingUpdateTaxCollectorInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class HomeTaxCollectorSunatManualViewModel(
    private val coreUploadPhotoInteractor: CoreUploadPhotoInteractor,
    private val onBoardingUpdateTaxCollectorInteractor: OnBoardingUpdateTaxCollectorInteractor
) : CoreViewModel() {

    /**
     * Holds step, loading flag, chosen photo, upload `key` and `complete`. Every change goes
     * through `update` with `copy`.
     */
    private val _state = MutableStateFlow(HomeTaxCollectorSunatManualVS())
    val state: StateFlow<HomeTaxCollectorSunatManualVS> get() = _state

    fun changeStep(step: HomeTaxCollectorSunatManualVS.StepEnum) {
        // Acts as a toggle. If step A is current, `changeStep(A)` gives None, while
        // `changeStep(B)` switches to B.
        _state.update { it.copy(step = if (step == it.step) HomeTaxCollectorSunatManualVS.StepEnum.None else step) }
    }

    fun changePhotoUri(photoUri: Uri?) {

        // Clearing the photo also clears `key`, so a later `updateTaxCollector` cannot submit the
        // old upload.
        if (photoUri.isNull()) {
            _state.update { it.copy(loading = false, photoUri = photoUri, key = String.empty) }
            return
        }

        viewModelScope.launch {
            // Declared outside the IO block so the `finally` below can close it, even when copying
            // or uploading throws.
            var inputStream: InputStream? = null

            // Request process
            try {
                // `key` is emptied while the upload runs, so a failed or pending upload never
                // leaves an earlier key in state.
                _state.update {
                    it.copy(loading = true, photoUri = photoUri, key = String.empty)
                }

                val key = withContext(Dispatchers.IO) {

                    // Takes the extension from the content's MIME type, falling back to "jpg" when
                    // none is known. For example, image/png gives "child_file.png".
                    val extensionStr =
                        MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(photoUri!!)) ?: "jpg"

                    inputStream = context.contentResolver.openInputStream(photoUri!!)

                    // Always the same file name in the app's external downloads folder, so each
                    // call overwrites the previous copy.
                    val outputFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "child_file.$extensionStr")
                    val fileOutputStream = FileOutputStream(outputFile)

                    inputStream?.copyTo(fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()

                    Timber.tag("photo").d("photoUri: $photoUri, extension: $extensionStr, outputFile: $outputFile")

                    val params = CoreUploadPhotoInteractor.Params(
                        idIdentityPool = "YOUR_COGNITO_IDENTITY_POOL_ID",
                        regionName = "us-east-1",
                        bucket = "YOUR_S3_BUCKET_NAME",
                        key = "temp",
                        file = outputFile
                    )

                    // The value this call returns becomes the `key` stored in state.
                    val response = coreUploadPhotoInteractor.execute(params)

                    try {
                        // Deletion errors are only printed, so they cannot discard a successful
                        // upload result.
                        outputFile.delete()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    response
                }

                _state.update {
                    it.copy(loading = false, photoUri = photoUri, key = key)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // On any failure the photo and `key` are both dropped, so the UI shows no
                // selection.
                _state.update {
                    it.copy(loading = false, photoUri = null, key = String.empty)
                }
            } finally {
                inputStream?.close()
            }
        }
    }

    fun updateTaxCollector() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }

                withContext(Dispatchers.IO) {
                    // Reads `key` when this runs. It is empty if no upload has completed.
                    val params = OnBoardingUpdateTaxCollectorInteractor.Params(state.value.key)
                    onBoardingUpdateTaxCollectorInteractor.execute(params)
                }

                // complete is set only after the update succeeds.
                _state.update {
                    it.copy(loading = false, complete = true)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                _state.update {
                    // `complete` stays false here, and loading is cleared so the user can retry.
                    it.copy(loading = false)
                }
            }
        }
    }
}

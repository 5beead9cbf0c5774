/*
 * Checks for a newer build of the running app and, when one is offered, downloads its APK and
 * hands it to the system installer, publishing each step through one state flow. check() first
 * deletes leftover APKs of this package from the app's external downloads folder. It then asks
 * CheckInteractor on the IO dispatcher and stores the mapped app in the state. downloadUpdate()
 * reads that stored app, so it must run after a successful check(). Both methods launch in
 * viewModelScope, and every failure becomes the NoUpdate state instead of being thrown.
 */
package com.jalvovia.aristore.updater.features.updater.presentation.viewmodel

import android.content.Context
import android.content.Intent
import android.os.Environment

import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvovia.aristore.core.features.store.domain.interactor.CheckInteractor
import com.jalvovia.aristore.core.features.store.presentation.model.mapper.AppVMMapper
import com.jalvovia.aristore.updater.features.updater.presentation.viewmodel.viewstate.UpdaterVS
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.AppUpdateChannelEnum
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.toFileSizeWithSymbol

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

/**
 * The interactor is passed in, but the Context comes from Koin through inject(), so a Context
 * binding must exist when context is first read.
 */
class UpdaterViewModel(
    private val checkInteractor: CheckInteractor
) : ViewModel(),
    KoinComponent {

    /**
     * 8192 * 32 gives 262144 bytes, used both for the buffered stream and for the copy array.
     */
    companion object {
        // Download buffer size in bytes
        private const val stable: Int = 8192 * 32
    }

    protected val context: Context by inject()

    private val appVMMapper = AppVMMapper()
    /**
     * Only this class writes the state; observers get the read-only view below.
     */
    private val _state = MutableStateFlow(UpdaterVS())
    val state: StateFlow<UpdaterVS> get() = _state

    fun check(
        identifier: String,
        idApp: String,
        build: Int,
        module: String,
        appEnvironment: AppEnvironmentEnum,
        appUpdateChannel: AppUpdateChannelEnum
    ) {
        viewModelScope.launch {
            // Removes previously downloaded update packages of this app
            try {
                val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString())
                if (file.isDirectory && file.exists()) {
                    // A file is removed only if its extension contains "apk" in any case and its
                    // base name contains this app's package name, so other downloads in the folder
                    // are kept.
                    file
                        .listFiles(
                            { f -> f.isFile && f.extension.lowercase().contains("apk") && f.nameWithoutExtension.contains(context.applicationContext.packageName) }
                        )?.forEach {
                            it.delete()
                        }
                }
            } catch (e: Exception) {
                // Cleanup errors are only printed; the check below runs anyway.
                e.printStackTrace()
            }
            try {
                // The interactor call and the mapping both run on the IO dispatcher; only the
                // mapped result comes back to update the state.
                val result =
                    withContext(Dispatchers.IO) {
                        appVMMapper.map(
                            origin =
                            checkInteractor.execute(
                                params =
                                CheckInteractor.Params(
                                    identifier = identifier,
                                    idApp = idApp,
                                    build = build,
                                    module = module,
                                    appEnvironment = appEnvironment,
                                    appUpdateChannel = appUpdateChannel
                                )
                            )
                        )
                    }
                // Any value returned by execute counts as an available update and becomes the app
                // that downloadUpdate() later reads.
                _state.update {
                    it.copy(
                        updateState = UpdaterVS.UpdateState.HasUpdate,
                        app = result
                    )
                }
            } catch (e: Exception) {
                // Any exception from the interactor or the mapper ends in NoUpdate.
                _state.update {
                    it.copy(
                        updateState = UpdaterVS.UpdateState.NoUpdate
                    )
                }
            }
        }
    }

    /**
     * Only resets the state; a download already running in downloadUpdate() keeps going.
     */
    fun cancelUpdate() {
        _state.update {
            it.copy(
                updateState = UpdaterVS.UpdateState.NoUpdate
            )
        }
    }

    fun downloadUpdate() {
        viewModelScope.launch {
            try {
                // Progress and total start at zero so a view does not show figures from an earlier
                // download.
                _state.update {
                    it.copy(
                        updateState = UpdaterVS.UpdateState.Download,
                        progress = 0,
                        total = 0
                    )
                }
                // Reads the app stored by check(); before that it holds whatever UpdaterVS has by
                // default.
                val app = state.value.app
                // Keeps everything from the last slash, slash included: a url ending in
                // "/files/app.apk" gives "/app.apk", which is appended to the downloads folder
                // path.
                val fileName = app.url.substring(app.url.lastIndexOf("/"))
                val download = "${context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)}/$fileName"
                val file = File(download)
                // An older file of the same name is deleted so the copy below starts from an empty
                // file.
                if (file.exists()) {
                    file.delete()
                }
                // True only when the whole body was copied and the output closed; any exception
                // inside is printed and yields false.
                val success: Boolean = withContext(Dispatchers.IO) {
                    var httpURLConnection: HttpURLConnection? = null
                    try {
                        Timber.tag("updater").d("downloadApp(url: ${app.url})")
                        Timber.tag("updater").d("bufferSize: $stable, - ${stable.toFileSizeWithSymbol()}")
                        val remoteFile = URL(app.url)
                        httpURLConnection = remoteFile.openConnection() as HttpURLConnection
                        httpURLConnection.connect()
                        Timber.tag("updater").d("headers: ${httpURLConnection.headerFields}")
                        val contentLength = httpURLConnection.contentLengthLong
                        var progress: Long = 0
                        val inputStream = httpURLConnection.inputStream.buffered(stable)
                        val outputStream = FileOutputStream(file)
                        val buffer = ByteArray(stable)
                        var bufferLength: Int
                        // read returns -1 at end of stream, which ends the loop; each chunk of up
                        // to 262144 bytes is counted before it is written.
                        while (inputStream.read(buffer).also { bufferLength = it }.isGteZero()) {
                            progress += bufferLength
                            // Progress is published on the main dispatcher after every chunk; two
                            // reads of 262144 and 100 bytes report 262144 and then 262244.
                            withContext(Dispatchers.Main) {
                                _state.update {
                                    it.copy(
                                        progress = progress,
                                        total = contentLength
                                    )
                                }
                            }
                            outputStream.write(buffer, 0, bufferLength)
                        }
                        // After the loop, progress is set equal to total so the view can show a
                        // full bar.
                        withContext(Dispatchers.Main) {
                            _state.update {
                                it.copy(
                                    progress = contentLength,
                                    total = contentLength
                                )
                            }
                        }
                        outputStream.flush()
                        outputStream.close()
                        true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    } finally {
                        // Runs on both success and failure, so the connection is released either
                        // way.
                        httpURLConnection?.disconnect()
                    }
                }
                withContext(Dispatchers.Main) {
                    if (success) {
                        // The authority is the package name plus ".provider", so it must match a
                        // FileProvider declared under that name for the file to be shared.
                        val uri = FileProvider.getUriForFile(
                            context.applicationContext, "${context.applicationContext.packageName}.provider", file)
                        val intent = Intent(Intent.ACTION_VIEW)
                        // The read grant lets the installer open the content URI, and NEW_TASK is
                        // needed because the activity is started from a non-activity context.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
                        intent.data = uri
                        context.startActivity(intent)
                    } else {
                        // A failed download returns the state to NoUpdate; on success the state
                        // stays at Download while the installer is open.
                        _state.update {
                            it.copy(
                                updateState = UpdaterVS.UpdateState.NoUpdate
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches failures outside the IO block, such as an exception from substring or
                // from FileProvider, and falls back to NoUpdate.
                _state.update {
                    it.copy(
                        updateState = UpdaterVS.UpdateState.NoUpdate
                    )
                }
            }
        }
    }
}

/*
 * Gets a database URL and sync date from the generate interactor, downloads that file into the app
 * cache, copies it into the app's database directory and then runs the sync interactor with the
 * sync date. getDatabaseUrl drives the chain: downloadSqlite clears the cached file and calls
 * downloadDatabase, which streams the bytes, reports progress and then calls copyDatabase. Syncing
 * runs only when the download returns true. Each stage is published to the private state flow, and
 * failures end the chain without setting any error step.
 */
package com.jalvovia.sale.pos.feature.database_sync.presentation.viewmodel

import androidx.lifecycle.viewModelScope

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.sqlite.domain.interactor.SqliteGenerateInteractor
import com.jalvovia.core.android.library.core.features.sqlite.domain.interactor.SqliteSyncInteractor
import com.jalvovia.core.android.library.core.features.sqlite.presentation.service.SqliteSyncService
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.database_sync.presentation.model.SqliteVM
import com.jalvovia.sale.pos.feature.database_sync.presentation.viewmodel.viewstate.DatabaseSyncVS

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

import timber.log.Timber

class DatabaseSyncViewModel(
    private val sqliteGenerateInteractor: SqliteGenerateInteractor,
    private val sqliteSyncInteractor: SqliteSyncInteractor
) : CoreViewModel() {

    /**
     * Starts from a default DatabaseSyncVS; only this class writes it, and observers see it
     * through the read-only state.
     */
    private val _state = MutableStateFlow(DatabaseSyncVS())
    val state: StateFlow<DatabaseSyncVS> = _state

    /**
     * Runs on viewModelScope, and the empty catch swallows every exception, so a caller learns the
     * outcome only from state.
     */
    fun getDatabaseUrl() {
        viewModelScope.launch {
            try {
                // The interactor runs on IO, and only url and syncDate are kept from its result.
                val sqlite = withContext(context = Dispatchers.IO) {
                    val sqliteEntity = sqliteGenerateInteractor.execute(params = Interactor.None)
                    SqliteVM(
                        url = sqliteEntity.url,
                        syncDate = sqliteEntity.syncDate
                    )
                }
                Timber.tag("sqlite").d("sqlite: $sqlite")
                val isNextUpdate = downloadSqlite(sqlite = sqlite)
                // downloadSqlite returns false on any download or copy failure, and then the sync
                // step is skipped.
                if (!isNextUpdate)
                    return@launch
                Timber.tag("sqlite").d("sqlite: downloaded")
                syncSqlite(sqlite = sqlite)
                Timber.tag("sqlite").d("sqlite: synced")
            } catch (_: Exception) {

            }
        }
    }

    private suspend fun downloadSqlite(sqlite: SqliteVM): Boolean {
        return try {
            withContext(context = Dispatchers.IO) {
                // The cache file has the same DBSync name that copyDatabase later uses for the
                // database path.
                val file = File(context.cacheDir, SqliteSyncService.DBSync)
                if (file.exists())
                    file.delete()
                downloadDatabase(url = sqlite.url)
            }
        } catch (_: Exception) {
            false
        }
    }

    private suspend fun downloadDatabase(url: String): Boolean = withContext(Dispatchers.IO) {
        Timber.tag(tag = "sync").d("downloadDatabase(url: $url)")
        // The connection is declared outside the try so that finally can disconnect it; a
        // malformed URL or a failed open returns false before any connection is made.
        val conn: HttpURLConnection?
        try {
            val realUrl = URL(url)
            conn = (realUrl.openConnection() as HttpURLConnection)
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext false
        }
        try {
            conn.connect()
            // HttpURLConnection gives -1 when the server sends no length, and that value is passed
            // on as the progress total.
            val fileSize = conn.contentLength
            val stream = conn.inputStream

            val inputStream =
                if (stream !is BufferedInputStream) BufferedInputStream(stream, 1024 * 256)
                else stream

            val file = File(context.cacheDir, SqliteSyncService.DBSync)
            val fileStream = FileOutputStream(file)
            val data = ByteArray(1024 * 256)
            var total = Int.zero
            var count: Int
            // The first chunk is read before the initial progress state, which is still published
            // with progress 0.
            count = inputStream.read(data)
            withContext(Dispatchers.Main) {
                _state.update {
                    it.copy(
                        step = DatabaseSyncVS.Step.DownloadSqlite(
                            progress = total,
                            total = fileSize
                        )
                    )
                }
            }
            // read returns -1 at end of stream. Progress is cumulative: chunks of 262144 and 1000
            // bytes publish 262144 and then 263144.
            while (count > -1) {
                total += count
                withContext(Dispatchers.Main) {
                    _state.update {
                        it.copy(
                            step = DatabaseSyncVS.Step.DownloadSqlite(
                                progress = total,
                                total = fileSize
                            )
                        )
                    }
                }
                fileStream.write(data, 0, count)
                count = inputStream.read(data)
            }
            // The cache file is closed before copyDatabase reopens it for reading.
            fileStream.flush()
            fileStream.close()
            // An exception from copyDatabase falls into the catch below, so the method returns
            // false.
            copyDatabase()
            return@withContext true
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext false
        } finally {
            // Runs on both the success and failure paths once a connection exists.
            conn.disconnect()
        }
    }

    /**
     * Copies the cached download into getDatabasePath(DBSync) in 1 KB chunks, on whatever
     * dispatcher calls it, which is IO here.
     */
    private fun copyDatabase() {
        val local = File(context.cacheDir, SqliteSyncService.DBSync)
        val inputStream = FileInputStream(local)

        val outputStream = FileOutputStream(context.getDatabasePath(SqliteSyncService.DBSync))
        val data = ByteArray(1024)
        var count: Int
        var isError = false
        try {
            while (true) {
                count = inputStream.read(data)
                // A count of 0 also ends the loop, as does -1.
                if (count > 0) {
                    outputStream.write(data, 0, count)
                } else {
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            isError = true
            // The exception is rethrown after the flag is set, so finally deletes the partial file
            // and downloadDatabase still sees the failure.
            throw e
        } finally {
            try {
                outputStream.flush()
                outputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                inputStream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A failed copy leaves an incomplete database behind, so it is removed
            if (isError) {
                val sqliteFile = context.getDatabasePath(SqliteSyncService.DBSync)
                if (sqliteFile.exists())
                    sqliteFile.delete()
            }
        }
    }

    /**
     * The step moves to SyncSqlite before the interactor runs, and to FinishSqlite only if it
     * returns. On failure the step stays at SyncSqlite.
     */
    private suspend fun syncSqlite(sqlite: SqliteVM) {
        try {
            _state.update {
                it.copy(
                    step = DatabaseSyncVS.Step.SyncSqlite
                )
            }
            withContext(Dispatchers.IO) {
                // The sync date comes from the same generate result that supplied the download
                // URL.
                sqliteSyncInteractor.execute(
                    SqliteSyncInteractor.Params(
                        sqlite.syncDate
                    )
                )
            }
        } catch (e: Exception) {
            return
        }
        try {
            _state.update {
                it.copy(
                    step = DatabaseSyncVS.Step.FinishSqlite
                )
            }
        } catch (e: Exception) {

        }
    }
}

/*
 * Runs a background loop that fetches a generated SQLite database file and records its sync. Each
 * pass on the IO dispatcher does the following: it stops the service when no establishment id is
 * stored, and waits while offline. Otherwise it asks sqliteGenerateInteractor for an entity with a
 * url and syncDate, downloads that url into the database path named by DBSync, and then passes
 * syncDate to sqliteSyncInteractor. Success sends a broadcast and stops the service, while any
 * exception leads to a wait and a new pass.
 */
package com.jalvovia.core.android.library.core.features.sqlite.presentation.service

import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.os.IBinder
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.sqlite.domain.interactor.SqliteGenerateInteractor
import com.jalvovia.core.android.library.core.features.sqlite.domain.interactor.SqliteSyncInteractor
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber

class SqliteSyncService : Service() {

    /**
     * Resolved lazily through Koin on first access, so each type must be available in the graph
     * before the loop reads it.
     */
    private val connectionUtil: ConnectionUtil by inject()
    private val sqliteGenerateInteractor: SqliteGenerateInteractor by inject()
    private val sqliteSyncInteractor: SqliteSyncInteractor by inject()
    private val sharedPreferences: SharedPreferences by inject()

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.tag("sqlite").d("onStartCommand(intent, flags: $flags, startId: $startId)")
        // Without the extra, DBSync keeps the value it already holds, because it lives in the
        // companion and outlives this instance.
        intent?.getStringExtra(ARG_DB_NAME)?.let { DBSync = it }
        startSync()
        // START_STICKY lets the system recreate the service after it is killed, and this method
        // may then receive a null intent, which the safe call tolerates.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.tag("sqlite").d("onDestroy()")
    }

    private fun startSync() {
        CoroutineScope(Dispatchers.IO).launch {
            // The loop ends only through a break that follows stopSelf, either when no
            // establishment is stored or after a complete sync.
            while (true) {
                val establishmentId = SettingsCore.getEstablishmentIdOrNull(sharedPreferences)
                // A null or blank id leaves nothing to sync for, so the service stops instead of
                // retrying.
                if (establishmentId.isNullOrBlank()) {
                    stopSelf()
                    break
                }

                // Without a connection, check again later
                if (!connectionUtil.internet) {
                    delay(Int.five.toDuration(DurationUnit.MINUTES))
                    continue
                }

                // The steps run in order because the sync step is given the syncDate of the file
                // that was just downloaded.
                try {
                    val entity = sqliteGenerateInteractor.execute(Interactor.None)
                    Timber.tag("sqlite").d("sqlite: $entity")

                    downloadFile(entity.url)
                    Timber.tag("sqlite").d("sqlite: downloaded")

                    sqliteSyncInteractor.execute(SqliteSyncInteractor.Params(entity.syncDate))
                    Timber.tag("sqlite").d("sqlite: synced")

                    // Receivers registered for this action are told that the new database file is
                    // in place.
                    sendBroadcast(Intent(BROADCAST_RECEIVER_ACTION_FILTER))
                    stopSelf()
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A failure in any of the three steps restarts the whole pass after this wait,
                    // which requests a new entity.
                    delay(Int.one.toDuration(DurationUnit.MINUTES))
                }
            }
        }
    }

    /**
     * Streams the response body into the database file named by DBSync, overwriting it 1024 bytes
     * at a time.
     */
    @Throws(IOException::class)
    private fun downloadFile(src: String) {
        var urlConnection: HttpURLConnection? = null
        try {
            val url = URL(src)

            // Wrapping with FirebasePerfUrlConnection.instrument lets Firebase Performance record
            // the request, and the cast expects an HTTP connection.
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            urlConnection = connection as HttpURLConnection
            urlConnection.connect()

            val inputStream = urlConnection.inputStream
            val bufferedInputStream = BufferedInputStream(inputStream)

            val file = getDatabasePath(DBSync)

            val fileOutputStream = FileOutputStream(file)
            val dataBuffer = ByteArray(1024)
            var bytesRead: Int = bufferedInputStream.read(dataBuffer)

            // read returns -1 at end of stream, and only the bytes actually read are written, so a
            // short last chunk adds no stale data.
            while (bytesRead > -1) {
                fileOutputStream.write(dataBuffer, 0, bytesRead)
                bytesRead = bufferedInputStream.read(dataBuffer)
            }

            fileOutputStream.flush()
            fileOutputStream.close()
            urlConnection.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
            // Remove a partially written database
            val file = getDatabasePath(DBSync)
            // Deleting here keeps a failed download from leaving a truncated database, and the
            // rethrow lets the loop's catch wait and retry.
            if (file.exists()) {
                file.delete()
            }
            urlConnection?.disconnect()
            throw e
        }
    }

    companion object {
        const val ARG_DB_NAME = "arg_db_name"
        const val BROADCAST_RECEIVER_ACTION_FILTER = "BROADCAST_DATABASE_SYNC_WORKER"
        var DBSync: String = "AriSale-Company-Sync.sqlite"
    }
}

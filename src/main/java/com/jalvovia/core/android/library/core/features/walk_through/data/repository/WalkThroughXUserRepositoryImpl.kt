/*
 * Records locally which user has seen which app module's walkthrough, and pushes those records to
 * a REST store. create writes a row already marked synced without touching the network. add tries
 * the remote create first when online and stores whether it worked. sync later retries the rows
 * left unsynced. exists reads only the local database, so synced and unsynced rows both count.
 */
package com.jalvovia.core.android.library.core.features.walk_through.data.repository

import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.core.database.MasterDatabase
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database.dto.WalkThroughXUserDto
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.WalkThroughXUserRestDataStore
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.rest.request.WalkThroughXUserCreateRequest
import com.jalvovia.core.android.library.core.features.walk_through.domain.repository.WalkThroughXUserRepository
import timber.log.Timber

class WalkThroughXUserRepositoryImpl(
    private val walkThroughXUserRestDataStore: WalkThroughXUserRestDataStore,
    private val masterDatabase: MasterDatabase,
    private val connectionUtil: ConnectionUtil
): WalkThroughXUserRepository {

    /**
     * Sets the synced flag to true without calling the REST store, so sync will never send this
     * row.
     */
    override suspend fun create(
        idUser: String,
        idApp: String,
        idModule: String
    ) {
        masterDatabase.walkThroughXUserDao().add(
            WalkThroughXUserDto(
                idUser,
                idApp,
                idModule,
                true
            )
        )
    }

    override suspend fun add(
        idUser: String,
        idApp: String,
        idModule: String
    ) {
        // Stored as synced only if the remote create succeeded
        val sync = try {
            // When offline, no request is made and the row is stored unsynced for sync to pick up
            // later.
            if (connectionUtil.internet) {
                walkThroughXUserRestDataStore.create(
                    WalkThroughXUserCreateRequest(
                        idUser,
                        idApp,
                        idModule
                    )
                )
                true
            } else false
        } catch (e: Exception) {
            // Any exception is swallowed, whether from the connectivity check or the remote call,
            // so the local write below still happens.
            false
        }
        masterDatabase.walkThroughXUserDao().add(
            WalkThroughXUserDto(
                idUser,
                idApp,
                idModule,
                sync
            )
        )
    }

    /**
     * Answers only from the local table through countByUser, so the result does not depend on
     * connectivity or sync state.
     */
    override suspend fun exists(
        idUser: String,
        idApp: String,
        idModule: String
    ): Boolean = masterDatabase.walkThroughXUserDao().countByUser(
        idUser,
        idApp,
        idModule
    ) isGte Int.one

    override suspend fun sync() {
        // Repeats while unsynced rows remain and the connection is up, and stops after a pass that
        // syncs no row. Both conditions are re-read each pass, so rows added during a pass are picked up.
        while (masterDatabase.walkThroughXUserDao().countUnSync().isGtZero() && connectionUtil.internet) {
            val walkThroughXUsers = masterDatabase.walkThroughXUserDao().listUnSync()
            var synced = 0
            Timber.tag("walkThrough").d("sync walkThroughXUsers: ${walkThroughXUsers.size}")
            // Rows with a blank id are never sent and stay unsynced, yet countUnSync still counts
            // them. A pass with only such rows therefore syncs nothing and ends the loop at the
            // break below.
            walkThroughXUsers.
            filter { it.idUser.isNotBlank() && it.idApp.isNotBlank() && it.idModule.isNotBlank() }.
            forEach {
                Timber.tag("walkThrough").d("sync walkThroughXUser: $it")
                try {
                    walkThroughXUserRestDataStore.create(
                        WalkThroughXUserCreateRequest(
                            it.idUser,
                            it.idApp,
                            it.idModule
                        )
                    )
                    // Runs only after create returns without throwing, and rewrites the row with
                    // the same ids and the flag set to true.
                    masterDatabase.walkThroughXUserDao().update(
                        WalkThroughXUserDto(
                            it.idUser,
                            it.idApp,
                            it.idModule,
                            true
                        )
                    )
                    synced++
                } catch (
                    e: Exception
                ) {
                    // Entry stays unsynced
                }
            }
            // Example: if three unsynced rows all fail, synced stays 0 and the loop ends instead
            // of resending the same failing requests.
            if (synced == 0) break
        }
    }

}

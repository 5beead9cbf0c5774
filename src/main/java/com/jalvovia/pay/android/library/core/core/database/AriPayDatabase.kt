package com.jalvovia.pay.android.library.core.core.database

import androidx.room.RoomDatabase
import com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.BinsDao
import com.jalvovia.pay.android.library.core.features.card.data.datasource.database.CardReverseQueueDao

/**
 * Abstract so that Room generates the implementation of each DAO getter. DB_NAME and ASSETS_FOLDER
 * give the file name and its folder.
 */
abstract class AriPayDatabase : RoomDatabase() {
    // region Sync daos
    // region Config daos
    abstract fun getBinsDao(): BinsDao
    // endregion

    // region Card daos
    abstract fun getCardReverseQueueDao(): CardReverseQueueDao
    // endregion

    // endregion

    companion object {
        /** ARI pay database name */
        const val DB_NAME = "AriPay.sqlite"

        /** Path where database file is stored */
        const val ASSETS_FOLDER = "databases/"
    }
}

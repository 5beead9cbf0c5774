package com.alnolix.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.alnolix.persistence.dao.EmvAidDao
import com.alnolix.persistence.dao.EmvCAkeyDao
import com.alnolix.persistence.dao.EmvCommonDao
import com.alnolix.persistence.entity.EmvAidEntity
import com.alnolix.persistence.entity.EmvCAKeyEntity
import com.alnolix.persistence.entity.EmvCommonEntity

/**
 * The EMV parameter tables of the payment SDK (AIDs, CA public keys, common terminal values).
 */
@Database(
    entities = [EmvAidEntity::class, EmvCommonEntity::class, EmvCAKeyEntity::class],
    version = 3,
    exportSchema = false
)
abstract class AccDatabase : RoomDatabase() {

    abstract fun emvAidDao(): EmvAidDao

    abstract fun emvCommonDao(): EmvCommonDao

    abstract fun emvCAKeyDao(): EmvCAkeyDao

    companion object {
        const val DATABASE_NAME = "acc_database"

        @Volatile
        private var INSTANCE: AccDatabase? = null

        /**
         * The one database of the process, opened on first use.
         */
        fun getDatabase(context: Context): AccDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext, AccDatabase::class.java, DATABASE_NAME)
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
    }
}

/*
 * Room database that gives access to three DAOs, one each for logged exceptions, pinpad events and
 * web service calls.
 */
package com.jalvovia.base.android.library.logger.core.database

import androidx.room.RoomDatabase
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.ExceptionDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.PinpadEventDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.WebServiceDao

/**
 * Room requires the database class to be abstract, and its generated subclass implements these DAO
 * properties.
 */
abstract class LoggerDatabase : RoomDatabase() {

    abstract val exceptionDao: ExceptionDao

    abstract val pinpadEventDAO: PinpadEventDao

    abstract val webServiceDAO: WebServiceDao

}

/*
 * Registers the logger's storage and use-case objects in a Koin module and defines how its Room
 * database is opened. The database is built over its file with two chained migrations, so an
 * install still on version 1 runs 1→2 and then 2→3. Each migration creates one new table, and its
 * columns must match what the DAOs bind and read. The DAO accessors only hand out the DAOs that
 * the built database already holds. Every module entry is a single: Koin builds it once on first
 * request, by calling a factory object with the current scope and parameters, and then shares that
 * instance with every consumer.
 */
package com.jalvovia.base.android.library.logger.di

import android.app.Application

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.base.android.library.logger.core.database.LoggerDatabase
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.ExceptionDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.PinpadEventDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.WebServiceDao
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.rest.LogRestDataStore
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddExceptionInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddPinpadEventInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.AddWebServiceInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.SyncExceptionInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.SyncPinpadEventInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.interactor.SyncWebServiceInteractor
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.ExceptionRepository
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.PinpadEventRepository
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.WebServiceRepository
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger

import org.koin.dsl.module

/**
 * Version 1 held only the Exception table; version 2 added the pinpad events.
 */
internal class Migration1To2 : Migration(1, 2) {
    /**
     * Room runs this only when it opens a version-1 file. IF NOT EXISTS keeps a rerun from failing
     * on an existing table. The columns must match the PinpadEvent entity, because Room checks the
     * schema after migrating and throws on a mismatch.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Only id, issueDate, versionCode, versionName and sync are NOT NULL. issueDate and sync
        // are INTEGER because the DAO stores the date as a Long and the flag as 1 or 0.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PinpadEvent` (`id` TEXT NOT NULL, `issueDate` INTEGER NOT NULL, `idDevice` TEXT, `deviceName` TEXT, `idChannel` TEXT, `idApp` TEXT, `idCompany` TEXT, `companyBusinessName` TEXT, `companyTypeDocumentIdentity` TEXT, `companyDocumentIdentityNumber` TEXT, `idEstablishment` TEXT, `establishmentName` TEXT, `screen` TEXT, `event` TEXT, `overallStatus` INTEGER, `statusCode` TEXT, `statusMessage` TEXT, `voucherCompany` TEXT, `voucherCustomer` TEXT, `versionCode` TEXT NOT NULL, `versionName` TEXT NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

/**
 * Version 3 added the web-service traces.
 */
internal class Migration2To3 : Migration(2, 3) {
    /**
     * The same pattern for version 2 to 3: it only creates the WebService table and leaves the
     * earlier tables and their rows as they are.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // startDate, endDate and duration are NOT NULL INTEGER columns alongside issueDate, so
        // every row written must carry all four values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WebService` (`id` TEXT NOT NULL, `issueDate` INTEGER NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `idDevice` TEXT, `deviceName` TEXT, `idChannel` TEXT, `idApp` TEXT, `idCompany` TEXT, `companyBusinessName` TEXT, `companyTypeDocumentIdentity` TEXT, `companyDocumentIdentityNumber` TEXT, `idEstablishment` TEXT, `establishmentName` TEXT, `endpoint` TEXT, `method` TEXT, `requestHeader` TEXT, `requestBody` TEXT, `responseCode` INTEGER, `responseHeader` TEXT, `responseBody` TEXT, `versionCode` TEXT NOT NULL, `versionName` TEXT NOT NULL, `sync` INTEGER NOT NULL, PRIMARY KEY(`id`))")
    }
}

/**
 * The logger keeps its own database file, upgraded step by step with the two migrations.
 */
internal fun provideDataBase(
    migration1To2: Migration1To2,
    migration2To3: Migration2To3,
    application: Application
): LoggerDatabase =
    Room.databaseBuilder(application, LoggerDatabase::class.java, "AriLogger.sqlite")
        .addMigrations(migration1To2, migration2To3)
        .build()

/**
 * Returns the DAO exposed by the database's property instead of building one here, so the database
 * must be built first, which provideDataBase does.
 */
internal fun providerExceptionDao(loggerDatabase: LoggerDatabase): ExceptionDao = loggerDatabase.exceptionDao

/**
 * Reads the pinpadEventDAO property of the same database instance.
 */
internal fun providerPinpadEventDao(loggerDatabase: LoggerDatabase): PinpadEventDao = loggerDatabase.pinpadEventDAO

/**
 * Reads the webServiceDAO property of the same database instance.
 */
internal fun providerWebServiceDao(loggerDatabase: LoggerDatabase): WebServiceDao = loggerDatabase.webServiceDAO

/**
 * Each definition runs its factory class. Application, SharedPreferences and ConnectionUtil come
 * from the base module and the Android context.
 */
val loggerModule = module {
    //region DATA SOURCE
    single<LoggerDatabase> { LoggerDatabaseFactory(Migration1To2(), Migration2To3())(this, it) as LoggerDatabase }
    // Each factory is called like a function with the definition scope and its parameters, and
    // `as` casts the result. If a factory returned another type, the cast would throw
    // ClassCastException when the entry is first resolved, not when the module loads.
    single<ExceptionDao> { ExceptionDaoFactory()(this, it) as ExceptionDao }
    single<PinpadEventDao> { PinpadEventDaoFactory()(this, it) as PinpadEventDao }
    single<WebServiceDao> { WebServiceDaoFactory()(this, it) as WebServiceDao }
    single<LogRestDataStore> { LogRestDataStoreFactory()(this, it) as LogRestDataStore }
    //endregion

    //region REPOSITORY
    single<ExceptionRepository> { ExceptionRepositoryFactory()(this, it) as ExceptionRepository }
    // Because these are singles, every consumer of a repository type shares one instance for the
    // life of the Koin container.
    single<PinpadEventRepository> { PinpadEventRepositoryFactory()(this, it) as PinpadEventRepository }
    single<WebServiceRepository> { WebServiceRepositoryFactory()(this, it) as WebServiceRepository }
    //endregion

    //region USE CASE
    single<AddExceptionInteractor> { AddExceptionInteractorFactory()(this, it) as AddExceptionInteractor }
    // The Add and Sync interactors come in a pair for each record kind: exceptions, pinpad events
    // and web-service traces, matching the three DAOs above.
    single<AddPinpadEventInteractor> { AddPinpadEventInteractorFactory()(this, it) as AddPinpadEventInteractor }
    single<AddWebServiceInteractor> { AddWebServiceInteractorFactory()(this, it) as AddWebServiceInteractor }
    single<SyncExceptionInteractor> { SyncExceptionInteractorFactory()(this, it) as SyncExceptionInteractor }
    single<SyncPinpadEventInteractor> { SyncPinpadEventInteractorFactory()(this, it) as SyncPinpadEventInteractor }
    single<SyncWebServiceInteractor> { SyncWebServiceInteractorFactory()(this, it) as SyncWebServiceInteractor }
    //endregion

    single<Logger> { LoggerFactory()(this, it) as Logger }
}

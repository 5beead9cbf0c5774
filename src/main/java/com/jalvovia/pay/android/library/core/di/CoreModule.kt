/*
 * Provides the one Room database instance that the feature modules fetch their DAOs from.
 */
package com.jalvovia.pay.android.library.core.di

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.pay.android.library.core.core.database.AriPayDatabase
import com.jalvovia.pay.android.library.core.features.card.data.datasource.database.dto.CardReverseQueueDto
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val coreModule = module {
    // Upgrades schema 5 to 6 through CardReverseQueueDto and keeps the existing rows.
    val migration5To6 = object : Migration(5, 6) {
        override fun migrate(db: SupportSQLiteDatabase) {
            CardReverseQueueDto.migration5To6(db)
        }
    }
    single {
        // A new database file is first copied from the bundled asset. Other upgrades that have no
        // registered migration rebuild the database and lose its data.
        Room.databaseBuilder(androidApplication(), AriPayDatabase::class.java, "AriPay.sqlite")
            .createFromAsset("databases/AriPay.sqlite")
            .fallbackToDestructiveMigration()
            .addMigrations(migration5To6)
            .build()
    }
}

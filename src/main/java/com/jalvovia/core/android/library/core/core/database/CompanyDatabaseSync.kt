/*
 * Declares an empty abstract Room database with no DAO accessors.
 */
package com.jalvovia.core.android.library.core.core.database

import androidx.room.RoomDatabase

abstract class CompanyDatabaseSync: RoomDatabase()

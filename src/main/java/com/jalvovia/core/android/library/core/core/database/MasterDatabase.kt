/*
 * Declares a second abstract Room database, separate from the company one, that exposes only
 * company, walk-through and user DAO accessors for an implementing subclass to supply.
 */
package com.jalvovia.core.android.library.core.core.database

import androidx.room.RoomDatabase

import com.jalvovia.core.android.library.core.features.company.data.datasource.database.CompanyDao
import com.jalvovia.core.android.library.core.features.user.data.datasource.database.UserDao
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database.WalkThroughXUserDao

abstract class MasterDatabase: RoomDatabase() {
    abstract fun companyDao(): CompanyDao
    abstract fun walkThroughXUserDao(): WalkThroughXUserDao
    abstract fun userDao(): UserDao
}

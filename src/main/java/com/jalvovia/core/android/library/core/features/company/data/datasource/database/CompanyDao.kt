/*
 * Room access to the COMPANIES table. It inserts companies, overwriting on conflict, and reads one
 * company either by companyId or from an arbitrary row. It also updates single columns:
 * subscription mode, last sync time and the downloaded-database flag. The flag is written as an
 * Int but read back as a Boolean.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyDto
import com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto.CompanyUpdatePartialDto
import java.util.Date

@Dao
interface CompanyDao {
    /**
     * On a key conflict the existing row is replaced, so adding the same company twice keeps only
     * the latest data.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(company: CompanyDto)

    /**
     * There is no ORDER BY, so if several companies are stored, which one comes back is
     * unspecified. It throws when the table is empty.
     */
    @Query("SELECT * FROM COMPANIES LIMIT 1")
    suspend fun get(): CompanyDto

    @Query("SELECT * FROM COMPANIES WHERE companyId = :id LIMIT 1")
    suspend fun get(id: String): CompanyDto

    /**
     * Rows are matched by primary key; if no row matches, nothing changes and no error is raised.
     */
    @Update
    suspend fun update(company: CompanyUpdatePartialDto)

    /**
     * Serves as an existence check: any result above 0 means a company with this id is stored.
     */
    @Query("SELECT COUNT(*) FROM COMPANIES WHERE companyId = :id")
    suspend fun countById(id: String): Int

    /**
     * Like get(), this reads from an arbitrary row when several companies are stored.
     */
    @Query("SELECT isDownloadedDatabase FROM COMPANIES LIMIT 1")
    suspend fun isDownloadDatabase(): Boolean

    @Query("SELECT isDownloadedDatabase FROM COMPANIES WHERE companyId = :id LIMIT 1")
    suspend fun isDownloadDatabaseById(id: String): Boolean

    /**
     * An id with no matching row updates nothing and does not fail.
     */
    @Query("UPDATE COMPANIES SET subscriptionMode = :subscriptionMode WHERE companyId = :id")
    suspend fun updateSubscriptionMode(id: String, subscriptionMode: SubscriptionModeEnum)

    @Query("UPDATE COMPANIES SET lastSync = :lastSync WHERE companyId = :id")
    suspend fun updateLastSync(id: String, lastSync: Date)

    /**
     * Both columns are written in one statement, so the sync time and the flag change together.
     */
    @Query("UPDATE COMPANIES SET lastSync = :lastSync, isDownloadedDatabase = :isDownloadedDatabase WHERE companyId = :id")
    suspend fun updateLastSyncAndIsDownloadedDatabase(id: String, lastSync: Date, isDownloadedDatabase: Int)

    @Query("UPDATE COMPANIES SET isDownloadedDatabase = :isDownloadedDatabase WHERE companyId = :id")
    suspend fun updateDownloadedDatabase(id: String, isDownloadedDatabase: Int)
}

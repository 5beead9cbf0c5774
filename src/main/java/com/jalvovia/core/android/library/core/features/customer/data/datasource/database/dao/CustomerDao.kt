/*
 * Defines Room queries for the Customer table: upserting inserts, updates, paged listing, LIKE
 * search with an optional type filter, detail reads and deletes. All SQL names its columns through
 * CustomerDto constants, so it follows that entity's schema.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerDto
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.custom.CustomerWithDetailDto

@Dao
interface CustomerDao {

    /**
     * REPLACE means a row whose id already exists is removed and the new one inserted, so add also
     * works as an upsert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg customers: CustomerDto)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg customers: CustomerDto)

    /**
     * No ORDER BY is given, so with limit 20 and offset 40 (the third page of 20) the rows come in
     * whatever order SQLite returns.
     */
    @Query("SELECT * FROM ${CustomerDto.TABLE} LIMIT :limit OFFSET :offset")
    suspend fun list(limit: Int, offset: Int): List<CustomerDto>

    @Transaction
    @Query("SELECT * FROM ${CustomerDto.TABLE}")
    suspend fun listWithDetail(): List<CustomerWithDetailDto>

    @Query("SELECT * FROM ${CustomerDto.TABLE} WHERE id = :id")
    suspend fun getById(id: String): CustomerDto?

    @Transaction
    @Query("SELECT * FROM ${CustomerDto.TABLE} WHERE id = :id")
    suspend fun getWithDetailById(id: String): CustomerWithDetailDto?

    @Query("SELECT * FROM ${CustomerDto.TABLE} WHERE ${CustomerDto.COLUMN_ID_CUSTOMER_TYPE} = :entityType LIMIT :limit OFFSET :offset")
    suspend fun listByEntityType(entityType: EntityTypeEnum, limit: Int, offset: Int): List<CustomerDto>

    @Query("SELECT * FROM ${CustomerDto.TABLE}")
    suspend fun search(): List<CustomerDto>

    /**
     * The same terms value is matched against five name and identity columns. No wildcards are
     * added here, so a caller wanting substring matches passes "%ana%", which matches a firstName
     * of "Mariana".
     */
    @Query("SELECT * FROM ${CustomerDto.TABLE} WHERE ${CustomerDto.COLUMN_BUSINESS_NAME} LIKE :terms OR ${CustomerDto.COLUMN_COMMERCIAL_NAME} LIKE :terms OR ${CustomerDto.COLUMN_FIRST_NAME} LIKE :terms OR ${CustomerDto.COLUMN_LAST_NAME} LIKE :terms OR ${CustomerDto.COLUMN_DOCUMENT_IDENTITY_NUMBER} LIKE :terms LIMIT :limit OFFSET :offset")
    suspend fun search(terms: String, limit: Int, offset: Int): List<CustomerDto>

    /**
     * The parentheses make the type filter apply to every LIKE branch; without them the ORs would
     * also match customers of other types.
     */
    @Query("SELECT * FROM ${CustomerDto.TABLE} WHERE ${CustomerDto.COLUMN_ID_CUSTOMER_TYPE} = :entityType AND (${CustomerDto.COLUMN_BUSINESS_NAME} LIKE :terms OR ${CustomerDto.COLUMN_COMMERCIAL_NAME} LIKE :terms OR ${CustomerDto.COLUMN_FIRST_NAME} LIKE :terms OR ${CustomerDto.COLUMN_LAST_NAME} LIKE :terms OR ${CustomerDto.COLUMN_DOCUMENT_IDENTITY_NUMBER} LIKE :terms) LIMIT :limit OFFSET :offset")
    suspend fun searchByEntityType(entityType: EntityTypeEnum, terms: String, limit: Int, offset: Int): List<CustomerDto>

    @Query("DELETE FROM ${CustomerDto.TABLE} WHERE id = :id")
    suspend fun deleteById(id: String)

    @Delete
    suspend fun delete(vararg customers: CustomerDto)

    @Query("DELETE FROM ${CustomerDto.TABLE}")
    suspend fun delete()

}

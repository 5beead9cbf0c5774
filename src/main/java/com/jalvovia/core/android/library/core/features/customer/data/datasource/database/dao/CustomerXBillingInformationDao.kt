/*
 * Defines Room queries for the CustomerXBillingInformation table, whose rows carry a customer id
 * column: upserting inserts, updates, reads by row id or by customer id, and deletes by either key
 * or in bulk.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerXBillingInformationDto

@Dao
interface CustomerXBillingInformationDao {

    /**
     * REPLACE removes any existing row with the same primary key before inserting, so repeated
     * adds act as upserts.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg customerXBillingInformations: CustomerXBillingInformationDto)

    /**
     * Rows are matched by primary key; an instance with no stored match is not written and is not
     * inserted either.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg customerXBillingInformations: CustomerXBillingInformationDto)

    @Query("SELECT * FROM ${CustomerXBillingInformationDto.TABLE}")
    suspend fun list(): List<CustomerXBillingInformationDto>?

    @Query("SELECT * FROM ${CustomerXBillingInformationDto.TABLE} WHERE id = :id")
    suspend fun getById(id: String): CustomerXBillingInformationDto?

    @Query("SELECT * FROM ${CustomerXBillingInformationDto.TABLE} WHERE ${CustomerXBillingInformationDto.COLUMN_ID_CUSTOMER} = :idCustomer")
    suspend fun listByIdCustomer(idCustomer: String): List<CustomerXBillingInformationDto>?

    @Query("SELECT * FROM ${CustomerXBillingInformationDto.TABLE} WHERE ${CustomerXBillingInformationDto.COLUMN_ID_CUSTOMER} = :idCustomer LIMIT 1")
    suspend fun getByIdCustomer(idCustomer: String): CustomerXBillingInformationDto?

    @Query("DELETE FROM ${CustomerXBillingInformationDto.TABLE} WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Removes every row for the given customer, not just the first one getByIdCustomer returns; if
     * nothing matches, nothing is deleted.
     */
    @Query("DELETE FROM ${CustomerXBillingInformationDto.TABLE} WHERE ${CustomerXBillingInformationDto.COLUMN_ID_CUSTOMER} = :idCustomer")
    suspend fun deleteByIdCustomer(idCustomer: String)

    @Delete
    suspend fun delete(vararg customerXBillingInformations: CustomerXBillingInformationDto)

    /**
     * Clears the entire table.
     */
    @Query("DELETE FROM ${CustomerXBillingInformationDto.TABLE}")
    suspend fun delete()

}

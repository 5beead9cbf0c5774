package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductXTaxDto

/**
 * Room data-access interface for CpeXProductXTax rows, whose key pairs idCpeXProduct with idTax.
 * Besides whole-table operations, it reads and deletes either every tax of one idCpeXProduct or
 * the single row for one idCpeXProduct and idTax pair.
 */
@Dao
interface CpeXProductXTaxDao{

    /**
     * A second add for the same idCpeXProduct and idTax pair replaces the stored row instead of
     * failing on the composite key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(vararg cpeXProductXTaxes: CpeXProductXTaxDto)

    @Update
    suspend fun update(vararg cpeXProductXTaxes: CpeXProductXTaxDto)

    @Query("delete from CpeXProductXTax")
    suspend fun delete()

    @Query("select * from CpeXProductXTax")
    suspend fun list(): List<CpeXProductXTaxDto>

    @Delete
    suspend fun delete(vararg cpeXProductXTaxes: CpeXProductXTaxDto)

    // otros
    @Query("select * from CpeXProductXTax where idCpeXProduct = :idCpeXProduct")
    suspend fun listByIdCpeXProduct(idCpeXProduct: String): List<CpeXProductXTaxDto>

    /**
     * The primary key is (idCpeXProduct, idTax), so this matches at most one row and returns null
     * when there is none.
     */
    @Query("select * from CpeXProductXTax where idCpeXProduct = :idCpeXProduct and idTax = :idTax")
    suspend fun getByIdCpeXProductAndIdTax(idCpeXProduct: String, idTax: String): CpeXProductXTaxDto?

    @Query("select * from CpeXProductXTax where idCpeXProduct = :idCpeXProduct")
    suspend fun getByIdCpeXProduct(idCpeXProduct: String): CpeXProductXTaxDto?

    @Query("DELETE FROM CpeXProductXTax WHERE idCpeXProduct = :idCpeXProduct")
    suspend fun deleteByIdCpeXProduct(idCpeXProduct: String)

    /**
     * Removes only the one tax row for this pair and leaves the other taxes of the same
     * idCpeXProduct in place, unlike deleteByIdCpeXProduct.
     */
    @Query("DELETE FROM CpeXProductXTax WHERE idCpeXProduct = :idCpeXProduct and idTax = :idTax")
    suspend fun deleteByIdCpeXProductAndIdTax(idCpeXProduct: String, idTax: String)
}

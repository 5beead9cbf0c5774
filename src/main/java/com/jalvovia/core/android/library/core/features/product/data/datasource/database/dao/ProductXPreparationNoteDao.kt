/*
 * Stores free-text preparation notes per product in ProductXPreparationNote. Lists sort
 * alphabetically by the note text rather than by id. A note is found or deleted by the pair of
 * product id and exact text. Inserts abort on conflicts, in both Array and List form.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto

@Dao
interface ProductXPreparationNoteDao {
    @Query("SELECT * FROM ProductXPreparationNote ORDER BY preparation_note ASC")
    suspend fun list(): List<ProductXPreparationNoteDto>

    @Query("SELECT * FROM ProductXPreparationNote WHERE (id_product = :idProduct) ORDER BY preparation_note ASC")
    suspend fun listByIdProduct(idProduct: String): List<ProductXPreparationNoteDto>

    /**
     * The match on preparation_note uses =, so it is exact. Under SQLite's default collation, text
     * comparison is also case-sensitive, so 'Hot' does not match 'hot'.
     */
    @Query(
        "SELECT * FROM ProductXPreparationNote WHERE (id_product = :idProduct)" +
                " AND (preparation_note = :preparationNote)"
    )
    suspend fun getByIdProductAndPreparationNote(
        idProduct: String,
        preparationNote: String
    ): ProductXPreparationNoteDto?

    @Query(
        "DELETE FROM ProductXPreparationNote WHERE (id_product = :idProduct)" +
                " AND (preparation_note = :preparationNote)"
    )
    /**
     * Deletes every row with that product and text, so duplicate notes are all removed at once.
     */
    suspend fun deleteByIdProductAndPreparationNote(idProduct: String, preparationNote: String)

    @Query("DELETE FROM ProductXPreparationNote WHERE (id_product = :idProduct)")
    suspend fun deleteByIdProduct(idProduct: String)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(productXPreparationNotes: Array<ProductXPreparationNoteDto>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun add(productXPreparationNotes: List<ProductXPreparationNoteDto>)

    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(productXPreparationNotes: Array<ProductXPreparationNoteDto>)

    @Delete()
    suspend fun delete(productXPreparationNotes: Array<ProductXPreparationNoteDto>)

    @Query("DELETE FROM ProductXPreparationNote")
    suspend fun delete()
}

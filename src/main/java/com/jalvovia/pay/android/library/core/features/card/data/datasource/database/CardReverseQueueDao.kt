/*
 * Room queries for CardReverseQueue: list rows, insert, delete by id, or purge rows older than a
 * cutoff.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.jalvovia.pay.android.library.core.features.card.data.datasource.database.dto.CardReverseQueueDto
import java.util.Date

@Dao
interface CardReverseQueueDao {
    @Query("SELECT * FROM CardReverseQueue")
    suspend fun list(): List<CardReverseQueueDto>

    /**
     * Room's default conflict strategy aborts on a duplicate id.
     */
    @Insert
    suspend fun insert(cardReverseQueue: CardReverseQueueDto)

    @Query("DELETE FROM CardReverseQueue WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * Strict comparison keeps rows created exactly at the cutoff.
     */
    @Query("DELETE FROM CardReverseQueue WHERE createdAt < :createdAt")
    suspend fun deleteByCreatedAt(createdAt: Date)
}

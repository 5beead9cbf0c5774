/*
 * Declares storage for pending reversals: entries are added by transaction id and acquirer type,
 * then listed, removed singly by Int id, or pruned through deleteOld.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.repository

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardReverseQueueEntity

interface CardReverseQueueRepository {
    suspend fun list(): List<CardReverseQueueEntity>
    suspend fun add(idTransaction: String, acquirerType: AcquirerTypeEnum)
    suspend fun deleteOld()
    suspend fun deleteById(id: Int)
}

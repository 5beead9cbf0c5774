/*
 * Keeps a database-backed queue of transactions awaiting reversal. add stamps each entry with the
 * current time. list maps stored rows to domain entities, dropping the timestamp, and deleteById
 * removes one row by its database id. deleteOld builds a 22:00 cutoff from the current time and
 * passes it to the DAO's deleteByCreatedAt.
 */
package com.jalvovia.pay.android.library.core.features.card.data.repository

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.extensions_base.discountDays
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.core.features.card.data.datasource.database.CardReverseQueueDao
import com.jalvovia.pay.android.library.core.features.card.data.datasource.database.dto.CardReverseQueueDto
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardReverseQueueEntity
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardReverseQueueRepository
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND

internal class CardReverseQueueRepositoryImpl(
  private val cardReverseQueueDao: CardReverseQueueDao
) : CardReverseQueueRepository {

  override suspend fun add(idTransaction: String, acquirerType: AcquirerTypeEnum) {
    // The createdAt timestamp is the only value deleteOld later compares against.
    cardReverseQueueDao.insert(
      CardReverseQueueDto(
        idTransaction = idTransaction,
        acquirerType = acquirerType,
        createdAt = Calendar.getInstance().time
      )
    )
  }

  override suspend fun list(): List<CardReverseQueueEntity> = cardReverseQueueDao.list()
    .map {
      // The row id is kept so that callers can pass it back to deleteById.
      CardReverseQueueEntity(
        id = it.id,
        idTransaction = it.idTransaction,
        acquirerType = it.acquirerType
      )
    }

  override suspend fun deleteById(id: Int) {
    cardReverseQueueDao.deleteById(id)
  }

  override suspend fun deleteOld() {
    val calendar = Calendar.getInstance()
    // The cutoff is the last 22:00 close: yesterday's before 22:00, today's from 22:00 on, so an
    // entry queued since that close is kept (at 21:15 the cutoff is 22:00 yesterday).
    val dateBeforeCurrentDay = if (calendar.get(HOUR_OF_DAY).isLt(22)) {
      // apply mutates the calendar and returns that same instance, so both branches yield the
      // adjusted calendar itself.
      calendar.apply {
        discountDays()
        set(HOUR_OF_DAY, 22)
        set(MINUTE, Int.zero)
        set(SECOND, Int.zero)
        set(MILLISECOND, Int.zero)
      }
    } else {
      calendar.apply {
        set(HOUR_OF_DAY, 22)
        set(MINUTE, Int.zero)
        set(SECOND, Int.zero)
        set(MILLISECOND, Int.zero)
      }
    }
    // Calendar.time turns the cutoff into the Date that the DAO query takes.
    cardReverseQueueDao.deleteByCreatedAt(dateBeforeCurrentDay.time)
  }

}

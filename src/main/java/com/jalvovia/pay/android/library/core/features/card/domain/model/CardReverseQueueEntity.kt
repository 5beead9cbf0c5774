/*
 * Identifies one queued card reversal by entry id, transaction id and acquirer.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.model

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum

data class CardReverseQueueEntity(
    val id: Int,
    val idTransaction: String,
    val acquirerType: AcquirerTypeEnum
)

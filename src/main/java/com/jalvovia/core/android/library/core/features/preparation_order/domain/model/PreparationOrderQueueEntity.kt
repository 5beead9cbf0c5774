/*
 * Data class for one queued record linking a preparation order's string id to a typed string value
 * and a creation Date.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.model

import com.jalvovia.common.android.library.enums.PreparationOrderQueueTypeEnum
import java.util.Date

data class PreparationOrderQueueEntity(
    val id: Int,
    val idPreparationOrder: String,
    val preparationOrderQueueType: PreparationOrderQueueTypeEnum,
    val value: String,
    val createdAt: Date
)

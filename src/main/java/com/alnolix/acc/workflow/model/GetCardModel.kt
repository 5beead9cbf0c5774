package com.alnolix.acc.workflow.model

import com.alnolix.ingp.emv.kernel.ServiceType
import com.alnolix.ingp.types.Amount
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.TransactionType

/**
 * What [com.alnolix.acc.workflow.StepGetCard] reads: the readers to use, how long to wait for a
 * card (seconds), and the transaction (amounts, type, date YYMMDD, time HHMMSS, sequence
 * counter), plus tags to hand the kernel with the amount.
 */
data class GetCardModel(
    val supportSwipe: Boolean,
    val supportChip: Boolean,
    val supportCless: Boolean,
    val timeoutSearchCard: Int,
    val serviceType: ServiceType,
    val amount: Amount,
    val transactionType: TransactionType,
    val date: String,
    val time: String,
    val sequenceCounter: Int,
    val otherAmount: Amount? = null,
    val extraTagsUpdate: MutableList<TagValue>? = null
)

/*
 * Polls a transaction by id until the repository reports a status other than Pending or Failed,
 * pausing params.delay between tries. Once the attempt count reaches params.retries, it gives up
 * with Failure.EmptyData.
 */
package com.jalvovia.pay.android.library.core.features.qr.domain.interactor

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.core.features.transaction.domain.model.TransactionEntity
import com.jalvovia.pay.android.library.core.features.transaction.domain.repository.TransactionRepository
import kotlin.time.Duration
import kotlinx.coroutines.delay

class QrCheckInteractor(
    private val transactionRepository: TransactionRepository
) : Interactor<QrCheckInteractor.Params, TransactionEntity> {

    override suspend fun execute(params: Params): TransactionEntity {
        var trx: TransactionEntity
        // Never reset, so retries bounds the whole poll rather than consecutive errors.
        var attempts = Int.zero
        do {
            try {
                trx = transactionRepository.get(params.idTransaction)
                if(trx.paymentTransactionStatus == PaymentTransactionStatusEnum.Pending) {
                    // Throwing hands a pending result to the same catch as a failed lookup, so
                    // both cost one attempt.
                    throw Failure.EmptyData
                }
                else if (trx.paymentTransactionStatus == PaymentTransactionStatusEnum.Failed) {
                    throw Failure.Conflict(
                        Int.one,
                        String.empty,
                        null
                    )
                }
                else {
                    // Any status besides Pending and Failed ends polling at once, without a delay.
                    return trx
                }
            }
            catch (e: Exception) {
                // Anything caught here, including errors from the repository call, counts as one
                // attempt.
                attempts++
            }

            // With retries = 3 and every try failing: attempts goes 1, then 2, each followed by a
            // delay, then 3, which throws. That makes three lookups and two waits. With retries of
            // 0 or less, the first failure throws.
            if(attempts.isLt(params.retries)) {
                delay(params.delay)
            }
            else {
                // The caller gets EmptyData whatever the last cause was.
                throw Failure.EmptyData
            }

        } while (true)

    }

    data class Params(
        val idTransaction : String,
        val retries: Int,
        val delay: Duration
    )

}

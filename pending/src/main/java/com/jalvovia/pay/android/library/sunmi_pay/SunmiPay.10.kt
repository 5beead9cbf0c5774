package com.jalvovia.pay.android.library.sunmi_pay

import android.content.Context
import android.content.Intent
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueAddInteractor
import com.jalvovia.pay.android.library.core.features.card.presentation.services.CardReverseQueueService
import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionGetInteractor
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * Card payment for Sunmi terminals. authorizeRequest must be assigned before recoverTransaction or
 * makeReverse runs, or the lateinit read throws.
 */
internal class SunmiPay(private val context: Context) : ICardPay, KoinComponent {

    private lateinit var authorizeRequest: AuthorizeRequest
    /**
     * When set, a transaction that turns out Successful is reversed instead of reported as
     * approved.
     */
    private var authorizeTimeOut = false

    /**
     * Limits by currency, assigned only inside this class. Reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    companion object {

        internal lateinit var cvmLmtPEN: String
            private set
        internal lateinit var cvmLmtUSD: String
            private set
        internal lateinit var termClssLmtPEN: String
            private set
        internal lateinit var termClssLmtUSD: String
            private set
        internal lateinit var cvmLmt2PEN: String
            private set
        internal lateinit var cvmLmt2USD: String
            private set
        internal lateinit var termClssLmt2PEN: String
            private set
        internal lateinit var termClssLmt2USD: String
            private set
    }

    // Polls the transaction status; reverses it on timeout or after repeated failures
    private fun recoverTransaction() {
        // Runs detached from the caller. The first status check happens only after the first 5 s
        // delay.
        CoroutineScope(Dispatchers.IO).launch {
            var n = Int.zero
            while (true) {
                try {
                    delay(Int.five.toDuration(DurationUnit.SECONDS))

                    val transaction = transactionGetInteractor.execute(
                        TransactionGetInteractor.Params(
                            idTransaction = authorizeRequest.id
                        )
                    )
                    when (transaction.paymentTransactionStatus) {
                        PaymentTransactionStatusEnum.Successful -> {
                            // The authorization already timed out, so this approval is undone
                            // rather than delivered.
                            if (authorizeTimeOut) {
                                importOnlineProcStatus(Int.two)
                                makeReverse(
                                    idTransaction = authorizeRequest.id,
                                    acquirerType = authorizeRequest.acquirerType,
                                )
                            } else {
                                onAuthorizeSuccess(
                                    idTransaction = transaction.idTransaction,
                                    authorizationCode = transaction.authorizationCode,
                                    issueDate = transaction.issueDate,
                                    idRrn = transaction.idRrn,
                                    emv = transaction.emv,
                                    location = transaction.location
                                )
                            }
                            break
                        }
                        PaymentTransactionStatusEnum.Failed -> {
                            onAuthorizeError(null)
                            break
                        }
                        PaymentTransactionStatusEnum.Pending -> {
                            // n is shared with the exception branch, so pending polls and failed
                            // calls add up. With four pending polls, the error comes about 20 s
                            // in.
                            ++n
                            if (n.isGte(Int.four)) {
                                onAuthorizeError(null)
                                break
                            }

                            // After a timeout, a pending transaction is reversed at once instead
                            // of polled further.
                            if (authorizeTimeOut) {
                                importOnlineProcStatus(Int.two)
                                makeReverse(
                                    idTransaction = authorizeRequest.id,
                                    acquirerType = authorizeRequest.acquirerType,
                                )
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // With the status unknown after three failures, the transaction is reversed
                    // rather than left open.
                    ++n
                    if (n.isGte(Int.three)) {
                        importOnlineProcStatus(Int.two)
                        makeReverse(
                            idTransaction = authorizeRequest.id,
                            acquirerType = authorizeRequest.acquirerType,
                        )
                        break
                    }
                }
            }
        }
    }

    private fun makeReverse(idTransaction: String, acquirerType: AcquirerTypeEnum) {
        Timber.tag("sunmi-pay")
            .d("reverse(idTransaction: $idTransaction, acquirerType: $acquirerType)")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                onReverseStart()
                val transaction = withContext(Dispatchers.IO) {
                    SunmiPayReverse(
                        idTransaction = idTransaction,
                        acquirerType = acquirerType,
                    )
                }
                Timber.tag("sunmi-pay").d("reverse() -> transaction: $transaction")
                onReverseSuccess()
            } catch (e: Exception) {
                e.printStackTrace()

                // A failed reversal is queued and CardReverseQueueService is started to handle it.
                // The caller still gets onReverseSuccess on both paths.
                cardReverseQueueAddInteractor.execute(
                    CardReverseQueueAddInteractor.Params(
                        idTransaction = idTransaction,
                        acquirerType = acquirerType,
                    )
                )

                context.startService(Intent(context, CardReverseQueueService::class.java))

                onReverseSuccess()
            }
        }
    }
}

/*
 * Builds the voucher operations on injected interactors: create and send pass their arguments to
 * their interactors as Params, and get assembles its result locally from transaction data. Create
 * and send print any failure and then rethrow it. Get loads the transaction once and renders two
 * printer vouchers from the same fields, one for 80 mm paper and one for 58 mm. It then wraps both
 * in a VoucherGetResponse. The stored context is used only by the voucher generator.
 */
package com.jalvovia.pay.android.library.ari_pay.voucher

import android.content.Context

import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.pay.android.library.core.core.utils.generateVoucherPrinter
import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionGetInteractor
import com.jalvovia.pay.android.library.core.features.voucher.domain.interactor.VoucherCreateInteractor
import com.jalvovia.pay.android.library.core.features.voucher.domain.interactor.VoucherSendInteractor
import com.jalvovia.pay.android.library.model.response.voucher.VoucherGetResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent

/** [Voucher] implementation. */
internal class VoucherImpl(
    private val voucherCreateInteractor: VoucherCreateInteractor,
    private val voucherSendInteractor: VoucherSendInteractor,
    private val transactionGetInteractor: TransactionGetInteractor,
    val context: Context,
) : Voucher, KoinComponent {
    /**
     * Any Exception from the interactor is printed and rethrown, so the caller learns that the
     * voucher was not created.
     */
    override suspend fun create(idTransaction: String, signature: String, email: String?) {
        try {
            // Email is nullable here and is handed on unchanged, so the interactor decides what a
            // missing email means.
            voucherCreateInteractor.execute(VoucherCreateInteractor.Params(idTransaction, signature, email))
        } catch (e: Exception) {
            e.printStackTrace()
            // Rethrowing the same object keeps its type and stack trace, and a
            // CancellationException caught here still propagates, so coroutine cancellation is not
            // swallowed.
            throw e
        }
    }

    /**
     * Failures are printed and rethrown, as in create, so a caller can tell a sent voucher from a
     * failed one.
     */
    override suspend fun send(idTransaction: String, email: String) {
        try {
            // Unlike create, send requires a non-null email, so a recipient is always supplied to
            // the interactor.
            voucherSendInteractor.execute(VoucherSendInteractor.Params(idTransaction, email))
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    /**
     * Get has no try/catch, so a failed transaction lookup or voucher generation reaches the
     * caller without being printed first.
     */
    override suspend fun get(idTransaction: String): VoucherGetResponse {
        // The transaction is fetched once, on the caller's dispatcher, and both renderings read
        // this one result, so the two widths always describe the same transaction state.
        val transactionGet =
            transactionGetInteractor.execute(TransactionGetInteractor.Params(idTransaction))
        // Only the voucher generation moves to Dispatchers.Default, and withContext suspends until
        // both vouchers are built and then returns the response.
        return withContext(Dispatchers.Default) {
            // The two vouchers are passed positionally: the 80 mm voucher comes first and the 58
            // mm voucher second. Swapping the calls would swap which width each response field
            // holds. The two calls differ only in printerPaperWidth. The transaction's pan goes in
            // as panMask, and appVersion goes in as version.
            VoucherGetResponse(
                generateVoucherPrinter(
                    commercialName = transactionGet.commercialName,
                    address = transactionGet.establishmentAddress,
                    paymentTransactionType = transactionGet.paymentTransactionType,
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm,
                    context,
                    idRrn = transactionGet.idRrn,
                    amount = transactionGet.amount,
                    tip = transactionGet.tip,
                    idMerchant = transactionGet.idMerchant,
                    currency = transactionGet.currency,
                    issueDate = transactionGet.issueDate,
                    authorizationCode = transactionGet.authorizationCode,
                    subPaymentMethod = transactionGet.subPaymentMethod,
                    installments = transactionGet.installments,
                    installmentAmount = transactionGet.installmentAmount,
                    panMask = transactionGet.pan,
                    cardCaptureType = transactionGet.cardCaptureType,
                    sn = transactionGet.sn,
                    version = transactionGet.appVersion,
                    isQuickPayment = transactionGet.isQuickPayment,
                    paymentCardType = transactionGet.paymentCardType,
                    aid = transactionGet.aid,
                    appLabel = transactionGet.appLabel,
                    crypto = transactionGet.crypto,

                ),
                generateVoucherPrinter(
                    commercialName = transactionGet.commercialName,
                    address = transactionGet.establishmentAddress,
                    paymentTransactionType = transactionGet.paymentTransactionType,
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                    context,
                    idRrn = transactionGet.idRrn,
                    amount = transactionGet.amount,
                    tip = transactionGet.tip,
                    idMerchant = transactionGet.idMerchant,
                    currency = transactionGet.currency,
                    issueDate = transactionGet.issueDate,
                    authorizationCode = transactionGet.authorizationCode,
                    subPaymentMethod = transactionGet.subPaymentMethod,
                    installments = transactionGet.installments,
                    installmentAmount = transactionGet.installmentAmount,
                    panMask = transactionGet.pan,
                    cardCaptureType = transactionGet.cardCaptureType,
                    sn = transactionGet.sn,
                    version = transactionGet.appVersion,
                    isQuickPayment = transactionGet.isQuickPayment,
                    paymentCardType = transactionGet.paymentCardType,
                    aid = transactionGet.aid,
                    appLabel = transactionGet.appLabel,
                    crypto = transactionGet.crypto,

                ),
            )
        }
    }
}

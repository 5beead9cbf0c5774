/*
 * Implements Transaction.void in three steps. It voids a transaction through
 * TransactionVoidInteractor, then loads the transaction record with TransactionGetInteractor,
 * keyed by what the void step returned. It then builds two printable void receipts, one 58 mm and
 * one 80 mm, from that record. Both receipts use the company commercial name and establishment
 * address read from SharedPreferences. The steps must run in this order, because the load depends
 * on the void result and the receipts depend on the loaded record.
 */
package com.jalvovia.pay.android.library.ari_pay.transaction

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.core.utils.generateVoucherPrinter
import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionGetInteractor
import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionVoidInteractor
import com.jalvovia.pay.android.library.model.response.transaction.TransactionVoidResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * All collaborators come through the constructor. The SharedPreferences instance supplies the
 * receipt header values and the serial-number fallback, and the Context is handed to
 * generateVoucherPrinter.
 */
class TransactionImpl(
    private val transactionGetInteractor: TransactionGetInteractor,
    private val transactionVoidInteractor: TransactionVoidInteractor,
    internal val sharedPreferences: SharedPreferences,
    internal val context: Context
) : Transaction,
    KoinComponent {

    override suspend fun void(
        idTransaction: String,
        acquirerType: AcquirerTypeEnum
    ): TransactionVoidResponse {
        // There is no try/catch here, so any exception from either interactor propagates out of
        // void. When that happens no receipt is built.
        val void = transactionVoidInteractor.execute(
            TransactionVoidInteractor.Params(
                idTransaction,
                acquirerType
            )
        )
        // The load is keyed by the void interactor's result, not by the idTransaction argument.
        // Because of that, the returned idTransaction is taken from the loaded record.
        val transaction = transactionGetInteractor.execute(TransactionGetInteractor.Params(void))
        // Receipt generation runs on Dispatchers.Default. withContext suspends the caller until
        // both receipts are built.
        val result = withContext(Dispatchers.Default) {
            // The two generateVoucherPrinter calls are identical except for printerPaperWidth. Any
            // change to a receipt field has to be made in both calls, or the 58 mm and 80 mm
            // receipts will differ.
            TransactionVoidResponse(
                idTransaction = transaction.idTransaction,
                customerVoucher58 = generateVoucherPrinter(
                    commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences),
                    address = SettingsPay.getPayEstablishmentAddress(sharedPreferences),
                    paymentTransactionType = PaymentTransactionTypeEnum.Void,
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
                    context = context,
                    idRrn = transaction.idRrn,
                    amount = transaction.amount,
                    tip = transaction.tip,
                    idMerchant = transaction.idMerchant,
                    currency = transaction.currency,
                    issueDate = transaction.issueDate,
                    authorizationCode = transaction.authorizationCode,
                    subPaymentMethod = transaction.subPaymentMethod,
                    installments = transaction.installments,
                    installmentAmount = transaction.installmentAmount,
                    panMask = transaction.pan,
                    cardCaptureType = transaction.cardCaptureType,
                    sn = transaction.sn.ifBlank {
                        // When the record's sn is blank, the receipt uses the last Int.nine
                        // characters of the stored device id instead. takeLast returns the whole
                        // string if the device id is shorter than that.
                        SettingsPay.getPayDeviceId(sharedPreferences).takeLast(Int.nine)
                    },
                    version = transaction.appVersion,
                    isQuickPayment = transaction.isQuickPayment,
                    paymentCardType = transaction.paymentCardType,
                    aid = transaction.aid,
                    appLabel = transaction.appLabel,
                    crypto = transaction.crypto
                ),
                customerVoucher80 = generateVoucherPrinter(
                    commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences),
                    address = SettingsPay.getPayEstablishmentAddress(sharedPreferences),
                    paymentTransactionType = PaymentTransactionTypeEnum.Void,
                    printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm,
                    context = context,
                    idRrn = transaction.idRrn,
                    amount = transaction.amount,
                    tip = transaction.tip,
                    idMerchant = transaction.idMerchant,
                    currency = transaction.currency,
                    issueDate = transaction.issueDate,
                    authorizationCode = transaction.authorizationCode,
                    subPaymentMethod = transaction.subPaymentMethod,
                    installments = transaction.installments,
                    installmentAmount = transaction.installmentAmount,
                    panMask = transaction.pan,
                    cardCaptureType = transaction.cardCaptureType,
                    sn = transaction.sn.ifBlank {
                        // This is the same serial-number fallback as in the 58 mm receipt. It
                        // reads SharedPreferences again rather than reusing the earlier value.
                        SettingsPay.getPayDeviceId(sharedPreferences).takeLast(Int.nine)
                    },
                    version = transaction.appVersion,
                    isQuickPayment = transaction.isQuickPayment,
                    paymentCardType = transaction.paymentCardType,
                    aid = transaction.aid,
                    appLabel = transaction.appLabel,
                    crypto = transaction.crypto
                )
            )

        }
        // The response holds the loaded transaction id and both rendered receipts. The caller
        // decides which width to print.
        return result

    }

}

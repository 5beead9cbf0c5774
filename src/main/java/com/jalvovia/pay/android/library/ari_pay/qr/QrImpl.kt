/*
 * Connects the QR payment API to the QR and transaction interactors. generate asks for a raw QR
 * string and turns it into image bytes according to the acquirer. check wraps the transaction
 * returned by the check interactor with two printable vouchers, and void voids a transaction, then
 * fetches the resulting record to build its vouchers. Merchant name, address and device id are
 * read from the injected SharedPreferences through SettingsPay on every voucher build, so changed
 * settings apply to the next call. Interactor calls stay on the caller's coroutine context, while
 * decoding and voucher building are switched to Dispatchers.Default.
 */
package com.jalvovia.pay.android.library.ari_pay.qr

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.hexToByteArray
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.core.utils.generateVoucherPrinter
import com.jalvovia.pay.android.library.core.features.qr.domain.interactor.QrCheckInteractor
import com.jalvovia.pay.android.library.core.features.qr.domain.interactor.QrGenerateInteractor
import com.jalvovia.pay.android.library.core.features.qr.domain.interactor.QrVoidInteractor
import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionGetInteractor
import com.jalvovia.pay.android.library.model.response.qr.QrAuthorizeResponse
import com.jalvovia.pay.android.library.model.response.qr.QrCreateResponse
import com.jalvovia.pay.android.library.model.response.transaction.TransactionVoidResponse

import kotlin.time.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Holds no mutable state, so its methods can be called in any order; the only link between them is
 * the idTransaction the caller passes along.
 */
internal class QrImpl(
    private val qrGenerateInteractor: QrGenerateInteractor,
    private val qrCheckInteractor: QrCheckInteractor,
    private val qrVoidInteractor: QrVoidInteractor,
    private val transactionGetInteractor: TransactionGetInteractor,
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : Qr,
    KoinComponent {

    override suspend fun generate(
        idTransaction: String,
        idMerchant: String,
        acquirerType: AcquirerTypeEnum,
        amount: Double,
        currency: CurrencyEnum,
        subPaymentMethod: SubPaymentMethodEnum?
    ): QrCreateResponse {
        // The shared VERSION constant travels with the request, and the result is a raw string
        // whose encoding depends on acquirerType.
        val qrRaw = qrGenerateInteractor.execute(
            QrGenerateInteractor.Params(
                idTransaction,
                idMerchant,
                acquirerType,
                currency,
                amount,
                subPaymentMethod,
                VERSION
            )
        )

        // Decoding runs on Dispatchers.Default; a malformed hex or Base64 payload makes the decode
        // call throw, and generate throws with it.
        val qrData = withContext(Dispatchers.Default) {
            // The when is exhaustive over the enum, so adding an acquirer type fails to compile
            // until a branch is added here.
            when (acquirerType) {
                AcquirerTypeEnum.IziPay -> {
                    qrRaw.hexToByteArray()
                }
                AcquirerTypeEnum.Niubiz -> {
                    // The Base64 payload follows the first comma, if there is one
                    val contentSeparatorIdx = qrRaw.indexOf(",")
                    // If isLtZero holds for the index, as for the -1 that indexOf gives when there
                    // is no comma, decoding starts at Int.zero; otherwise it starts one past the
                    // comma, so a comma at index 21 gives a start of 22.
                    val contentSafeStartIdx = if (contentSeparatorIdx.isLtZero()) Int.zero
                    else contentSeparatorIdx.plus(Int.one)
                    val encodedQr = qrRaw.substring(startIndex = contentSafeStartIdx)
                    // Base64.DEFAULT accepts line breaks in the payload; with no comma, the whole
                    // raw string is decoded.
                    Base64.decode(encodedQr, Base64.DEFAULT)
                }
                // FPay yields an empty array, so the response still carries idTransaction but no
                // image bytes.
                AcquirerTypeEnum.FPay -> byteArrayOf()
            }
        }

        return QrCreateResponse(idTransaction, qrData)
    }

    /**
     * retries and delay are passed unchanged to the check interactor.
     */
    override suspend fun check(
        idTransaction: String,
        retries: Int,
        delay: Duration
    ): QrAuthorizeResponse {
        val transaction =
            qrCheckInteractor.execute(QrCheckInteractor.Params(idTransaction, retries, delay))

        return withContext(Dispatchers.Default) {
            // The two vouchers are positional: the 80mm one comes first and the 58mm one second,
            // built from identical arguments apart from paper width.
            QrAuthorizeResponse(
                transaction.idTransaction,
                transaction.authorizationCode,
                transaction.issueDate,
                transaction.idRrn,
                transaction.subPaymentMethod,
                transaction.bin,
                transaction.pan,
                generateVoucherPrinter(
                    SettingsPay.getPayCompanyCommercialName(sharedPreferences),
                    SettingsPay.getPayEstablishmentAddress(sharedPreferences),
                    PaymentTransactionTypeEnum.Purchase,
                    PrinterPaperWidthEnum.Ticket80mm,
                    context,
                    transaction.idRrn,
                    transaction.amount,
                    transaction.tip,
                    transaction.idMerchant,
                    transaction.currency,
                    transaction.issueDate,
                    transaction.authorizationCode,
                    transaction.subPaymentMethod,
                    transaction.installments,
                    transaction.installmentAmount,
                    transaction.pan,
                    CardCaptureTypeEnum.Qr,
                    transaction.sn.ifBlank {
                        // A blank sn, meaning empty or whitespace only, falls back to the trailing
                        // Int.nine characters of the stored device id; takeLast returns the whole
                        // id when it is shorter.
                        SettingsPay.getPayDeviceId(sharedPreferences).takeLast(Int.nine)
                    },
                    VERSION,
                    transaction.isQuickPayment,
                    transaction.paymentCardType,
                    transaction.aid,
                    transaction.appLabel,
                    transaction.crypto
                ),
                generateVoucherPrinter(
                    SettingsPay.getPayCompanyCommercialName(sharedPreferences),
                    SettingsPay.getPayEstablishmentAddress(sharedPreferences),
                    PaymentTransactionTypeEnum.Purchase,
                    PrinterPaperWidthEnum.Ticket58mm,
                    context,
                    transaction.idRrn,
                    transaction.amount,
                    transaction.tip,
                    transaction.idMerchant,
                    transaction.currency,
                    transaction.issueDate,
                    transaction.authorizationCode,
                    transaction.subPaymentMethod,
                    transaction.installments,
                    transaction.installmentAmount,
                    transaction.pan,
                    CardCaptureTypeEnum.Qr,
                    transaction.sn.ifBlank {
                        SettingsPay.getPayDeviceId(sharedPreferences).takeLast(Int.nine)
                    },
                    VERSION,
                    transaction.isQuickPayment,
                    transaction.paymentCardType,
                    transaction.aid,
                    transaction.appLabel,
                    transaction.crypto
                ),
                transaction.location
            )
        }
    }

    /**
     * Voiding needs two round trips: the void interactor returns the id of the new void
     * transaction, and that id is then used to load the full record for the vouchers.
     */
    override suspend fun void(
        idTransaction: String,
        acquirerType: AcquirerTypeEnum
    ): TransactionVoidResponse {
        val idTransactionVoid =
            qrVoidInteractor.execute(QrVoidInteractor.Params(idTransaction, acquirerType))
        // This must follow the void call, since the id it fetches only exists once the void has
        // been made.
        val transaction =
            transactionGetInteractor.execute(TransactionGetInteractor.Params(idTransactionVoid))

        return withContext(Dispatchers.Default) {
            // The returned id is the fetched void record's own idTransaction, not the
            // idTransaction argument.
            TransactionVoidResponse(
                transaction.idTransaction,
                generateVoucherPrinter(
                    SettingsPay.getPayCompanyCommercialName(sharedPreferences),
                    SettingsPay.getPayEstablishmentAddress(sharedPreferences),
                    PaymentTransactionTypeEnum.Purchase,
                    PrinterPaperWidthEnum.Ticket58mm,
                    context,
                    transaction.idRrn,
                    transaction.amount,
                    transaction.tip,
                    transaction.idMerchant,
                    transaction.currency,
                    transaction.issueDate,
                    transaction.authorizationCode,
                    transaction.subPaymentMethod,
                    transaction.installments,
                    transaction.installmentAmount,
                    transaction.pan,
                    transaction.cardCaptureType,
                    transaction.sn.ifBlank {
                        // Same blank-sn fallback as in check, read again from preferences for each
                        // voucher.
                        SettingsPay.getPayDeviceId(sharedPreferences).takeLast(Int.nine)
                    },
                    transaction.appVersion,
                    transaction.isQuickPayment,
                    transaction.paymentCardType,
                    transaction.aid,
                    transaction.appLabel,
                    transaction.crypto
                ),
                generateVoucherPrinter(
                    SettingsPay.getPayCompanyCommercialName(sharedPreferences),
                    SettingsPay.getPayEstablishmentAddress(sharedPreferences),
                    PaymentTransactionTypeEnum.Purchase,
                    PrinterPaperWidthEnum.Ticket80mm,
                    context,
                    transaction.idRrn,
                    transaction.amount,
                    transaction.tip,
                    transaction.idMerchant,
                    transaction.currency,
                    transaction.issueDate,
                    transaction.authorizationCode,
                    transaction.subPaymentMethod,
                    transaction.installments,
                    transaction.installmentAmount,
                    transaction.pan,
                    transaction.cardCaptureType,
                    transaction.sn.ifBlank {
                        SettingsPay.getPayDeviceId(sharedPreferences).takeLast(Int.nine)
                    },
                    transaction.appVersion,
                    transaction.isQuickPayment,
                    transaction.paymentCardType,
                    transaction.aid,
                    transaction.appLabel,
                    transaction.crypto
                )
            )
        }
    }

    companion object {
        /**
         * Used in two ways: sent with generate requests and printed on check vouchers.
         */
        private const val VERSION = "2.2.5"
    }
}

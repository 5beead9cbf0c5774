package com.jalvovia.pay.android.library.sunmi_pay

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.ExceptionVM
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.hexToByteArray
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.core.utils.generateVoucherPrinter
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.jalvovia.pay.android.library.sunmi_pay.enums.StageEnum
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlv
import com.payneteasy.tlv.BerTlvParser
import com.sunmi.pay.hardware.aidlv2.AidlErrorCodeV2
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import timber.log.Timber

/**
 * Card payment backed by the Sunmi EMV kernel. authorizeRequest and captureCard are lateinit, so
 * both must be set before importOnlineProcStatus runs or it throws
 * UninitializedPropertyAccessException.
 */
class SunmiPay(private val context: Context) : ICardPay, KoinComponent {
    private lateinit var authorizeRequest: AuthorizeRequest
    private lateinit var captureCard: CaptureCard
    private var isQuickPayment: Boolean = false
    private val logger: Logger = get()
    private val sharedPreferences: SharedPreferences = get()
    private var stage: StageEnum? = null
    private var cardAuthorizeResponse: CardAuthorizeResponse = CardAuthorizeResponse()

    /**
     * Returns the online authorization result to the EMV kernel. Only status zero (approved) sends
     * issuer tags; any other status sends empty tag and value arrays. Vouchers are rebuilt in both
     * cases.
     */
    private fun importOnlineProcStatus(status: Int, authorizationCode: String, emv: String?) {
        Timber.tag(TAG).d("importOnlineProcStatus(status: $status, emv: $emv, stage: $stage)")

        // tag02 and value02 are parallel lists: entry i of one pairs with entry i of the other, so
        // they must always be added to together.
        val tag02: ArrayList<String> = arrayListOf()
        val value02: ArrayList<String> = arrayListOf()

        // Stays empty unless tag 91 is present with a non-empty value.
        var merchantName: String = String.empty

        // On approval, pass the authorization code and the issuer response tags back to the kernel
        if (status == Int.zero) {
            val tag89 = BerTag(0x89)
            // An empty authorization code gives an empty value, and the check below then leaves
            // tag 89 out.
            val value89: ByteArray = authorizationCode.toByteArray()

            val berTlv89 = BerTlv(tag89, value89)

            val parser = BerTlvParser()
            // A null emv is parsed as zero bytes, so every find returns null and at most tag 89 is
            // sent.
            val tlvs = parser.parse(emv?.hexToByteArray() ?: ByteArray(0))
            val berTlv71 = tlvs.find(BerTag(0x71))
            val berTlv72 = tlvs.find(BerTag(0x72))
            val berTlv91 = tlvs.find(BerTag(0x91))
            val berTlv8A = tlvs.find(BerTag(0x8A))

            // Only tags that carry bytes are passed on, in the order 89, 71, 72, 91, 8A.
            if (berTlv89.bytesValue.isNotEmpty()) {
                tag02.add("89")
                value02.add(berTlv89.hexValue)
            }

            berTlv71?.let {
                if (it.bytesValue.isNotEmpty()) {
                    tag02.add("71")
                    value02.add(it.hexValue)
                }
            }
            berTlv72?.let {
                if (it.bytesValue.isNotEmpty()) {
                    tag02.add("72")
                    value02.add(it.hexValue)
                }
            }
            berTlv91?.let {
                if (it.bytesValue.isNotEmpty()) {
                    tag02.add("91")
                    value02.add(it.hexValue)
                    // Receives tag 91 as hex text, not decoded bytes.
                    merchantName = it.hexValue
                }
            }
            berTlv8A?.let {
                if (it.bytesValue.isNotEmpty()) {
                    tag02.add("8A")
                    value02.add(it.hexValue)
                }
            }
        }
        // The 80 mm and 58 mm vouchers differ only in paperWidth, so keep their arguments in step.
        // They are built before the kernel call, so they exist even when the import fails.
        cardAuthorizeResponse.customerVoucher80 = generateVoucherPrinter(
            payCompanyCommercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences),
            payEstablishmentAddress = SettingsPay.getPayEstablishmentAddress(sharedPreferences),
            paymentTransactionType = PaymentTransactionTypeEnum.Purchase,
            paperWidth = PrinterPaperWidthEnum.Ticket80mm,
            context = context,
            idRRN = cardAuthorizeResponse.idRrn,
            amount = authorizeRequest.amount,
            tip = authorizeRequest.tip,
            idMerchant = authorizeRequest.idMerchant,
            currencyEnum = authorizeRequest.currency,
            issueDate = cardAuthorizeResponse.issueDate,
            authorizationCode = cardAuthorizeResponse.authorizationCode,
            subPaymentMethod = captureCard.subPaymentMethod,
            installments = captureCard.installments,
            convertPoints = Double.zero,
            cardNumberMask = generateMaskSix(),
            cardCaptureTypeEnum = captureCard.cardCaptureType,
            deviceSerialNumber = getSn(),
            version = VERSION,
            isQuickPayment = isQuickPayment,
            paymentCardType = captureCard.paymentCardType,
            aid = captureCard.aid,
            cardName = captureCard.appLabel,
            merchantName = merchantName
        )
        cardAuthorizeResponse.customerVoucher58 = generateVoucherPrinter(
            payCompanyCommercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences),
            payEstablishmentAddress = SettingsPay.getPayEstablishmentAddress(sharedPreferences),
            paymentTransactionType = PaymentTransactionTypeEnum.Purchase,
            paperWidth = PrinterPaperWidthEnum.Ticket58mm,
            context = context,
            idRRN = cardAuthorizeResponse.idRrn,
            amount = authorizeRequest.amount,
            tip = authorizeRequest.tip,
            idMerchant = authorizeRequest.idMerchant,
            currencyEnum = authorizeRequest.currency,
            issueDate = cardAuthorizeResponse.issueDate,
            authorizationCode = cardAuthorizeResponse.authorizationCode,
            subPaymentMethod = captureCard.subPaymentMethod,
            installments = captureCard.installments,
            convertPoints = Double.zero,
            cardNumberMask = generateMaskSix(),
            cardCaptureTypeEnum = captureCard.cardCaptureType,
            deviceSerialNumber = getSn(),
            version = VERSION,
            isQuickPayment = isQuickPayment,
            paymentCardType = captureCard.paymentCardType,
            aid = captureCard.aid,
            cardName = captureCard.appLabel,
            merchantName = merchantName
        )

        // Output buffer handed to the kernel; its contents are not read here.
        val buffer = ByteArray(1024)
        val result = getSunmiPayKernel().mEMVOptV2.importOnlineProcStatus(status, tag02.toTypedArray(), value02.toTypedArray(), buffer)

        Timber.tag(TAG).d("importOnlineProcStatus(status: $status) ->\ntags: $tag02\nvalues: $value02\nresult: $result\nmessage: ${AidlErrorCodeV2.valueOf(result).msg}")

        // A non-zero kernel result is only logged. Nothing is thrown and cardAuthorizeResponse is
        // left as built above.
        if (result.different(Int.zero)) {
            // Logging failures are caught and printed so they never escape the EMV flow.
            try {
                val message: StringBuilder = StringBuilder()
                message
                    .append("Id: ${authorizeRequest.id} ")
                    .append("\nOn: importOnlineProcStatus\n")
                    .append("Error\n")
                message
                    .append("Stage: $stage")
                    .append("\n")
                message
                    .append("Code: $result")
                    .append("\n")
                message
                    .append("Message: ${AidlErrorCodeV2.valueOf(result).msg}")
                    .append("\n")
                message
                    .append("Brand: ${captureCard.brand}")
                    .append("\n")
                message
                    .append("Mask: ${captureCard.panMask}")
                    .append("\n")
                message
                    .append("CaptureType: ${captureCard.cardCaptureType}")
                    .append("\n")
                message
                    .append("Amount: ${authorizeRequest.amount}")
                    .append("\n")
                message
                    .append("Tip: ${authorizeRequest.tip}")
                    .append("\n")
                message
                    .append("Currency: ${authorizeRequest.currency.abbreviation}")
                    .append("\n")
                // The two positional nulls fill the second and fourth constructor parameters. They
                // rely on their position, so update them if the ExceptionVM signature changes.
                logger.addException(
                    ExceptionVM(
                        deviceId = SettingsPay.getPayDeviceIdOrNull(sharedPreferences),
                        null,
                        deviceChannelEnum = SettingsPay.getPayChannelOrNull(sharedPreferences),
                        null,
                        payCompanyId = SettingsPay.getPayCompanyIdOrNull(sharedPreferences),
                        payCompanyBusinessName = SettingsPay.getPayCompanyBusinessNameOrNull(sharedPreferences),
                        payCompanyTypeDocumentIdentityEnum = SettingsPay.getPayCompanyTypeDocumentIdentityOrNull(sharedPreferences),
                        payCompanyDocumentIdentityNumber = SettingsPay.getPayCompanyDocumentIdentityNumberOrNull(sharedPreferences),
                        payEstablishmentId = SettingsPay.getPayEstablishmentIdOrNull(sharedPreferences),
                        payEstablishmentName = SettingsPay.getPayEstablishmentNameOrNull(sharedPreferences),
                        functionError = null,
                        errorMessage = message.toString(),
                        methodName = String.empty,
                        version = VERSION
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Printed on both vouchers and attached to every logged kernel error.
         */
        private const val VERSION : String = "2.2.5"
        private const val TAG : String = "sunmi-pay"
    }
}

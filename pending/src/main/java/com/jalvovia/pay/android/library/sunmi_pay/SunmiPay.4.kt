package com.jalvovia.pay.android.library.sunmi_pay

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.sunmi_pay.enums.StageEnum
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlv
import com.payneteasy.tlv.BerTlvParser
import com.payneteasy.tlv.BerTlvs
import com.sunmi.pay.hardware.aidl.AidlConstants
import com.sunmi.pay.hardware.aidlv2.bean.PinPadConfigV2
import com.sunmi.pay.hardware.aidlv2.bean.PinPadTextConfigV2
import com.sunmi.pay.hardware.aidlv2.emv.EMVListenerV2
import com.sunmi.pay.hardware.aidlv2.pinpad.PinPadListenerV2
import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2
import kotlin.text.Charsets
import org.koin.core.component.KoinComponent
import timber.log.Timber

/**
 * Drives card detection, PIN entry and the EMV transaction through sunmiPayKernel. Results arrive
 * on the listeners given here.
 */
class SunmiPay(
    private val context: Context,
    private val checkCardCallbackV2: CheckCardCallbackV2,
    private val pinPadListenerV2: PinPadListenerV2,
    private val emvListenerV2: EMVListenerV2
) : ICardPay, KoinComponent {

    /**
     * When null, the UI prompts after checkCard are skipped.
     */
    private var cardAuthorizeCallback: CardAuthorizeCallback? = null
    /**
     * Both must be assigned before startEmvTransaction or requestPin run, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var captureCard: CaptureCard
    private lateinit var authorizeRequest: AuthorizeRequest

    @Throws(RemoteException::class)
    private fun startEmvTransaction() {
        Timber.tag("sunmi-pay").d("startEmvTransaction()")
        val bundle = Bundle()
        // Amount and tip are rounded to the currency's decimals before scaling. For example, 10.50
        // + 1.25 with 2 decimals gives 11.75, sent as "1175". toInt() truncates any remaining
        // fraction.
        val total = (authorizeRequest.amount + authorizeRequest.tip).round(authorizeRequest.currency.decimals)
        // Amount is passed to the kernel in minor currency units
        bundle.putString(
            "amount",
            (total * Math.pow(10.0, authorizeRequest.currency.decimals.toDouble())).toInt().toString()
        )
        bundle.putString("transType", "00")
        bundle.putInt("flowType", 1)
        bundle.putInt("cardType", captureCard.cardType.value)
        sunmiPayKernel.mEMVOptV2.transactProcessEx(bundle, emvListenerV2)
    }

    private fun getEmvCardNumber(): String {
        Timber.tag("sunmi-pay").d("getEmvCardNumber()")
        try {
            // 57 = track 2 equivalent data, 5A = application PAN
            val tags = arrayOf("57", "5A")
            val buffer = ByteArray(256)
            val length = sunmiPayKernel.mEMVOptV2.getTlvList(0, tags, buffer)
            // An empty or failed read returns "" and callers get no card number.
            if (length <= 0) {
                Timber.tag("sunmi-pay").d("getEmvCardNumber() -> len is empty")
                return ""
            }
            // Only the bytes the kernel wrote are parsed, not the rest of the 256-byte buffer.
            val tlvs: BerTlvs = BerTlvParser().parse(buffer.copyOf(length))
            val track2: BerTlv? = tlvs.find(BerTag(0x57))
            if (track2 != null && track2.bytesValue.isNotEmpty()) {
                val hexValue: String = track2.hexValue
                Timber.tag("sunmi-pay").d("getEmvCardNumber() -> track2(57) found")
                // The PAN ends at the field separator
                var separator = hexValue.indexOf("=")
                // In packed track 2 the field separator is the D nibble.
                if (separator < 0) {
                    separator = hexValue.indexOf("D")
                }
                // A track 2 without a separator falls through to the 5A lookup.
                if (separator >= 0) {
                    val cardNumber = hexValue.substring(0, separator)
                    Timber.tag("sunmi-pay").d("getEmvCardNumber() -> cardNumber found")
                    return cardNumber
                }
            }
            // 5A is used when 57 is absent, empty or has no separator.
            val pan: BerTlv? = tlvs.find(BerTag(0x5A))
            if (pan != null && pan.bytesValue.isNotEmpty()) {
                Timber.tag("sunmi-pay").d("getEmvCardNumber() -> track2(5A) found")
                return pan.hexValue
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    private fun startReadCard(withBand: Boolean = true) {
        Timber.tag("sunmi-pay").d("startReadCard(withBand: $withBand)")
        updateStage(StageEnum.CARD_READING)
        // withBand adds magnetic stripe to the accepted types. Otherwise only chip and contactless
        // are accepted.
        if (withBand) {
            val type =
                AidlConstants.CardType.MAGNETIC.value or AidlConstants.CardType.IC.value or AidlConstants.CardType.NFC.value
            sunmiPayKernel.mReadCardOptV2.checkCard(type, checkCardCallbackV2, 120)
            // The prompt is sent after detection has started.
            cardAuthorizeCallback?.cardRequestInsertCard()
        } else {
            val type = AidlConstants.CardType.IC.value or AidlConstants.CardType.NFC.value
            sunmiPayKernel.mReadCardOptV2.checkCard(type, checkCardCallbackV2, 120)
            cardAuthorizeCallback?.cardRequestInsertCardNoBand()
        }
    }

    private fun requestPin() {
        Timber.tag("sunmi-pay").d("requestPin()"
                    + "\nconfirm ${context.getString(R.string.sunmi_pinpad_confirm)}"
                    + "\ninputPin ${context.getString(R.string.sunmi_pinpad_input_pin)}")
        updateStage(StageEnum.PIN_REQUEST)
        // Text and mode are set before initPinPad starts input.
        val pinPadTextConfig = PinPadTextConfigV2()
        pinPadTextConfig.confirm = context.getString(R.string.sunmi_pinpad_confirm)
        pinPadTextConfig.inputPin = context.getString(R.string.sunmi_pinpad_input_pin)
        sunmiPayKernel.mPinPadOptV2.setPinPadText(pinPadTextConfig)
        val mPinPadMode = Bundle()
        mPinPadMode.putInt("normal", 0)
        mPinPadMode.putInt("longPressToClear", 1)
        mPinPadMode.putInt("silent", 0)
        mPinPadMode.putInt("greenLed", 1)
        sunmiPayKernel.mPinPadOptV2.setPinPadMode(mPinPadMode)
        Timber.tag("sunmi-pay").d("requestPin() -> PAN masked")
        val inputPinConfigV2 = PinPadConfigV2()
        inputPinConfigV2.pinPadType = 0
        inputPinConfigV2.pinType = 0
        inputPinConfigV2.isOrderNumKey = false
        // The 12 rightmost PAN digits, without the check digit
        inputPinConfigV2.pan = captureCard.cardNumber.substring(captureCard.cardNumber.length - 13, captureCard.cardNumber.length - 1).toByteArray(Charsets.US_ASCII)
        inputPinConfigV2.pinKeyIndex = 4
        // The PIN must be 4 to 6 digits, entered within 60 000 ms.
        inputPinConfigV2.maxInput = 6
        inputPinConfigV2.minInput = 4
        inputPinConfigV2.timeout = 60 * 1000
        inputPinConfigV2.isSupportbypass = true
        inputPinConfigV2.pinblockFormat = 0
        inputPinConfigV2.algorithmType = 0
        inputPinConfigV2.keySystem = 1
        sunmiPayKernel.mPinPadOptV2.initPinPad(inputPinConfigV2, pinPadListenerV2)
    }

    private fun requestSelectCardApplication() {
        updateStage(StageEnum.EMV_APP_SELECT_WAIT)
    }

    @Throws(RemoteException::class)
    private fun importPinInputStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importPinInputStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importPinInputStatus(0, status)
    }

    @Throws(RemoteException::class)
    private fun importAppFinalSelectStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importAppFinalSelectStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importAppFinalSelectStatus(status)
    }

    @Throws(RemoteException::class)
    private fun importCardNumberStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importCardNumberStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importCardNoStatus(status)
    }

    @Throws(RemoteException::class)
    private fun importCertStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importCertStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importCertStatus(status)
    }

    @Throws(RemoteException::class)
    private fun importSignatureStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importSignatureStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importSignatureStatus(status)
    }

}

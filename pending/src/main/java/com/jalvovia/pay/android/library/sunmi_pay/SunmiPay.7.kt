package com.jalvovia.pay.android.library.sunmi_pay

import android.os.RemoteException
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.hexToByteArray
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlvParser
import org.koin.core.component.KoinComponent
import timber.log.Timber

class SunmiPay : ICardPay, KoinComponent {

    private val TAG = "sunmi-pay"

    private lateinit var captureCard: CaptureCard

    private fun updateEmvTlvData() {
        Timber.tag(TAG).d("updateEmvTlvData()")
        try {
            val tagNames = arrayOf(
                "41", "42", "50", "57", "5A", "5F2A", "5F34", "71", "72", "82", "84", "89", "8A", "91", "95",
                "9A", "9B", "9C", "9F02", "9F03", "9F06", "9F09", "9F10", "9F12", "9F1A", "9F1C", "9F1E", "9F26",
                "9F27", "9F33", "9F34", "9F35", "9F36", "9F37", "9F40", "9F41", "9F53", "9F63", "9F66", "9F6C",
                "9F6E", "DF02", "DF31", "FF30", "FF31", "9F71"
            )
            // The buffer is reused by all three reads below, but each parse copies only the first
            // length bytes, so bytes left from an earlier read are ignored.
            val buffer = ByteArray(2048)
            // Tags kept in the EMV data sent on
            val includeTags = listOf(
                BerTag(0x5F, 0x2A), BerTag(0x82), BerTag(0x84),
                BerTag(0x95), BerTag(0x9A), BerTag(0x9C), BerTag(0x9F, 0x02), BerTag(0x9F, 0x03),
                BerTag(0x9F, 0x09), BerTag(0x9F, 0x10), BerTag(0x9F, 0x12), BerTag(0x9F, 0x1A),
                BerTag(0x9F, 0x1E), BerTag(0x9F, 0x26), BerTag(0x9F, 0x27), BerTag(0x9F, 0x33),
                BerTag(0x9F, 0x34), BerTag(0x9F, 0x35), BerTag(0x9F, 0x36), BerTag(0x9F, 0x37),
                BerTag(0x9F, 0x41), BerTag(0x9F, 0x53), BerTag(0x9F, 0x6C), BerTag(0x9F, 0x6E),
                BerTag(0x5F, 0x34), BerTag(0x9F, 0x71)
            )
            val basicLength = getSunmiPayKernel().mEMVOptV2.getTlvList(captureCard.opCode, tagNames, buffer)
            val emvBasic: String
            if (basicLength > 0) {
                val tlvs = BerTlvParser().parse(buffer.copyOf(basicLength))
                val track2Tlv = tlvs.find(BerTag(0x57))
                if (track2Tlv != null) {
                    Timber.tag(TAG).d("updateEmvTlvData() -> track2Tag found")
                    val hexValue: String = track2Tlv.hexValue
                    // Track 2 is capped at its first 37 hex characters, so encryptTrack2 can
                    // always pad it to exactly 48.
                    captureCard.track2 = if (hexValue.length.isGt(37)) {
                        hexValue.substring(Int.zero, 37)
                    } else {
                        hexValue
                    }
                    // Expiration date (YYMM) follows the 'D' field separator
                    val separatorIndex = hexValue.indexOf("D")
                    if (separatorIndex.isGteZero()) {
                        captureCard.expirationDate =
                            hexValue.substring(Int.one + separatorIndex, separatorIndex + Int.five)
                        Timber.tag(TAG).d("updateEmvTlvData() -> expirationDate found")
                    }
                }
                tlvs.find(BerTag(0x9F, 0x6E))?.let { tlv ->
                    Timber.tag(TAG).d(
                        "updateEmvTlvData() -> General 9F6E track2Tag-hex: ${tlv.hexValue}, track2Tag-int: ${tlv.intValue}, track2Tag-bytes: ${tlv.bytesValue}"
                    )
                }
                tlvs.find(BerTag(0x50))?.let { tlv ->
                    captureCard.appLabel = tlv.textValue
                }
                tlvs.find(BerTag(0x9F, 0x06))?.let { tlv ->
                    Timber.tag(TAG).d("updateEmvTlvData() -> 9F06 text: ${tlv.textValue}, hex: ${tlv.hexValue}")
                    val hexValue: String = tlv.hexValue
                    // A blank AID leaves the previous aid and brand in place.
                    if (!hexValue.isBlank()) {
                        captureCard.aid = tlv.hexValue
                        // Card brand from the AID's registered application provider id
                        captureCard.brand = when {
                            captureCard.aid.startsWith("A000000003") -> "VISA"
                            captureCard.aid.startsWith("A000000004") ||
                                captureCard.aid.startsWith("A000000005") -> "MASTERCARD"
                            captureCard.aid.startsWith("A000000025") -> "AMERICAN EXPRESS"
                            captureCard.aid.startsWith("A000000152") -> "DINERS CLUB INTERNATIONAL LTD"
                            else -> String.empty
                        }
                    }
                }
                tlvs.find(BerTag(0x9F, 0x34))?.let { tlv ->
                    Timber.tag(TAG).d(
                        "updateEmvTlvData() -> General 9F34 hex: ${tlv.hexValue}, int: ${tlv.intValue}, bytes: ${tlv.bytesValue}"
                    )
                }
                emvBasic = tlvToHex(tlvs.list, includeTags)
                Timber.tag(TAG).d("updateEmvTlvData() -> emvBasic: $emvBasic")
            } else {
                // A zero or negative length yields an empty part, so emv is still built from the
                // other reads.
                emvBasic = ""
            }

            val payWaveTagNames = arrayOf("9F6E", "9F6C")
            val payWaveLength = getSunmiPayKernel().mEMVOptV2.getTlvList(2, payWaveTagNames, buffer)
            val emvPayWave: String
            if (payWaveLength > 0) {
                val tlvs = BerTlvParser().parse(buffer.copyOf(payWaveLength))
                tlvs.find(BerTag(0x9F, 0x6E))?.let { tlv ->
                    Timber.tag(TAG).d(
                        "updateEmvTlvData() -> payWave 9F6E track2Tag-hex: ${tlv.hexValue}, track2Tag-int: ${tlv.intValue}, track2Tag-bytes: ${tlv.bytesValue}"
                    )
                }
                emvPayWave = tlvToHex(tlvs.list, includeTags)
                Timber.tag(TAG).d("updateEmvTlvData() -> emvPayWave: $emvPayWave")
            } else {
                emvPayWave = ""
            }

            val payPassTagNames = arrayOf(
                "DF811E", "DF812C", "DF8118", "DF8119", "DF811F", "DF8117", "DF8124", "DF8125", "9F6D",
                "DF811B", "9F53", "DF810C", "9F1D", "DF8130", "DF812D", "DF811C", "DF811D", "9F7C", "9F6E"
            )
            val payPassLength = getSunmiPayKernel().mEMVOptV2.getTlvList(1, payPassTagNames, buffer)
            val emvPayPass: String
            if (payPassLength > 0) {
                val tlvs = BerTlvParser().parse(buffer.copyOf(payPassLength))
                tlvs.find(BerTag(0x9F, 0x6E))?.let { tlv ->
                    Timber.tag(TAG).d(
                        "updateEmvTlvData() -> payPass 9F6E track2Tag-hex: ${tlv.hexValue}, track2Tag-int: ${tlv.intValue}, track2Tag-bytes: ${tlv.bytesValue}"
                    )
                }
                emvPayPass = tlvToHex(tlvs.list, includeTags)
                Timber.tag(TAG).d("updateEmvTlvData() -> emvPayPass: $emvPayPass")
            } else {
                emvPayPass = ""
            }

            // 9F6E is requested in all three reads, so the joined string may hold it more than
            // once. The order of the three parts is kept as written.
            val emv = emvBasic + emvPayWave + emvPayPass
            Timber.tag(TAG).d("updateEmvTlvData() -> emv: $emv")
            captureCard.emv = emv
        } catch (e: Exception) {
            // Any failure leaves captureCard.emv as it was, but fields already set above stay
            // changed.
            e.printStackTrace()
        }
    }

    private fun encryptTrack2() {
        // Padding to 48 hex characters gives 24 bytes (three 8-byte blocks). For example, 37
        // characters plus 11 'F' makes 48.
        val track2Bytes = captureCard.track2.padEnd(48, 'F').hexToByteArray()
        val encrypted = ByteArray(track2Bytes.size)
        getSunmiPayKernel().mSecurityOptV2
            .dataEncryptDukptEx(3, Int.three, track2Bytes, 1, ByteArray(16), encrypted)
        Timber.tag(TAG).d("encryptTrack2() track2Enc: ${encrypted.toHex()}")
        // From here on, track2 holds ciphertext hex, so a second call would encrypt the ciphertext
        // again.
        captureCard.track2 = encrypted.toHex()
        // The KSN is read before it is increased, so the stored KSN is the one used for this
        // encryption.
        ksnUpdate(false)
        ksnIncrease(false)
    }

    @Throws(RemoteException::class)
    private fun ksnIncrease(isPin: Boolean) {
        Timber.tag(TAG).d("ksnIncrease(isPin: $isPin)")
        // Index 4 serves the PIN and 3 serves track 2. The 3 must match the Int.three passed to
        // dataEncryptDukptEx.
        if (isPin) {
            getSunmiPayKernel().mSecurityOptV2.dukptIncreaseKSN(Int.four)
        } else {
            getSunmiPayKernel().mSecurityOptV2.dukptIncreaseKSN(Int.three)
        }
    }

    @Throws(RemoteException::class)
    private fun ksnUpdate(isPin: Boolean) {
        Timber.tag(TAG).d("ksnUpdate(isPin: $isPin)")
        // A DUKPT KSN is 10 bytes, stored as 20 hex characters.
        val ksn = ByteArray(10)
        getSunmiPayKernel().mSecurityOptV2.dukptCurrentKSN(if (isPin) Int.four else Int.three, ksn)
        if (isPin) {
            captureCard.ksnDukptPIN = ksn.toHex()
        } else {
            captureCard.ksnDukptTrack2 = ksn.toHex()
        }
    }
}

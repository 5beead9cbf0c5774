/*
 * Reads a contactless payment card over IsoDep by sending Select commands and parsing replies as
 * BER-TLV with the payneteasy library. readCard tries the PPSE first and falls back to selecting
 * known AIDs from AidEnum. Every card exchange goes through isoDep.transceive, so IOExceptions
 * propagate to the caller.
 */
package com.jalvovia.pay.android.library.contactless

import android.nfc.tech.IsoDep
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.zero
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlvParser
import timber.log.Timber
import java.io.IOException

internal class EmvParser {

    @Throws(IOException::class)
    fun readCard(isoDep: IsoDep) {
        val canReadWithPse = canReadWithPse(isoDep)
        // The AID loop runs whenever the PPSE path reports false.
        if (!canReadWithPse) {
            canReadWithAid(isoDep)
        }
    }

    @Throws(IOException::class)
    private fun canReadWithPse(isoDep: IsoDep): Boolean {
        var data = selectPaymentEnvironment(isoDep)
        Timber.tag("contactless-pay").d("canReadWithPse data(hex): ${data.toHex()}, data: $data")
        Timber.tag("contactless-pay").d("canReadWithPse data.isSuccess: ${data.isSuccess}")
        var pinIsAllowed = false
        if (data.isSuccess) {
            data = parseFCIProprietaryTemplate(isoDep, data)
            pinIsAllowed = data.isSuccess
        }
        // True requires a non-empty parsed result that also passes isSuccess; an unsuccessful PPSE
        // select returns false directly.
        return data.isNotEmpty() && data.isSuccess
    }

    @Throws(IOException::class)
    private fun canReadWithAid(isoDep: IsoDep) {
        // The order is Amex, MasterCard, then Visa, each with its AIDs in listed order; the first
        // accepted Select ends the search, and if none succeeds the method simply returns.
        for (aidEnum in AidEnum.values()) {
            for (aid in aidEnum.aidsBytes) {
                if (extractPublicData(isoDep, aid)) {
                    return
                }
            }
        }
    }

    @Throws(IOException::class)
    private fun selectPaymentEnvironment(isoDep: IsoDep): ByteArray = isoDep.transceive(
        CommandApdu(
            command = CommandEnum.Select,
            data = PPSE,
            le = Int.zero
        ).toByteArray()
    )

    private fun parseFCIProprietaryTemplate(isoDep: IsoDep, data: ByteArray): ByteArray {
        val berTlvParser = BerTlvParser()
        val berTlvs = berTlvParser.parse(data)
        Timber.tag("contactless-pay").d("parseFCIProprietaryTemplate berTlvs: $berTlvs")
        // Tag 88 is the EMV Short File Identifier.
        val tag88 = berTlvs.find(BerTag(0x88))
        Timber.tag("contactless-pay").d("parseFCIProprietaryTemplate tag88: $tag88")
        // A missing tag yields an empty array instead of null.
        val value = tag88?.bytesValue ?: ByteArray(Int.zero)
        Timber.tag("contactless-pay").d("parseFCIProprietaryTemplate value: ${value.toHex()}")
        val count = value.count()
        return ByteArray(Int.zero)
    }

    @Throws(IOException::class)
    private fun selectAid(isoDep: IsoDep, aid: ByteArray): ByteArray {
        return isoDep.transceive(
            CommandApdu(
                command = CommandEnum.Select,
                data = aid,
                le = Int.zero
            ).toByteArray()
        )
    }

    @Throws(IOException::class)
    private fun extractPublicData(isoDep: IsoDep, aid: ByteArray): Boolean {
        val response = selectAid(isoDep, aid)
        // Only a successful select is parsed; any other status sends the loop on to the next AID.
        return if (response.isSuccess) {
            parse(isoDep, response)
            true
        } else {
            false
        }
    }

    private fun parse(isoDep: IsoDep, data: ByteArray) {
        val berTlvParser = BerTlvParser()
        val berTlvs = berTlvParser.parse(data)
        // 9F4D, falling back to DF60 when absent
        val logEntry = berTlvs.find(BerTag(0x9F, 0x4D)) ?: berTlvs.find(BerTag(0xDF, 0x60))
        // 9F38 is the EMV tag for the processing-options data object list.
        val tag9F38 = berTlvs.find(BerTag(0x9F, 0x38))
    }

    companion object {

        /**
         * The EMV contactless directory name; toByteArray uses UTF-8, which matches ASCII for
         * these characters.
         */
        private val PPSE = "2PAY.SYS.DDF01".toByteArray()
    }
}

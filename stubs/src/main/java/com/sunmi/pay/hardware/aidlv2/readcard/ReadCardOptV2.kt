package com.sunmi.pay.hardware.aidlv2.readcard

import android.os.Bundle
import com.sunmi.pay.hardware.aidl.AidlConstants
import com.sunmi.pay.hardware.aidlv2.AidlErrorCodeV2
import sunmi.paylib.SunmiPayKernel

/**
 * Stand-in for the Sunmi PayLib card reader (com.sunmi.pay.hardware.aidlv2.readcard.ReadCardOptV2),
 * not served here. [checkCard] searches for a card of the given types; it finds the card a run or
 * test puts on the reader ([SunmiPayKernel.presentCard]), now or later, and reports it through the
 * callback: the tracks of a swiped card, or an inserted or tapped chip card.
 */
class ReadCardOptV2 internal constructor(private val kernel: SunmiPayKernel) {

    private var searchTypes = 0
    private var callback: CheckCardCallbackV2? = null

    /**
     * The timeout argument is ignored, so a search waits until a matching card comes or it is
     * cancelled, where a real reader ends the search with an error.
     */
    fun checkCard(cardType: Int, callback: CheckCardCallbackV2, timeout: Int): Int {
        kernel.post {
            searchTypes = cardType
            this.callback = callback
            cardPresented()
        }
        return 0
    }

    fun cancelCheckCard(): Int {
        kernel.post { callback = null }
        return 0
    }

    /** Runs on the kernel's worker: reports the card on the reader to a search in progress. */
    internal fun cardPresented() {
        val callback = callback ?: return
        val card = kernel.card ?: return
        if (searchTypes and card.type.value == 0) return
        this.callback = null
        val code = card.readErrorCode
        if (code != null) {
            callback.onErrorEx(Bundle().apply {
                putInt("cardType", card.type.value)
                putInt("code", code)
                putString("message", AidlErrorCodeV2.valueOf(code).msg)
            })
            return
        }
        when (card.type) {
            AidlConstants.CardType.MAGNETIC -> callback.findMagCard(Bundle().apply {
                putString("TRACK1", card.track1)
                putString("TRACK2", card.track2)
                putString("TRACK3", "")
                putInt("track1ErrorCode", 0)
                putInt("track2ErrorCode", 0)
                putInt("track3ErrorCode", 0)
                putString("pan", card.pan)
                putString("name", card.cardholderName)
                putString("expire", card.expiry)
                putString("servicecode", card.serviceCode)
            })
            AidlConstants.CardType.IC -> callback.findICCardEx(Bundle().apply {
                putInt("cardType", card.type.value)
                // The ATR is one fixed value here, whatever the card, where a real reader reports
                // the chip's own answer to reset.
                putString("atr", "3B6800000073C84013009000")
            })
            AidlConstants.CardType.NFC -> callback.findRFCardEx(Bundle().apply {
                putInt("cardType", card.type.value)
                putString("uuid", card.pan.takeLast(8))
                putString("ats", "0A788082029000")
                putInt("sak", 0x20)
                putByteArray("atqa", byteArrayOf(0x04, 0x00))
                putInt("cardCategory", 0)
            })
        }
    }
}

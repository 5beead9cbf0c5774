package com.sunmi.pay.hardware.aidlv2.pinpad

import android.os.Bundle
import com.sunmi.pay.hardware.aidlv2.bean.PinPadConfigV2
import com.sunmi.pay.hardware.aidlv2.bean.PinPadTextConfigV2
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import sunmi.paylib.SunmiPayKernel

/**
 * Stand-in for the Sunmi PayLib PIN pad (com.sunmi.pay.hardware.aidlv2.pinpad.PinPadOptV2), not
 * served here. [initPinPad] shows the pad: the cardholder of the card on the reader types its PIN
 * ([sunmi.paylib.StandInCard.pin]) or cancels, and the listener hears each digit and the
 * encrypted PIN block (ISO 9564 format 0, under the stand-in's own key).
 */
class PinPadOptV2 internal constructor(private val kernel: SunmiPayKernel) {

    /** The texts and mode the pad was last given. */
    var text: PinPadTextConfigV2? = null
        private set
    var mode: Bundle? = null
        private set

    fun setPinPadText(config: PinPadTextConfigV2): Int {
        text = config
        return 0
    }

    fun setPinPadMode(mode: Bundle): Int {
        this.mode = mode
        return 0
    }

    fun initPinPad(config: PinPadConfigV2, listener: PinPadListenerV2): String {
        kernel.post {
            val pin = kernel.card?.pin
            if (pin == null) {
                listener.onCancel()
                return@post
            }
            // Every length is reported at once on the kernel's worker, with no keypad shown, where
            // a real PIN pad reports each length as the cardholder presses a key.
            for (length in 1..pin.length) listener.onPinLength(length)
            listener.onConfirm(config.pinType, pinBlock(pin, config.pan))
        }
        return ""
    }

    private fun pinBlock(pin: String, pan: ByteArray?): ByteArray {
        val pinField = ("0" + pin.length.toString(16) + pin).padEnd(16, 'F')
        val panField = ("0000" + String(pan ?: ByteArray(0), Charsets.US_ASCII).takeLast(12)).padStart(16, '0')
        val clear = ByteArray(8) { i ->
            (pinField.substring(i * 2, i * 2 + 2).toInt(16) xor panField.substring(i * 2, i * 2 + 2).toInt(16)).toByte()
        }
        val cipher = Cipher.getInstance("DESede/ECB/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(STAND_IN_PIN_KEY, "DESede"))
        return cipher.doFinal(clear)
    }

    private companion object {
        val STAND_IN_PIN_KEY = ByteArray(24) { i -> (0x11 * ((i % 8) + 1)).toByte() }
    }
}

package com.alnolix.acc

/**
 * What the application shows while [SecurePayment] runs a secure step: the PIN keyboard and a
 * processing screen.
 */
interface ISecurePayment {

    /**
     * A key of the PIN keyboard was pressed, or the keyboard opened or closed.
     */
    fun onPinKeyboardEvent(pinEvent: EnumPinKeyEvent, pinResult: PinResult)

    /**
     * The card is being processed (after the cardholder verification).
     */
    fun onShowProcessing()

    /**
     * The state of the PIN entry with an event: digits typed so far, and once confirmed the
     * encrypted PIN block and the KSN it was encrypted under.
     */
    data class PinResult(
        val pinLength: Int = 0,
        val pinBlock: String? = null,
        val ksn: String? = null
    )
}

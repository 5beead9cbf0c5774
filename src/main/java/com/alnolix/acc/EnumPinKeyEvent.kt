/*
 * Lists the PIN keyboard events passed to the registered PIN entry listener.
 */
package com.alnolix.acc

/**
 * Events of the secure PIN keyboard reported to [ISecurePayment.onPinKeyboardEvent].
 */
enum class EnumPinKeyEvent {
    SHOW_KEYBOARD,
    KEY_CONFIRM,
    KEY_CANCEL,
    NUMERIC_KEY,
    KEY_CLEAR,
    KEY_TIMEOUT,
    OFFLINE_PIN_WRONG,
    OFFLINE_PIN_LAST_TRY,
    OFFLINE_PIN_HAS_BEEN_BLOCKED
}

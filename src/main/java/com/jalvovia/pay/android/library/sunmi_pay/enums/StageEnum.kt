/*
 * Defines the fixed set of stage values a transaction can be tagged with; this enum enforces no
 * transitions between them.
 */
package com.jalvovia.pay.android.library.sunmi_pay.enums

/**
 * Transaction flow stage states.
 */
enum class StageEnum {
    /**
     * Declaration order sets each ordinal, so inserting or reordering constants changes ordinal()
     * and compareTo results.
     */
    INITIALIZING,
    INITIALIZED,
    CARD_READING,
    CARD_READ,
    ANALYZING_BIN,
    MAGSTRIPE_PROCESS,
    EMV_PROCESS,
    EMV_APP_SELECT_WAIT,
    EMV_APP_SELECT_FINAL,
    EMV_CONFIRM_CARD_NUMBER,
    EMV_CERT_VERIFY,
    AUTHORIZE_START,
    AUTHORIZE_SUCCESS,
    REVERSE,
    VOID,
    PIN_REQUEST,
    PIN_READ
}

package com.alnolix.acc.workflow

/**
 * Events of the card reading the application has to show to the cardholder
 * ([IStepGetCard.onEmvFlow]).
 */
enum class GetCardEmvErrors {
    /** Follow the instructions on the phone (consumer device verification). */
    EMV_SEE_PHONE_INSTRUCTIONS,
    /** Tap the card or phone again. */
    EMV_CLESS_TAP_CARD_AGAIN,
    /** The contactless read did not work: insert the card. */
    EMV_INSERT_CARD,
    /** The chip cannot be read: swipe the card. */
    EMV_SWIPE_CARD
}

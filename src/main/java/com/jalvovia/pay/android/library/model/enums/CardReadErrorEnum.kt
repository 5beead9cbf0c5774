/*
 * Lists the ways reading a card can fail; the constants carry no data.
 */
package com.jalvovia.pay.android.library.model.enums

enum class CardReadErrorEnum {
    MultiCard,
    Timeout,
    ChipInsertedWrongSide,
    TooManyRetries,
    HasChipNoBand,
    CantRead,
    SeePhone
}

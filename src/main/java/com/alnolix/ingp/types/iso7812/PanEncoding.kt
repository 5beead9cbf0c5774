package com.alnolix.ingp.types.iso7812

/**
 * How the digits of a PAN are held in a buffer (see [Pan.decode]).
 */
enum class PanEncoding {
    /** One ASCII character per digit. */
    ASCII,
    /** One byte per digit, holding the digit value 0..9. */
    BINARY,
    /** Two digits per byte, packed BCD. */
    BCD,
    /** Bytes shown as hex text. */
    HEX
}

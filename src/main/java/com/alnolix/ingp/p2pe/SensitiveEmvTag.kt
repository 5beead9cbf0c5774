package com.alnolix.ingp.p2pe

/**
 * Represents EMV tags that need special processing
 * @property tag EMV tag number.
 */
public enum class SensitiveEmvTag(public val tag: Long) {
    /**
     * Each tag value is its tag bytes read as one number: tag '5F20' gives 0x5F20, and the
     * three-byte tag 'DF812A' gives 0xDF812A.
     */
    TAG_5F21(tag = 0x005F21L),
    TAG_56(tag = 0x000056L),
    EMV_TRACK_2_EQU_DATA(tag = 0x000057L),
    TAG_5F22(tag = 0x005F22L),
    TAG_9F6B(tag = 0x009F6BL),
    EMV_APPLI_PAN(tag = 0x00005AL),
    EMV_CARDHOLDER_NAME(tag = 0x005F20L), // Cardholder name
    EMV_CARDHOLDER_NAME_EXTENDED(tag = 0x009F0BL), // Extended tag for cardholder name
    EMV_TRACK_1_DISCRET_DATA(tag = 0x009F1FL),
    TAG_DF812A(tag = 0x00DF812AL),
    EMV_TRACK_2_DISCRET_DATA(tag = 0x009F20L),
    TAG_DF812B(tag = 0x00DF812BL)
}

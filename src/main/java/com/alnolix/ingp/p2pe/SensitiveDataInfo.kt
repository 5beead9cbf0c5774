package com.alnolix.ingp.p2pe

/**
 * Non-sensitive information about the card data
 *
 * @property panFirst6 The first 6 digits of pan data
 * @property panLast4 The last 4 digits of pan data
 * @property panLength pan data length
 * @property track1Len Track 1 length
 * @property track2Len Track 2 length
 * @property cvv2ManualLen Cvv2 length
 * @property chnLen Cardholder name length
 * @property panMode10Flag Flag indicating whether generated pan mode is 10
 * @property languageCode Language code
 * @property extLanguageCode Extended language code
 * @property isCardExpired Flag indicating whether the card is expired
 * @property serviceCode Service code
 * */
data class SensitiveDataInfo(
    val panFirst6: String? = null,
    val panLast4: String? = null,
    val panLength: Int = 0,
    val track1Len: Int = 0,
    val track2Len: Int = 0,
    val cvv2ManualLen: Int = 0,
    val chnLen: Int = 0,
    val panMode10Flag: Boolean = false,
    val languageCode: String? = null,
    val extLanguageCode: String? = null,
    val isCardExpired: Boolean? = null,
    val serviceCode: String? = null
)

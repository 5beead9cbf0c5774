package com.alnolix.ingp.p2pe

/**
 * Card data masking configuration for whitelisted BINs
 *
 * @property whitelistBin The configured whitelisted BINs that allow masked card data
 * @property showFirstDigits Number of leading PAN digits shown
 * @property showLastDigits Number of trailing PAN digits shown
 * @property maskCardholderName Flag indicating whether the cardholder name is masked
 * @property maskExpiryDate Flag indicating whether the expiry date is masked
 * @property maskCvv Flag indicating whether the CVV is masked
 * */
public data class WhitelistMaskingConfig(
    val whitelistBin: String = "",
    val showFirstDigits: Int = 6,
    val showLastDigits: Int = 4,
    val maskCardholderName: Boolean = false,
    val maskExpiryDate: Boolean = false,
    val maskCvv: Boolean = false
)

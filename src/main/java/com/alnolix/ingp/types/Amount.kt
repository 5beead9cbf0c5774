package com.alnolix.ingp.types

import java.io.Serializable

/**
 * Contains all the details needed for specifying an amount
 * @property[value] The value of the amount. Use [decimalShift] to specify the decimal position.
 * @property[decimalShift] Optional decimal shift. Value remains default 0.
 * @property[currencyCode] Optional numeric currency code. Value remains default 999.
 */
data class Amount(
		val value: Long,
		val decimalShift: Int = 0,
		val currencyCode: Int = 999) : Serializable

/*
 * Carries the result of a card detection: the interface used, any magnetic stripe data, the
 * contactless card type, or an error with its message.
 */
package com.alnolix.ingp.emv

import com.alnolix.ingp.types.iso7813.RawMagStripe

data class DetectionResult(
    val cardDetectedOn: DetectionInterface? = null,
    val magStripeData: RawMagStripe? = null,
    val clessCardType: ClessCardType? = null,
    val error: DetectionError? = null,
    val errorMessage: String? = null
)

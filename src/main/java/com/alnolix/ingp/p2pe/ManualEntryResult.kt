package com.alnolix.ingp.p2pe

/**
 * Manual entry Result
 */
data class ManualEntryResult(
    /**
     * Error Description if encountered
     */
    var error: String? = null,

    /**
     * TR-31 Block for Primary Account Number
     */
    var panBlock: String? = null,

    /**
     * TR-31 Block for Expired Date
     */
    var expiredDate: String? = null,
    /**
     * TR-31 Block for CVV
     */
    var cvv: String? = null
)

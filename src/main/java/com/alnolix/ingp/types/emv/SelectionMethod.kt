package com.alnolix.ingp.types.emv

/**
 * How the kernel builds the candidate list of applications (EMV Book 1, 12.3).
 */
enum class SelectionMethod {
    /** Read the Payment System Environment directory, and fall back to the list of AIDs. */
    PSE_THEN_AID,
    /** Only try the terminal's list of AIDs. */
    AID_ONLY,
    /** Only read the Payment System Environment directory. */
    PSE_ONLY
}

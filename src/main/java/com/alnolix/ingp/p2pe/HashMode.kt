package com.alnolix.ingp.p2pe

/**
 * Values to specify Actions to perform in the EMV Commands
 */
enum class HashMode {
    /** The action that is performed when requesting cryptograms */
    REQUEST,
    /** The action that is performed when verifying cryptograms */
    VERIFY,
    /** The action that is performed when confirming cryptograms */
    CONFIRM
}

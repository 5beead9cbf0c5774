/*
 * StepGoOnChip sends PIN_ENTERED after an online PIN entry that returns a value.
 */
package com.alnolix.ingp.emv

/**
 * What the terminal reports to the kernel about the PIN entry it was asked for.
 */
enum class PinEntryStatus {
    PIN_ENTERED,
    PIN_BYPASSED,
    PIN_CANCELLED,
    PIN_TIMEOUT,
    PIN_ERROR,
    EXECUTE_CDCVM
}

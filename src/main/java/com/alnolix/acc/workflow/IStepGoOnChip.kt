/*
 * Receives the final outcome of the chip processing step.
 */
package com.alnolix.acc.workflow

/**
 * Listener of [StepGoOnChip]: result 0 with the card decision and the chip data, otherwise an
 * error and no data.
 */
interface IStepGoOnChip {
    fun onOutputResult(result: Int, goOnChipResult: GoOnChipResult?)
}

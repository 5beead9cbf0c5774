package com.alnolix.ingp.emv

/**
 * Searches a card on the chosen readers.
 */
interface CardDetection {

    /**
     * Waits for a card on the chosen readers until [timeoutMs] passes.
     */
    suspend fun searchCard(
        iccInterface: Boolean = true,
        clessInteface: Boolean = true,
        swipeInterface: Boolean = true,
        timeoutMs: Int = 30000
    ): DetectionResult

    /** Stops a search in progress. */
    fun stopSearch()
}

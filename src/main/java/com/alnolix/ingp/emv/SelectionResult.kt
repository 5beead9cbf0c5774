/*
 * Candidate applications found during selection, with a nullable error field.
 */
package com.alnolix.ingp.emv

data class SelectionResult (
    val candidateAidList: List<CardApplication>? = null,
    val error: EmvError? = null
)

/*
 * Four bare constants, and CvmResult.result holds one of them or null.
 */
package com.alnolix.ingp.emv

/**
 * Outcome of a cardholder verification step.
 */
enum class CvmActionResult {
    CVM_SUCCESS,
    CVM_FAILED,
    CVM_NEXT,
    CVM_COMPLETED
}

/*
 * In StepGoOnChip, NO_CVM or a null action ends the verification loop.
 */
package com.alnolix.ingp.emv

/**
 * Cardholder verification method the kernel asks the terminal to perform next.
 */
enum class CvmAction {
    NO_CVM,
    ONLINE_PIN,
    OFFLINE_PIN,
    SIGNATURE,
    CONSUMER_DEVICE
}

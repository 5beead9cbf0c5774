/*
 * Five bare constants, with UNKNOWN_ERROR at ordinal zero.
 */
package com.alnolix.ingp.emv

/**
 * Why a card search ended without a card.
 */
enum class DetectionError {
    UNKNOWN_ERROR,
    TIMEOUT,
    CANCELLED,
    MULTIPLE_CARDS,
    READ_ERROR
}

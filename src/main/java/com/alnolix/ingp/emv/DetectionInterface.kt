/*
 * One constant for each reader that CardDetection.searchCard can enable.
 */
package com.alnolix.ingp.emv

/**
 * The reader on which a card was detected.
 */
enum class DetectionInterface {
    ICC_READER,
    CLESS_READER,
    SWIPE_READER
}

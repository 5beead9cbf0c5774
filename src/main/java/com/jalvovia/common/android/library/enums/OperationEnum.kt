/*
 * Contains and StartWith are the only comparisons a condition can name.
 */
package com.jalvovia.common.android.library.enums

/**
 * Comparison of a search condition: the field contains the value, or starts with it.
 */
enum class OperationEnum {
    Contains,
    StartWith
}

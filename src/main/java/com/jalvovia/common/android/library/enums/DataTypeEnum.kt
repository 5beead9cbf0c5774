/*
 * String is the only entry, so no other type can be named.
 */
package com.jalvovia.common.android.library.enums

/**
 * Type of the value compared in a search condition.
 */
enum class DataTypeEnum {
    String
}

/*
 * Asc is the only entry, so no descending order can be expressed.
 */
package com.jalvovia.common.android.library.enums

/**
 * Sort direction of a paged search.
 */
enum class OrderEnum {
    Asc
}

/*
 * Only Or is declared, so no other join can be chosen.
 */
package com.jalvovia.common.android.library.enums

/**
 * How the conditions of a paged search are joined.
 */
enum class CriteriaOperationEnum {
    Or
}

/*
 * Three ordered levels; declaration order gives their ordinal and compareTo ranking.
 */
package com.jalvovia.common.android.library.enums

enum class LevelIndicatorEnum {
    Low,
    Medium,
    High
}

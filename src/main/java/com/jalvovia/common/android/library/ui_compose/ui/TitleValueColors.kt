/*
 * Holds the eight title and message colors for TitleValue and picks one per line from the enabled,
 * selected and error flags. titleColor and messageColor apply the same precedence to separate
 * fields, so both lines always resolve to the same state. Instances are built through
 * TitleValueDefaults.colors, since the constructor is internal, and they compare by value, so
 * equal palettes count as equal.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class TitleValueColors internal constructor(
    private val titleColor: Color,
    private val messageColor: Color,
    private val selectedTitleColor: Color,
    private val selectedMessageColor: Color,
    private val errorTitleColor: Color,
    private val errorMessageColor: Color,
    private val disabledTitleColor: Color,
    private val disabledMessageColor: Color
) {
    /**
     * Disabled overrides everything; when enabled, selected wins over error. For enabled=true,
     * selected=true and error=true the result is selectedTitleColor, and enabled=false with
     * selected=true gives disabledTitleColor. The returned State is refreshed with the latest
     * choice on each recomposition.
     */
    @Composable
    internal fun titleColor(
        enabled: Boolean,
        selected: Boolean,
        error: Boolean
    ): State<Color> = rememberUpdatedState(
        if (enabled) {
            if (selected) {
                selectedTitleColor
            } else {
                if (error) {
                    errorTitleColor
                } else {
                    titleColor
                }
            }
        } else {
            disabledTitleColor
        }
    )

    /**
     * Mirrors the precedence of titleColor over the message fields; any change to the branch order
     * in one should be made in the other.
     */
    @Composable
    internal fun messageColor(
        enabled: Boolean,
        selected: Boolean,
        error: Boolean
    ): State<Color> = rememberUpdatedState(
        if (enabled) {
            if (selected) {
                selectedMessageColor
            } else {
                if (error) {
                    errorMessageColor
                } else {
                    messageColor
                }
            }
        } else {
            disabledMessageColor
        }
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleValueColors) return false

        if (titleColor != other.titleColor) return false
        if (messageColor != other.messageColor) return false
        if (selectedTitleColor != other.selectedTitleColor) return false
        if (selectedMessageColor != other.selectedMessageColor) return false
        if (errorTitleColor != other.errorTitleColor) return false
        if (errorMessageColor != other.errorMessageColor) return false
        if (disabledTitleColor != other.disabledTitleColor) return false
        if (disabledMessageColor != other.disabledMessageColor) return false

        return true
    }

    /**
     * Combines all eight fields with the usual 31-multiplier fold over the same fields that equals
     * compares, so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = titleColor.hashCode()
        result = 31 * result + messageColor.hashCode()
        result = 31 * result + selectedTitleColor.hashCode()
        result = 31 * result + selectedMessageColor.hashCode()
        result = 31 * result + errorTitleColor.hashCode()
        result = 31 * result + errorMessageColor.hashCode()
        result = 31 * result + disabledTitleColor.hashCode()
        result = 31 * result + disabledMessageColor.hashCode()
        return result
    }
}

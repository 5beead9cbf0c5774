/*
 * Groups six fixed colors for alert and state presentation and hands each one to composables as
 * State<Color>. Each accessor wraps its color with rememberUpdatedState, so it must be called
 * during composition. At a given call site it returns the same State object across recompositions,
 * while the value follows the color of the instance passed in. Equality and hashing compare all
 * six colors, and copy produces a new instance with selected colors replaced.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class ColorStatus(
    private val alertContainerColor: Color,
    private val alertContentColor: Color,
    private val alertBorderColor: Color,
    private val stateContainerColor: Color,
    private val stateContentColor: Color,
    private val stateBorderColor: Color,
) {
    /**
     * Returning State rather than Color lets a caller read value later, such as inside a draw
     * lambda, and still see the latest color of the instance used in the most recent composition.
     */
    @Composable
    fun alertContainerColor(): State<Color> {
        return rememberUpdatedState(alertContainerColor)
    }

    @Composable
    fun alertContentColor(): State<Color> {
        return rememberUpdatedState(alertContentColor)
    }

    @Composable
    fun alertBorderColor(): State<Color> {
        return rememberUpdatedState(alertBorderColor)
    }

    @Composable
    fun stateContainerColor(): State<Color> {
        return rememberUpdatedState(stateContainerColor)
    }

    @Composable
    fun stateContentColor(): State<Color> {
        return rememberUpdatedState(stateContentColor)
    }

    @Composable
    fun stateBorderColor(): State<Color> {
        return rememberUpdatedState(stateBorderColor)
    }

    /**
     * Two instances are equal when every one of the six colors matches, whatever their identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ColorStatus) return false

        if (alertContainerColor != other.alertContainerColor) return false
        if (alertContentColor != other.alertContentColor) return false
        if (alertBorderColor != other.alertBorderColor) return false
        if (stateContainerColor != other.stateContainerColor) return false
        if (stateContentColor != other.stateContentColor) return false
        if (stateBorderColor != other.stateBorderColor) return false

        return true
    }

    /**
     * Combines the six color hashes in the same order that equals compares them, using the usual
     * multiplier of 31, so equal instances produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = alertContainerColor.hashCode()
        result = 31 * result + alertContentColor.hashCode()
        result = 31 * result + alertBorderColor.hashCode()
        result = 31 * result + stateContainerColor.hashCode()
        result = 31 * result + stateContentColor.hashCode()
        result = 31 * result + stateBorderColor.hashCode()
        return result
    }

    fun copy(
        alertContainerColor: Color = this.alertContainerColor,
        alertContentColor: Color = this.alertContentColor,
        alertBorderColor: Color = this.alertBorderColor,
        stateContainerColor: Color = this.stateContainerColor,
        stateContentColor: Color = this.stateContentColor,
        stateBorderColor: Color = this.stateBorderColor,
    ): ColorStatus = ColorStatus(
        alertContainerColor = alertContainerColor,
        alertContentColor = alertContentColor,
        alertBorderColor = alertBorderColor,
        stateContainerColor = stateContainerColor,
        stateContentColor = stateContentColor,
        stateBorderColor = stateBorderColor,
    )
}

/*
 * Builds TitleValueColors for TitleValue through three overloads that funnel into one. A
 * ColorStatusDefault is turned into its ColorStatus. A ColorStatus picks one color that is used
 * for both the title and message lines. The last overload fills in any color not given from the
 * theme's color scheme and calls the internal constructor.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

object TitleValueDefaults {
    @Composable
    fun colors(
        colorStatusDefault: ColorStatusDefault,
        enabled: Boolean = true,
    ): TitleValueColors {
        return colors(
            colorStatus = colorStatusDefault.colorStatus(),
            enabled = enabled,
        )
    }

    @Composable
    fun colors(
        colorStatus: ColorStatus,
        enabled: Boolean = true,
    ): TitleValueColors {
        // Here enabled chooses between the status's state and alert container colors. It does not
        // feed the disabled slots, which keep their theme defaults, and the selected and error
        // slots also stay at theme defaults.
        val titleColor: Color = if (enabled) {
            colorStatus.stateContainerColor().value
        } else {
            colorStatus.alertContainerColor().value
        }
        val messageColor: Color = if (enabled) {
            colorStatus.stateContainerColor().value
        } else {
            colorStatus.alertContainerColor().value
        }
        return colors(
            titleColor = titleColor,
            messageColor = messageColor,
        )
    }

    /**
     * Each default is read from the current theme at call time, so both selected colors share
     * primary and both error colors share error unless overridden.
     */
    @Composable
    fun colors(
        titleColor: Color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
        messageColor: Color = MaterialTheme.getAriColorScheme().onSurface,
        selectedTitleColor: Color = MaterialTheme.getAriColorScheme().primary,
        selectedMessageColor: Color = MaterialTheme.getAriColorScheme().primary,
        errorTitleColor: Color = MaterialTheme.getAriColorScheme().error,
        errorMessageColor: Color = MaterialTheme.getAriColorScheme().error,
        disabledTitleColor: Color = MaterialTheme.getAriColorScheme().disabled,
        disabledMessageColor: Color = MaterialTheme.getAriColorScheme().disabled,
    ): TitleValueColors {
        return TitleValueColors(
            titleColor = titleColor,
            messageColor = messageColor,
            selectedTitleColor = selectedTitleColor,
            selectedMessageColor = selectedMessageColor,
            errorTitleColor = errorTitleColor,
            errorMessageColor = errorMessageColor,
            disabledTitleColor = disabledTitleColor,
            disabledMessageColor = disabledMessageColor,
        )
    }
}

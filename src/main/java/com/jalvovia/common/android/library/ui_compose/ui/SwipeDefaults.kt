/*
 * Builds a preset delete swipe action, taking its defaults from the icon library, a string
 * resource and the error color status.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

internal object SwipeDefaults {
    /**
     * Must be called from composition because the label default uses stringResource; any argument
     * passed explicitly replaces its default.
     */
    @Composable
    fun actionDelete(
        onClick: () -> Unit,
        icon: ImageVector = AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic,
        label: String = stringResource(R.string.delete),
        enabled: Boolean = true,
        colorStatus: ColorStatus = ColorStatusDefault.Error.colorStatus()
    ): SwipeAction {
        // Passes every argument through unchanged, so supplying all five gives the same result as
        // constructing SwipeAction directly.
        return SwipeAction(
            onClick = onClick,
            icon = icon,
            label = label,
            enabled = enabled,
            colorStatus = colorStatus
        )
    }
}

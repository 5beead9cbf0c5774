/*
 * Adds optional styling fields (title, status colors, padding, leading and trailing icons) and
 * dismiss and action callbacks on top of Material 3's SnackbarVisuals, whose message, duration,
 * action label and dismiss flag are redeclared here.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

interface SnackbarVisuals: androidx.compose.material3.SnackbarVisuals {

    override val message: String

    /**
     * Every added field is nullable, so an implementation may leave any of them unset.
     */
    val title: String?
    val colorStatus: ColorStatus?
    val colorStatusDefault: ColorStatusDefault?
    val paddingValues: PaddingValues?

    val leadingIcon: ImageVector?
    val trailingIcon: ImageVector?

    override val duration: SnackbarDuration

    override val actionLabel: String?

    override val withDismissAction: Boolean

    /**
     * A null value means that no callback is supplied.
     */
    val dismissRequest: (() -> Unit)?
    val actionRequest: (() -> Unit)?

}

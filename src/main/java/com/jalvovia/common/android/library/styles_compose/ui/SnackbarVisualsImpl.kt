/*
 * Implements SnackbarVisuals as an immutable holder whose values are all set through constructor
 * properties; only message is required, and every other field has a default.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault

/**
 * Callers must pass message by name, because it follows four defaulted parameters; for example,
 * SnackbarVisualsImpl(message = "Saved") leaves every styling field and callback null, sets
 * duration to SnackbarDuration.Long and sets withDismissAction to false.
 */
class SnackbarVisualsImpl(
    override val colorStatusDefault: ColorStatusDefault? = null,
    override val colorStatus: ColorStatus? = null,
    override val paddingValues: PaddingValues? = null,
    override val title: String? = null,
    override val message: String,
    override val leadingIcon: ImageVector? = null,
    override val trailingIcon: ImageVector? = null,
    override val duration: SnackbarDuration = SnackbarDuration.Long,
    override val actionLabel: String? = null,
    override val withDismissAction: Boolean = false,
    override val dismissRequest: (() -> Unit)? = null,
    override val actionRequest: (() -> Unit)? = null,
): SnackbarVisuals

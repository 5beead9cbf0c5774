package com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.AltArrowRight

/**
 * The set draws AltArrowRight only in the Filled style; the Outlined name shows that same drawing.
 */
public val AriIcons.Icons.Outlined.Arrows.AltArrowRight: ImageVector
    get() = AriIcons.Icons.Filled.Arrows.AltArrowRight

package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui.CheckCircle

/**
 * The set draws CheckCircle only in the Filled style; the Outlined name shows that same drawing.
 */
public val AriIcons.Icons.Outlined.EssentionalUI.CheckCircle: ImageVector
    get() = AriIcons.Icons.Filled.EssentionalUI.CheckCircle

/*
 * Bundles the click callback, icon, label, enabled flag and color status for one swipe action; as
 * a data class it compares by value.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus

data class SwipeAction constructor(
    val onClick: () -> Unit,
    val icon: ImageVector,
    val label: String,
    val enabled: Boolean,
    val colorStatus: ColorStatus
)

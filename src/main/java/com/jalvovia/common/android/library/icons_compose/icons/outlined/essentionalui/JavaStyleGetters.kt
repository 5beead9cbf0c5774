/*
 * These are plain functions rather than properties. Each call runs the target property's getter
 * and returns its result, and nothing is stored here.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Getter-style names (getX()) that callers use for icons of this package. Each returns the icon
 * declared under the property name X.
 */
fun AriIcons.Icons.Outlined.EssentionalUI.getAdd(): ImageVector =
    AriIcons.Icons.Outlined.EssentionalUI.Add
/**
 * getGrid returns the same result as the grid alias, since both read Grid.
 */
fun AriIcons.Icons.Outlined.EssentionalUI.getGrid(): ImageVector =
    AriIcons.Icons.Outlined.EssentionalUI.Grid
fun AriIcons.Icons.Outlined.EssentionalUI.getList(): ImageVector =
    AriIcons.Icons.Outlined.EssentionalUI.List
/**
 * getTrashBinMinimalistic and the trashBinMinimalistic alias both read TrashBinMinimalistic.
 */
fun AriIcons.Icons.Outlined.EssentionalUI.getTrashBinMinimalistic(): ImageVector =
    AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic

/*
 * Each getter forwards on every read to the capitalised property and returns its result.
 * DocumentAdd caches, so documentAdd returns its single instance.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.notes

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.Notes.documentAdd: ImageVector
    get() = AriIcons.Icons.Outlined.Notes.DocumentAdd
/**
 * The Notes getter decides what this returns, on every read.
 */
val AriIcons.Icons.Outlined.Notes.notes: ImageVector
    get() = AriIcons.Icons.Outlined.Notes.Notes

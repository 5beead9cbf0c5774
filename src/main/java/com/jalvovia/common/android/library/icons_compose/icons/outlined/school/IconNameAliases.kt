/*
 * Each getter forwards on every read to the capitalised property of the same receiver, returning
 * its result and storing nothing.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.school

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.School.bookProduct: ImageVector
    get() = AriIcons.Icons.Outlined.School.BookProduct
/**
 * Runs NotebookBookmark's getter each time it is read.
 */
val AriIcons.Icons.Outlined.School.notebookBookmark: ImageVector
    get() = AriIcons.Icons.Outlined.School.NotebookBookmark

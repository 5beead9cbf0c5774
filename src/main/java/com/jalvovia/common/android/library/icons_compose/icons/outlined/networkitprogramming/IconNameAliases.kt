/*
 * Each getter forwards on every read to the capitalised property of the same receiver and returns
 * its result, holding no state.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.networkitprogramming

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.NetworkITProgramming.hashtag: ImageVector
    get() = AriIcons.Icons.Outlined.NetworkITProgramming.Hashtag
/**
 * This is a distinct target from hashtag; the two do not share a vector through this file.
 */
val AriIcons.Icons.Outlined.NetworkITProgramming.hashtagCircle: ImageVector
    get() = AriIcons.Icons.Outlined.NetworkITProgramming.HashtagCircle

/*
 * Maps lower-case property names onto the capitalised icon properties of Outlined.Arrows. Each
 * getter only forwards and keeps no state of its own. An alias therefore yields whatever object
 * its target returns: a cached placeholder disc or, for the Alt arrows, the Filled drawing.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.Arrows.alignBottomLine: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.AlignBottomLine
val AriIcons.Icons.Outlined.Arrows.alignTopLine: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.AlignTopLine
/**
 * altArrowDown and the three aliases after it reach the Filled arrows in two hops: this alias
 * first, then the Outlined property that forwards to Filled.
 */
val AriIcons.Icons.Outlined.Arrows.altArrowDown: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.AltArrowDown
val AriIcons.Icons.Outlined.Arrows.altArrowLeft: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.AltArrowLeft
val AriIcons.Icons.Outlined.Arrows.altArrowRight: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.AltArrowRight
val AriIcons.Icons.Outlined.Arrows.altArrowUp: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.AltArrowUp
val AriIcons.Icons.Outlined.Arrows.arrowLeft: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.ArrowLeft
val AriIcons.Icons.Outlined.Arrows.arrowRight: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.ArrowRight
/**
 * refresh forwards to Refresh, which getRefresh() also returns, so all three names give the one
 * cached instance.
 */
val AriIcons.Icons.Outlined.Arrows.refresh: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.Refresh
val AriIcons.Icons.Outlined.Arrows.roundArrowDown: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.RoundArrowDown
val AriIcons.Icons.Outlined.Arrows.roundArrowUp: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.RoundArrowUp
val AriIcons.Icons.Outlined.Arrows.swipe: ImageVector
    get() = AriIcons.Icons.Outlined.Arrows.Swipe

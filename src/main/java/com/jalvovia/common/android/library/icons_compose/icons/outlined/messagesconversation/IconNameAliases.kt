/*
 * Each getter forwards on every read to the capitalised property. CheckRead, Letter, PenNewSquare,
 * Plain and Unread cache their vectors, so each of those aliases returns the same instance as its
 * target.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.MessagesConversation.checkRead: ImageVector
    get() = AriIcons.Icons.Outlined.MessagesConversation.CheckRead
/**
 * The first read through either name builds Letter's disc.
 */
val AriIcons.Icons.Outlined.MessagesConversation.letter: ImageVector
    get() = AriIcons.Icons.Outlined.MessagesConversation.Letter
/**
 * Pen's own getter decides what comes back.
 */
val AriIcons.Icons.Outlined.MessagesConversation.pen: ImageVector
    get() = AriIcons.Icons.Outlined.MessagesConversation.Pen
val AriIcons.Icons.Outlined.MessagesConversation.penNewSquare: ImageVector
    get() = AriIcons.Icons.Outlined.MessagesConversation.PenNewSquare
val AriIcons.Icons.Outlined.MessagesConversation.plain: ImageVector
    get() = AriIcons.Icons.Outlined.MessagesConversation.Plain
/**
 * Unread caches too, so both names share one object.
 */
val AriIcons.Icons.Outlined.MessagesConversation.unread: ImageVector
    get() = AriIcons.Icons.Outlined.MessagesConversation.Unread

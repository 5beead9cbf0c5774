/*
 * Composes a sample of two identical Keypad instances, each with a backspace icon and an action
 * icon, centred horizontally in a column with theme spacing between them. The keypads hold no
 * state of their own here, and every key callback is empty. The sample therefore only shows the
 * layout and the icons, not any input handling.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.icons_compose.icons.outlined.textformatting.backspace
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

internal object KeypadSample {
  /**
   * The operator invoke lets callers use the object like a composable function that takes a
   * WindowSizeEnum.
   */
  @Composable
  public operator fun invoke(windowSize: WindowSizeEnum) {
    // Stacks two keypads, spaced by the theme's seven padding.
    Column(
      verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // All callbacks are empty, so tapping a key changes nothing.
      Keypad(
        onValueClick = {  },
        onBackClick = {  },
        onActionClick = {  },
        backIcon = AriIcons.Icons.Outlined.TextFormatting.backspace,
        actionIcon = AriIcons.Icons.Outlined.MessagesConversation.unread,
        withAction = true,
      )
      // Same as the first keypad.
      Keypad(
        onValueClick = {  },
        onBackClick = {  },
        onActionClick = {  },
        backIcon = AriIcons.Icons.Outlined.TextFormatting.backspace,
        actionIcon = AriIcons.Icons.Outlined.MessagesConversation.unread,
        withAction = true,
      )
    }
  }
}

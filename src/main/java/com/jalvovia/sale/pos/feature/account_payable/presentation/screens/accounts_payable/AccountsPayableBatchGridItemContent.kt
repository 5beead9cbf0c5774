/*
 * Renders the trailing action slot of an accounts payable batch grid item as animated content.
 * When the target state is true it shows a pen icon button that fires the schedule amount change
 * request. Otherwise it shows an empty box of the same size. The class matches the content lambda
 * signature and forwards each call to the inner composable.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.theme.getAriDefaultSize
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton

@Suppress("UNCHECKED_CAST")
private class AccountsPayableBatchGridItemContent(private val onChangeScheduleAmountToPayRequest: () -> Unit) :
    Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
  /**
   * The click handler is captured once at construction, so every recomposition reuses the callback
   * passed to this instance.
   */
  private val content: @Composable (Boolean) -> Unit = { targetState ->
    if (targetState) {
      IconButton(onClick = onChangeScheduleAmountToPayRequest, icon = AriIcons.Icons.Outlined.MessagesConversation.pen)
    } else {
      // Empty placeholder with the size of an icon button
      Box(Modifier.size(MaterialTheme.getAriDefaultSize().iconButtonSize))
    }
  }

  /**
   * The call relies on content being a ComposableLambda at runtime, and the animation scope
   * argument is never used.
   */
  override fun invoke(
    scope: AnimatedContentScope,
    targetState: Boolean,
    composer: Composer,
    changed: Int
  ) {
    (content as ComposableLambda).invoke(targetState, composer, changed)
  }
}

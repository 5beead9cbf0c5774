package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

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

/**
 * Content for an AnimatedContent switch on a Boolean target state.
 */
private class AccountsPayableBatchGridItemContent(private val onChangeScheduleAmountToPayRequest: () -> Unit) :
    Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
  override fun invoke(
    scope: AnimatedContentScope,
    targetState: Boolean,
    composer: Composer,
    changed: Int
  ) {
    // When true, shows the pen button that requests the amount to pay. When false, an empty box of
    // the same icon-button size keeps the row's width steady while the content animates between
    // states.
    if (targetState) {
      composer.startReplaceableGroup(-442180695)
      IconButton(onChangeScheduleAmountToPayRequest, AriIcons.Icons.Outlined.MessagesConversation.pen, null, false, 0L, null, 0f, false, composer, 0, 252)
      composer.endReplaceableGroup()
    } else {
      // Empty placeholder with the size of an icon button
      composer.startReplaceableGroup(-442174199)
      Box(Modifier.size(MaterialTheme.getAriDefaultSize(composer, MaterialTheme.`$stable`).iconButtonSize), composer, 0)
      composer.endReplaceableGroup()
    }
  }
}

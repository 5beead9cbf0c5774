/*
 * Renders a back icon button whose click navigates back at most once while the caller's
 * backPressed state stays true. The state is owned by the caller and is never reset here.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

import kotlin.jvm.functions.Function2

internal class HomeBusinessInformationFiscalAddressBackButton(
    private val onNavigationBack: () -> Unit,
    private val backPressed: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {

  // Navigates back only once, further presses are ignored
  private val content: @Composable () -> Unit = {
    NavigationBackIconButton(remember(onNavigationBack) {
      {
        // Reading the flag at click time means later presses see the value set by the first press,
        // even though the click lambda is remembered only against onNavigationBack.
        if (!backPressed.value) {
          // The flag is set before navigating, so a second press during navigation is already
          // blocked.
          backPressed.value = true
          onNavigationBack()
        }
      }
    })
  }

  // A composable lambda without parameters is compiled to (Composer, Int) -> Unit
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(composer: Composer, changed: Int) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
  }
}

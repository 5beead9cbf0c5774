/*
 * Six fixed composable lambdas, in two kinds: the window-size ones either show the full Login
 * screen or wrap the email and password form in a non-scrolling SetPanel, and the ColumnScope ones
 * supply that form as panel content.
 */
package com.jalvovia.sale.pos.feature.login.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel

// Shared composable lambdas that render the login content over loginData with no-op callbacks.
internal object ComposableSingletonsLoginScreenKt {
  val lambda_1: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
    Login(loginData, {}, {}, {}, {}, {}, {}, {})
  }
  val lambda_2: @Composable ColumnScope.(PaddingValues) -> Unit = { contentPadding ->
    LoginEmailAndPassword(loginData, Int.zero, {}, {}, {}, {}, {})
  }
  /**
   * Scrolling is switched off, and the form in lambda_2 becomes the panel's content.
   */
  val lambda_3: @Composable (WindowSizeEnum) -> Unit = {
    SetPanel(scrollEnabled = false, content = lambda_2)
  }
  /**
   * Same call as lambda_2, kept as a separate instance for lambda_5.
   */
  val lambda_4: @Composable ColumnScope.(PaddingValues) -> Unit = {
    LoginEmailAndPassword(loginData, Int.zero, {}, {}, {}, {}, {})
  }
  val lambda_5: @Composable (WindowSizeEnum) -> Unit = {
    SetPanel(scrollEnabled = false, content = lambda_4)
  }
  /**
   * Same body as lambda_1.
   */
  val lambda_6: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
    Login(loginData, {}, {}, {}, {}, {}, {}, {})
  }
}

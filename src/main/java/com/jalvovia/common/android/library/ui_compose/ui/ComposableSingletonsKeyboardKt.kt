/*
 * Holds nine composable lambdas as fields of a single object, so each lambda is created once and
 * every read returns that same instance. Every body only forwards to another composable, and none
 * takes arguments except lambda_1, which gets a RowScope receiver.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsKeyboardKt {
  public val lambda_1:  @Composable
      RowScope.() -> Unit = @Composable {
    // The row receiver is handed over as an ordinary argument.
    KeyboardSpaceLabel(this)
  }

  public val lambda_2:  @Composable
      () -> Unit = @Composable {
    ComposableSingletons_KeyboardKt_2()
  }

  public val lambda_3:  @Composable
      () -> Unit = @Composable {
    ComposableSingletons_KeyboardKt_3()
  }

  public val lambda_4:  @Composable
      () -> Unit = @Composable {
    ComposableSingletons_KeyboardKt_4()
  }

  public val lambda_5:  @Composable
      () -> Unit = @Composable {
    ComposableSingletons_KeyboardKt_5()
  }

  public val lambda_6:  @Composable
      () -> Unit = @Composable {
    ComposableSingletons_KeyboardKt_6()
  }

  public val lambda_7:  @Composable
      () -> Unit = @Composable {
    ComposableSingletonsKeyboardKt7()
  }

  public val lambda_8:  @Composable
      () -> Unit = @Composable {
    // Unlike lambda_7 and lambda_9, this Keyboard shows numbers.
    ComposableSingletonsKeyboardKt8()
  }

  public val lambda_9:  @Composable
      () -> Unit = @Composable {
    ComposableSingletonsKeyboardKt9()
  }
}

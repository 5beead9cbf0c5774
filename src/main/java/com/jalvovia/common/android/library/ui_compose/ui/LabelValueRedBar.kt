/*
 * Draws a plain red strip as wide as its parent and 8 dp tall. It takes no parameters, so every
 * caller gets the same bar.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Called as LabelValueRedBar(); the invoke operator lets the object name be used like a function.
 */
internal object LabelValueRedBar {
  @Composable
  public operator fun invoke() {
    // The Box has no content, so its size comes only from the modifier: full width and 8 dp tall,
    // drawn red.
    Box(
      modifier = Modifier
      .fillMaxWidth()
      .height(8.dp)
      .background(Color.Red),
    )
  }
}

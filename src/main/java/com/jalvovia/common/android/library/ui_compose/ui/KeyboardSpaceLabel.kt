/*
 * Draws the keyboard's space key label, centred vertically in its row, as an object invoked with
 * the row scope.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

internal object KeyboardSpaceLabel {
  @Composable
  operator fun invoke(scope: RowScope) {
    // with(scope) gives access to RowScope.align, which exists only on a RowScope receiver.
    Text(
      modifier = with(scope) { Modifier.align(Alignment.CenterVertically) },
      text = "Espacio",
      color = MaterialTheme.colorScheme.onSurface,
      style = MaterialTheme.typography.labelLarge,
      textAlign = TextAlign.Center,
    )
  }
}

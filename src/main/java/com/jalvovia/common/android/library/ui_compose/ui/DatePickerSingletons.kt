/*
 * Holds two composable lambdas. Each takes a WindowSizeEnum and lays out a top-aligned column: a
 * spacer sized by weightColumn comes first, then a DatePicker that starts on the current moment.
 * Both of the picker's callbacks do nothing.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.weightColumn
import java.util.Calendar
import java.util.Date

internal object DatePickerSingletons {
  internal val lambda_1: @Composable (WindowSizeEnum) -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Spacer(modifier = Modifier.weightColumn())
      // The time is not remembered, so it is read again on every composition and the picker starts
      // on the time of the latest recomposition.
      val currentTime: Date = Calendar.getInstance().time
      DatePicker(
        currentTime,
        {},
        {},
      )
    }
  }

  /**
   * Builds the same content as lambda_1, line for line.
   */
  internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Spacer(modifier = Modifier.weightColumn())
      val currentTime: Date = Calendar.getInstance().time
      DatePicker(
        currentTime,
        {},
        {},
      )
    }
  }
}

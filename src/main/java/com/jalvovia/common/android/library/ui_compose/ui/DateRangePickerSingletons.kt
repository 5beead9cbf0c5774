/*
 * Holds two composable lambdas. Each takes a WindowSizeEnum and lays out a top-aligned column with
 * a weighted spacer above a DateRangePicker. The picker's start and end are both the current
 * moment, it is passed true, and it gets one empty callback and one three-argument callback that
 * ignores its arguments.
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

internal object DateRangePickerSingletons {
  internal val lambda_1: @Composable (WindowSizeEnum) -> Unit =
    {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.weightColumn())
        val currentTime: Date = Calendar.getInstance().time
        // A separate Calendar call gives this value, so it can be a few milliseconds later than
        // currentTime. Neither value is remembered, so both are read again on each recomposition.
        val currentTime2: Date = Calendar.getInstance().time
        DateRangePicker(
          currentTime,
          currentTime2,
          true,
          {},
          { _, _, _ -> },
        )
      }
    }

  /**
   * Builds the same content as lambda_1, line for line.
   */
  internal val lambda_2: @Composable (WindowSizeEnum) -> Unit =
    {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.weightColumn())
        val currentTime: Date = Calendar.getInstance().time
        val currentTime2: Date = Calendar.getInstance().time
        DateRangePicker(
          currentTime,
          currentTime2,
          true,
          {},
          { _, _, _ -> },
        )
      }
    }
}

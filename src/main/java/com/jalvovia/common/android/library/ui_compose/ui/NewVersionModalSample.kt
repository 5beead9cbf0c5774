package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Modal hosting the new version dialog
 */
internal val NewVersionModalSample: @Composable (WindowSizeEnum) -> Unit =
    { windowSize ->

         Modal(

          onDismissRequest = {},
          content = ComposableSingletonsDialogKt.lambda2
        )  
    }

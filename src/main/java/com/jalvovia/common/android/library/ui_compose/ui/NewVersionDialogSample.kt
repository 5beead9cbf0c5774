package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.R

/**
 * New version dialog shown inside the modal
 */
internal val NewVersionDialogSample: @Composable BoxScope.((() -> Unit) -> Unit) -> Unit =
    { 

        Dialog(
          onDismissRequest = {},
          onActionRequest = {},
          actionText = stringResource(R.string.update),
          dismissEnabled = false,
            title = "Nueva versión",
            message = "App Name",
          content = ComposableSingletonsDialogKt.lambda1

        )
    }

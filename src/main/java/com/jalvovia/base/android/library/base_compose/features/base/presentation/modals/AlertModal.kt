/*
 * Shows an alert by wrapping a Dialog in a Modal. The icon, title and message are all optional,
 * and the caller supplies only a dismiss callback.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.modals

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal

/**
 * Omitted button labels default to the styles library's cancel and accept strings, read with
 * stringResource during composition.
 */
@Composable
fun AlertModal(
    onDismissRequest:() -> Unit,
    icon: ImageVector? = null,
    title: String? = null,
    message: String? = null,
    dismissText: String = stringResource(id = R.string.cancel),
    actionText: String = stringResource(id = R.string.accept),
) {
    Modal(
        onDismissRequest = onDismissRequest
    ) {
        // Modal and Dialog both get the same onDismissRequest, and no action callback is handed
        // on.
        Dialog(
            icon = icon,
            title = title,
            message = message,
            dismissText = dismissText,
            actionText = actionText,
            onDismissRequest = onDismissRequest,
            content = null
        )
    }
}

/*
 * Shows a confirmation by wrapping a Dialog in a Modal, like the alert, but also hands on
 * onActionRequest so the caller gets a callback for the action besides dismissal.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.modals

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal

/**
 * onActionRequest has no default, so every caller must supply it. The labels fall back to the
 * cancel and accept string resources.
 */
@Composable
fun ConfirmModal(
    onDismissRequest:() -> Unit,
    onActionRequest:() -> Unit,
    icon: ImageVector? = null,
    title: String? = null,
    message: String? = null,
    dismissText: String = stringResource(id = R.string.cancel),
    actionText: String = stringResource(id = R.string.accept),
) {
    Modal(
        onDismissRequest = onDismissRequest
    ) {
        // Both wrappers share one onDismissRequest, while onActionRequest goes only to Dialog.
        Dialog(
            icon = icon,
            title = title,
            message = message,
            dismissText = dismissText,
            actionText = actionText,
            onDismissRequest = onDismissRequest,
            onActionRequest = onActionRequest,
            content = null
        )
    }
}

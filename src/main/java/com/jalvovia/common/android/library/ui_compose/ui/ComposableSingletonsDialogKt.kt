/*
 * Holds the three new version dialog sample lambdas as object properties, so each is created once
 * and shared.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * The new version dialog sample: lambda1 is the dialog body, lambda2 the dialog inside the modal
 * and lambda3 the modal itself.
 */
internal object ComposableSingletonsDialogKt {
    val lambda1: @Composable ColumnScope.() -> Unit = NewVersionDialogBody
    /**
     * The dialog content gets a callback that takes an action, the same shape the bottom sheet
     * content receives.
     */
    val lambda2: @Composable BoxScope.((() -> Unit) -> Unit) -> Unit = NewVersionDialogSample
    val lambda3: @Composable (WindowSizeEnum) -> Unit = NewVersionModalSample
}

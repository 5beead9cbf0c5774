/*
 * Declares fifteen parameterless composable lambdas with empty bodies, so invoking any of them
 * emits no UI.
 */
package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.runtime.Composable

// Empty composable contents used by the preview helpers
object `ComposableSingletons$PreviewKt` {
    /**
     * Each property is its own lambda object, created once with the object. A caller thus gets a
     * distinct but equally empty slot per property, and the same instance on every use.
     */
    internal val lambda_1: @Composable (() -> Unit) = {}

    internal val lambda_2: @Composable (() -> Unit) = {}

    internal val lambda_3: @Composable (() -> Unit) = {}

    internal val lambda_4: @Composable (() -> Unit) = {}

    internal val lambda_5: @Composable (() -> Unit) = {}

    internal val lambda_6: @Composable (() -> Unit) = {}

    internal val lambda_7: @Composable (() -> Unit) = {}

    internal val lambda_8: @Composable (() -> Unit) = {}

    internal val lambda_9: @Composable (() -> Unit) = {}

    internal val lambda_10: @Composable (() -> Unit) = {}

    internal val lambda_11: @Composable (() -> Unit) = {}

    internal val lambda_12: @Composable (() -> Unit) = {}

    internal val lambda_13: @Composable (() -> Unit) = {}

    internal val lambda_14: @Composable (() -> Unit) = {}

    internal val lambda_15: @Composable (() -> Unit) = {}
}

/*
 * Collects sixteen composable lambdas into one singleton, and each field holds a top-level value
 * from this package. The fields fall into four signatures: no receiver, a LazyItemScope receiver,
 * a ColumnScope receiver, or a WindowSizeEnum argument. Callers invoke each one where its receiver
 * or argument is available.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

// Shared composable lambda instances used by the home screen.
public object ComposableSingletonsHomeScreen {
    internal val lambda_1: @Composable () -> Unit = HomeScreenTopBarTitle

    /**
     * Needs a LazyItemScope receiver, so it can only run inside a lazy list item.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = HomeScreenFaqsItem

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = HomeScreenContactItem

    /**
     * This field and the next four need a ColumnScope receiver.
     */
    internal val lambda_4: @Composable ColumnScope.() -> Unit = HomeScreenLambda4

    internal val lambda_5: @Composable ColumnScope.() -> Unit = HomeScreenLambda5

    internal val lambda_6: @Composable ColumnScope.() -> Unit = HomeScreenLambda6

    internal val lambda_7: @Composable ColumnScope.() -> Unit = HomeScreenLambda7

    internal val lambda_8: @Composable ColumnScope.() -> Unit = HomeScreenLambda8

    /**
     * Every field from here to the end takes a WindowSizeEnum argument.
     */
    internal val lambda_9: @Composable (WindowSizeEnum) -> Unit = HomeGreetingsCompactPreview

    internal val lambda_10: @Composable (WindowSizeEnum) -> Unit = HomeScreenLambda10

    internal val lambda_11: @Composable (WindowSizeEnum) -> Unit = HomeStepsPendingCompactPreview

    internal val lambda_12: @Composable (WindowSizeEnum) -> Unit = HomeFaqsCompactPreview

    internal val lambda_13: @Composable (WindowSizeEnum) -> Unit = HomeContactCompactPreview

    internal val lambda_14: @Composable (WindowSizeEnum) -> Unit = HomeScreenCompactPreview

    internal val lambda_15: @Composable (WindowSizeEnum) -> Unit = HomeScreenMediumPreview

    /**
     * Points at HomeScreenPreviewContent, whose body ignores the size argument.
     */
    internal val lambda_16: @Composable (WindowSizeEnum) -> Unit = HomeScreenPreviewContent
}

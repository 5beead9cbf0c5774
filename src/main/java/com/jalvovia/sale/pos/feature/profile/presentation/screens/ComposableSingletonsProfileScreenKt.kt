/*
 * Holds a shared composable that draws the profile screen's top app bar title from the
 * profile_title string resource.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.profile.R

internal object ComposableSingletonsProfileScreenKt {

    internal val lambda_1: @Composable () -> Unit = {
        TopAppBarTitle(stringResource(R.string.profile_title))
    }
}

package com.jalvovia.sale.pos.feature.setting.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.setting.R

// Title shown in the settings screen's top app bar
internal val settingsTopAppBarTitle: @Composable () -> Unit = {
    TopAppBarTitle(text = stringResource(R.string.settings_title))
}

package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

import com.jalvovia.sale.pos.feature.pinpad_niubiz.R

// Title shown in the top app bar of the Niubiz pinpad screen.
internal val pinpadNiubizTopBarTitle: @Composable () -> Unit = {
    TopAppBarTitle(stringResource(R.string.pinpad_niubiz_title))
}

package com.jalvovia.sale.pos.feature.tip.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.tip.R

/** Título de la barra superior de la pantalla de propinas. */
internal val tipsTitle: @Composable() () -> Unit = @Composable {
    // The title text is read from resources while composing, so it follows the active locale.
    TopAppBarTitle(stringResource(R.string.tips_title))
}

package com.jalvovia.sale.pos.feature.cash_register.presentation.screens.close

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar

/**
 * The top bar takes lambda1 as its title and lambda2 as its actions.
 */
internal val lambda3: @Composable () -> Unit = {
    TopAppBar(title = lambda1, actions = { lambda2() })
}

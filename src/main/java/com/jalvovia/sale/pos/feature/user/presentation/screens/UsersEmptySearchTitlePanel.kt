/*
 * Stores a composable lambda that draws EmptyPanel titled by users_empty_search_title, with no
 * message, unlike UsersEmptySearchPanel, which adds one.
 */
package com.jalvovia.sale.pos.feature.user.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.user.R

val UsersEmptySearchTitlePanel: @Composable () -> Unit = {
    EmptyPanel(
        title = stringResource(R.string.users_empty_search_title),
    )
}

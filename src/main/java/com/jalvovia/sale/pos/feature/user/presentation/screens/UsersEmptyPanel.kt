/*
 * Stores, as a top-level composable lambda, an EmptyPanel whose title is the users_empty string,
 * resolved by stringResource during composition.
 */
package com.jalvovia.sale.pos.feature.user.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.sale.pos.feature.user.R

val UsersEmptyPanel: @Composable () -> Unit = {
    EmptyPanel(
        title = stringResource(R.string.users_empty),
    )
}

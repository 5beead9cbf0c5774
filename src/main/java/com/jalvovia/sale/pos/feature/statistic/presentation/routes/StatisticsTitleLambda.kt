/*
 * Composable lambda that draws the top app bar title from the statistics_title string resource.
 */
package com.jalvovia.sale.pos.feature.statistic.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.statistic.R

val statisticsTitleLambda: @Composable () -> Unit = {
    TopAppBarTitle(stringResource(R.string.statistics_title))
}

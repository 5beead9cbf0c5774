/*
 * Composable that shows the heat maps screen title in the top app bar, taking the text from this
 * feature's string resources.
 */
package com.jalvovia.sale.pos.feature.heat_map.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.heat_map.R

@Composable
fun HeatMapsRouteTitle() {
    TopAppBarTitle(title = stringResource(R.string.heat_maps_title))
}

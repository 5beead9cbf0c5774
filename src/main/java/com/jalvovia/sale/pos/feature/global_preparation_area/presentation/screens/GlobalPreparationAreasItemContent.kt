/*
 * Item content lambda run with a ColumnScope receiver that takes one GlobalPreparationAreaVM and
 * passes it unchanged as vm to GlobalPreparationAreasItemScreen.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM

internal val globalPreparationAreasItemContent: @Composable ColumnScope.(GlobalPreparationAreaVM) -> Unit = { globalPreparationArea ->
    GlobalPreparationAreasItemScreen(
        vm = globalPreparationArea
    )
}

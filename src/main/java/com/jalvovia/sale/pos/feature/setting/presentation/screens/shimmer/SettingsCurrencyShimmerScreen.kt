/*
 * Draws loading placeholders for the currency settings screen. The bi-currency placeholder row is
 * always drawn. Below it, an exchange-rate placeholder section is shown or hidden with an
 * animation, following currency.allowBiCurrencySales.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.sale.pos.feature.setting.presentation.model.CurrencyVM

@Composable
fun SettingsCurrencyShimmerScreen(
    compact: Boolean,
    currency: CurrencyVM,
) {
    // This row is drawn on every call, whatever the flag holds.
    SettingsCurrencyBiShimmerScreen()

    // When the flag changes, the section animates in or out instead of appearing or vanishing at
    // once.
    AnimatedVisibility(visible = currency.allowBiCurrencySales) {
        // The 36dp top padding keeps this section apart from the row above.
        Column(
            modifier = Modifier
                .padding(top = 36.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // compact is only passed through to the exchange-rate placeholder.
            SettingsCurrencyExchangeRateShimmerScreen(compact = compact)
        }
    }
}

@Composable
private fun SettingsCurrencyBiShimmerScreen(){
    // The row holds a label-and-field column on the left and a fixed block on the right, both
    // centered vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all the width left after the 64dp box, and the 16dp end
        // padding keeps a gap between them.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1f)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A label placeholder that spans the column's width.
            Box(modifier = Modifier
                .fillMaxWidth()
                .shimmerEffect()
            )
            // A field placeholder, 40dp tall and 2dp below the label, using the theme's medium
            // shape.
            Box(modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth()
                .height(40.dp)
                .shimmerEffect(shape = MaterialTheme.shapes.medium)
            )
        }

        // A fixed 64dp-wide placeholder at the end of the row.
        Box(modifier = Modifier
            .width(64.dp)
            .shimmerEffect()
        )
    }
}

@Composable
private fun SettingsCurrencyExchangeRateShimmerScreen(
    compact: Boolean,
){

}

/*
 * Keeps six composable lambdas as fields of one object, so each is created once and reused instead
 * of being rebuilt on every call. Two are lazy-list item content: a three-dot shimmer indicator
 * and a row of three shimmer placeholders. The other four render RankingsScreen with uiStateData
 * and empty callbacks, two with its first copy argument set to true.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.styles_compose.shimmerEffect

object ComposableSingletonsRankingsScreenKt {

    // Three small shimmering dots, centered in a full-width row
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Three 8dp dots plus two 8dp spacers make a 40dp group, centered by the row.
            Box(Modifier.size(8.dp).shimmerEffect())
            Spacer(Modifier.width(8.dp))
            Box(Modifier.size(8.dp).shimmerEffect())
            Spacer(Modifier.width(8.dp))
            Box(Modifier.size(8.dp).shimmerEffect())
        }
    }

    // Row of three equally weighted shimmer placeholders
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Row(modifier = Modifier.fillMaxWidth()) {
            // Equal weights split the width into thirds, and the adjoining 8dp paddings leave a
            // 16dp gap between neighbouring placeholders.
            RankingsShimmerItem(Modifier.padding(end = 8.dp).weight(1f), false)
            RankingsShimmerItem(Modifier.padding(horizontal = 8.dp).weight(1f), false)
            RankingsShimmerItem(Modifier.padding(start = 8.dp).weight(1f), false)
        }
    }

    /**
     * Only the first positional copy argument changes, and the empty lambdas make both callbacks
     * do nothing.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        RankingsScreen(uiStateData.copy(true), {}, {})
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        RankingsScreen(uiStateData.copy(true), {}, {})
    }

    /**
     * Renders uiStateData unchanged, unlike the two lambdas above.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        RankingsScreen(uiStateData, {}, {})
    }

    internal val `lambda-6`: @Composable () -> Unit = {
        RankingsScreen(uiStateData, {}, {})
    }
}

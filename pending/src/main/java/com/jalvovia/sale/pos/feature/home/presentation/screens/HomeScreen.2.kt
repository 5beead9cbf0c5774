package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.arrowRight
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.home.R
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.HomeVS

/**
 * Component that represents the upgrade plan card during the trial period.
 *
 * @param uiState UI State of the current view
 * @param onChoosePlan Upgrade the app to any plan and remove the limitations
 */
@Composable
private fun HomeTrial(
    uiState: HomeVS,
    onChoosePlan: () -> Unit
) {
    // The entire card calls onChoosePlan; the arrow Box has no handler of its own.
    Card(
        onClick = onChoosePlan,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.ariColorScheme.primary
        )
    ) {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weighted so the text column takes whatever width the fixed-size arrow Box leaves,
            // keeping the arrow on the right at its symbol size.
            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
                horizontalAlignment = Alignment.Start
            ) {
                // The count is interpolated as-is ahead of a fixed suffix, and the sentence below
                // is a separate Text, so the two read together only while they stay adjacent in
                // this Column.
                Text(
                    text = "${uiState.subscriptionTrialEnd} días",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.ariColorScheme.tertiary,
                    style = MaterialTheme.typography.headlineMedium
                )
                Text(
                    text = "Te quedan de Ari en su versión completa. Elige un plan ahora.",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.ariColorScheme.onPrimary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Box(
                modifier = Modifier
                    .size(MaterialTheme.ariSymbolSize.standard)
                    .clip(CircleShape)
                    .background(color = MaterialTheme.ariColorScheme.tertiary),
                contentAlignment = Alignment.Center
            ) {
                // Decorative only: the whole Card is the click target and its texts describe the
                // action, so screen readers skip the arrow.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Arrows.arrowRight,
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Component that represents the upgrade plan card after the trial period.
 *
 * @param onChoosePlan Upgrade the app to any plan and remove the limitations
 */
@Composable
private fun HomeFree(
    onChoosePlan: () -> Unit
) {
    // The entire card calls onChoosePlan; the arrow Box has no handler of its own.
    Card(
        onClick = onChoosePlan,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.ariColorScheme.primary
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.ariPaddingScheme.card),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.home_noads_trial_ended),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
                textAlign = TextAlign.Center,
                color = MaterialTheme.ariColorScheme.onPrimary,
                style = MaterialTheme.typography.bodyMedium
            )
            // Not filling the width, this Row wraps its content and is centred by the parent
            // Column's horizontal alignment.
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.two,
                    alignment = Alignment.CenterHorizontally
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.lets_go_on_action),
                    modifier = Modifier.wrapContentHeight(Alignment.CenterVertically),
                    color = MaterialTheme.ariColorScheme.onPrimary,
                    style = MaterialTheme.typography.bodyMedium
                )
                Box(
                    modifier = Modifier
                        .size(MaterialTheme.ariSymbolSize.standard)
                        .clip(CircleShape)
                        .background(color = MaterialTheme.ariColorScheme.tertiary),
                    contentAlignment = Alignment.Center
                ) {
                    // Decorative only: the whole Card is the click target and its texts describe
                    // the action, so screen readers skip the arrow.
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.Arrows.arrowRight,
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/*
 * Draws loading placeholders for the general settings screen: a keypad section and a bank accounts
 * section built from shimmering boxes. SettingsGeneralShimmerScreen is the only public entry
 * point, and it passes isCompactScreen down. That flag picks the size of the keypad block and
 * whether bank account cards stack in one column or sit side by side in rows. Each composable
 * emits its pieces as siblings with no wrapping container, so the caller's layout decides how they
 * stack. Bank account placeholders reuse the real item composable, fed a default BankAccountVM
 * inside an OutlinedCard.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.setting.presentation.screens.SettingsGeneralBankAccountsItem

import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape

@Composable
fun SettingsGeneralShimmerScreen(
    isCompactScreen: Boolean
) {
    SettingsGeneralKeypadShimmerScreen(
        isCompactScreen = isCompactScreen
    )
    // The fixed 36dp gap separates the keypad block from the bank accounts block, and both are
    // emitted straight into the caller's layout.
    Spacer(modifier = Modifier.height(36.dp))
    SettingsGeneralBankAccountsShimmerScreen(
        isCompactScreen = isCompactScreen
    )
}

@Composable
private fun SettingsGeneralKeypadShimmerScreen(
    isCompactScreen: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shimmerEffect()
    )
    Box(
        modifier = Modifier
            .padding(top = 2.dp)
            .fillMaxWidth()
            .shimmerEffect()
    )
    // Two 80dp-wide shimmer boxes sit side by side, 8dp apart and vertically centred in the row.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .width(80.dp)
                .shimmerEffect()
        )
        Box(
            modifier = Modifier
                .width(80.dp)
                .shimmerEffect()
        )
    }
    // Height is fixed at 166dp, and matchHeightConstraintsFirst makes the ratio derive the width
    // from that height: compact gives 166 × 0.5421687 ≈ 90dp wide, and expanded gives 166 ×
    // 1.7831326 ≈ 296dp wide.
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .height(166.dp)
            .aspectRatio(
                ratio = when (isCompactScreen) {
                    true -> 0.5421687f
                    false -> 1.7831326f
                },
                matchHeightConstraintsFirst = true
            )
            .shimmerEffect(shape = MaterialTheme.shapes.medium)
    )
}

@Composable
private fun SettingsGeneralBankAccountsShimmerScreen(
    isCompactScreen: Boolean
) {
    // Compact stacks every card in a single column, while expanded lays cards out in rows of
    // equal-weight cells.
    when (isCompactScreen) {
        true -> SettingsGeneralBankAccountsShimmerCompactScreen()
        false -> SettingsGeneralBankAccountsShimmerExpandedScreen()
    }
}

@Composable
private fun SettingsGeneralBankAccountsShimmerCompactScreen() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shimmerEffect()
    )
    Box(
        modifier = Modifier
            .padding(top = 2.dp)
            .fillMaxWidth()
            .shimmerEffect()
    )
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .size(
                width = 100.dp,
                height = 48.dp
            )
            .shimmerEffect(shape = MaterialTheme.shapes.medium)
    )
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .width(100.dp)
            .shimmerEffect()
    )
    // Each repeated card carries its own 16dp top padding, so the gap also appears above the first
    // card.
    repeat(times = Int.three) {
        SettingsGeneralBankAccountsShimmerItem(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
        )
    }
}

@Composable
private fun SettingsGeneralBankAccountsShimmerExpandedScreen() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier.fillMaxWidth()
    ) {
        // weight(1f) gives the title column all the width left over by the fixed 100x48 box beside
        // it, and the 16dp end padding keeps the two apart.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(weight = 1f)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            Box(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .shimmerEffect()
            )
        }
        Box(
            modifier = Modifier
                .size(
                    width = 100.dp,
                    height = 48.dp
                )
                .shimmerEffect(shape = MaterialTheme.shapes.medium)
        )
    }
    Box(
        modifier = Modifier
            .padding(top = 16.dp)
            .width(100.dp)
            .shimmerEffect()
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
    ) {
        // Both cards take weight 1f, so they split the row width evenly after the 16dp gap.
        repeat(times = Int.two) {
            SettingsGeneralBankAccountsShimmerItem(
                modifier = Modifier.weight(weight = 1f)
            )
        }
    }
    // The trailing Spacer has the same weight and holds the other half of the row, so this lone
    // card matches the width of the cards above instead of stretching across.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth()
    ) {
        SettingsGeneralBankAccountsShimmerItem(
            modifier = Modifier.weight(weight = 1f)
        )
        Spacer(modifier = Modifier.weight(weight = 1f))
    }
}

@Composable
private fun SettingsGeneralBankAccountsShimmerItem(
    modifier: Modifier
) {
    // The real bank account item is drawn with a default BankAccountVM and empty remove and upsert
    // callbacks, so the placeholder takes that item's layout and its requests have no effect.
    OutlinedCard(modifier = modifier) {
        SettingsGeneralBankAccountsItem(
            modifier = Modifier,
            bankAccount = BankAccountVM(),
            onBankAccountRemoveRequest = {},
            onBankAccountUpsertRequest = {}
        )
    }
}

/**
 * Renders the compact variant inside PreviewCompactScreen with isCompactScreen set to true.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun SettingsGeneralShimmerScreen_Compact_Preview() {
    PreviewCompactScreen {
        SettingsGeneralShimmerScreen(
            isCompactScreen = true
        )
    }
}

/**
 * Renders the expanded variant inside PreviewExpandedScreen with isCompactScreen set to false.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun SettingsGeneralShimmerScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        SettingsGeneralShimmerScreen(
            isCompactScreen = false
        )
    }
}

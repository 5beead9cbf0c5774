/*
 * Renders the currency part of the settings screen as a collapsible menu item whose body is drawn
 * from a CurrencyVM. The compact entry point wraps the body in MasterCollapseItem and picks either
 * the shimmer or the detail from its compact flag. Clicks go back through onMenuSelectClick as
 * either the Currency menu or null. The detail shows a bi-currency switch and, only while
 * allowBiCurrencySales is true, animates in an exchange-rate chip row. No state is kept here: the
 * caller passes selectedMenu and currency on every composition.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.sale.pos.feature.setting.R
import com.jalvovia.sale.pos.feature.setting.presentation.model.CurrencyVM
import com.jalvovia.sale.pos.feature.setting.presentation.screens.shimmer.SettingsCurrencyShimmerScreen
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

@Composable
fun SettingsCurrencyCompactScreen(
    compact: Boolean,
    selectedMenu: SettingsVS.MenuEnum?,
    currency: CurrencyVM,
    onMenuSelectClick: (SettingsVS.MenuEnum?) -> Unit,
) {
    // The item counts as selected only when selectedMenu equals Currency, so null or any other
    // menu leaves it unselected. The click lambda is remembered, keyed on the callback and on that
    // Boolean, so it is rebuilt only when the selection flips. Example: with selectedMenu Currency
    // a click sends null, and with null or Settings it sends Currency. When compact is true the
    // item is disabled. Both body branches receive true as their compact argument, not the
    // incoming flag.
    MasterCollapseItem(
        label = stringResource(SettingsVS.MenuEnum.Currency.baseName),
        selected = selectedMenu == SettingsVS.MenuEnum.Currency,
        // Toggles the currency section: collapses it when already expanded
        onClick = remember(onMenuSelectClick, selectedMenu == SettingsVS.MenuEnum.Currency) { { onMenuSelectClick(if (selectedMenu == SettingsVS.MenuEnum.Currency) null else SettingsVS.MenuEnum.Currency) } },
        enabled = !compact,
        // While loading the section shows its shimmer instead of the detail
        content = { if (compact) SettingsCurrencyShimmerScreen(true, currency) else SettingsCurrencyScreen(true, currency) },
    )
}

@Composable
fun SettingsCurrencyScreen(compact: Boolean, currency: CurrencyVM) {
    // The switch is drawn from the same flag that controls the visibility block below, so the two
    // always agree.
    SettingsCurrencyBiScreen(checked = currency.allowBiCurrencySales)
    // When allowBiCurrencySales becomes false, the exchange-rate block leaves with
    // AnimatedVisibility's exit animation instead of vanishing at once.
    AnimatedVisibility(
        visible = currency.allowBiCurrencySales,
    ) {
        // The 36dp top padding separates the rate block from the switch above it.
        Column(
            modifier = Modifier
                .padding(top = 36.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsCurrencyExchangeRateScreen(compact)
        }
    }
}

@Composable
private fun SettingsCurrencyBiScreen(checked: Boolean) {
    // The switch has enabled set to false, so the user only sees the flag and cannot toggle it
    // here.
    Switch(
        title = stringResource(R.string.settings_currency_bi_title),
        checked = checked,
        onClick = {},
        value = stringResource(R.string.settings_currency_bi_description),
        enabled = false,
    )
}

@Composable
private fun SettingsCurrencyExchangeRateScreen(compact: Boolean) {
    Text(
        text = stringResource(R.string.settings_currency_exchange_rate_title),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium,
    )

    // The chips sit 8dp apart and are centred vertically in a row that fills the width below the
    // title.
    Row(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The chip labels come from the ExchangeRateTypeEnum string resources, and each chip's
        // selected state is fixed, with Automatic shown as selected.
        FilterChip(
            selected = false,
            onClick = {},
            label = stringResource(ExchangeRateTypeEnum.Manual.baseName)
        )
        FilterChip(
            selected = true,
            onClick = {},
            label = stringResource(ExchangeRateTypeEnum.Automatic.baseName)
        )
    }
}

@Composable
private fun SettingsCurrencyExchangeRateHistoricScreen(compact: Boolean) {
}

@PreviewNoUiCompactPortrait
@Composable
private fun SettingsCurrencyScreen_Compact_Preview() {
    PreviewCompactScreen {
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun SettingsCurrencyScreen_Expanded_Preview() {
    PreviewExpandedScreen {
    }
}

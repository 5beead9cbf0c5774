/*
 * Renders the settings menu as MasterItem rows, each taking its label and icon from its MenuEnum
 * entry. A row is marked selected when the menu passed in equals that entry. A click only reports
 * the entry through onMenuSelectClick; nothing here stores the choice, so the caller must pass the
 * new menu back for the highlight to move. The PinPad row appears only under a condition.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.ui_compose.ui.MasterItem
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.viewstate.SettingsVS

/**
 * Because menu is compared by equality with each entry, at most one row shows as selected.
 */
@Composable
fun SettingsMenuScreen(
    menu: SettingsVS.MenuEnum,
    isPinPadEnabled: Boolean,
    pinpad: AcquirerVM,
    onMenuSelectClick: (menuEnum: SettingsVS.MenuEnum) -> Unit,
) {
    // General
    MasterItem(
        label = stringResource(id = SettingsVS.MenuEnum.General.baseName),
        selected = menu == SettingsVS.MenuEnum.General,
        onClick = {
            onMenuSelectClick(SettingsVS.MenuEnum.General)
        },
        leadingIcon = SettingsVS.MenuEnum.General.icon,
    )

    // Currency
    MasterItem(
        label = stringResource(id = SettingsVS.MenuEnum.Currency.baseName),
        selected = menu == SettingsVS.MenuEnum.Currency,
        onClick = {
            onMenuSelectClick(SettingsVS.MenuEnum.Currency)
        },
        leadingIcon = SettingsVS.MenuEnum.Currency.icon,
    )

    // PaymentMethods
    MasterItem(
        label = stringResource(id = SettingsVS.MenuEnum.PaymentMethods.baseName),
        selected = menu == SettingsVS.MenuEnum.PaymentMethods,
        onClick = {
            onMenuSelectClick(SettingsVS.MenuEnum.PaymentMethods)
        },
        leadingIcon = SettingsVS.MenuEnum.PaymentMethods.icon,
    )

    // All three checks must pass: the feature flag, an active pinpad and the IziPay acquirer type.
    // If any fails, the row is left out, and a menu still equal to PinPad highlights no row.
    if (isPinPadEnabled && pinpad.active && pinpad.acquirerType == AcquirerTypeEnum.IziPay) {
        // PinPad
        MasterItem(
            label = stringResource(id = SettingsVS.MenuEnum.PinPad.baseName),
            selected = menu == SettingsVS.MenuEnum.PinPad,
            onClick = {
                onMenuSelectClick(SettingsVS.MenuEnum.PinPad)
            },
            leadingIcon = SettingsVS.MenuEnum.PinPad.icon,
        )
    }

}

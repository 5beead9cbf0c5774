/*
 * Builds the keypad screen's top app bar in one of two layouts. The internal entry point checks
 * whether a keypad group is present and hands off to one of two private overloads of the same
 * name, chosen by their parameter lists. Without a group, the bar shows a menu acronym, a search
 * placeholder and two action buttons. With a group, it shows a back button and the group's name.
 * The single onClickNavigation callback drives the menu acronym in the first layout and the back
 * button in the second.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.scannerAdd
import com.jalvovia.common.android.library.icons_compose.icons.outlined.settingsfinetuning.widget
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.SearchPlaceholder
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadGroupVM

/**
 * Takes every parameter either layout needs. cashRegisterClosed and the search, multi-keypad and
 * barcode callbacks are ignored when a group is present, and enabledBack is ignored when it is
 * absent.
 */
@Composable
internal fun KeypadHeader(
    cashRegisterClosed: Boolean,
    keypadGroup: KeypadGroupVM?,
    onClickNavigation: () -> Unit,
    onClickSearch: () -> Unit,
    onClickChangeMultiKeypad: () -> Unit,
    onClickBarcode: () -> Unit,
    enabledBack: Boolean,
) {
    if (keypadGroup.isNull()) {
        // The named arguments here match only the overload without keypadGroup, so this call picks
        // the search layout.
        KeypadHeader(
            cashRegisterClosed = cashRegisterClosed,
            onClickNavigation = onClickNavigation,
            onClickSearch = onClickSearch,
            onClickChangeMultiKeypad = onClickChangeMultiKeypad,
            onClickBarcode = onClickBarcode,
        )
    } else {
        // Passing keypadGroup where a non-null KeypadGroupVM is expected picks the group overload.
        KeypadHeader(
            keypadGroup = keypadGroup,
            onClickNavigation = onClickNavigation,
            enabledBack = enabledBack,
        )
    }
}

/**
 * Search layout, shown when no group is present.
 */
@Composable
private fun KeypadHeader(
    cashRegisterClosed: Boolean,
    onClickNavigation: () -> Unit,
    onClickSearch: () -> Unit,
    onClickChangeMultiKeypad: () -> Unit,
    onClickBarcode: () -> Unit,
) {
    // The barcode button is disabled while the cash register is closed. The multi-keypad button
    // gets no enabled argument, so it does not depend on the register state.
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            MenuAcronym(onClick = onClickNavigation)
        },
        title = {
            SearchPlaceholder(
                placeholder = stringResource(R.string.keypad_search_placeholder),
                modifier = Modifier.fillMaxWidth(),
                onClick = onClickSearch,
            )
        },
        actions = {
            TopAppBarIconButton(
                onClick = onClickChangeMultiKeypad,
                imageVector = AriIcons.Icons.Outlined.SettingsFineTuning.widget,
            )
            TopAppBarIconButton(
                onClick = onClickBarcode,
                imageVector = AriIcons.Icons.Outlined.Security.scannerAdd,
                enabled = cashRegisterClosed.not(),
            )
        },
    )
}

/**
 * Group layout. It passes no actions, so search, barcode and multi-keypad switching cannot be
 * reached while a group is shown.
 */
@Composable
private fun KeypadHeader(
    keypadGroup: KeypadGroupVM,
    onClickNavigation: () -> Unit,
    enabledBack: Boolean,
) {
    // The title shows keypadGroup.name, and the back button follows enabledBack.
    TopAppBar(
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            NavigationBackIconButton(
                onClick = onClickNavigation,
                enabled = enabledBack
            )
        },
        title = {
            TopAppBarTitle(
                text = keypadGroup.name,
            )
        },
    )
}

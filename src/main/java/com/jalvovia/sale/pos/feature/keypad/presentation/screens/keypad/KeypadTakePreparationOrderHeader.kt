/*
 * Builds the top app bar for the keypad screen used while taking a preparation order, and holds no
 * state of its own. The public composable checks whether a group view model is present and hands
 * off to one of two private KeypadHeader overloads, which Kotlin picks by the named arguments
 * passed. The search variant wires the search, multi-keypad and barcode callbacks. The group
 * variant shows the group name and a back button the caller can disable.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.ScannerAdd
import com.jalvovia.common.android.library.icons_compose.icons.outlined.settingsfinetuning.Widget
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.common.android.library.ui_compose.ui.SearchPlaceholder
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadGroupVM

/**
 * The caller owns every callback and the enabledBack flag. Only the group variant receives
 * enabledBack, so the search variant's back button is never given an enabled flag here.
 */
@Composable
fun KeypadTakePreparationOrderHeader(
    vm: KeypadGroupVM?,
    onClickNavigation: () -> Unit,
    onClickSearch: () -> Unit,
    onClickChangeMultiKeypad: () -> Unit,
    onClickBarcode: () -> Unit,
    enabledBack: Boolean,
) {
    // Without a selected group the search header is shown, otherwise the group title.
    if (vm.isNull()) KeypadHeader(
        onClickNavigation = onClickNavigation,
        onClickSearch = onClickSearch,
        onClickChangeMultiKeypad = onClickChangeMultiKeypad,
        onClickBarcode = onClickBarcode,
    ) else KeypadHeader(
        keypadGroup = vm,
        onClickNavigation = onClickNavigation,
        enabledBack = enabledBack
    )
}

/**
 * Search variant. Its title is a full-width placeholder that calls onClickSearch when tapped, so
 * the search input itself lives wherever the caller navigates to.
 */
@Composable
private fun KeypadHeader(
    onClickNavigation: () -> Unit,
    onClickSearch: () -> Unit,
    onClickChangeMultiKeypad: () -> Unit,
    onClickBarcode: () -> Unit,
) {
    // The actions appear in code order: the multi-keypad switch comes first and the barcode
    // scanner second.
    TopAppBar(
        title = {
            SearchPlaceholder(
                placeholder = stringResource(id = R.string.keypad_search_placeholder),
                modifier = Modifier.fillMaxWidth(),
                onClick = onClickSearch
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            NavigationBackIconButton(onClick = onClickNavigation)
        },
        actions = {
            TopAppBarIconButton(
                onClick = onClickChangeMultiKeypad,
                icon = AriIcons.Icons.Outlined.SettingsFineTuning.Widget
            )
            TopAppBarIconButton(
                onClick = onClickBarcode,
                icon = AriIcons.Icons.Outlined.Security.ScannerAdd
            )
        },
    )
}

/**
 * Group variant. It takes a non-null group, so it only runs on the non-null branch of the caller.
 */
@Composable
private fun KeypadHeader(
    keypadGroup: KeypadGroupVM,
    onClickNavigation: () -> Unit,
    enabledBack: Boolean,
) {
    // Tying the back button to enabledBack lets the caller stop the user leaving the group view.
    TopAppBar(
        title = { TopAppBarTitle(title = keypadGroup.name) },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            NavigationBackIconButton(
                onClick = onClickNavigation,
                enabled = enabledBack
            )
        }
    )
}

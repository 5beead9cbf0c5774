/*
 * Shows the keypad search header as a search app bar that keeps its own text state and passes
 * every edit to the caller, while the back action goes straight to the navigation callback.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.sale.pos.feature.keypad.R

@Composable
fun KeypadSearchHeaderScreen(
    onClickNavigation: () -> Unit,
    onSearchValueChange: (String) -> Unit,
) {

    // Starts empty and is kept across recompositions with remember, though not across
    // configuration changes.
    var searchValue by remember { mutableStateOf(String.empty) }
    // Keyed on the callback, so the same lambda is reused until the caller passes a new callback.
    val onValueChange = remember(onSearchValueChange) {
        { newValue: String ->
            searchValue = newValue
            // The local state is set first, so the field shows exactly the text the caller
            // receives.
            onSearchValueChange(searchValue)
        }
    }

    SearchTopAppBar(
        value = searchValue,
        onValueChange = onValueChange,
        onClickBack = onClickNavigation,
        placeholder = stringResource(id = R.string.keypad_search_placeholder),
    )
}

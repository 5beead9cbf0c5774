/*
 * Search bar built on a top app bar, with the caller owning the query text. Each edit goes to
 * onValueChange, and the caller must pass the new text back as value or typing will not show. The
 * title slot holds a full-width search field and the navigation slot holds a back button.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar

@Composable
fun SearchTopAppBar(
    value: String,
    onValueChange: (String) -> Unit,
    onClickBack: () -> Unit,
    placeholder: String? = null
) {
    // Placeholder is passed on unchanged, so when it is null the field gets no placeholder from
    // here.
    TopAppBar(
        title = {
            SearchTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = placeholder
            )
        },
        navigationIcon = {
            NavigationBackIconButton(onClick = onClickBack)
        }
    )
}

@Preview
@Composable
private fun SearchTopAppBar_Preview() {
    // Remembered state plays the caller's role, so typing works in interactive preview.
    var value by remember { mutableStateOf(String.empty) }

    SearchTopAppBar(
        value = value,
        onValueChange = { value = it },
        onClickBack = {}
    )
}

/*
 * Shows a read-only outlined text field that opens a list of options and reports the chosen
 * option's item to the caller. Whether the menu is open lives only in a remembered Boolean inside
 * the composable. The shown selection comes from the caller, so the field changes only after the
 * caller passes an updated value back in response to onItemChange. Each toggle of the menu also
 * calls hideSystemBarsDelayed with the given controller and scope.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_compose.hideSystemBarsDelayed
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowUp
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> OutlinedExposedDropdown(
    modifier: Modifier = Modifier,
    value: ExposedDropdownValue<T>,
    label: String,
    items: List<ExposedDropdownValue<T>>,
    onItemChange: (T) -> Unit,
    singleLine: Boolean = true,
    controller: SystemUiController = rememberSystemUiController(),
    scope: CoroutineScope = rememberCoroutineScope()
) {
    // The menu starts closed and keeps its open state across recompositions.
    var isExpanded by remember { mutableStateOf(false) }

    // The handler ignores the Boolean it receives and flips the state itself; the log shows the
    // value from before the flip.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = {
            Timber.tag("dialog").d("onExpandedChange() -> isExpanded: $isExpanded")
            isExpanded = !isExpanded
            controller.hideSystemBarsDelayed(scope)
        },
        modifier = modifier,
    ) {
        // Typing is blocked and onValueChange discards input, so the text always mirrors
        // value.text. menuAnchor positions the menu against this field.
        OutlinedTextField(
            value = value.text,
            onValueChange = {},
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor(),
            readOnly = true,
            singleLine = singleLine,
            label = label,
            trailingIcon = {
                Icon(
                    if (isExpanded) AriIcons.Icons.Outlined.Arrows.AltArrowUp
                    else AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                    contentDescription = null,
                )
            }
        )
        // Dismissing only closes the menu and never calls onItemChange.
        ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier = Modifier
                .background(MaterialTheme.ariColorScheme.background),
        ) {
            items.forEach { item ->
                Timber.tag("dialog").d("item -> ${item.item}")
                // An option is selected when its item equals value.item, so duplicate items are
                // all marked selected. A click reports the item, then closes the menu.
                OptionItem(
                    label = item.text,
                    selected = value.item == item.item,
                    false,
                    onClick = {
                        onItemChange(item.item)
                        isExpanded = false
                    },
                )
            }
        }
    }
}

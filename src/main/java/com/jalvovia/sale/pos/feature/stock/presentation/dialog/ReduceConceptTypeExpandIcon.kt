/*
 * Shows an up arrow while the shared expanded flag is true and a down arrow otherwise, keeping the
 * reduce concept selector's icon in step with the menu's open state.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.dialog

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowUp

class ReduceConceptTypeExpandIcon(
    private val isExpanded: MutableState<Boolean>,
) {
    /**
     * Because isExpanded.value is read during composition, any write to that state, such as a menu
     * item click, recomposes this icon.
     */
    @Composable
    fun Content() {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(
            imageVector = if (isExpanded.value) {
                AriIcons.Icons.Outlined.Arrows.altArrowUp
            } else {
                AriIcons.Icons.Outlined.Arrows.altArrowDown
            },
            contentDescription = null,
        )
    }
}

package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Represents an action button configuration for the side sheet header.
 *
 * @param icon The icon to display in the action button.
 * @param onClick The callback to invoke when the action button is clicked.
 * @param tint The tint color of the icon. Defaults to [Color.Unspecified] (uses current content color).
 * @param enabled Whether the action button is enabled.
 */
class SideSheetAction(
    val icon: ImageVector,
    val onClick: () -> Unit,
    val tint: Color = Color.Unspecified,
    val enabled: Boolean = true,
) {
    /**
     * Equality covers icon, tint and onClick. `enabled` is not compared. onClick is a lambda and
     * compares by identity, so a new lambda instance makes the actions unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SideSheetAction) return false
        if (icon != other.icon) return false
        if (tint != other.tint) return false
        if (onClick != other.onClick) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, in the same order.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + tint.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }
}

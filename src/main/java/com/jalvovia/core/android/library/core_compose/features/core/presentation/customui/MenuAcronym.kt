/*
 * Draws the avatar button for the top bars: an IconButton whose content is an Acronym built from
 * the name and photo in SharedPreferences. The preferences are read again on every recomposition,
 * so a changed name or photo shows on the next redraw.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.customui

import android.content.SharedPreferences
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import org.koin.compose.koinInject

/**
 * Navigation icon of the top bars: the signed-in user's initials (or photo) in a circle. Tapping it
 * calls onClick, which the screens use to open the navigation drawer. The user is read from the
 * SharedPreferences from Koin unless one is passed in.
 */
@Composable
fun MenuAcronym(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    preferences: SharedPreferences = koinInject()
) {
    // Disabling the button also passes isActive = false to Acronym, so how it looks follows the
    // same flag that blocks clicks.
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled
    ) {
        // ifBlank turns a blank stored photo into null, so Acronym never receives an empty URL.
        Acronym(
            firstName = SettingsCore.getUserFirstName(preferences),
            lastName = SettingsCore.getUserLastName(preferences),
            imageUrl = SettingsCore.getUserPhoto(preferences).ifBlank { null },
            isActive = enabled
        )
    }
}

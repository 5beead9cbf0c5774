package com.jalvovia.common.android.library.styles_compose.ui.top_app_bar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.add
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

import timber.log.Timber

/**
 * TopAppBar composable
 *
 * Material3 TopAppBar with defaults:
 * - Container color: surfaceVariant
 * - Display cutout support
 * - Horizontal window insets
 * - Navigation icon and actions support
 *
 * @param title Title content composable
 * @param modifier Modifier to be applied
 * @param navigationIcon Navigation icon composable (default: empty)
 * @param actions Actions composable (default: empty)
 * @param colors TopAppBarColors (default: surfaceVariant background)
 * @param behavior TopAppBarScrollBehavior for scroll effects (default: null)
 * @param useDisplayCutout Include display cutout insets (default: true)
 *
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.ariColorScheme.surfaceVariant,
    ),
    behavior: TopAppBarScrollBehavior? = null,
    useDisplayCutout: Boolean = true,
) {
    // Runs on every recomposition and logs the current display cutout insets under the "tab" tag.
    Timber.tag("tab").d("displayCut: ${WindowInsets.displayCutout}")
    // Calculate window insets
    val insets = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal)
    // The horizontal system-bar insets are added per side to either the cutout on all its sides,
    // including the top, or a zero inset that adds nothing. Example: a 48 px right navigation bar
    // plus a 90 px left cutout gives left 90, right 48.
    val finalInsets = insets.add(
        if (useDisplayCutout) WindowInsets.displayCutout
        else WindowInsets(left = Dp.zero),
    )

    // These insets replace Material3's default ones. No top system-bar inset is requested, so any
    // top padding comes only from the cutout when it is enabled.
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        windowInsets = finalInsets,
        colors = colors,
        scrollBehavior = behavior,
    )
}

/*
 * Picks one of three footer layouts from the current window size. It reads the join indicator,
 * canFire, canPreCheck, canCollect and loading from the screen state and hands them to the chosen
 * layout, along with four action callbacks. Every branch gets identical arguments in the same
 * order, so only the layout differs between sizes.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * The state is kept as a State rather than as copied values, so every composition reads the latest
 * flags.
 */
internal class AnimatedFooter(private val onChangeJoinIndicator: (currentJoinIndicator: Boolean) -> Unit,
                              private val onFireRequest: () -> Unit,
                              private val onPreCheckRequest: () -> Unit,
                              private val onCollectRequest: () -> Unit,
                              private val uiState: State<TakePreparationOrderNewVS>) {

    /**
     * Each uiState.value read below ties the footer to the state, so a change to any flag
     * recomposes it and reruns the window-size choice.
     */
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The footer layout follows the current window size
        when(MaterialTheme.getWindowSize()) {
            // Argument order, shared by all three branches, is the four callbacks, then
            // joinIndicator, canFire, canPreCheck, canCollect and loading.
            WindowSizeEnum.Compact -> FooterCompact(onChangeJoinIndicator, onFireRequest, onPreCheckRequest, onCollectRequest, uiState.value.joinIndicator, uiState.value.canFire, uiState.value.canPreCheck, uiState.value.canCollect, uiState.value.loading)
            // Any window size other than Compact and Medium falls through to FooterExpanded.
            WindowSizeEnum.Medium -> FooterMedium(onChangeJoinIndicator, onFireRequest, onPreCheckRequest, onCollectRequest, uiState.value.joinIndicator, uiState.value.canFire, uiState.value.canPreCheck, uiState.value.canCollect, uiState.value.loading)
            else -> FooterExpanded(onChangeJoinIndicator, onFireRequest, onPreCheckRequest, onCollectRequest, uiState.value.joinIndicator, uiState.value.canFire, uiState.value.canPreCheck, uiState.value.canCollect, uiState.value.loading)
        }
    }
}

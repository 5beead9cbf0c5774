/*
 * Shared contract for screen state types that requires only a loading flag.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.viewstate

interface CoreUiState {
    val loading: Boolean
}

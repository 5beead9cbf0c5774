/*
 * Immutable state for an updater screen: the update stage, the app concerned, and download
 * progress against a total. It starts Pending with both counts at zero.
 */
package com.jalvovia.aristore.updater.features.updater.presentation.viewmodel.viewstate

import com.jalvovia.aristore.core.features.store.presentation.model.AppVM
import com.jalvovia.common.android.library.extensions_base.zero

data class UpdaterVS(
    val updateState: UpdateState = UpdateState.Pending,
    val app: AppVM = AppVM(),
    val progress: Long = Long.zero,
    val total: Long = Long.zero,
){
    /**
     * Sealed, so a when over these four stages needs no else branch.
     */
    sealed interface UpdateState{
        data object Pending: UpdateState
        data object NoUpdate: UpdateState
        data object HasUpdate: UpdateState
        data object Download: UpdateState
    }
}

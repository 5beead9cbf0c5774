/*
 * Immutable view state for database sync. It holds the modal to show, where only None exists, and
 * the current step, which starts at GenerateSqlite.
 */
package com.jalvovia.sale.pos.feature.database_sync.presentation.viewmodel.viewstate

data class DatabaseSyncVS(
    val modalType: ModalType = ModalType.None,
    val step: Step = Step.GenerateSqlite
) {

    sealed interface ModalType {
        data object None : ModalType

    }

    sealed interface Step {

        data object GenerateSqlite : Step

        /**
         * Progress and total are plain counts, and nothing here checks one against the other.
         */
        data class DownloadSqlite(val progress: Int, val total: Int) : Step

        data object SyncSqlite : Step

        data object FinishSqlite : Step
    }

}

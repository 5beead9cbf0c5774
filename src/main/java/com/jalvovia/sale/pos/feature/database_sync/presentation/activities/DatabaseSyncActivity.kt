/*
 * Shows a full-screen database synchronisation screen that follows the step held in a
 * DatabaseSyncViewModel's state and moves the app on when that step changes. MainContent collects
 * the state, and an effect keyed on the step asks the view model for the database URL at
 * GenerateSqlite and hands over to MainActivity at FinishSqlite. A StandByPresentation is shown
 * while the content stays in composition and is dismissed when it leaves. The body draws the app
 * symbol and then, per step, a message, adding a progress bar and byte counts during the download.
 */
package com.jalvovia.sale.pos.feature.database_sync.presentation.activities

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toFileSizeWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.Ari
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.progress.LinearProgress
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Symbol
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.StandByPresentation
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.database_sync.R
import com.jalvovia.sale.pos.feature.database_sync.presentation.viewmodel.DatabaseSyncViewModel
import com.jalvovia.sale.pos.feature.database_sync.presentation.viewmodel.viewstate.DatabaseSyncVS
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity
import kotlinx.coroutines.delay
import org.koin.androidx.compose.koinViewModel

class DatabaseSyncActivity : CoreActivity() {

    companion object {

        /**
         * Builds an explicit intent for this activity; callers start it themselves.
         */
        fun newInstance(
            context: Context
        ): Intent = Intent(context, DatabaseSyncActivity::class.java)
    }

    @Composable
    override fun MainContent() {
        // This may be null, so the show and dismiss calls below use safe calls and simply do
        // nothing in that case.
        val presentation = rememberPresentation(this, ::StandByPresentation)
        val viewModel = koinViewModel<DatabaseSyncViewModel>()
        val state by viewModel.state.collectAsState()

        // Keyed on Unit, so show runs once when the content enters composition and dismiss runs
        // once when it leaves, not on every recomposition.
        DisposableEffect(Unit) {
            presentation?.show()

            onDispose {
                presentation?.dismiss()
            }
        }

        // Restarts only when the step changes, and a new step cancels a block still running for
        // the previous one, so each branch runs once per entry into its step.
        LaunchedEffect(state.step) {
            when (state.step) {

                DatabaseSyncVS.Step.GenerateSqlite -> {
                    // Recompositions within GenerateSqlite don't repeat this call, because the
                    // effect's key stays the same.
                    viewModel.getDatabaseUrl()
                }

                DatabaseSyncVS.Step.FinishSqlite -> {
                    // MainActivity is started before this one finishes; if the content leaves
                    // composition during the 200 ms delay, the coroutine is cancelled and finish
                    // is skipped.
                    startActivity(MainActivity.newInstance(this@DatabaseSyncActivity))
                    delay(200)
                    finish()
                }

                else -> {}
            }
        }

        Scaffold(
            internet = internetState
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Symbol(
                    symbol = AriIcons.Symbols.Ari,
                    size = MaterialTheme.ariSymbolSize.medium,
                    tint = MaterialTheme.ariColorScheme.primary
                )

                // Binding the step gives the DownloadSqlite branch access to its progress and
                // total; the other steps are matched as single values.
                when (val step = state.step) {

                    is DatabaseSyncVS.Step.DownloadSqlite -> {
                        Text(
                            text = stringResource(R.string.database_sync_message_downloading),
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                            style = MaterialTheme.typography.titleLarge,
                            color = MaterialTheme.ariColorScheme.onBackground
                        )

                        // The bar gets the fraction downloaded, so with progress 512 and total
                        // 2048 it shows a quarter.
                        LinearProgress(
                            progress = if (step.total.isGtZero) {
                                // Multiplying by the Float value before dividing keeps the result
                                // from being cut down by whole-number division.
                                step.progress * Float.one / step.total
                            } else {
                                // A total of zero or less would make the division meaningless, so
                                // the bar is shown full instead.
                                Float.one
                            },
                            modifier = Modifier.padding(
                                vertical = 16.dp
                            )
                        )

                        // Shows the downloaded and total amounts, each turned into a size with its
                        // unit.
                        Text(
                            text = stringResource(
                                R.string.database_sync_message_downloading_progress,
                                step.progress.toFileSizeWithSymbol(),
                                step.total.toFileSizeWithSymbol()
                            ),
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.ariColorScheme.onBackgroundVariant
                        )
                    }

                    // Only the symbol is drawn here; leaving the screen is handled by the step
                    // effect above.
                    DatabaseSyncVS.Step.FinishSqlite -> {
                    }

                    // No progress is shown while generating, only a message.
                    DatabaseSyncVS.Step.GenerateSqlite -> {
                        Text(
                            text = stringResource(R.string.database_sync_message_generating),
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                            style = MaterialTheme.typography.titleLarge,
                            color = MaterialTheme.ariColorScheme.onBackgroundVariant
                        )
                    }

                    // Syncing also shows only a message, with no progress.
                    DatabaseSyncVS.Step.SyncSqlite -> {
                        Text(
                            text = stringResource(R.string.database_sync_message_syncing),
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                            style = MaterialTheme.typography.titleLarge,
                            color = MaterialTheme.ariColorScheme.onBackgroundVariant
                        )
                    }
                }
            }
        }
    }
}

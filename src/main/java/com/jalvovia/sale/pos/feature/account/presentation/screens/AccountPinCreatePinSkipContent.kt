/*
 * Shows a Skip button during the Pin step of PIN creation that leaves the flow. It opens the main
 * screen when data is already downloaded, or the database sync screen otherwise, then finishes the
 * hosting activity. The caller owns the skipPressed flag, which blocks repeat navigation.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import android.content.Context

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPinCreateVS
import com.jalvovia.sale.pos.feature.database_sync.presentation.activities.DatabaseSyncActivity
import com.jalvovia.sale.pos.feature.main.presentation.activities.MainActivity

internal class AccountPinCreatePinSkipContent(
    private val uiState: State<AccountPinCreateVS>,
    private val downloaded: Boolean,
    private val context: Context,
    private val skipPressed: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Other steps render nothing, so Skip is not offered while confirming.
        if (uiState.value.step == AccountPinCreateVS.Step.Pin) {
            TextButton(
                text = stringResource(R.string.skip),
                onClick = {
                    // Navigate only on the first tap
                    if (!skipPressed.value) {
                        // downloaded is fixed when this instance is built, so every tap handled by
                        // it picks the same target.
                        when (downloaded) {
                            true -> {
                                context.startActivity(
                                    MainActivity.newInstance(
                                        context = context
                                    )
                                )
                                // If no activity is found, the safe call skips finish, and the new
                                // screen opens on top of this one.
                                context.findActivity()?.finish()
                            }
                            false -> {
                                context.startActivity(
                                    DatabaseSyncActivity.newInstance(
                                        context = context
                                    )
                                )
                                context.findActivity()?.finish()
                            }
                        }
                    }
                    skipPressed.value = true
                }
            )
        }
    }
}

/*
 * Hosts the PIN creation screen. It obtains the view model from Koin, collects its state in a
 * lifecycle-aware way, and hands the state to an event handler before building the layout. It then
 * lays out a Scaffold with a titled header and passes the Scaffold's inner padding, the state and
 * the PIN change callback to the expanded content. PIN edits flow back through onChangePin, and
 * the view model's next state redraws the screen.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum
import com.jalvovia.common.android.library.ui_compose.ui.Acronym
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndClear
import com.jalvovia.common.android.library.ui_compose.ui.TopHeaderScreen
import com.jalvovia.sale.pos.feature.account.R
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPinCreateViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPinCreateVS
import org.koin.androidx.compose.koinViewModel

@Composable
fun AccountPinCreateScreen(
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // koinViewModel ties the instance to the nearest ViewModelStoreOwner, so the same view model
    // is returned across recompositions and configuration changes.
    val viewModel: AccountPinCreateViewModel = koinViewModel()
    // Collection stops when the lifecycle drops below STARTED and resumes with the latest state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Receives the current state and the view model on every recomposition, before the Scaffold is
    // built.
    InitEventHandler(uiState, viewModel)

    // The padding handed to the content lambda accounts for the top bar, so the expanded content
    // starts below the header. The caller's modifier is applied to the Scaffold itself.
    Scaffold(
        topBar = {
            TopHeaderScreen(
                title = stringResource(R.string.account_pin_create_screen_title),
                titleStyle = MaterialTheme.typography.titleLarge,
            )
        },
        modifier = modifier,
    ) { padding ->
        AccountPinCreateExpanded(
            contentPadding = padding,
            uiState = uiState,
            onChangePin = viewModel::onChangePin
        )
    }
}

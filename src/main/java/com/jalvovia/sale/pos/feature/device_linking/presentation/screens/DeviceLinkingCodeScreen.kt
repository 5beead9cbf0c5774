/*
 * Shows the device linking screen: an outlined card, sized to the window class, that holds the
 * code entry column. The card is driven by DeviceLinkingCodeViewModel's state. Two effects react
 * to that state. Once `linked` turns true, the screen starts DatabaseSyncActivity in a fresh task
 * and closes its own activity. A Network snackbar type shows an error snackbar and then resets the
 * type through the view model. The column content gets the same state, view model, context and
 * back-press flag.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.sale.pos.feature.database_sync.presentation.activities.DatabaseSyncActivity
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingCodeViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingCodeVS
import org.koin.androidx.compose.koinViewModel

@Composable
fun DeviceLinkingCodeScreen(
	model:DeviceLinkingCodeViewModel = koinViewModel(),
) {
	val context = LocalContext.current
	// Collecting the flow as State makes every state change recompose the screen and restart the
	// keyed effects below.
	val uiState = model.state.collectAsState()
	// Remembered here so it survives recomposition; the column content owns how it is read and
	// set.
	val backPressed = remember { mutableStateOf(false) }
	val snackbarHostState = remember { SnackbarHostState() }

	// Keyed on `linked`, so the effect reruns only when the flag changes, and navigation starts
	// only when it becomes true.
	LaunchedEffect(uiState.value.linked) {
		if (uiState.value.linked) {
			val intent = DatabaseSyncActivity.newInstance(context)
			// CLEAR_TASK must be paired with NEW_TASK to take effect; together they empty the
			// task, so Back cannot return to linking.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
			context.startActivity(intent)
			// The activity is looked up from the context; if none is found, nothing is finished.
			context.findActivity()?.finish()

		}
	}

	// Shows a lost connection, then clears it so the next one shows again.
	LaunchedEffect(uiState.value.snackbarType) {
		if (uiState.value.snackbarType == DeviceLinkingCodeVS.SnackbarType.Network) {
			snackbarHostState.showSnackbar(
				SnackbarVisualsImpl(
					colorStatusDefault = ColorStatusDefault.Error,
					message = context.getString(com.jalvovia.sale.pos.feature.login.R.string.login_snackbar_type_network),
					duration = SnackbarDuration.Short
				)
			)
			// showSnackbar suspends until the snackbar is dismissed, so the reset runs afterwards.
			// Setting None changes the key and restarts this effect, which then does nothing.
			model.changeSnackbarType(DeviceLinkingCodeVS.SnackbarType.None)
		}
	}

	// The scaffold's inner padding is unused; only the top display-cutout inset is applied.
	Scaffold(snackbarHostState = snackbarHostState) { _ ->
		Box(
			modifier = Modifier
				.fillMaxSize()
				.padding(top = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()),
			contentAlignment = Alignment.Center
		) {
			// Compact windows get no width cap, Medium windows are capped at 520dp, and Expanded
			// or any other size at 640dp.
			val modifier = when (MaterialTheme.getWindowSize()) {
				WindowSizeEnum.Compact -> {
					Modifier.padding(MaterialTheme.ariPaddingScheme.three)
				}

				WindowSizeEnum.Medium -> {
					Modifier
						.padding(MaterialTheme.ariPaddingScheme.five)
						.requiredWidthIn(max = 520.dp)
				}

				else -> {
					Modifier
						.padding(MaterialTheme.ariPaddingScheme.five)
						.requiredWidthIn(max = 640.dp)
				}
			}
			// fillMaxSize comes after the width cap, so the card fills the height but never
			// exceeds the cap in width.
			OutlinedCard(
				modifier = modifier.fillMaxSize(),
				shape = MaterialTheme.shapes.extraLarge,
			) {
				// DeviceLinkingCodeColumnContent returns a lambda, which is invoked at once with
				// the card's ColumnScope as its receiver.
				DeviceLinkingCodeColumnContent(
					uiState = uiState,
					deviceLinkedCodeViewModel = model,
					context = context,
					backPressed = backPressed
				)(this)
			}
		}
	}

}

/**
 * Each preview wraps the screen in the preset of its window size class, using the default
 * koinViewModel argument.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun DeviceLinkingCodeScreen_Compact_Preview() {
	PreviewCompactScreen {
		DeviceLinkingCodeScreen()
	}
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun DeviceLinkingCodeScreen_Medium_Preview() {
	PreviewMediumScreen {
		DeviceLinkingCodeScreen()
	}
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun DeviceLinkingCodeScreen_Expanded_Preview() {
	PreviewExpandedScreen {
		DeviceLinkingCodeScreen()
	}
}

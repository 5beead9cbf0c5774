/*
 * Renders a form where the user enters a user name and password, shown under the identity document
 * read from the view model's state. The screen collects `model.state` and reads every displayed
 * value and enabled flag from it. Text edits go to `changeUser` and `changePassword`, and the
 * footer's accept button calls `registration`. When the state's `complete` flag turns true,
 * `goToSummaryRequest` is invoked. The back button instead finishes the hosting activity with a
 * cancelled result. Three previews render the screen at compact, medium and expanded sizes.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldPassword
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector.HomeTaxCollectorSunatSolViewModel

/**
 * The opt-in is required because `FlowRow` and its `weight` modifier belong to the experimental
 * layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HomeTaxCollectorSunatSolScreen(internet: Boolean, goToSummaryRequest: () -> Unit, model: HomeTaxCollectorSunatSolViewModel = koinViewModel()) {
    // The context is captured during composition so the back-button lambda can later walk it to
    // the hosting activity.
    val context = LocalContext.current

    // The flag is remembered across recompositions and is never reset to false, so the
    // cancel-and-finish path runs at most once while this composable stays in the composition.
    var backPressed by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // Each new emission from the view model's state flow triggers recomposition, and every field,
    // label and enabled flag below is read from this one snapshot.
    val uiState by model.state.collectAsState()
    // The effect is keyed on `complete`, so it restarts only when that flag changes. A
    // false-to-true change fires the callback once. Recompositions while it stays true do not call
    // it again. If the state is already complete on first composition, the callback fires
    // immediately.
    LaunchedEffect(uiState.complete) {
        if (uiState.complete) {
            goToSummaryRequest()
        }
    }
    // The footer enables accept only when not loading and `actionEnabled` is true. For example,
    // loading=false and actionEnabled=true gives an enabled button, while loading=true disables it
    // and switches it to its busy state. The divider shows while the content can still scroll
    // down.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    NavigationBackIconButton(
                        onClick = {
                            // Only the first back press closes the screen
                            if (backPressed.not()) {
                                backPressed = true

                                // `findActivity` is called with a safe call, so when no activity
                                // is found nothing is finished. `backPressed` has already been
                                // set, though, so later taps also do nothing.
                                context.findActivity()?.apply {
                                    // The result is set before `finish()` so the launching screen
                                    // receives the cancelled code when this activity closes.
                                    setResult(Activity.RESULT_CANCELED)
                                    finish()
                                }
                            }
                        },
                    )
                },
            )
        },
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptText = stringResource(R.string.continue_text),
                acceptEnabled = uiState.loading.not() && uiState.actionEnabled,
                onAccept = model::registration,
                acceptButtonState = uiState.loading,
            )
        },
        internet = internet,
    ) { paddingValues ->
        SetPanel(
            scrollState = scrollState,
            horizontalAlignment = Alignment.Start,
            imeBottomPadding = paddingValues,
        ) { it ->
            Text(
                text = "Ingresa los datos",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.headlineMedium,
            )
            // The second half of the headline sits in a row so the highlighted phrase can carry
            // its own background next to the plain text.
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "de tu",
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium,
                )
                // The background is applied before the padding, so the padding ends up inside the
                // circular gradient pill rather than around it.
                Text(
                    text = "clave sol", 
                    modifier = Modifier
                        .background(
                            brush = Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                            shape = CircleShape, 
                        )
                        .padding(
                            vertical = MaterialTheme.ariPaddingScheme.two,
                            horizontal = MaterialTheme.ariPaddingScheme.four,
                        ),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
            // This line is fixed descriptive text; nothing in it depends on state.
            Text(
                text = "Lumo gestionará tu alta SUNAT por ti.",
                color = MaterialTheme.ariColorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Shows the abbreviation of the document type from state as a small label above the
            // document number.
            Text(
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
                text = uiState.documentIdentity.type.abbreviation,
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelMedium,
            )
            // Icon and document number share a full-width row with fixed spacing. The number is
            // display-only and cannot be edited here.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Users.userId,
                )
                Text(
                    text = uiState.documentIdentity.document,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
            // Each field asks for at least 300dp and equal weight. When the row is at least 600dp
            // plus the spacing wide, the two fields split the row evenly. On a narrower screen the
            // password field wraps below the user field.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
            ) {
                // Fields are disabled while loading, so the values being registered cannot change
                // mid-request. Every keystroke is sent straight to the view model, which owns the
                // text.
                OutlinedTextField(
                    value = uiState.user,
                    onValueChange = model::changeUser,
                    modifier = Modifier
                        .widthIn(min = 300.dp)
                        .weight(weight = Float.one),
                    enabled = uiState.loading.not(),
                    label = "Usuario",
                    singleLine = true,
                )
                // This field mirrors the user field's sizing and loading rule. Its value comes
                // from `uiState.password`, and each edit goes to `changePassword`.
                OutlinedTextFieldPassword(
                    value = uiState.password, 
                    onValueChange = model::changePassword,
                    modifier = Modifier
                        .widthIn(min = 300.dp)
                        .weight(weight = Float.one),
                    enabled = uiState.loading.not(),
                    label = "Contraseña",
                )
            }
        }
    }
}

/**
 * The previews pass no model, so the default `koinViewModel()` parameter supplies one. `internet`
 * is fixed to true and the navigation callback does nothing.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeTaxCollectorSunatSolScreen_Compact_Preview() {
    // The compact preview wraps the screen in the compact-size preview container.
    PreviewCompactScreen { 
        HomeTaxCollectorSunatSolScreen(
            internet = true,
            goToSummaryRequest = {},
        )
    }
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun HomeTaxCollectorSunatSolScreen_Medium_Preview() {
    // The medium preview uses the medium-size container with the same arguments.
    PreviewMediumScreen { 
        HomeTaxCollectorSunatSolScreen(
            internet = true,
            goToSummaryRequest = {},
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun HomeTaxCollectorSunatSolScreen_Expanded_Preview() {
    // The expanded preview uses a landscape size, where the two text fields can fit side by side.
    PreviewExpandedScreen { 
        HomeTaxCollectorSunatSolScreen(
            internet = true,
            goToSummaryRequest = {},
        )
    }
}

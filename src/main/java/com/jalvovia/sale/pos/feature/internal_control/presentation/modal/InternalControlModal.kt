/*
 * Shows the internal-control flow for a shopping cart as a modal dialog driven by the state of
 * InternalControlCreateViewModel. InternalControlModal reads the view model's internalControlStep
 * and, for each step, picks the dialog's icon, texts, buttons and body: a shimmer placeholder
 * while loading, a reason dropdown with an optional note, or a result summary. The reason and note
 * live in local Compose state and reach the view model only when the user saves, through its
 * create call. Next to the dialog, an out-of-stock alert appears whenever the state carries
 * ModalType.OutStock.
 */
package com.jalvovia.sale.pos.feature.internal_control.presentation.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.base.android.library.base_compose.features.base.presentation.modals.AlertModal
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.control
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.ui_compose.ui.Banner
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.ExposedDropdownValue
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.common.android.library.ui_compose.ui.OutlinedExposedDropdown
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.internal_control.presentation.viewmodel.InternalControlCreateViewModel
import com.jalvovia.sale.pos.feature.internal_control.presentation.viewmodel.viewstate.InternalControlCreateVS.InternalControlStepEnum
import com.jalvovia.sale.pos.feature.internal_control.presentation.viewmodel.viewstate.InternalControlCreateVS.ModalType
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController

import kotlinx.coroutines.CoroutineScope

/**
 * The view model defaults to the one Koin provides, so callers normally pass only compact, the
 * cart id and the two callbacks. onSuccess is handed on from the Result step's accept action.
 * onDismissRequest serves the Reason step's cancel and the out-of-stock alert.
 */
@Composable
fun InternalControlModal(
    compact: Boolean,
    idShoppingCart: String,
    onDismissRequest: () -> Unit,
    onSuccess: () -> Unit,
    internalControlCreateViewModel: InternalControlCreateViewModel = koinViewModel(),
) {
    // Both are created once here and passed down to InternalControlReasonScreen, so they are not
    // recreated when the dialog body recomposes.
    val systemUiController = rememberSystemUiController()
    val scope = rememberCoroutineScope()

    // Every step switch below re-reads this value. collectAsState recomposes the modal whenever
    // the view model emits a new state, and that is how the dialog changes step.
    val uiState by internalControlCreateViewModel.state.collectAsState()
    // The form state is held here, not in the view model. It starts as an empty note with the
    // QualityControl reason, and it changes through the callbacks given to
    // InternalControlReasonScreen. It is read only when Save calls create, and it keeps its values
    // across step changes while this composable stays composed.
    var note by remember { mutableStateOf(String.empty) }
    var internalControlReason by remember { mutableStateOf(InternalControlReasonEnum.QualityControl) }

    // dismissOnAction is the Modal's own callback, and the Result step passes onSuccess to it. The
    // DisposableEffect keyed on Unit runs once when this content enters composition. It calls the
    // view model's clear() when the content leaves.
    Modal(onDismissRequest = onDismissRequest) { dismissOnAction ->
        DisposableEffect(Unit) { onDispose { internalControlCreateViewModel.clear() } }

        // Each Dialog argument is a when over the current step, so a new step must be handled in
        // every block. Outside the listed steps, the icon, title and message fall back to null and
        // the action text to an empty string.
        Dialog(
            icon = when (uiState.internalControlStep) {
                InternalControlStepEnum.Result -> AriIcons.Symbols.control
                else -> null
            },
            title = when (uiState.internalControlStep) {
                InternalControlStepEnum.Reason -> "Hacer control interno"
                InternalControlStepEnum.Result -> "Control interno realizado"
                else -> null
            },
            message = when (uiState.internalControlStep) {
                InternalControlStepEnum.Reason -> "Los productos seleccionados serán descontados de inventario"
                else -> null
            },
            actionText = when (uiState.internalControlStep) {
                InternalControlStepEnum.Reason -> stringResource(R.string.save)
                InternalControlStepEnum.Result -> stringResource(R.string.accept)

                else -> String.empty
            },
            onDismissRequest = when (uiState.internalControlStep) {
                InternalControlStepEnum.Reason -> onDismissRequest
                else -> null
            },
            onActionRequest = when (uiState.internalControlStep) {
                // This when has no else branch, so it must name every InternalControlStepEnum
                // value. Loading passes no action. Reason sends the cart id, the selected reason
                // and the note to create. Result closes through dismissOnAction with onSuccess.
                InternalControlStepEnum.Loading -> null
                InternalControlStepEnum.Reason -> {{
                        internalControlCreateViewModel.create(idShoppingCart, internalControlReason, note)
                    }}
                InternalControlStepEnum.Result -> {{
                        dismissOnAction(onSuccess)
                    }}
            }, content = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The body switches on the same step. The Loading and Result screens receive
                    // this ColumnScope so that they can use Column-only modifiers such as align.
                    when (uiState.internalControlStep) {
                        InternalControlStepEnum.Loading -> InternalControlLoadingScreen(
                            this,
                            compact
                        )

                        InternalControlStepEnum.Reason -> InternalControlReasonScreen(
                            compact,
                            systemUiController,
                            scope,
                            internalControlReason,
                            note,
                            { internalControlReason = it },
                            { note = it }
                        )

                        InternalControlStepEnum.Result -> InternalControlResultScreen(
                            this,
                            compact,
                            uiState.serial,
                            uiState.sequence,
                            uiState.total
                        )
                    }
                }
            }
        )
    }

    // This is evaluated outside Modal, so the alert is composed next to the dialog, not inside it.
    // ModalType.None draws nothing.
    when (uiState.modalType) {
        ModalType.None -> Unit
        is ModalType.OutStock -> {
            // Closing the alert calls the caller's onDismissRequest directly. Nothing in this file
            // sets modalType back to None.
            AlertModal(
                title = "Sin stock",
                message = buildString {
                    append("El producto ")
                    // The explicit cast is needed because uiState is a delegated local, so the
                    // compiler cannot smart-cast uiState.modalType after the is check.
                    append((uiState.modalType as ModalType.OutStock).product)
                    append(" no cuenta con stock suficiente")
                },
                onDismissRequest = onDismissRequest
            )
        }
    }
}

/**
 * A stateless form: it shows the values it is given and reports edits through the two callbacks,
 * so the owning composable decides what is stored.
 */
@Composable
internal fun InternalControlReasonScreen(
    compact: Boolean,
    systemUiController: SystemUiController,
    coroutineScope: CoroutineScope,
    internalControlReason: InternalControlReasonEnum,
    note: String,
    onInternalControlReasonChange: (InternalControlReasonEnum) -> Unit,
    onNoteChange: (String) -> Unit
) {
    // The current value and each list item are built the same way, pairing the localized baseName
    // text with the enum value, so the selection matches its list entry. In compact mode the
    // horizontal padding is 0dp; otherwise it is 16dp on each side.
    OutlinedExposedDropdown(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = if (compact) 0.dp else 16.dp)
            .fillMaxWidth(),
        value = ExposedDropdownValue(
            text = stringResource(internalControlReason.baseName),
            item = internalControlReason
        ), label = "Motivo del control interno",
        items = InternalControlReasonEnum.entries.map {
            // One dropdown entry per InternalControlReasonEnum value, in declaration order.
            ExposedDropdownValue(stringResource(it.baseName), it)
        },
        onItemChange = onInternalControlReasonChange
    )

    // The top spacing is 16dp in compact mode and 24dp otherwise. The note may stay empty, and
    // whatever is typed is passed to create as is.
    OutlinedTextField(
        modifier = Modifier
            .padding(top = if (compact) 16.dp else 24.dp)
            .padding(horizontal = if (compact) 0.dp else 16.dp)
            .fillMaxWidth(),
        value = note,
        label = "Comentario (Opcional)",
        onValueChange = onNoteChange
    )
}

/**
 * Placeholder layout for the Loading step: shimmer boxes laid out like an icon, a title, fields,
 * text and a button. with(scope) brings the ColumnScope receiver into reach, which
 * align(Alignment.CenterHorizontally) needs. The icon box is 48dp in compact mode and 72dp
 * otherwise.
 */
@Composable
internal fun InternalControlLoadingScreen(scope: ColumnScope, compact: Boolean) {
    with(scope) {
        // ICON
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(if (compact) 48.dp else 72.dp)
                .shimmerEffect(MaterialTheme.shapes.medium)
        )

        // TITLE
        Box(
            modifier = Modifier
                .padding(top = if (compact) 8.dp else 16.dp)
                .height(40.dp)
                .fillMaxWidth()
                .shimmerEffect()
        )

        // SUBTITLE
        Box(
            modifier = Modifier
                .padding(top = if (compact) 16.dp else 24.dp)
                .fillMaxWidth()
                .padding(horizontal = 48.dp)
                .shimmerEffect()
        )

        // TextField
        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .shimmerEffect()
        )

        // A second label-and-field pair with the same sizes as the pair above it.
        Box(
            modifier = Modifier
                .padding(top = if (compact) 16.dp else 24.dp)
                .fillMaxWidth()
                .padding(horizontal = 48.dp)
                .shimmerEffect()
        )

        Box(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .shimmerEffect()
        )

        // TEXT
        Box(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = if (compact) 16.dp else 24.dp)
                .fillMaxWidth()
                .shimmerEffect()
        )

        // CONFIRM BUTTON
        Box(
            modifier = Modifier
                .padding(top = 40.dp)
                .align(Alignment.CenterHorizontally)
                .height(48.dp)
                .width(120.dp)
                .shimmerEffect()
        )
    }
}

/**
 * Shows the serial, sequence and total from the view model's state as ready-made strings, followed
 * by a success banner. It uses the caller's ColumnScope in the same way as the loading screen.
 */
@Composable
internal fun InternalControlResultScreen(
    scope: ColumnScope,
    compact: Boolean,
    serial: String,
    sequence: String,
    total: String
) {
    with(scope) {
        Text(
            text = "Número de contol",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )

        // Serial and sequence are joined with a spaced dash: serial A1 and sequence 15 show as "A1
        // - 15".
        Text(
            text = "$serial - $sequence",
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        Text(
            text = "Monto total del control",
            modifier = Modifier
                .padding(top = if (compact) 16.dp else 24.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )

        // total is shown exactly as received, with no formatting applied here.
        Text(
            text = total,
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge
        )

        // The banner follows the same spacing rule as the text above: 16dp in compact mode, 24dp
        // otherwise.
        Banner(
            "Puedes visualizar este control desde el módulo de control interno",
            colorStatus = ColorStatusDefault.Success.colorStatus(),
            modifier = Modifier
                .padding(top = if (compact) 16.dp else 24.dp)
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun InternalControlModal_Compact_Preview() {
    PreviewCompactScreen {
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun InternalControlModal_Expanded_Preview() {
    PreviewExpandedScreen {
    }
}

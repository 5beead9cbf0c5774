/*
 * Renders the last step of the device-linking flow. It shows a card listing the establishment's
 * free devices and its already-assigned devices, and the user confirms linking or re-linking one
 * of them. Everything shown comes from the state flow of DeviceLinkingDevicesViewModel. On entry
 * the screen asks it to list the devices for the given establishment. A tap on a device becomes a
 * Link or ReLink bottom-sheet state, and link or reLink runs only when that sheet's action is
 * confirmed. When the state's linked flag turns true, control leaves through goToLinkedRequest,
 * and the card's padding and width follow the theme's window size class.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.symbols.Ari
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.common.android.library.ui_compose.ui.card.CardFooterPager
import com.jalvovia.sale.pos.feature.device_linking.presentation.model.CompanyRelatedVM
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingDevicesViewModel
import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.viewstate.DeviceLinkingDevicesVS
import com.jalvovia.sale.pos.feature.establishment.presentation.model.EstablishmentVM
import org.koin.androidx.compose.koinViewModel

/**
 * The screen never navigates by itself: it only invokes the three lambdas the caller passes. The
 * view model parameter defaults to the instance Koin provides, so callers normally omit it and
 * previews or tests can pass their own.
 */
@Composable
fun DeviceLinkingDevicesScreen(
    showTopBar: Boolean,
    companyRelated: CompanyRelatedVM,
    establishment: EstablishmentVM,
    goToBuyDevice: () -> Unit,
    goToLinkedRequest: () -> Unit,
    onNavigationBack: () -> Unit,
    deviceLinkingDevicesViewModel: DeviceLinkingDevicesViewModel = koinViewModel()
) {

    // Each read of uiState below recomposes when the view model emits a new state. devices,
    // devicesLinked, loading, linked and bottomSheetType are all read from this single snapshot,
    // so they stay consistent within one frame.
    val uiState by deviceLinkingDevicesViewModel.state.collectAsState()
    // Flag for the back callback, held with remember so it survives recomposition. It starts false
    // again only if the screen leaves composition and comes back.
    var backPressed by remember { mutableStateOf(false) }

    // Keyed on Unit, so the listing request runs once per entry into composition, not on every
    // recomposition. A different establishment passed to an already-composed screen would not
    // trigger a second list call.
    LaunchedEffect(Unit) {
        deviceLinkingDevicesViewModel.list(idEstablishment = establishment.id)
    }

    // Keyed on linked, so the effect restarts only when the flag changes value. A false-to-true
    // change calls goToLinkedRequest once, while the flag staying true across later recompositions
    // does not call it again.
    LaunchedEffect(uiState.linked) {
        if (uiState.linked) {
            goToLinkedRequest()
        }
    }

    Scaffold(
        bottomSheet = {
            when (val bottomSheetType = uiState.bottomSheetType) {
                DeviceLinkingDevicesVS.BottomSheetType.None -> {}
                is DeviceLinkingDevicesVS.BottomSheetType.Link -> {
                    // Dismissing resets the sheet state to None. Confirming passes the id of the
                    // device captured in the Link state to link; whether the sheet then closes
                    // depends on the state the view model emits next.
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            deviceLinkingDevicesViewModel.changeBottomSheetType(DeviceLinkingDevicesVS.BottomSheetType.None)
                        },
                        onActionRequest = {
                            deviceLinkingDevicesViewModel.link(idDevice = bottomSheetType.deviceLinking.id)
                        },
                        title = "Vincular dispositivo",
                        message = "¿Estás seguro que quieres vincular tu dispositivo con ${bottomSheetType.deviceLinking.name}?"
                    )
                }

                is DeviceLinkingDevicesVS.BottomSheetType.ReLink -> {
                    // Same wiring as the Link sheet, but confirming calls reLink. This state is
                    // only created from items in devicesLinked.
                    ConfirmBottomSheet(
                        onDismissRequest = {
                            deviceLinkingDevicesViewModel.changeBottomSheetType(DeviceLinkingDevicesVS.BottomSheetType.None)
                        },
                        onActionRequest = {
                            deviceLinkingDevicesViewModel.reLink(idDevice = bottomSheetType.deviceLinking.id)
                        },
                        title = "Re-Vincular dispositivo",
                        message = "¿Estás seguro que quieres re-vincular tu dispositivo con ${bottomSheetType.deviceLinking.name}?"
                    )
                }
            }
        },
        internet = showTopBar
    ) {
        // Places the content below any display cutout and centres the card. The centring shows on
        // wider windows, where the card's width is capped.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = WindowInsets.displayCutout.asPaddingValues().calculateTopPadding()),
            contentAlignment = Alignment.Center,
        ) {
            val windowSize = MaterialTheme.windowSize
            // Picks outer spacing and a width cap by size class. Compact uses padding three and no
            // cap; Medium uses padding five and at most 520 dp. Every other class, for example
            // Expanded, uses padding five and at most 640 dp.
            val modifier = when (windowSize) {
                WindowSizeEnum.Compact -> {
                    Modifier
                        .padding(MaterialTheme.ariPaddingScheme.three)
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
            // The size-class modifier comes before fillMaxSize, so the card fills whatever space
            // the padding leaves but never grows past the width cap chosen above.
            OutlinedCard(
                modifier = Modifier
                    .then(modifier)
                    .fillMaxSize(),
                shape = MaterialTheme.shapes.extraLarge

            ) {

                // Splits the card into a scrolling body on top and a fixed footer underneath.
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The body's verticalScroll and the footer's divider flag both read this
                    // state, so it is created in the scope shared by both.
                    val scrollState = rememberScrollState()
                    // weight(Float.one) gives the body all the height the footer does not use.
                    // Padding placed before verticalScroll stays fixed around the viewport. The
                    // bottom padding placed after it belongs to the scrolled content, so the last
                    // item can scroll clear of the footer.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(Float.one)
                            .padding(MaterialTheme.ariPaddingScheme.card)
                            .then(
                                when (MaterialTheme.windowSize) {
                                    // Compact adds no horizontal inset beyond the card padding.
                                    // Every other size class adds padding five on both sides.
                                    WindowSizeEnum.Compact -> {
                                        Modifier
                                    }

                                    else -> {
                                        Modifier.padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                                    }
                                }
                            )
                            .verticalScroll(state = scrollState)
                            .padding(bottom = MaterialTheme.ariPaddingScheme.seven),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Header block of brand symbol, step badge, company line and establishment
                        // name. It is drawn above the lists in every state, including the empty
                        // one.
                        Icon(
                            imageVector = AriIcons.Symbols.Ari,
                            tint = MaterialTheme.ariColorScheme.primary,
                            size = MaterialTheme.ariSymbolSize.medium
                        )
                        // The background with CircleShape is applied before the inner padding, so
                        // the radial-gradient pill spans the padded area around the text, not only
                        // the glyphs.
                        Text(
                            modifier = Modifier
                                .background(
                                    brush = Brush.radialGradient(
                                        colors = MaterialTheme.ariColorScheme.primaryGradientRadial
                                    ),
                                    shape = CircleShape
                                )
                                .padding(
                                    horizontal = MaterialTheme.ariPaddingScheme.four,
                                    vertical = MaterialTheme.ariPaddingScheme.two
                                ),
                            text = "Paso 3 de 3",
                            style = MaterialTheme.typography.titleSmall,
                            color = MaterialTheme.ariColorScheme.primary
                        )
                        // companyRelated and establishment are screen parameters, not view model
                        // state. These header texts therefore change only when the caller
                        // recomposes the screen with new values.
                        Text(
                            modifier = Modifier
                                .padding(top = MaterialTheme.ariPaddingScheme.two),
                            text = "Estás en ${companyRelated.name}",
                            style = MaterialTheme.typography.titleSmall,
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant
                        )
                        Text(
                            text = establishment.name,
                            style = MaterialTheme.typography.headlineMedium,
                            color = MaterialTheme.ariColorScheme.primary
                        )

                        // The empty message appears only when both lists are empty, and it ignores
                        // loading. If either list has items, the else branch shows whichever
                        // sections are non-empty. For example, zero free devices and two assigned
                        // ones show only the assigned section.
                        if (uiState.devices.isEmpty() && uiState.devicesLinked.isEmpty()) {
                            Column(
                                modifier = Modifier
                                    .padding(
                                        horizontal = MaterialTheme.ariPaddingScheme.three,
                                        vertical = MaterialTheme.ariPaddingScheme.seven
                                    )
                                    .fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // fillMaxWidth gives the text the column's full width, so
                                // TextAlign.Center centres it within that width.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    text = "No tienes dispositivos para asignar",
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodyLarge,
                                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                                )
                            }
                        } else {
                            // Section for free devices. Its heading count is devices.size.
                            if (uiState.devices.isNotEmpty()) {
                                Text(
                                    modifier = Modifier
                                        .padding(top = MaterialTheme.ariPaddingScheme.five),
                                    text = "Tienes ${uiState.devices.size} dispositivo libre",
                                    style = MaterialTheme.typography.labelMedium,
                                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                                )
                                // Tapping a free device opens a Link sheet that carries that
                                // device object. Items are disabled while loading, so no new sheet
                                // can be opened while a request is running.
                                uiState.devices.forEach { deviceLinking ->
                                    DeviceItem(
                                        name = deviceLinking.name,
                                        linked = false,
                                        onClick = {
                                            deviceLinkingDevicesViewModel.changeBottomSheetType(
                                                bottomSheetType = DeviceLinkingDevicesVS.BottomSheetType.Link(
                                                    deviceLinking = deviceLinking
                                                )
                                            )
                                        },
                                        enabled = !uiState.loading
                                    )
                                }
                            }
                            // Section for assigned devices, placed after the free ones. Its
                            // heading count is devicesLinked.size.
                            if (uiState.devicesLinked.isNotEmpty()) {
                                Text(
                                    modifier = Modifier
                                        .padding(top = MaterialTheme.ariPaddingScheme.five),
                                    text = "Tienes ${uiState.devicesLinked.size} dispositivos asignados",
                                    style = MaterialTheme.typography.labelMedium,
                                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                                )
                                // Same item composable with linked set to true. Tapping opens a
                                // ReLink sheet instead of a Link sheet, so confirming runs reLink.
                                uiState.devicesLinked.forEach { deviceLinking ->
                                    DeviceItem(
                                        name = deviceLinking.name,
                                        linked = true,
                                        onClick = {
                                            deviceLinkingDevicesViewModel.changeBottomSheetType(
                                                bottomSheetType = DeviceLinkingDevicesVS.BottomSheetType.ReLink(
                                                    deviceLinking = deviceLinking
                                                )
                                            )
                                        },
                                        enabled = !uiState.loading
                                    )
                                }
                            }
                        }


                    }
                    // onRightClick is null when the company cannot buy devices. Both footer buttons are
                    // disabled while a request is loading, and canScrollForward comes from the
                    // same scrollState that drives the list above.
                    CardFooterPager(
                        // Only navigates back once, even on repeated taps
                        onLeftClick = remember(onNavigationBack) {
                            {
                                // backPressed is a state read when the lambda runs, not when it is
                                // built. The remembered lambda, rebuilt only when the caller
                                // passes a different onNavigationBack, therefore always sees the
                                // flag's latest value.
                                if (!backPressed) {
                                    backPressed = true
                                    onNavigationBack()
                                }
                            }
                        },
                        onRightClick = if (companyRelated.canBuyDevice) {
                            goToBuyDevice
                        } else {
                            null
                        },
                        leftEnabled = !uiState.loading,
                        rightEnabled = !uiState.loading,
                        loading = uiState.loading,
                        showDivider = scrollState.canScrollForward,
                        iconRight = AriIcons.Icons.Outlined.EssentionalUI.Add
                    )
                }
            }
        }
    }
}

/**
 * One clickable card per device: the name takes the remaining width, followed by a status tag and
 * a trailing arrow. When linked is true the tag reads "Reasignar", uses the Error color status and
 * passes isState = false. When linked is false it reads "Libre" with the Outlined status.
 */
@Composable
private fun DeviceItem(
    name: String,
    linked: Boolean,
    onClick: () -> Unit,
    enabled: Boolean
) {
    // enabled is passed to the card itself, so the whole row stops taking clicks while disabled,
    // not just the arrow.
    OutlinedCard(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
    ) {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight keeps the tag and the arrow at the row's end. A long name is limited to
            // the remaining width instead of pushing them out of the row.
            Text(
                modifier = Modifier
                    .weight(Float.one),
                text = name,
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            if (linked) {
                Tag("Reasignar", ColorStatusDefault.Error.colorStatus(), isState = false)
            } else {
                Tag("Libre", ColorStatusDefault.Outlined.colorStatus())
            }
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowRight,
                tint = MaterialTheme.ariColorScheme.primary
            )
        }
    }
}

/**
 * Preview for the compact light-portrait configuration, wrapped in PreviewCompactScreen with an
 * empty body.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun DeviceLinkingDevicesScreen_Compact_Preview() {
    PreviewCompactScreen {

    }
}

/**
 * Preview for the medium light-portrait configuration, wrapped in PreviewMediumScreen with an
 * empty body.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun DeviceLinkingDevicesScreen_Medium_Preview() {
    PreviewMediumScreen {

    }
}

/**
 * Preview for the expanded light-landscape configuration, wrapped in PreviewExpandedScreen with an
 * empty body.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun DeviceLinkingDevicesScreen_Expanded_Preview() {
    PreviewExpandedScreen {

    }
}

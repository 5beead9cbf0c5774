/*
 * Renders the SUNAT electronic billing setup screen: a headline, a question about earlier PSE use
 * and, once that is answered, cards that show the serial and sequence numbers of the establishment
 * and the device for each document type. Data flows one way. HomeEbillingSetupSunatScreen collects
 * the view model's state and hands it to stateless composables, which report taps through
 * callbacks that call view model methods. Which bottom sheet, side sheet and snackbar is open is
 * itself part of that state, so the view model decides what is visible and the screen only maps
 * the current value to UI. The accept button starts updateEbillingSetup, and navigation happens
 * only when the state later reports complete.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.PseBillingConfigurationEnum
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.padStart
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.pictograms.R as pictogramsR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.sale.pos.feature.home.presentation.model.EbillingSerialSequenceVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EbillingVM
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.ebilling_setup.HomeEbillingSetupSunatPseBillingSetupBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.side.ebilling_setup.HomeEbillingSetupSunatEditSideSheet
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup.HomeEbillingSetupSunatViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.ebilling_setup.HomeEbillingSetupSunatVS
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point of the screen and the only place that touches the view model; everything
 * below it receives plain state and callbacks. The internet flag is passed straight to Scaffold,
 * and goToSummaryRequest is called by the completion effect, not by the accept button.
 */
@Composable
internal fun HomeEbillingSetupSunatScreen(
    internet: Boolean,
    goToSummaryRequest: () -> Unit,
    model: HomeEbillingSetupSunatViewModel = koinViewModel()
) {
    // Remembered so the same host survives recompositions; the snackbar effect below shows
    // messages through it, and Scaffold displays them.
    val snackbarHostState = remember {
        SnackbarHostState()
    }
    // Guard flag for the back arrow. It is never reset, so after the first tap every later tap is
    // ignored for as long as this composition lives.
    var backPressed by remember {
        mutableStateOf(false)
    }
    // One scroll state is shared by SetPanel, which scrolls with it, and by the footer, which
    // reads canScrollForward from it to decide whether to draw its divider.
    val scrollState = rememberScrollState()
    // Each new value from the view model's state triggers recomposition; every branch below reads
    // this snapshot instead of querying the model.
    val state by model.state.collectAsState()
    // Read once during composition so the back arrow's click lambda can reach the activity's back
    // dispatcher later.
    val context = LocalContext.current

    // Keyed on complete, so it runs on first composition and again whenever the flag flips. Only a
    // true value navigates; a change back to false does nothing.
    LaunchedEffect(key1 = state.complete) {
        if (state.complete) {
            goToSummaryRequest()
        }
    }

    // Keyed on snackbarType, so each new type restarts this coroutine. If a different type arrives
    // while a snackbar is still showing, the running showSnackbar is cancelled and the new message
    // takes its place.
    LaunchedEffect(key1 = state.snackbarType) {
        // Captured in a local so the message and the colour come from the same value even if state
        // changes while the snackbar is showing.
        val snackbarType = state.snackbarType
        // Maps every error type to its user-facing Spanish text. None maps to null, and null means
        // nothing is shown.
        val message = when (snackbarType) {
            HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial -> "Las series del local y dispositvo no se pueden repetir"
            HomeEbillingSetupSunatVS.SnackbarType.Error -> "No pudimos procesar tu solicitud. Intenta nuevamente."
            HomeEbillingSetupSunatVS.SnackbarType.Network -> "Revisa tu conexión a Internet"
            HomeEbillingSetupSunatVS.SnackbarType.CompanyNotFound -> "No existe la empresa en consulta"
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentNotFound -> "No existe el local en consulta"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceNotFound -> "No existe el dispositivo en consulta"
            HomeEbillingSetupSunatVS.SnackbarType.DuplicatedSerial -> "Series y secuencias duplicadas"
            // From here down, each serial conflict has two messages: the Establishment types
            // report a clash with another local, and the Device types a clash with another device.
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentInvoiceSerialSequence -> "La serie y secuencia de Factura ya está asginada en otro local"
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentInvoiceCreditNoteSerialSequence -> "La serie y secuencia de Nota de crédito para Factura ya está asginada en otro local"
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentInvoiceDebitNoteSerialSequence -> "La serie y secuencia de Nota de débito para Factura ya está asginada en otro local"
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentTicketSerialSequence -> "La serie y secuencia de Boleta ya está asginada en otro local"
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentTicketCreditNoteSerialSequence -> "La serie y secuencia de Nota de crédito para Boleta ya está asginada en otro local"
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentTicketDebitNoteSerialSequence -> "La serie y secuencia de Nota de débito para Boleta ya está asginada en otro local"
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentOrderSerialSequence -> "La serie y secuencia de número de Orden ya está asginada en otro local"
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentReferralGuideSerialSequence -> "La serie y secuencia para guía de remisión ya está asginada en otro local"
            HomeEbillingSetupSunatVS.SnackbarType.EstablishmentInternalControlSerialSequence -> "La serie y secuencia para control internp ya está asginada en otro local"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceInvoiceSerialSequence -> "La serie y secuencia de Factura ya está asginada en otro dispositivo"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceInvoiceCreditNoteSerialSequence -> "La serie y secuencia de Nota de crédito para Factura ya está asginada en otro dispositivo"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceInvoiceDebitNoteSerialSequence -> "La serie y secuencia de Nota de débito para Factura ya está asginada en otro dispositivo"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceTicketSerialSequence -> "La serie y secuencia de Boleta ya está asginada en otro dispositivo"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceTicketCreditNoteSerialSequence -> "La serie y secuencia de Nota de crédito para Boleta ya está asginada en otro dispositivo"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceTicketDebitNoteSerialSequence -> "La serie y secuencia de Nota de débito para Boleta ya está asginada en otro dispositivo"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceOrderSerialSequence -> "La serie y secuencia de número de Orden ya está asginada en otro dispositivo"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceReferralGuideSerialSequence -> "La serie y secuencia para guía de remisión ya está asginada en otro dispositivo"
            HomeEbillingSetupSunatVS.SnackbarType.DeviceInternalControlSerialSequence -> "La serie y secuencia para control internp ya está asginada en otro dispositivo"
            // None is the resting value. The effect still runs for it but ends without showing
            // anything.
            HomeEbillingSetupSunatVS.SnackbarType.None -> null
        }
        // The let block runs only for a non-null message, so the reset to None below happens only
        // after a real snackbar.
        message?.let {
            // Suspends until the Short snackbar times out or is dismissed. The colour comes from
            // the type itself, so each error type carries its own status colour.
            snackbarHostState.showSnackbar(
                visuals = SnackbarVisualsImpl(
                    colorStatusDefault = snackbarType.colorStatusDefault,
                    message = it,
                    duration = SnackbarDuration.Short,
                )
            )
            // Resetting to None after display makes the key change again, so the same error type
            // can be shown a second time later. Without this line, a repeat of the same type would
            // not restart the effect.
            model.changeSnackbarType(HomeEbillingSetupSunatVS.SnackbarType.None)
        }
    }

    // Wires five slots. Top bar with back arrow; footer, whose accept button is enabled only when
    // the state is not loading and the form is valid, shows its busy state while loading, and
    // calls updateEbillingSetup; a bottom sheet and a side sheet chosen from state; and the
    // scrolling content.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    homeEbillingSetupSunatTopBarTitle()
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            // handle the back press only once
                            if (!backPressed) {
                                // The flag is set before dispatching. The safe cast means no back
                                // event is sent when the context is not a ComponentActivity.
                                backPressed = true
                                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                            }
                        },
                        icon = Icons.Filled.ArrowBack,
                    )
                }
            )
        },
        footer = {
            Footer(
                acceptEnabled = !state.isLoading && state.isFormValid,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.finish),

                showDivider = scrollState.canScrollForward,
                acceptButtonState = state.isLoading,

                onAccept = {
                    model.updateEbillingSetup()
                },
            )
        },
        bottomSheet = {
            when (state.bottomSheetType) {
                // Opened when the PSE dropdown card asks for it. Picking an option calls
                // changePseBillingConfiguration, and dismissing resets the sheet type to None
                // through the view model.
                HomeEbillingSetupSunatVS.BottomSheetType.PseBillingSetupType -> {
                    // Receives the current selection so the sheet can mark it. The chosen value
                    // comes back through the callback instead of being stored here.
                    HomeEbillingSetupSunatPseBillingSetupBottomSheet(
                        onDismissRequest = { model.changeBottomSheetType(HomeEbillingSetupSunatVS.BottomSheetType.None) },
                        onChangePseBillingConfiguration = { model.changePseBillingConfiguration(it) },
                        pseBillingConfiguration = state.pseBillingConfiguration,
                    )
                }

                // No sheet is drawn for None; an empty branch keeps the when exhaustive.
                HomeEbillingSetupSunatVS.BottomSheetType.None -> {

                }
            }
        },
        sideSheet = {
            when (state.sideSheetType) {
                // Device and Establishment open the same editor composable. Only the
                // serial-sequence data passed in and the model method that receives the edited
                // value differ.
                HomeEbillingSetupSunatVS.SideSheetType.Device -> {
                    // Edits go to changeDevice with the full updated serial-sequence object, and
                    // the card below then shows the new values through state.
                    HomeEbillingSetupSunatEditSideSheet(
                        onDismissRequest = { model.changeSideSheetType(HomeEbillingSetupSunatVS.SideSheetType.None) },
                        onChangeEbillingSerialSequence = { model.changeDevice(it) },
                        ebillingSerialSequence = state.device.ebillingSerialSequence,
                    )
                }

                // Same editor as the device branch, reading establishment data and writing back
                // through changeEstablishment.
                HomeEbillingSetupSunatVS.SideSheetType.Establishment -> {
                    HomeEbillingSetupSunatEditSideSheet(
                        onDismissRequest = { model.changeSideSheetType(HomeEbillingSetupSunatVS.SideSheetType.None) },
                        onChangeEbillingSerialSequence = { model.changeEstablishment(it) },
                        ebillingSerialSequence = state.establishment.ebillingSerialSequence,
                    )
                }

                // No side sheet is drawn for None; dismissing either editor returns here.
                HomeEbillingSetupSunatVS.SideSheetType.None -> {

                }
            }
        },
        snackbarHostState = snackbarHostState,
        internet = internet,
    ) { innerPadding ->
        SetPanel(
            scrollState = scrollState,
            horizontalAlignment = Alignment.Start,
            imeBottomPadding = innerPadding,
        ) {
            // The stateless content gets the whole state plus two callbacks that only change which
            // sheet is open. Data edits happen inside the sheets, not in this tree.
            HomeEbillingSetupSunat(
                uiState = state,
                onChangeBottomSheetType = {
                    model.changeBottomSheetType(it)
                },
                onChangeSideSheetType = {
                    model.changeSideSheetType(it)
                }
            )
        }
    }
}


/**
 * COMPOSABLES
 */

@Composable
internal fun HomeEbillingSetupSunat(
    uiState: HomeEbillingSetupSunatVS,
    onChangeBottomSheetType: (HomeEbillingSetupSunatVS.BottomSheetType) -> Unit,
    onChangeSideSheetType: (HomeEbillingSetupSunatVS.SideSheetType) -> Unit,
) {
    // Stateless body of the form, usable without a view model. It stacks the headline, the PSE
    // question and the serial setup with one uniform spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
    ) {
        // Static headline; it reads nothing from state.
        Title()
        // Shown at all times, because the rest of the form depends on its answer.
        PseBillingConfigurationType(
            vs = uiState,
            onChangeBottomSheetType = onChangeBottomSheetType,
        )
        // The serial setup stays hidden until a PSE option has been chosen and animates in once
        // pseBillingConfiguration becomes non-null. Clearing the choice would animate it out
        // again.
        AnimatedVisibility(visible = uiState.pseBillingConfiguration.isNotNull()) {
            // Inner column repeats the outer spacing so the section lines up the same way when it
            // appears.
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
            ) {
                // Explanatory header for the cards below it.
                TitleSetup()
                // Establishment and device cards; their edit buttons only change the side sheet
                // type.
                Setup(
                    vs = uiState,
                    onChangeSideSheetType = onChangeSideSheetType,
                )
            }
        }

    }
}

/**
 * Static two-line headline: a plain first line, then a row with two primary-coloured words.
 */
@Composable
private fun Title() {
    // Top arrangement keeps the two lines packed with no extra spacing.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // First headline line in onSurface colour, so the second line's primary colour stands out
        // against it.
        Text(
            text = "Vamos a configurar tu",
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.headlineMedium,
        )
        // Row with a small gap, so the plain word and the highlighted pill sit on one
        // baseline-centred line.
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
        ) {
            // Primary colour with no background, in contrast to the pill next to it.
            Text(
                text = "facturación",
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.headlineMedium,
            )
            // Background is applied before padding, so the radial gradient circle covers the
            // padded area and the text sits inset inside it. maxLines one keeps the pill from
            // wrapping onto a second line.
            Text(
                text = "electrónica",
                maxLines = Int.one,
                style = MaterialTheme.typography.headlineMedium,
                modifier = Modifier
                    .background(
                        brush = Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                        shape = CircleShape,
                    )
                    .padding(
                        horizontal = MaterialTheme.ariPaddingScheme.four,
                        vertical = MaterialTheme.ariPaddingScheme.two,
                    ),
                color = MaterialTheme.ariColorScheme.primary,
            )
        }
    }
}

/**
 * Shows the question and a dropdown card. The card opens nothing itself; it asks the caller to set
 * the bottom sheet type, and the sheet at the screen level does the choosing.
 */
@Composable
private fun PseBillingConfigurationType(
    vs: HomeEbillingSetupSunatVS,
    onChangeBottomSheetType: (HomeEbillingSetupSunatVS.BottomSheetType) -> Unit,
) {
    // Tighter spacing than the outer form keeps the question close to its card.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
    ) {
        // Uses default text styling, unlike the styled headings elsewhere.
        Text(
            text = "¿Haz usado un proveedor de servicios electrónicos(PSE)?",
        )
        // The label is derived from the current enum value, and the placeholder text is always
        // supplied next to it.
        DropdownCard(
            onClick = {
                onChangeBottomSheetType(HomeEbillingSetupSunatVS.BottomSheetType.PseBillingSetupType)
            },
            label = when (vs.pseBillingConfiguration) {
                // Each enum value maps to a fixed Spanish answer; adding a value to
                // PseBillingConfigurationEnum requires a new branch here, because the when must
                // stay exhaustive.
                PseBillingConfigurationEnum.FirstTimeUse -> "No, es la primera vez que uso un PSE"
                PseBillingConfigurationEnum.HadUsedPse -> "Si, anteriormente he usado PSE"
                PseBillingConfigurationEnum.UsedSunatPortal -> "Si, he emitido facturas electrónicas a través de SUNAT"
                // No selection yet, so no label is passed and only the placeholder is left to
                // describe the card.
                null -> null
            },
            placeholder = "Selecciona una opción"
        )
    }
}

/**
 * Static header for the serial section, shown only inside the animated block.
 */
@Composable
private fun TitleSetup() {
    // Smallest spacing in the form, pairing the heading with its explanation.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
    ) {
        // Heading in onSurfaceVariant with titleMedium, the same colour as the card names below.
        Text(
            text = "Verifica los números de serie y secuencia",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium,
        )
        // Explains that the numbers are pre-filled and can be edited, which the pen buttons on
        // each card allow.
        Text(
            text = "Autogeneramos los número de serie y secuencia para tus comprobantes electrónicos, verifica o modificalos.",
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Builds one card for the establishment and one for the device, in that order. Each card opens its
 * matching side sheet.
 */
@Composable
private fun Setup(
    vs: HomeEbillingSetupSunatVS,
    onChangeSideSheetType: (HomeEbillingSetupSunatVS.SideSheetType) -> Unit,
) {
    // Spacing four separates the two cards.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
    ) {
        // Shop pictogram marks the establishment card; tapping edit sets
        // SideSheetType.Establishment.
        SetupItem(
            icon = pictogramsR.drawable.pic_shop,
            ebilling = vs.establishment,
            onClick = {
                onChangeSideSheetType(HomeEbillingSetupSunatVS.SideSheetType.Establishment)
            },
        )
        // Devices pictogram marks the device card; tapping edit sets SideSheetType.Device.
        SetupItem(
            icon = pictogramsR.drawable.pic_devices,
            ebilling = vs.device,
            onClick = {
                onChangeSideSheetType(HomeEbillingSetupSunatVS.SideSheetType.Device)
            },
        )
    }
}

/**
 * A single outlined card: a header row with an icon, the entity name and an edit button, followed
 * by the serial list. The caller chooses both the icon and the click action, so one composable
 * serves both entities.
 */
@Composable
private fun SetupItem(
    @DrawableRes icon: Int,
    ebilling: EbillingVM,
    onClick: () -> Unit,
) {
    // Header and serial list are both placed directly in the card's content.
    OutlinedCard {
        // Full-width row so the weighted name can push the edit button to the end.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No content description, so accessibility services skip the pictogram and announce
            // the name text instead.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
            )
            // Weight one makes the name take all the space left over, which pins the pen button to
            // the right edge whatever the name's length.
            Text(
                text = ebilling.name,
                modifier = Modifier
                    .weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleMedium,
            )
            // Only this button is clickable; the rest of the card ignores taps.
            IconButton(
                onClick = onClick,
                icon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
            )
        }
        // Top padding separates the list from the header, and its spacing is what spaces out the
        // groups that SerialsAndSequences emits.
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) {
            // Receives only the serial-sequence part of the entity; the name stays in the header.
            SerialsAndSequences(
                vm = ebilling.ebillingSerialSequence,
            )
        }
    }
}

/**
 * Emits four sibling group columns without a wrapper, so the enclosing column at the call site
 * lays them out. Groups: invoices and tickets, credit notes, debit notes, referral guides.
 */
@Composable
private fun SerialsAndSequences(
    vm: EbillingSerialSequenceVM,
) {
    // First group, the primary documents; each group has a titleSmall heading and rows spaced by
    // two.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {
        // Group heading; the rows below repeat document names, so this heading is what tells the
        // groups apart.
        Text(
            text = "Facturas y boletas electrónicas",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
        // Invoice row reads the invoiceSerial and invoiceSequence pair.
        SerialAndSequence(
            title = "Factura electrónica",
            serial = vm.invoiceSerial,
            sequence = vm.invoiceSequence,
        )
        // Ticket row reads the ticketSerial and ticketSequence pair.
        SerialAndSequence(
            title = "Boleta de venta electrónica",
            serial = vm.ticketSerial,
            sequence = vm.ticketSequence,
        )
    }
    // Credit note group, the same layout as the first.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {
        // Heading distinguishes this group, since its row titles repeat the ones above.
        Text(
            text = "Notas de crédito electrónicas",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
        // Reads the invoice credit note fields, not the invoice fields.
        SerialAndSequence(
            title = "Factura electrónica",
            serial = vm.invoiceCreditNoteSerial,
            sequence = vm.invoiceCreditNoteSequence,
        )
        // Reads the ticket credit note fields.
        SerialAndSequence(
            title = "Boleta de venta electrónica",
            serial = vm.ticketCreditNoteSerial,
            sequence = vm.ticketCreditNoteSequence,
        )
    }
    // Debit note group, the same layout again.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {
        // Heading for the debit note rows.
        Text(
            text = "Notas de débito electrónicas",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
        // Reads the invoice debit note fields.
        SerialAndSequence(
            title = "Factura electrónica",
            serial = vm.invoiceDebitNoteSerial,
            sequence = vm.invoiceDebitNoteSequence,
        )
        // Reads the ticket debit note fields.
        SerialAndSequence(
            title = "Boleta de venta electrónica",
            serial = vm.ticketDebitNoteSerial,
            sequence = vm.ticketDebitNoteSequence,
        )
    }
    // Referral guide group holds a single row.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {
        // Heading for the referral guide group.
        Text(
            text = "Guías de remisión",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.titleSmall,
        )
        // Reads the referralGuideSerial and referralGuideSequence pair.
        SerialAndSequence(
            title = "Numeración remitente",
            serial = vm.referralGuideSerial,
            sequence = vm.referralGuideSequence,
        )
    }

}

/**
 * One row: a document title over its combined serial and sequence. The serial is shown as given,
 * and the sequence integer is formatted here.
 */
@Composable
private fun SerialAndSequence(
    title: String,
    serial: String,
    sequence: Int,
) {
    // Horizontal padding indents the rows under their group heading.
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
    ) {
        // Title text is supplied by the caller and shown unchanged.
        Text(
            text = title,
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
        )
        // Joins serial and sequence with a hyphen after passing the sequence through padStart with
        // Int.eight. For example, serial "F001" gives "F001-" followed by the padded sequence.
        // maxLines one keeps the code on a single line.
        Text(
            text = "$serial-${
                sequence.padStart(Int.eight)
            }",
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Composable title slot for the top bar. It is called only from TopAppBar's title lambda.
 */
@Composable
private fun homeEbillingSetupSunatTopBarTitle() {
    // Delegates the title content to lambda1 on
    // ComposableSingletonsHomeEbillingSetupSunatScreenKt; nothing in it reads screen state.
    ComposableSingletonsHomeEbillingSetupSunatScreenKt.lambda1()
}

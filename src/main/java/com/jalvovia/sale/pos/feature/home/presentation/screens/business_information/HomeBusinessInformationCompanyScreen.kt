/*
 * Builds the company business-information form: it reads view state from a Koin-provided view
 * model, shows the document number first, and reveals the rest of the form only once that number
 * is non-blank. Edits go through bottom sheets for the RUC and the phone, and through side sheets
 * for the CIIU and the legal representative. Each sheet is chosen by a single enum in the state
 * and closed by setting that enum back to None. Snackbar types from the state become Spanish
 * messages, and the type is reset to None once the message has been shown. Continue runs the view
 * model's validation, copies the state into a CompanyVM and sends it down one of two navigation
 * callbacks, picked by the document's type and prefix.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityNumberRucScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.PhoneMobileNumberScreen
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.networkitprogramming.hashtagCircle
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarBackItem
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.home.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationCompanyPhoneNumberBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationCompanyRucBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.side.business_information.HomeBusinessInformationCompanyCiiuSideSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.side.business_information.HomeBusinessInformationLegalRepresentativeSideSheet
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyVS
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point that wires the view model to the stateless content below. Every change goes
 * through a model method, and the UI redraws from the collected state. enabled is passed straight
 * to the Scaffold as its internet flag, and the navigation callbacks are only called from the
 * footer's accept action.
 */
@Composable
internal fun HomeBusinessInformationCompanyScreen(
    enabled: Boolean,
    goToFiscalAddressRequest: (companyVM: CompanyVM) -> Unit,
    goToEstablishmentRequest: (companyVM: CompanyVM) -> Unit,
    model: HomeBusinessInformationCompanyViewModel = koinViewModel()
) {
    // Used only by the back button, which casts it to an Activity to close the task.
    val context = LocalContext.current
    // Remembered so the same host survives recomposition; both the Scaffold and the snackbar
    // effect below use this instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // Redraws whenever model.state emits. Every read below goes through uiState.value, so lambdas
    // that run later see the latest state rather than a copy from composition time.
    val uiState = model.state.collectAsState()
    // Guard flag so that repeated back taps, before the activity is gone, call finishAffinity only
    // once while this composition lives.
    val backPressed = remember { mutableStateOf(false) }
    // Shared between SetPanel and the footer, so the footer divider appears only while the content
    // can still scroll further down.
    val scrollState = rememberScrollState()
    // Used to drop focus, and so the keyboard, from the commercial-name field before a sheet
    // opens.
    val manager = LocalFocusManager.current

    // Restarts each time snackbarType changes. Because the key is the type itself, a second error
    // of the same type would not relaunch the effect unless the type was reset in between, which
    // the reset after showing does.
    LaunchedEffect(uiState.value.snackbarType) {
        // The type is captured once, so the message and the colour passed to the snackbar come
        // from the same value even if the state changes while showSnackbar is suspended.
        val snackbarType = uiState.value.snackbarType
        val message = when (snackbarType) {
            HomeBusinessInformationCompanyVS.SnackbarType.CompanyDisabled -> "La empresa está dada de baja en Sunat"
            HomeBusinessInformationCompanyVS.SnackbarType.CompanyDocumentNotExists -> "El documento ingresado no existe"
            // Built from the document type's abbreviation, so the text follows whatever document
            // type the state holds.
            HomeBusinessInformationCompanyVS.SnackbarType.CompanyExists ->
                "No podemos utilizar tu " + uiState.value.documentIdentity.type.abbreviation + ". Contacta a soporte"

            HomeBusinessInformationCompanyVS.SnackbarType.CompanyNotFound -> "No existe la empresa en consulta"
            HomeBusinessInformationCompanyVS.SnackbarType.Network -> "Revisa tu conexión a Internet"
            // None is the idle state and maps to null, so nothing is queued.
            HomeBusinessInformationCompanyVS.SnackbarType.None -> null
            HomeBusinessInformationCompanyVS.SnackbarType.ValidateCiiu -> "Selecciona el CIIU de tu negocio"
            HomeBusinessInformationCompanyVS.SnackbarType.ValidateCommercialName -> "Ingres el nombre comercial de tu negocio"
            HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeBusinessName -> "Ingresa la razón social del representante legal"
            HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeDocumentIdentityNumber -> "Ingresa el número de documento del representante legal"
            HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeEmail -> "Ingresa el correo del representante legal"
            HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeFatherLastName -> "Ingresa el apellido paterno del representante legal"
            HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeFirstName -> "Ingresa el nombre del representante legal"
            HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativeMotherLastName -> "Ingresa el apellido materno del representante legal"
            HomeBusinessInformationCompanyVS.SnackbarType.ValidateLegalRepresentativePhoneNumber -> "Ingresa el teléfono del representante legal"
            HomeBusinessInformationCompanyVS.SnackbarType.ValidatePhoneNumber -> "Ingresa el teléfono de tu negocio"
        }

        // Nothing is shown for SnackbarType.None
        if (message != null) {
            // Suspends until the Short snackbar is dismissed or times out. If the key changes
            // meanwhile, this coroutine is cancelled and the newer type's effect takes over.
            snackbarHostState.showSnackbar(
                SnackbarVisualsImpl(
                    colorStatusDefault = snackbarType.colorStatusDefault,
                    message = message,
                    duration = SnackbarDuration.Short
                )
            )
            // Returning to None after display changes the key again, so a later error of the same
            // type triggers a new snackbar.
            model.changeSnackbarType(snackbarType = HomeBusinessInformationCompanyVS.SnackbarType.None)
        }
    }

    // Scaffold
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    TopAppBarBackItem(
                        onPressed = {
                            if (!backPressed.value) {
                                // Set before finishAffinity, so a tap that arrives while the
                                // activity is closing finds the flag already true and does
                                // nothing.
                                backPressed.value = true
                                (context as? Activity)?.finishAffinity()
                            }
                        }
                    )
                }
            )
        },
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptEnabled = !uiState.value.loading,
                acceptText = stringResource(R.string.continue_text),
                acceptButtonState = uiState.value.loading,
                onAccept = {
                    if (model.validateFields()) {
                        // Built only after validateFields returns true. It is a snapshot of the
                        // current state fields, handed to whichever navigation callback is chosen
                        // next.
                        val companyVM = CompanyVM(
                            id = uiState.value.id,
                            businessName = uiState.value.businessName,
                            commercialName = uiState.value.commercialName,
                            documentIdentity = uiState.value.documentIdentity,
                            phone = uiState.value.phone,
                            ciiu = uiState.value.ciiu,
                            legalRepresentative = uiState.value.legalRepresentative,
                            fiscalAddress = uiState.value.fiscalAddress
                        )

                        // Only a RUC whose number begins with "20" goes to the establishment step.
                        // A RUC with another prefix (for example one starting "10"), and any other
                        // document type, goes to the fiscal address step.
                        if (uiState.value.documentIdentity.type == TypeDocumentIdentityEnum.Ruc && uiState.value.documentIdentity.number.startsWith(
                                "20"
                            )
                        ) {
                            goToEstablishmentRequest(companyVM)
                        } else {
                            goToFiscalAddressRequest(companyVM)
                        }
                    }
                }
            )
        },
        bottomSheet = {
            when (uiState.value.bottomSheetType) {
                // Only one bottom sheet can be open at a time, because the state holds a single
                // type. Dismissing a sheet writes None, which removes it on the next
                // recomposition.
                HomeBusinessInformationCompanyVS.BottomSheetType.CompanyRuc -> {
                    // Gets the current document identity to edit. The new number flows back
                    // through changeDocumentIdentityNumber and then into state.
                    HomeBusinessInformationCompanyRucBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeBusinessInformationCompanyVS.BottomSheetType.None)
                        },
                        documentIdentity = uiState.value.documentIdentity,
                        onChangeDocumentIdentity = model::changeDocumentIdentityNumber
                    )
                }

                // Same open/dismiss cycle as the RUC sheet, driven by the phone entry in the form.
                HomeBusinessInformationCompanyVS.BottomSheetType.CompanyPhoneNumber -> {
                    // Gets the current phone and reports edits through changePhoneNumber.
                    HomeBusinessInformationCompanyPhoneNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeBusinessInformationCompanyVS.BottomSheetType.None)
                        },
                        phone = uiState.value.phone,
                        onChangePhone = model::changePhoneNumber
                    )
                }

                // None renders no bottom sheet.
                HomeBusinessInformationCompanyVS.BottomSheetType.None -> Unit
            }
        },
        sideSheet = {
            when (uiState.value.sideSheetType) {
                // Side sheets follow the same single-enum rule as the bottom sheets, so at most
                // one is shown.
                HomeBusinessInformationCompanyVS.SideSheetType.CompanyCiiu -> {
                    // Unlike the other sheets, this one gets no current value; it only returns a
                    // selection through changeCiiu.
                    HomeBusinessInformationCompanyCiiuSideSheet(
                        onDismissRequest = {
                            model.changeSideSheetType(HomeBusinessInformationCompanyVS.SideSheetType.None)
                        },
                        onChangeCiiu = model::changeCiiu
                    )
                }

                // Opened both from the add button and from the filled card, so the same sheet
                // handles adding and editing.
                HomeBusinessInformationCompanyVS.SideSheetType.CompanyLegalRepresentative -> {
                    // Gets the current legal representative, so existing data appears when the
                    // sheet reopens from the filled card.
                    HomeBusinessInformationLegalRepresentativeSideSheet(
                        onDismissRequest = {
                            model.changeSideSheetType(HomeBusinessInformationCompanyVS.SideSheetType.None)
                        },
                        legalRepresentative = uiState.value.legalRepresentative,
                        onChangeLegalRepresentative = model::changeLegalRepresentative
                    )
                }

                // None renders no side sheet.
                HomeBusinessInformationCompanyVS.SideSheetType.None -> Unit
            }
        },
        snackbarHostState = snackbarHostState,
        internet = enabled
    ) { paddingValues ->
        SetPanel(
            scrollState = scrollState,
            horizontalAlignment = Alignment.Start,
            imeBottomPadding = paddingValues
        ) {
            // Sheet requests are wrapped so focus is cleared before the sheet type changes. The
            // commercial-name change goes straight to the model.
            HomeBusinessInformationCompanyRuc(
                uiState = uiState.value,
                onChangeCommercialName = model::changeCommercialName,
                onChangeBottomSheetTypeRequest = { bottomSheetType ->
                    manager.clearFocus()
                    model.changeBottomSheetType(bottomSheetType)
                },
                onChangeSideSheetTypeRequest = { sideSheetType ->
                    manager.clearFocus()
                    model.changeSideSheetType(sideSheetType)
                }
            )
        }
    }
}

/**
 * Stateless content that draws the heading and the document-number card. It shows the detail
 * fields only after a document number exists, and passes every event up through the callbacks.
 */
@Composable
internal fun HomeBusinessInformationCompanyRuc(
    uiState: HomeBusinessInformationCompanyVS,
    onChangeCommercialName: (name: String) -> Unit,
    onChangeBottomSheetTypeRequest: (bottomSheetType: HomeBusinessInformationCompanyVS.BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (sideSheetType: HomeBusinessInformationCompanyVS.SideSheetType) -> Unit
) {
    // First line of the two-part heading; the next row completes it with a highlighted word.
    Text(
        text = "Completa la información",
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.headlineMedium
    )

    // Puts the second part of the heading next to a pill-shaped highlight, with a small gap
    // between them.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
    ) {
        Text(
            text = "de tu",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )

        // The background comes before the padding in the modifier chain, so the radial-gradient
        // circle covers the padded area around the word and not just the glyphs.
        Text(
            modifier = Modifier
                .background(
                    brush = Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                    shape = CircleShape
                )
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.four,
                    vertical = MaterialTheme.ariPaddingScheme.two
                ),
            text = "negocio",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )
    }

    // Read-only card for the document number. canChangeDocumentIdentity controls whether it can be
    // tapped, and a tap asks for the RUC bottom sheet instead of editing inline.
    DocumentIdentityNumberRucScreen(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        vm = uiState.documentIdentity,
        enabled = uiState.canChangeDocumentIdentity,
        onChangeDocumentIdentityNumberRequest = {
            onChangeBottomSheetTypeRequest(HomeBusinessInformationCompanyVS.BottomSheetType.CompanyRuc)
        }
    )

    // Stays hidden while the number is empty or only whitespace, and animates in once the RUC
    // sheet stores a number.
    AnimatedVisibility(visible = uiState.documentIdentity.number.isNotBlank()) {
        Column(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Receives the same state and callbacks unchanged; this wrapper only adds spacing and
            // width.
            HomeBusinessInformationCompanyDetail(
                uiState = uiState,
                onChangeCommercialName = onChangeCommercialName,
                onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest
            )
        }
    }
}

/**
 * Detail section shown after a document number exists: a read-only business name, an editable
 * commercial name, a phone card, the CIIU picker and the legal-representative block, in that
 * order.
 */
@Composable
private fun HomeBusinessInformationCompanyDetail(
    uiState: HomeBusinessInformationCompanyVS,
    onChangeCommercialName: (name: String) -> Unit,
    onChangeBottomSheetTypeRequest: (bottomSheetType: HomeBusinessInformationCompanyVS.BottomSheetType) -> Unit,
    onChangeSideSheetTypeRequest: (sideSheetType: HomeBusinessInformationCompanyVS.SideSheetType) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
        horizontalAlignment = Alignment.Start
    ) {
        // Label for the business name. The value under it comes from state and has no edit control
        // on this screen.
        Text(
            text = stringResource(R.string.business_name),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.labelMedium
        )

        // Shows whatever businessName the state holds, including an empty string, with no fallback
        // text.
        Text(
            text = uiState.businessName,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyLarge
        )
    }

    // Commercial name
    OutlinedTextFieldName(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.six)
            .fillMaxWidth(),
        value = uiState.commercialName,
        label = stringResource(R.string.commercial_name),
        onValueChange = onChangeCommercialName
    )

    // Phone number
    PhoneMobileNumberScreen(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
        phoneNumber = uiState.phone.fullNumber,
        onChangePhoneNumberRequest = {
            onChangeBottomSheetTypeRequest(HomeBusinessInformationCompanyVS.BottomSheetType.CompanyPhoneNumber)
        }
    )

    // Changes to the CIIU go only through the side sheet.
    CiiuScreen(
        uiState = uiState,
        onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest
    )

    // Shown last; it switches between an add prompt and a summary card depending on the
    // representative's id.
    LegalRepresentativeScreen(
        uiState = uiState,
        onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest
    )
}

/**
 * Chooses between an empty CIIU card and a filled one, based only on whether the stored code is
 * blank.
 */
@Composable
private fun CiiuScreen(
    uiState: HomeBusinessInformationCompanyVS,
    onChangeSideSheetTypeRequest: (sideSheetType: HomeBusinessInformationCompanyVS.SideSheetType) -> Unit
) {
    // The target state is a boolean, so the transition runs only when the code moves between blank
    // and non-blank. Switching between two non-blank codes updates the card in place with no
    // animation.
    AnimatedContent(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
        targetState = uiState.ciiu.code.isBlank(),
        label = "animated_content"
    ) { isBlank ->
        if (isBlank) {
            // With no code chosen, the label is empty and only the placeholder text is shown.
            EditCard(
                label = "",
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                placeholder = "CIIU de tu negocio",
                leadingIcon = AriIcons.Icons.Outlined.NetworkITProgramming.hashtagCircle,
                enabled = !uiState.loading,
                onClick = {
                    onChangeSideSheetTypeRequest(HomeBusinessInformationCompanyVS.SideSheetType.CompanyCiiu)
                }
            )
        } else {
            // With a code chosen, the code is shown as the prefix and the CIIU name as the label.
            // Tapping reopens the same side sheet to pick again.
            EditCard(
                prefix = uiState.ciiu.code,
                label = uiState.ciiu.name,
                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
                placeholder = "CIIU de tu negocio",
                leadingIcon = AriIcons.Icons.Outlined.NetworkITProgramming.hashtagCircle,
                enabled = !uiState.loading,
                onClick = {
                    onChangeSideSheetTypeRequest(HomeBusinessInformationCompanyVS.SideSheetType.CompanyCiiu)
                }
            )
        }
    }
}

/**
 * Chooses between an add prompt and a summary card, based on whether the legal representative's id
 * is blank; the other fields don't affect the choice.
 */
@Composable
private fun LegalRepresentativeScreen(
    uiState: HomeBusinessInformationCompanyVS,
    onChangeSideSheetTypeRequest: (sideSheetType: HomeBusinessInformationCompanyVS.SideSheetType) -> Unit
) {
    // Animates only when the id changes between blank and non-blank, in the same way as the CIIU
    // card.
    AnimatedContent(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
        targetState = uiState.legalRepresentative.id.isBlank(),
        label = "animated_content"
    ) { isBlank ->
        if (isBlank) {
            // Row for the empty state: the caption on the left and the add button pushed to the
            // right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(
                    space = MaterialTheme.ariPaddingScheme.three
                )
            ) {
                // The weight makes the caption take all the width the button leaves, so the button
                // stays at the end of the row.
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = "Datos del representate legal",
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge
                )

                // Opens the legal-representative side sheet; the representative is added there,
                // not in this row.
                OutlinedButton(
                    text = stringResource(R.string.add),
                    icon = AriIcons.Icons.Outlined.EssentionalUI.add,
                    onClick = {
                        onChangeSideSheetTypeRequest(HomeBusinessInformationCompanyVS.SideSheetType.CompanyLegalRepresentative)
                    }
                )
            }
        } else {
            // Once an id exists, the whole card is tappable and reopens the side sheet, which then
            // receives the stored representative for editing.
            OutlinedCard(
                onClick = {
                    onChangeSideSheetTypeRequest(HomeBusinessInformationCompanyVS.SideSheetType.CompanyLegalRepresentative)
                }
            ) {
                LegalRepresentativeCardContent(
                    uiState = uiState
                )
            }
        }
    }
}

/**
 * Compact-width preview. It uses no-op navigation callbacks and keeps the default view-model
 * parameter.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeBusinessInformationCompanyScreen_Compact_Preview() {
    PreviewCompactScreen {
        HomeBusinessInformationCompanyScreen(
            enabled = true,
            goToFiscalAddressRequest = {},
            goToEstablishmentRequest = {}
        )
    }
}

/**
 * Medium-width preview with the same arguments as the compact one.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun HomeBusinessInformationCompanyScreen_Medium_Preview() {
    PreviewMediumScreen {
        HomeBusinessInformationCompanyScreen(
            enabled = true,
            goToFiscalAddressRequest = {},
            goToEstablishmentRequest = {}
        )
    }
}

/**
 * Expanded landscape preview with the same arguments, so only the wrapper and the screen size
 * differ between the three previews.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun HomeBusinessInformationCompanyScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        HomeBusinessInformationCompanyScreen(
            enabled = true,
            goToFiscalAddressRequest = {},
            goToEstablishmentRequest = {}
        )
    }
}

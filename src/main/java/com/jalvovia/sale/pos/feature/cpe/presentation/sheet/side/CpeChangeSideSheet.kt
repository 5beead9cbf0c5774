/*
 * Builds a side sheet for changing the invoice type and billing data of an existing CPE, driven
 * entirely by CpeChangeViewModel state. CpeChangeSideSheet hands the cpe to the view model once,
 * collects its state and routes every tap and text change back to a view model method. The new
 * state then picks the step, the title, the open bottom sheet, the snackbar and, once an id
 * appears, the callback that closes the sheet. The TypeInvoice step shows two cards. The
 * BillingInformation step shows document fields for the chosen invoice type and, once a document
 * number exists, company or person fields based on the document type.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.collectAsState
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base_compose.R as BaseComposeR
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.TypeDocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.PhoneMobileNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_android.isValidEmail
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.RoundAltArrowLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Buildings
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeVM
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel
import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.viewstate.CpeChangeVS
import org.koin.androidx.compose.koinViewModel

/**
 * Hosts the whole change flow inside a SideSheet. It holds no form data of its own: every field
 * lives in model.state, and every edit goes through a model method whose new state recomposes this
 * tree. The caller receives onCpeChanged with the non-blank id the model publishes, and
 * onDismissRequest is called for a plain close. The model is resolved through Koin unless one is
 * passed in, which lets a caller or test supply its own instance.
 */
@Composable
fun CpeChangeSideSheet(
    onDismissRequest: () -> Unit,
    onCpeChanged: (cpe: String) -> Unit,
    cpe: CpeVM,
    model: CpeChangeViewModel = koinViewModel()
) {
    // Captured here because stringResource is composable and cannot be called inside the
    // LaunchedEffect coroutine below, where context.getString is used instead.
    val context = LocalContext.current
    // Each new state emitted by the view model recomposes this function, so title, action, bottom
    // sheet and step all follow the latest state.
    val uiState by model.state.collectAsState()
    // Remembered so queued and visible snackbars survive recomposition; the same instance is
    // handed to SideSheet to host them.
    val snackbarHostState = remember { SnackbarHostState() }
    // Hoisted above AnimatedContent so the billing form keeps its scroll position when the step
    // switches away and back; a scroll state remembered inside the billing content would be lost
    // when it leaves composition.
    val scrollState = rememberScrollState()

    // Keyed on Unit, so setParams runs once on first composition; if the caller later passes a
    // different cpe to the same composition, it is not sent again.
    DisposableEffect(Unit) {
        model.setParams(cpe = cpe)
        onDispose { }
    }

    // Restarts whenever snackbarType changes. If a new type arrives while one is showing, this
    // coroutine is cancelled before it can reset, and the new run shows its own message and resets
    // instead.
    LaunchedEffect(uiState.snackbarType) {
        when (val snackbarType = uiState.snackbarType) {
            CpeChangeVS.SnackbarType.None -> {}
            CpeChangeVS.SnackbarType.Network -> {
                // Dismisses any visible snackbar first, because showSnackbar otherwise waits for
                // the current one to finish before showing the next.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(BaseComposeR.string.network_status),
                        duration = SnackbarDuration.Short,
                    )
                )
                // showSnackbar suspends until the snackbar is dismissed or its short duration
                // ends, so the reset to None comes only after that. Resetting is what allows the
                // same type to trigger this effect again later.
                model.changeSnackbarType(CpeChangeVS.SnackbarType.None)
            }
            CpeChangeVS.SnackbarType.SameDocument -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "El tipo de comprobante y datos de facturación ingresados son iguales al comprobante actual",
                        duration = SnackbarDuration.Short,
                    )
                )
                model.changeSnackbarType(CpeChangeVS.SnackbarType.None)
            }
            CpeChangeVS.SnackbarType.GenericDocument -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "No puedes usar documento DNI - 00000000",
                        duration = SnackbarDuration.Short,
                    )
                )
                model.changeSnackbarType(CpeChangeVS.SnackbarType.None)
            }
            is CpeChangeVS.SnackbarType.RucNotFound -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "No encontramos el documento RUC - ${snackbarType.documentIdentityNumber}",
                        duration = SnackbarDuration.Short,
                    )
                )
                model.changeSnackbarType(CpeChangeVS.SnackbarType.None)
            }
            CpeChangeVS.SnackbarType.CpeChangeError -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "No pudimos modificar el comprobante. Intentalo nuevamente.",
                        duration = SnackbarDuration.Short,
                    )
                )
                model.changeSnackbarType(CpeChangeVS.SnackbarType.None)
            }
            CpeChangeVS.SnackbarType.CpeCreditNote -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "El documento ya tiene una nota de crédito",
                        duration = SnackbarDuration.Short,
                    )
                )
                model.changeSnackbarType(CpeChangeVS.SnackbarType.None)
            }
            CpeChangeVS.SnackbarType.CpeTypeWrong -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "No se puede cambiar los datos de una nota de crédito",
                        duration = SnackbarDuration.Short,
                    )
                )
                model.changeSnackbarType(CpeChangeVS.SnackbarType.None)
            }
            CpeChangeVS.SnackbarType.CpeWayToPayCredit -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = "Solo se pueden cambiar comprobantes al contado no al crédito",
                        duration = SnackbarDuration.Short,
                    )
                )
                model.changeSnackbarType(CpeChangeVS.SnackbarType.None)
            }
        }
    }

    // The step is checked first, so the TypeInvoice step always shows the choose-type title
    // whatever typeInvoice holds. On the billing step, only Invoice gives the invoice title, and
    // any other value, Ticket included, falls to the ticket title.
    val title = when {
        uiState.step == CpeChangeVS.Step.TypeInvoice -> "Elige el tipo de comprobante"
        uiState.typeInvoice == TypeInvoiceEnum.Invoice -> "Nueva Factura"
        else -> "Nueva Boleta"
    }

    // On the billing step the back action returns to the invoice type step; otherwise it closes the sheet
    val action = when (uiState.step) {
        CpeChangeVS.Step.BillingInformation -> SideSheetAction(
            icon = AriIcons.Icons.Filled.Arrows.RoundAltArrowLeft,
            onClick = { model.changeStep(step = CpeChangeVS.Step.TypeInvoice) }
        )
        // Both branches use the same icon. The when has no else, so a new Step value will not
        // compile until it gets a branch here and in the AnimatedContent below.
        CpeChangeVS.Step.TypeInvoice -> SideSheetAction(
            icon = AriIcons.Icons.Filled.Arrows.RoundAltArrowLeft,
            onClick = onDismissRequest
        )
    }

    // SideSheet gets the slots it renders: title, dismiss, snackbar host, leading button, bottom
    // sheet, fab and content. The fab calls model.change, which is the path by which uiState.id or
    // one of the error snackbar types gets set.
    SideSheet(
        title = title,
        onDismissRequest = onDismissRequest,
        snackbarHostState = snackbarHostState,
        leadingButton = action,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // None renders no bottom sheet. Each sheet below closes by setting the type back
                // to None in its onDismissRequest, rather than through local state.
                CpeChangeVS.BottomSheetType.None -> {}
                // Only the ticket layout opens this sheet. person = true keeps RUC out of the
                // offered types.
                CpeChangeVS.BottomSheetType.TypeDocumentIdentity -> TypeDocumentIdentityBottomSheet(
                    typeDocumentIdentity = uiState.documentIdentity.type,
                    onChangeTypeDocumentIdentity = {
                        model.changeTypeDocumentIdentity(typeDocumentIdentity = it)
                    },
                    onDismissRequest = {
                        model.changeBottomSheetType(bottomSheetType = CpeChangeVS.BottomSheetType.None)
                    },
                    person = true
                )
                // Reached from both the invoice and ticket layouts. It receives the current
                // document type so that input is collected for that type, and it reports the
                // entered number to changeDocumentIdentityNumber.
                CpeChangeVS.BottomSheetType.DocumentIdentityNumber -> DocumentIdentityNumberBottomSheet(
                    onChangeDocumentIdentityNumber = {
                        model.changeDocumentIdentityNumber(documentIdentityNumber = it)
                    },
                    typeDocumentIdentity = uiState.documentIdentity.type,
                    onDismissRequest = {
                        model.changeBottomSheetType(bottomSheetType = CpeChangeVS.BottomSheetType.None)
                    },
                )
                // The phone number can only be edited here; the billing forms show it read-only
                // and open this sheet on request.
                CpeChangeVS.BottomSheetType.PhoneNumber -> PhoneNumberBottomSheet(
                    onChangeNumber = { model.changePhoneNumber(phoneNumber = it) },
                    onDismissRequest = {
                        model.changeBottomSheetType(bottomSheetType = CpeChangeVS.BottomSheetType.None)
                    }
                )
            }
        },
        fab = {
            ExtendedFloatingActionButton(
                expanded = true,
                icon = {},
                text = { Text("Modificar") },
                onClick = model::change
            )
        },
        content = { dismissOnAction, safe ->
            val id = uiState.id

            // Once the change yields a new id, notify it and close the sheet
            LaunchedEffect(id) {
                // Reads uiState.id, which is the same value as the id key at launch. A blank id
                // does nothing, and each distinct non-blank id calls onCpeChanged once through
                // dismissOnAction.
                uiState.id.takeIf { it.isNotBlank() }?.let { cpeId ->
                    dismissOnAction { onCpeChanged(cpeId) }
                }
            }

            AnimatedContent(
                targetState = uiState.step,
                label = "animated_content_cpe_change_step"
            ) {
                // Switches on the AnimatedContent parameter, not uiState.step, so the outgoing
                // step keeps drawing its own content during the transition.
                when (it) {
                    CpeChangeVS.Step.TypeInvoice -> {
                        // The inner `it` is the chosen TypeInvoiceEnum and shadows the step
                        // parameter of the enclosing lambda.
                        CpeChangeTypeInvoice(
                            safe = safe,
                            onChangeTypeInvoice = {
                                model.changeTypeInvoice(typeInvoice = it)
                            }
                        )
                    }
                    CpeChangeVS.Step.BillingInformation -> {
                        // Receives the whole state because the layout it shows depends on
                        // typeInvoice, documentIdentity, loading and the form fields.
                        CpeChangeBillingInformation(
                            uiState = uiState,
                            safe = safe,
                            scrollState = scrollState,
                            onChangeBusinessName = {
                                model.changeBusinessName(
                                    businessName = it
                                )
                            },
                            onChangeEmail = { model.changeEmail(email = it) },
                            onChangeBottomSheetTypeRequest = model::changeBottomSheetType
                        )
                    }
                }
            }
        }
    )
}

/**
 * Shows two outlined cards, one per invoice type, and reports the tapped type through
 * onChangeTypeInvoice. Invoice and Ticket are the only values it can emit. safe is applied as
 * bottom padding through imePadding, as in the billing step.
 */
@Composable
internal fun CpeChangeTypeInvoice(
    safe: Dp,
    onChangeTypeInvoice: (typeInvoice: TypeInvoiceEnum) -> Unit
) {
    Column(
        modifier = Modifier
            .imePadding(bottomPadding = safe)
            .fillMaxSize()
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start,
    ) {
        // Reports TypeInvoiceEnum.Invoice.
        OutlinedCard(
            onClick = {
                onChangeTypeInvoice(TypeInvoiceEnum.Invoice)
            }
        ) {
            Text("Factura")
        }
        // Reports TypeInvoiceEnum.Ticket.
        OutlinedCard(
            onClick = {
                onChangeTypeInvoice(TypeInvoiceEnum.Ticket)
            }
        ) {
            Text("Boleta")
        }
    }
}

/**
 * Lays out the billing form as a scrollable column using the scrollState hoisted by the caller.
 * The document fields come first. The remaining fields appear only after a number is set, and
 * their layout is chosen by document type, independently of the invoice type. It only reads state
 * and forwards edits and bottom sheet requests, so it can be previewed with a fixed CpeChangeVS.
 */
@Composable
internal fun CpeChangeBillingInformation(
    uiState: CpeChangeVS,
    safe: Dp,
    scrollState: ScrollState,
    onChangeBusinessName: (name:String) -> Unit,
    onChangeEmail: (email:String) -> Unit,
    onChangeBottomSheetTypeRequest: (bottomSheetType: CpeChangeVS.BottomSheetType) -> Unit,
) {
    Column(
        modifier = Modifier
            .imePadding(bottomPadding = safe)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Invoice shows the number field alone with no type picker. Any other typeInvoice shows
        // the type picker and number side by side.
        when (uiState.typeInvoice) {
            TypeInvoiceEnum.Invoice -> BillingInformationInvoice(
                vs = uiState,
                onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest
            )
            else -> BillingInformationTicket(
                vs = uiState,
                onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest
            )
        }
        // For example, with an empty or blank number, name, email and phone stay hidden; entering
        // a number animates them in.
        AnimatedVisibility(
            visible = uiState.documentIdentity.number.isNotBlank()
        ) {
            Column(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
                horizontalAlignment = Alignment.Start
            ) {
                // Ruc shows the business name as read-only text. Every other document type shows
                // an editable name field, so the name can be typed in only for non-Ruc documents.
                when (uiState.documentIdentity.type) {
                    TypeDocumentIdentityEnum.Ruc -> BillingInformationCompany(
                        vs = uiState,
                        onChangeEmail = onChangeEmail,
                        onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest
                    )
                    else -> BillingInformationPerson(
                        vs = uiState,
                        onChangeBusinessName = onChangeBusinessName,
                        onChangeEmail = onChangeEmail,
                        onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest
                    )
                }
            }
        }

    }
}

/**
 * Shows only the full-width document number, which opens the number bottom sheet when tapped. All
 * document fields are disabled while vs.loading is true.
 */
@Composable
private fun ColumnScope.BillingInformationInvoice(
    vs: CpeChangeVS,
    onChangeBottomSheetTypeRequest: (bottomSheetType: CpeChangeVS.BottomSheetType) -> Unit
) {
    DocumentIdentityNumberScreen(
        vm = vs.documentIdentity,
        onChangeDocumentIdentityNumberRequest = {
            onChangeBottomSheetTypeRequest(CpeChangeVS.BottomSheetType.DocumentIdentityNumber)
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = !vs.loading
    )
}

/**
 * Puts the document type and number side by side. Tapping the type opens the type sheet that the
 * caller limits to person types, and tapping the number opens the number sheet.
 */
@Composable
private fun ColumnScope.BillingInformationTicket(
    vs: CpeChangeVS,
    onChangeBottomSheetTypeRequest: (bottomSheetType: CpeChangeVS.BottomSheetType) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TypeDocumentIdentityScreen(
            vm = vs.documentIdentity,
            onChangeTypeDocumentIdentityRequest = {
                onChangeBottomSheetTypeRequest(CpeChangeVS.BottomSheetType.TypeDocumentIdentity)
            },
            enabled = !vs.loading
        )
        DocumentIdentityNumberScreen(
            vm = vs.documentIdentity,
            onChangeDocumentIdentityNumberRequest = {
                onChangeBottomSheetTypeRequest(CpeChangeVS.BottomSheetType.DocumentIdentityNumber)
            },
            enabled = !vs.loading
        )
    }
}

/**
 * Editable person form with inline validation for name and email. Both checks only mark the
 * fields; neither one blocks the fab's change call from here.
 */
@Composable
private fun ColumnScope.BillingInformationPerson(
    vs: CpeChangeVS,
    onChangeBusinessName: (name: String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangeBottomSheetTypeRequest: (bottomSheetType: CpeChangeVS.BottomSheetType) -> Unit
) {

    // remember is keyed on businessName, so the derived flag is rebuilt on each name change. The
    // trimmed length is passed to isLt with Int.three, so leading and trailing spaces do not count
    // toward the minimum shown in the supporting text.
    val nameValidateError by remember(vs.businessName) {
        derivedStateOf { vs.businessName.trim().length.isLt(Int.three) }
    }

    // A blank email is not flagged, so leaving the field empty shows no error. Only a non-blank
    // value that fails isValidEmail is marked.
    val emailValidateError by remember(vs.email) {
        derivedStateOf { vs.email.isNotBlank() && !vs.email.isValidEmail() }
    }

    // The error drives both the supporting text and the error styling. An empty name is flagged as
    // soon as this form appears.
    OutlinedTextFieldName(
        value = vs.businessName,
        onValueChange = onChangeBusinessName,
        modifier = Modifier.fillMaxWidth(),
        enabled = !vs.loading,
        label = stringResource(R.string.full_name),
        supportingText = if (nameValidateError) "Mínimo 3 caracteres" else null,
        isError = nameValidateError
    )

    OutlinedTextFieldEmail(
        value = vs.email,
        onValueChange = onChangeEmail,
        modifier = Modifier.fillMaxWidth(),
        enabled = !vs.loading,
        label = stringResource(R.string.email),
        supportingText = if (emailValidateError) "Formato incorrecto" else null,
        isError = emailValidateError
    )

    // Shown read-only; tapping it asks the caller to open the PhoneNumber bottom sheet.
    PhoneMobileNumberScreen(
        vm = vs.phone,
        onChangePhoneNumberRequest = {
            onChangeBottomSheetTypeRequest(CpeChangeVS.BottomSheetType.PhoneNumber)
        },
        enabled = !vs.loading
    )
}

/**
 * Company form for Ruc documents. The business name is displayed but cannot be edited here, so the
 * only text input is the email. The phone is edited through the bottom sheet, as in the person
 * form.
 */
@Composable
private fun ColumnScope.BillingInformationCompany(
    vs: CpeChangeVS,
    onChangeEmail: (String) -> Unit,
    onChangeBottomSheetTypeRequest: (bottomSheetType: CpeChangeVS.BottomSheetType) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.business_name),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings,
                tint = MaterialTheme.ariColorScheme.primary
            )
            // The value shown is businessName passed through ifNullOrBlankDash, not the raw
            // string.
            Text(
                text = vs.businessName.ifNullOrBlankDash(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }

    // Same rule as in the person form: blank passes and only a non-blank invalid email is flagged.
    // The two copies must be changed together to keep both forms consistent.
    val emailValidateError by remember(vs.email) {
        derivedStateOf { vs.email.isNotBlank() && !vs.email.isValidEmail() }
    }

    OutlinedTextFieldEmail(
        value = vs.email,
        onValueChange = onChangeEmail,
        modifier = Modifier.fillMaxWidth(),
        enabled = !vs.loading,
        label = stringResource(R.string.email),
        supportingText = if (emailValidateError) "Formato incorrecto" else null,
        isError = emailValidateError
    )

    // Same phone behaviour as the person form: read-only here, edited through the PhoneNumber
    // bottom sheet.
    PhoneMobileNumberScreen(
        vm = vs.phone,
        onChangePhoneNumberRequest = {
            onChangeBottomSheetTypeRequest(CpeChangeVS.BottomSheetType.PhoneNumber)
        },
        enabled = !vs.loading
    )
}

/**
 * Sample state for the preview. Ticket with a non-blank Ruc number gives the type and number row
 * followed by the company block showing this business name. Fields not set here take the
 * CpeChangeVS constructor defaults.
 */
internal val uiStateData = CpeChangeVS(
    step = CpeChangeVS.Step.BillingInformation,
    typeInvoice = TypeInvoiceEnum.Ticket,
    businessName = "Empresa Ejemplo E.I.R.L.",
    documentIdentity = DocumentIdentityVM(type = TypeDocumentIdentityEnum.Ruc, "20123456789"),
)

/**
 * Renders the billing step alone with Dp.Hairline as the bottom padding and no-op callbacks, so
 * nothing in it reacts to input.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CpeChangeBillingInformation_Compact_Preview() {
    PreviewCompactScreen {
        CpeChangeBillingInformation(
            uiState = uiStateData,
            safe = Dp.Hairline,
            scrollState = rememberScrollState(),
            onChangeBusinessName = {},
            onChangeEmail = {},
            onChangeBottomSheetTypeRequest = {}
        )
    }
}

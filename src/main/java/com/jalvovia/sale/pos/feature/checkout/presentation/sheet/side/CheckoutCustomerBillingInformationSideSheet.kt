/*
 * Builds the checkout side sheet where billing information for a checkout is chosen from saved
 * entries or created for a ticket or invoice. The entry composable passes its arguments to the
 * view model once, collects the view-state, and lets that state drive everything: the step sets
 * the title and back button, snackbarType raises one-shot messages, and bottomSheetType opens a
 * picker. The Saved-step list and the Create-step forms are separate composables that receive that
 * state and callbacks. Create forms branch first on the invoice type, then on the document type,
 * then on whether the customer already has an id. One scroll state is shared by the sheet body and
 * its footer.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import com.jalvovia.common.android.library.icons_compose.symbols.user
import com.jalvovia.common.android.library.icons_compose.symbols.building
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.roundAltArrowLeft
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.RoundAltArrowLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Buildings2
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.IPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.UserId
import com.jalvovia.common.android.library.icons_compose.symbols.Building
import com.jalvovia.common.android.library.icons_compose.symbols.CustomerDni
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.checkout.R
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCustomerBillingInformationViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import org.koin.androidx.compose.koinViewModel

/**
 * Entry point of the sheet. The view model comes from Koin by default, so it can outlive this
 * composable. That is why the disposal block below clears any pending snackbar type, and why every
 * picker and message is driven by view-model state rather than local state.
 */
@Composable
internal fun CheckoutCustomerBillingInformationSideSheet(
    onDismissRequest: () -> Unit,
    idCheckout: String,
    idCustomerXBillingInformation: String?,
    applyExternalBilling: Boolean,
    canBilling: Boolean,
    canApplyExternalBilling: Boolean,
    customer: CustomerVM?,
    onChangeCustomer: (CustomerVM, CustomerXBillingInformationVM?, Boolean) -> Unit,
    onChangeCustomerBillingInformation: (CustomerXBillingInformationVM?, Boolean) -> Unit,
    viewModel: CheckoutCustomerBillingInformationViewModel = koinViewModel(),
) {
    val context = LocalContext.current
    // Kept as a State object rather than read with .value. This lets the content and footer
    // objects, which are remembered once, read the latest view-state on every recomposition
    // without being rebuilt.
    val state = viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Hoisted to this level so the same instance reaches both the content and the footer. A single
    // scroll position is therefore seen by both pieces.
    val scrollState = rememberScrollState()

    // Keyed on Unit, so this runs only on the first composition. If the caller later passes a
    // different checkout, customer or flag while the sheet stays on screen, nothing here sends the
    // new values to the view model.
    LaunchedEffect(Unit) {
        viewModel.setParams(
            idCheckout = idCheckout,
            canBilling = canBilling,
            canApplyExternalBilling = canApplyExternalBilling,
            applyExternalBilling = applyExternalBilling,
            idCustomerXBillingInformation = idCustomerXBillingInformation,
            customerVM = customer,
        )
    }

    // When the sheet leaves composition, any visible snackbar is closed and the type is reset to
    // None. Otherwise a message still pending in a view model that outlives the sheet could be
    // shown again the next time the sheet opens.
    DisposableEffect(Unit) {
        onDispose {
            snackbarHostState.currentSnackbarData?.dismiss()
            viewModel.changeSnackbarType(CheckoutCustomerBillingInformationVS.SnackbarType.None)
        }
    }
    // Restarts whenever snackbarType changes; a new type cancels the running coroutine. Because
    // showSnackbar suspends until the message is dismissed or times out, each branch resets the
    // type only after the snackbar has closed. Returning to None also lets the same error be
    // raised again later, since setting an identical key would not restart the effect.
    LaunchedEffect(state.value.snackbarType) {
        when (val snackBarType = state.value.snackbarType) {
            CheckoutCustomerBillingInformationVS.SnackbarType.None -> Unit
            CheckoutCustomerBillingInformationVS.SnackbarType.CreateExistsDocument -> {
                // Closes whatever snackbar is currently on screen first, so the new message
                // appears at once instead of waiting in the host's queue.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        message = "El cliente ya tiene registrado ese documento",
                        leadingIcon = AriIcons.Symbols.user,
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        duration = SnackbarDuration.Short,
                    )
                )
                // Reached only after the Short snackbar has finished. Setting None changes the
                // effect key, which restarts the effect and lands harmlessly in the None branch.
                viewModel.changeSnackbarType(CheckoutCustomerBillingInformationVS.SnackbarType.None)
            }

            // The network and company-not-found branches follow the same dismiss, show and reset
            // order as the document case. They differ only in message and icon; the status colour
            // always comes from the matching SnackbarType's colorStatusDefault.
            CheckoutCustomerBillingInformationVS.SnackbarType.Network -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        message = "Sin conexión a Internet",
                        leadingIcon = AriIcons.Symbols.building,
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        duration = SnackbarDuration.Short,
                    )
                )
                viewModel.changeSnackbarType(CheckoutCustomerBillingInformationVS.SnackbarType.None)
            }

            CheckoutCustomerBillingInformationVS.SnackbarType.CompanyNotFound -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        message = "El RUC ingresado no existe",
                        leadingIcon = AriIcons.Symbols.building,
                        colorStatusDefault = snackBarType.colorStatusDefault,
                        duration = SnackbarDuration.Short,
                    )
                )
                viewModel.changeSnackbarType(CheckoutCustomerBillingInformationVS.SnackbarType.None)
            }
        }
    }
    // Built once per view model instance. The callbacks, canBilling and scrollState captured here
    // are the values from the composition in which it was created; later changes reach it only
    // through the view-state delegate.
    val content = remember(viewModel) {
        BillingInformationSideSheetContent(
            uiStateDelegate = state,
            onChangeCustomerBillingInformation = onChangeCustomerBillingInformation,
            canBilling = canBilling,
            onChangeCustomer = onChangeCustomer,
            scrollState = scrollState,
            checkoutCustomerBillingInformationViewModel = viewModel,
        )
    }
    // Remembered on the same key as the content. It receives the state delegate rather than a
    // snapshot, so it always sees the current form values.
    val footer = remember(viewModel) {
        CheckoutCustomerBillingInformationFooterContent(viewModel, scrollState, state)
    }
    // The step decides the header. For example, with step Saved the title comes from the string
    // resource and there is no back button. With step Create and typeInvoice Ticket, the title is
    // the new-ticket text and a back arrow is shown.
    SideSheet(
        onDismissRequest = onDismissRequest,
        leadingButton = if (state.value.step == CheckoutCustomerBillingInformationVS.Step.Saved) {
            null
        } else {
            // Going back moves the flow to the Saved step instead of closing the sheet; only
            // onDismissRequest closes it.
            SideSheetAction(
                icon = AriIcons.Icons.Filled.Arrows.roundAltArrowLeft,
                onClick = { viewModel.changeStep(CheckoutCustomerBillingInformationVS.Step.Saved) },
            )
        },
        title = if (state.value.step == CheckoutCustomerBillingInformationVS.Step.Saved) {
            // Any invoice type other than Ticket falls to the last branch, so on a non-Saved step
            // every non-ticket type gets the invoice title.
            stringResource(
                id = R.string.checkout_custoemr_billing_information_side_sheet_title,
            )
        } else if (state.value.typeInvoice == TypeInvoiceEnum.Ticket) {
            "Nueva boleta"
        } else {
            "Nueva factura"
        },
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (state.value.bottomSheetType) {
                // At most one picker is open at a time, because bottomSheetType holds a single
                // value. Each picker's dismiss resets the type to None, which removes it from
                // composition.
                CheckoutCustomerBillingInformationVS.BottomSheetType.None -> Unit
                // The current document type is passed in so the number picker knows which kind of
                // identity document is being entered. The chosen number goes to the view model.
                CheckoutCustomerBillingInformationVS.BottomSheetType.DocumentIdentityNumber -> {
                    DocumentIdentityNumberBottomSheet(
                        onDismissRequest = {
                            viewModel.changeBottomSheetType(CheckoutCustomerBillingInformationVS.BottomSheetType.None)
                        },
                        onChangeDocumentIdentityNumber = {
                            viewModel.changeDocumentIdentityNumber(it)
                        },
                        typeDocumentIdentity = state.value.documentIdentity.type,
                    )
                }

                // The phone picker receives no current value; the picked number goes straight to
                // changePhoneNumber.
                CheckoutCustomerBillingInformationVS.BottomSheetType.PhoneNumber -> {
                    PhoneNumberBottomSheet(
                        onDismissRequest = {
                            viewModel.changeBottomSheetType(CheckoutCustomerBillingInformationVS.BottomSheetType.None)
                        },
                        onChangeNumber = {
                            viewModel.changePhoneNumber(it)
                        },
                    )
                }

                // Shown with the currently selected type so the picker can mark it. A new choice
                // is forwarded to changeTypeDocumentIdentity.
                CheckoutCustomerBillingInformationVS.BottomSheetType.TypeDocumentIdentity -> {
                    TypeDocumentIdentityBottomSheet(
                        onDismissRequest = {
                            viewModel.changeBottomSheetType(CheckoutCustomerBillingInformationVS.BottomSheetType.None)
                        },
                        onChangeTypeDocumentIdentity = {
                            viewModel.changeTypeDocumentIdentity(it)
                        },
                        typeDocumentIdentity = state.value.documentIdentity.type,
                    )
                }
            }
        },
        // The create button shows only on the Create step.
        footer = {
            AnimatedVisibility(
                visible = state.value.step == CheckoutCustomerBillingInformationVS.Step.Create,
            ) {
                // The remembered footer is invoked with the AnimatedVisibility scope as its
                // receiver, so it renders inside the enter and exit animation.
                footer(this)
            }
        },
        content = { dismissOnAction, dp -> content.invoke(this, dismissOnAction, dp) },
    )
}

/**
 * Saved-step list of choices. Which rows appear depends on canBilling, canApplyExternalBilling and
 * the customer's saved billing entries. Selecting a saved entry always reports false as the second
 * argument; the create rows report the invoice type to open the Create form.
 */
@Composable
internal fun CheckoutCustomerBillingInformationSaved(
    uiState: CheckoutCustomerBillingInformationVS,
    onChangeCustomerBillingInformation: (CustomerXBillingInformationVM?, Boolean) -> Unit,
    onCustomerBillingInformationCreateRequest: (TypeInvoiceEnum) -> Unit,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        contentPadding = PaddingValues(
            start = MaterialTheme.ariPaddingScheme.three,
            end = MaterialTheme.ariPaddingScheme.three,
            bottom = MaterialTheme.ariPaddingScheme.five,
        ),
    ) {
        // With canBilling false, only the external billing row can appear, and only if
        // canApplyExternalBilling is true. If both flags are false, the list is empty.
        if (uiState.canBilling) {
            with(uiState.customer) {
                // The create-invoice row hides only when all three checks fail. The customer must
                // have an id, not be a Person, and already hold an Invoice entry. For example, a
                // company customer with one saved Invoice entry and no Ticket entry loses this row
                // but keeps the create-ticket row below.
                if (id.isBlank() || type == EntityTypeEnum.Person || billingInformation.none { it.typeInvoice == TypeInvoiceEnum.Invoice }) {
                    item {
                        CheckoutCustomerBillingInvoiceItem(onCustomerBillingInformationCreateRequest)
                    }
                }
                // Same rule as above, applied to Ticket entries. A Person or a customer without an
                // id always sees both create rows.
                if (id.isBlank() || type == EntityTypeEnum.Person || billingInformation.none { it.typeInvoice == TypeInvoiceEnum.Ticket }) {
                    item {
                        CheckoutCustomerBillingTicketItem(onCustomerBillingInformationCreateRequest)
                    }
                }
            }
            // The without-customer row is shown whenever billing is allowed, whatever the
            // customer's saved entries are.
            item {
                CheckoutCustomerBillingWithoutCustomerItem(onChangeCustomerBillingInformation, uiState)
            }
        }
        // Checked independently of canBilling, so external billing can be the only option offered.
        if (uiState.canApplyExternalBilling) {
            item {
                CheckoutCustomerBillingExternalItem(onChangeCustomerBillingInformation, uiState)
            }
        }
        if (uiState.canBilling) {
            // The section header appears only when there is at least one saved entry to list under
            // it.
            if (uiState.customer.billingInformation.isNotEmpty()) {
                item {
                    Text(
                        text = stringResource(R.string.checkout_custoemr_billing_information_side_sheet_saved_billing_information),
                        style = MaterialTheme.typography.labelLarge,
                    )
                }
            }
            // Each row's key is its billing information id. LazyColumn rejects duplicate keys, so
            // ids must be unique within the customer's list.
            items(
                key = { uiState.customer.billingInformation[it].id },
                count = uiState.customer.billingInformation.size,
            ) {
                // The second argument coming from the row is ignored and replaced with false
                // before it reaches the caller.
                itemCustomerBillingInformation(
                    index = it,
                    items = uiState.customer.billingInformation,
                    uiState = uiState,
                    onChangeCustomerBillingInformation = { item, _ -> onChangeCustomerBillingInformation(item, false) },
                )
            }
        }
    }
}

/**
 * Create-step form. It switches between the ticket and invoice layouts on typeInvoice. Document
 * number, phone and type selection only raise "request" callbacks, which the caller turns into
 * bottom sheets. Names, email and commercial name are edited inline.
 */
@Composable
internal fun CheckoutCustomerBillingInformationCreate(
    state: CheckoutCustomerBillingInformationVS,
    scrollState: ScrollState,
    onChangeTypeDocumentIdentityRequest: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeCommercialName: (String) -> Unit,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneNumberRequest: () -> Unit,
    onChangeGender: (GenderEnum) -> Unit,
) {
    // Animates between layouts when typeInvoice changes. The body reads the lambda parameter
    // rather than state.typeInvoice, so the outgoing layout keeps rendering its own invoice type
    // during the transition.
    AnimatedContent(
        targetState = state.typeInvoice,
        label = "animated_content_create",
    ) {
        // Both layouts scroll with the shared scroll state hoisted from the sheet. Switching
        // invoice type therefore keeps the same scroll offset object.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.four)
                .padding(bottom = MaterialTheme.ariPaddingScheme.five),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        ) {
            // Only Ticket gets the document-type selector and person fields. Every other invoice
            // type uses the company-only invoice layout, which takes fewer callbacks.
            if (it == TypeInvoiceEnum.Ticket) {
                CheckoutCustomerBillingInformationCreateTicket(
                    state = state,
                    onChangeTypeDocumentIdentityRequest = onChangeTypeDocumentIdentityRequest,
                    onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
                    onChangeCommercialName = onChangeCommercialName,
                    onChangeFirstName = onChangeFirstName,
                    onChangeLastName = onChangeLastName,
                    onChangeEmail = onChangeEmail,
                    onChangePhoneNumberRequest = onChangePhoneNumberRequest,
                    onChangeGender = onChangeGender,
                )
            } else {
                // The type-selection, name and gender callbacks are not passed here, so an invoice
                // cannot change the document type or enter person data from this form.
                CheckoutCustomerBillingInformationCreateInvoice(
                    state = state,
                    onChangeDocumentIdentityNumberRequest = onChangeDocumentIdentityNumberRequest,
                    onChangeCommercialName = onChangeCommercialName,
                    onChangeEmail = onChangeEmail,
                    onChangePhoneNumberRequest = onChangePhoneNumberRequest,
                )
            }
        }
    }
}

/**
 * Ticket layout: a document-type card and a document-number card side by side. The detail fields
 * below stay hidden until a number has been entered.
 */
@Composable
private fun ColumnScope.CheckoutCustomerBillingInformationCreateTicket(
    state: CheckoutCustomerBillingInformationVS,
    onChangeTypeDocumentIdentityRequest: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeCommercialName: (String) -> Unit,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneNumberRequest: () -> Unit,
    onChangeGender: (GenderEnum) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Disabled while loading, and the text and icon switch to the disabled colour to match.
        // This keeps the selection from changing while a request tied to the current document is
        // in flight.
        OutlinedCard(
            onClick = onChangeTypeDocumentIdentityRequest,
            enabled = !state.loading,
        ) {
            Row(
                modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                Text(
                    text = state.documentIdentity.type.abbreviation,
                    color = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                    tint = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.primary,
                )
            }
        }
        OutlinedCard(
            onClick = onChangeDocumentIdentityNumberRequest,
            enabled = !state.loading,
        ) {
            Row(
                modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Users.UserId,
                    tint = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.primary,
                )
                // A blank number shows a placeholder built from the type's abbreviation. The
                // weight makes the text fill the remaining width, so the trailing arrow stays at
                // the card's end.
                Text(
                    text = state.documentIdentity.number.ifBlank { "Nº de ${state.documentIdentity.type.abbreviation}" },
                    modifier = Modifier.weight(Float.One),
                    color = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                    tint = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.primary,
                )
            }
        }
    }
    // With a blank number nothing below is composed. Entering a number animates the block in, and
    // clearing it animates the block out.
    AnimatedVisibility(
        visible = state.documentIdentity.number.isNotBlank(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        ) {
            // Only a RUC document type gets the company block; any other document type gets the
            // person block.
            if (state.documentIdentity.type == TypeDocumentIdentityEnum.Ruc) {
                CheckoutCustomerBillingInformationCreateCompany(
                    state = state,
                    onChangeCommercialName = onChangeCommercialName,
                    onChangeEmail = onChangeEmail,
                    onChangePhoneNumberRequest = onChangePhoneNumberRequest,
                )
            } else {
                CheckoutCustomerBillingInformationCreatePerson(
                    state = state,
                    onChangeFirstName = onChangeFirstName,
                    onChangeLastName = onChangeLastName,
                    onChangeEmail = onChangeEmail,
                    onChangePhoneNumberRequest = onChangePhoneNumberRequest,
                    onChangeGender = onChangeGender,
                )
            }
        }
    }
}

/**
 * Invoice layout: the document-number card uses a building icon and has no type selector. The
 * document type used in the placeholder is whatever the state already holds.
 */
@Composable
private fun ColumnScope.CheckoutCustomerBillingInformationCreateInvoice(
    state: CheckoutCustomerBillingInformationVS,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeCommercialName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneNumberRequest: () -> Unit,
) {
    // Disabled during loading, like the ticket cards; the number itself is chosen through the
    // bottom sheet.
    OutlinedCard(
        onClick = onChangeDocumentIdentityNumberRequest,
        enabled = !state.loading,
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings2,
                tint = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.primary,
            )
            Text(
                text = state.documentIdentity.number.ifBlank { "Nº de ${state.documentIdentity.type.abbreviation}" },
                modifier = Modifier.weight(Float.One),
                color = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                tint = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.primary,
            )
        }
    }
    // Unlike the ticket layout, an entered number always leads to the company block, whatever the
    // document type is.
    AnimatedVisibility(
        visible = state.documentIdentity.number.isNotBlank(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
        ) {
            CheckoutCustomerBillingInformationCreateCompany(
                state = state,
                onChangeCommercialName = onChangeCommercialName,
                onChangeEmail = onChangeEmail,
                onChangePhoneNumberRequest = onChangePhoneNumberRequest,
            )
        }
    }
}

/**
 * Person details for a ticket. Names are editable unless an existing customer's document is
 * already registered. Email and phone are always shown, and gender is asked only for a customer
 * without an id.
 */
@Composable
private fun ColumnScope.CheckoutCustomerBillingInformationCreatePerson(
    state: CheckoutCustomerBillingInformationVS,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneNumberRequest: () -> Unit,
    onChangeGender: (GenderEnum) -> Unit,
) {
    // A saved customer whose document already exists is shown read-only
    if (state.customer.id.isNotBlank() && state.documentExists) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.full_name),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.ariColorScheme.primary,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Users.UserId,
                    tint = MaterialTheme.ariColorScheme.primary,
                )
                // In the read-only case, the full-name label is filled from state.businessName,
                // not from the first and last name fields.
                Text(
                    text = state.businessName,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyLarge,
                )
            }
        }
    } else {
        // First and last names are edited inline, and every keystroke is sent to the view model.
        // Both fields lock while loading.
        OutlinedTextFieldName(
            value = state.firstName,
            onValueChange = onChangeFirstName,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.loading,
            label = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.first_names),
        )
        OutlinedTextFieldName(
            value = state.lastName,
            onValueChange = onChangeLastName,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.loading,
            label = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.last_names),
        )
    }
    // Email is editable in both the read-only and editable name cases.
    OutlinedTextFieldEmail(
        value = state.email,
        onValueChange = onChangeEmail,
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.loading,
        label = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.email),
    )
    // The phone number is not typed here; tapping the card raises the phone picker request.
    OutlinedCard(
        onClick = onChangePhoneNumberRequest,
        enabled = !state.loading,
    ) {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.ElectronicDevices.IPhone,
                tint = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.primary,
            )
            // The placeholder shows until the state's phone number is non-blank. The weight pushes
            // the add icon to the right edge.
            Text(
                text = state.phone.number.ifBlank { "Nº de teléfono" },
                modifier = Modifier.weight(Float.One),
                color = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            Icon(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.Add,
                tint = if (state.loading) MaterialTheme.ariColorScheme.disabled else MaterialTheme.ariColorScheme.primary,
            )
        }
    }
    // Gender can be chosen only for a new customer (blank id). Both chips read state.gender, so
    // exactly one appears selected when gender is Male or Female, and neither otherwise.
    if (state.customer.id.isBlank()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ChoiceSingleChip(
                selected = state.gender == GenderEnum.Male,
                onClick = { onChangeGender(GenderEnum.Male) },
                label = stringResource(id = GenderEnum.Male.baseName),
                enabled = !state.loading,
            )
            ChoiceSingleChip(
                selected = state.gender == GenderEnum.Female,
                onClick = { onChangeGender(GenderEnum.Female) },
                label = stringResource(id = GenderEnum.Female.baseName),
                enabled = !state.loading,
            )
        }
    }
}

/**
 * Company details shared by RUC tickets and invoices. The business name is display-only and comes
 * from state; the commercial name can be edited only for a customer without an id.
 */
@Composable
private fun ColumnScope.CheckoutCustomerBillingInformationCreateCompany(
    state: CheckoutCustomerBillingInformationVS,
    onChangeCommercialName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneNumberRequest: () -> Unit,
) {
    // There is no input for the business name. The text shows state.businessName, which is empty
    // until the view model fills it.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.business_name),
            style = MaterialTheme.typography.labelMedium,
            color = MaterialTheme.ariColorScheme.primary,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Users.UserId,
                tint = MaterialTheme.ariColorScheme.primary,
            )
            Text(
                text = state.businessName,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
    // Existing customers (non-blank id) do not get the commercial name field.
    if (state.customer.id.isBlank()) {
        OutlinedTextFieldName(
            value = state.commercialName,
            onValueChange = onChangeCommercialName,
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.loading,
            label = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.commercial_name),
        )
    }
    // Email stays editable for both new and existing customers, and locks while loading.
    OutlinedTextFieldEmail(
        value = state.email,
        onValueChange = onChangeEmail,
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.loading,
        label = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.email),
    )
    // The card disables while loading, but its icons and text keep fixed colours here; only the
    // enabled flag reflects the loading state.
    OutlinedCard(
        onClick = onChangePhoneNumberRequest,
        enabled = !state.loading,
    ) {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.ElectronicDevices.IPhone,
                tint = MaterialTheme.ariColorScheme.primary,
            )
            Text(
                text = state.phone.number.ifBlank { "Nº de teléfono" },
                modifier = Modifier.weight(Float.One),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            Icon(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.Add,
                tint = MaterialTheme.ariColorScheme.primary,
            )
        }
    }
}

// Card content: external billing label followed by a forward arrow
private val externalBillingCardContent: @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier
            .padding(MaterialTheme.ariPaddingScheme.card)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Text(
            text = stringResource(R.string.checkout_custoemr_billing_information_side_sheet_external_billing),
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelLarge
        )
        Icon(
            AriIcons.Icons.Outlined.Arrows.AltArrowRight,
            tint = MaterialTheme.ariColorScheme.primary
        )
    }
}

// List header for the saved billing information section
private val savedBillingInformationHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.checkout_custoemr_billing_information_side_sheet_saved_billing_information),
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.two)
            .fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.labelLarge
    )
}

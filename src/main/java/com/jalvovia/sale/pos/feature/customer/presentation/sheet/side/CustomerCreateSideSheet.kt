/*
 * Draws the customer-creation side sheet on top of CustomerCreateViewModel: model.state is
 * collected into uiState, and user actions go back to the model as calls rather than changing
 * local state. bottomSheetType picks at most one bottom sheet. snackbarType drives a one-shot
 * snackbar that this screen resets to None. A change of id triggers the hand-over through
 * customerCreateSideSheetSubmit. The form body comes from CustomerTypeContent and animates on each
 * entity type change. While loading is true, the fields, chips and create button are disabled, and
 * the sheet cannot be dismissed by tapping outside or swiping.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.R as BaseR
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityNumberRucScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.PhoneMobileNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.customer.R
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerCreateViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerCreateVS
import org.koin.androidx.compose.koinViewModel

/**
 * Sheet for creating a customer, a person or a company. Entering a document looks the customer up
 * and fills the form; the created customer goes back through onCustomerRequest and the sheet
 * dismisses itself.
 */
@Composable
fun CustomerCreateSideSheet(
    onClickDismiss: () -> Unit,
    onCustomerRequest: (CustomersVM) -> Unit,
    model: CustomerCreateViewModel = koinViewModel<CustomerCreateViewModel>()
) {
    // --- Snackbar
    val context = LocalContext.current
    // Remembered so that the same host, and the snackbar it is currently showing, survives
    // recomposition; the snackbar effect below and SideSheet both use this one instance.
    val snackbarHostState = remember { SnackbarHostState() }

    // --- Model
    val uiState = model.state.collectAsState()

    // --- Actions divider while the body can still scroll down
    val scrollState = rememberScrollState()
    // Keyed on the current canScrollForward value, so a new derived state is made whenever that
    // value flips; the Footer's divider reads it through divider.value.
    val divider = remember(scrollState.canScrollForward) {
        derivedStateOf { scrollState.canScrollForward }
    }

    // The form is cleaned when the sheet leaves composition.
    DisposableEffect(Unit) {
        // Keyed on Unit, so it runs once when the sheet enters composition and is not restarted by
        // recomposition; the call must return the DisposableEffectResult that DisposableEffect
        // requires its block to end with.
        CustomerCreateSideSheetDisposable(model)
    }

    // region Snack Bar
    LaunchedEffect(uiState.value.snackbarType) {
        val snackbarType = uiState.value.snackbarType
        // Writing None at the end changes the key and relaunches this effect, and that run stops
        // here, so the reset itself never shows a snackbar.
        if (snackbarType != CustomerCreateVS.SnackbarType.None) {
            val message = when (snackbarType) {
                CustomerCreateVS.SnackbarType.Network -> context.getString(BaseR.string.network_status)
                CustomerCreateVS.SnackbarType.PersonNotFound -> context.getString(R.string.customer_create_side_sheet_snackbar_person_not_found)
                CustomerCreateVS.SnackbarType.CompanyNotFound -> context.getString(R.string.customer_create_side_sheet_snackbar_company_not_found)
                CustomerCreateVS.SnackbarType.Create -> context.getString(R.string.customer_create_side_sheet_snackbar_create)
                CustomerCreateVS.SnackbarType.CreateExistsCustomer -> context.getString(R.string.customer_create_side_sheet_snackbar_create_exists_customer)
                CustomerCreateVS.SnackbarType.CreateExistsEmail -> context.getString(R.string.customer_create_side_sheet_snackbar_create_exists_email)
                CustomerCreateVS.SnackbarType.CreateExistsDocument -> context.getString(R.string.customer_create_side_sheet_snackbar_create_exists_document)
                // Never reached after the check above; it is listed because the when has no else,
                // so every SnackbarType, including any new one, must map to a message or null.
                CustomerCreateVS.SnackbarType.None -> null
            }

            // Close the previous snackbar, then show this one
            snackbarHostState.currentSnackbarData?.dismiss()
            if (message != null) {
                // showSnackbar suspends until the snackbar is dismissed or its Short duration
                // ends, so the reset below runs only after that. If another type arrives first,
                // this run is cancelled before its reset, and the new run replaces the snackbar.
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = message,
                        duration = SnackbarDuration.Short
                    )
                )
            }

            // Reset, so the same type raised again shows again
            model.changeSnackbarType(CustomerCreateVS.SnackbarType.None)
        }
    }
    // endregion

    // region Render
    SideSheet(
        onDismissRequest = onClickDismiss,
        dismissOnClickOutside = !uiState.value.loading,
        swipeEnabled = !uiState.value.loading,
        title = stringResource(R.string.customer_create_side_sheet_title),
        trailingButton = SideSheetDefaults.trailing(!uiState.value.loading),
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (uiState.value.bottomSheetType) {
                // Each sheet's dismiss callback sets bottomSheetType back to None, which removes
                // the sheet on the next recomposition; person is recomputed from the entity type,
                // so it is true only while the Person chip is selected.
                CustomerCreateVS.BottomSheetType.TypeDocumentIdentity -> TypeDocumentIdentityBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(CustomerCreateVS.BottomSheetType.None) },
                    onChangeTypeDocumentIdentity = model::changeTypeDocumentIdentity,
                    typeDocumentIdentity = uiState.value.documentIdentity.type,
                    person = uiState.value.type == EntityTypeEnum.Person
                )

                // The number sheet gets the current document type along with the callback, so it
                // sees any type change made before it opened.
                CustomerCreateVS.BottomSheetType.DocumentIdentityNumber -> DocumentIdentityNumberBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(CustomerCreateVS.BottomSheetType.None) },
                    onChangeDocumentIdentityNumber = model::changeDocumentIdentityNumber,
                    typeDocumentIdentity = uiState.value.documentIdentity.type
                )

                // Receives no document type; the entered number goes straight to
                // model.changePhoneNumber.
                CustomerCreateVS.BottomSheetType.PhoneNumber -> PhoneNumberBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(CustomerCreateVS.BottomSheetType.None) },
                    onChangeNumber = model::changePhoneNumber
                )

                // None, or any other type: no bottom sheet
                else -> Unit
            }
        },
        footer = { _ ->
            Footer(
                showDivider = divider.value,
                acceptButtonState = uiState.value.loading,
                acceptText = stringResource(StylesR.string.create),
                acceptEnabled = !uiState.value.loading && uiState.value.actionEnabled,
                onAccept = CreateCustomerFunction(model)
            )
        }
    ) { dismissOnAction, bottomNavigationBarHeight ->
        // Once the created customer has an id, dismiss and hand it over
        LaunchedEffect(uiState.value.id) {
            // Keyed on id, so it runs at first composition and again whenever the model sets a new
            // id; uiState is passed as the State object, so customerCreateSideSheetSubmit reads
            // the value that is current when it runs.
            customerCreateSideSheetSubmit(dismissOnAction, uiState, onCustomerRequest)
        }

        // Modifier order matters. imePadding is applied outside verticalScroll, so its padding
        // shrinks the viewport rather than scrolling with the content. The paddings after
        // verticalScroll belong to the scrolled content, so the bottom padding is reached only at
        // the end of the form.
        Column(
            modifier = Modifier
                .imePadding(bottomPadding = bottomNavigationBarHeight)
                .fillMaxSize()
                .verticalScroll(state = scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                .padding(top = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.five),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
            horizontalAlignment = Alignment.Start
        ) {
            // -- Entity type: person or company
            Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)) {
                // One chip per EntityTypeEnum entry, in declaration order; the guard means a tap
                // on the already selected chip makes no model call.
                EntityTypeEnum.entries.forEach { type ->
                    FilterChip(
                        selected = uiState.value.type == type,
                        onClick = { if (uiState.value.type != type) model.changeType(type) },
                        label = stringResource(type.baseName),
                        enabled = !uiState.value.loading
                    )
                }
            }

            // -- Form by entity type
            AnimatedContent(
                targetState = uiState.value.type,
                label = "animated_content_customer_type",
                content = CustomerTypeContent(model, uiState).content
            )
        }
    }
    // endregion
}

/**
 * Person form: document (any type), names, email, phone and gender.
 */
@Composable
internal fun CustomerNewPerson(
    uiState: CustomerCreateVS,
    onChangeTypeDocumentIdentityRequest: () -> Unit,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneRequest: () -> Unit,
    onChangeGender: (GenderEnum) -> Unit
) {
    // Controlled form: every value shown comes from uiState, and every edit or request goes to a
    // callback, so nothing here changes until the caller updates uiState; all inputs are disabled
    // while loading.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
    ) {
        // Type and number are requests that carry no value, so the new type or number must arrive
        // through uiState.
        DocumentIdentityScreen(
            uiState.documentIdentity,
            onChangeTypeDocumentIdentityRequest,
            onChangeDocumentIdentityNumberRequest,
            enabled = !uiState.loading
        )
        // A keystroke appears only after onChangeFirstName leads to a new uiState.firstName, since
        // value is read from state.
        OutlinedTextFieldName(
            value = uiState.firstName,
            onValueChange = onChangeFirstName,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.loading,
            label = stringResource(StylesR.string.first_names)
        )
        OutlinedTextFieldName(
            value = uiState.lastName,
            onValueChange = onChangeLastName,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.loading,
            label = stringResource(StylesR.string.last_names)
        )
        OutlinedTextFieldEmail(
            value = uiState.email,
            onValueChange = onChangeEmail,
            modifier = Modifier.fillMaxWidth(),
            enabled = !uiState.loading,
            label = stringResource(StylesR.string.email)
        )
        // Like the document, the phone is changed through a request with no value, so the number
        // must come back in uiState.phone.
        PhoneMobileNumberScreen(
            uiState.phone,
            onChangePhoneRequest,
            enabled = !uiState.loading
        )
        // -- Gender
        Row(horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)) {
            // Unlike the entity chips, tapping the selected gender still calls onChangeGender.
            GenderEnum.entries.forEach { gender ->
                FilterChip(
                    selected = uiState.gender == gender,
                    onClick = { onChangeGender(gender) },
                    label = stringResource(gender.baseName),
                    enabled = !uiState.loading
                )
            }
        }
    }
}

/**
 * Company form: RUC (the business name comes from the lookup), commercial name, email and phone.
 */
@Composable
internal fun CustomerNewCompany(
    uiState: CustomerCreateVS,
    onChangeDocumentIdentityNumberRequest: () -> Unit,
    onChangeCommercialName: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePhoneRequest: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
    ) {
        // This form takes no type request, so the company document type cannot be changed here,
        // unlike in CustomerNewPerson.
        DocumentIdentityNumberRucScreen(
            uiState.documentIdentity,
            onChangeDocumentIdentityNumberRequest,
            enabled = !uiState.loading
        )
        // The business name and the rest are entered only once the company was found
        AnimatedVisibility(visible = uiState.businessName.isNotBlank()) {
            // Because the check is isNotBlank, a businessName made only of spaces keeps these
            // fields hidden, the same as an empty one.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five)
            ) {
                // Shown with LabelValue and no change callback, so the business name can only
                // change through uiState.
                LabelValue(
                    value = uiState.businessName,
                    label = stringResource(StylesR.string.business_name)
                )
                // Reuses the name field for the commercial name; only the label and callback
                // differ from the person form's name fields.
                OutlinedTextFieldName(
                    value = uiState.commercialName,
                    onValueChange = onChangeCommercialName,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(StylesR.string.commercial_name)
                )
                OutlinedTextFieldEmail(
                    value = uiState.email,
                    onValueChange = onChangeEmail,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.loading,
                    label = stringResource(StylesR.string.email)
                )
                PhoneMobileNumberScreen(
                    uiState.phone,
                    onChangePhoneRequest,
                    enabled = !uiState.loading
                )
            }
        }
    }
}

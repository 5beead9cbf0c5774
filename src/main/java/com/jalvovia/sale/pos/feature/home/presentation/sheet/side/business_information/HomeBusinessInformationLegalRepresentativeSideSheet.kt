/*
 * Shows a side sheet for entering a legal representative and hands the finished entry back through
 * a callback. The incoming representative is loaded into the view model once, and from then on the
 * view model's state drives what is shown: which bottom sheet is open, which snackbar appears,
 * which fields are visible and whether the accept button is enabled. Field edits and bottom-sheet
 * choices go back through view-model methods, so the composable itself holds only focus, scroll
 * and snackbar host state. Accepting builds a new LegalRepresentativeVM from the current state and
 * passes it to onChangeLegalRepresentative inside the footer's dismissSheet block.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.side.business_information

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.BirthdateScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.PhoneMobileNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.TypeDocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.R as AppRes
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.ui_compose.ui.DatePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.home.presentation.model.LegalRepresentativeVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyLegalRepresentativeViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyLegalRepresentativeVS.BottomSheetType
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationCompanyLegalRepresentativeVS.SnackbarType

import java.util.Calendar

/**
 * The model defaults to a Koin-provided view model, so callers normally pass only the
 * representative and the two callbacks.
 */
@Composable
internal fun HomeBusinessInformationLegalRepresentativeSideSheet(
    onDismissRequest: () -> Unit,
    legalRepresentative: LegalRepresentativeVM,
    onChangeLegalRepresentative: (legalRepresentative: LegalRepresentativeVM) -> Unit,
    model: HomeBusinessInformationCompanyLegalRepresentativeViewModel = koinViewModel(),
) {
    // Used by the birthdate and phone fields so that no text field keeps focus while their bottom
    // sheet is opened.
    val focusManager = LocalFocusManager.current
    // Remembered so the same host survives recompositions and keeps a snackbar that is already on
    // screen.
    val snackbarHostState = remember { SnackbarHostState() }
    val uiState by model.state.collectAsState()
    val scrollState = rememberScrollState()

    // Keyed on Unit, so this runs only when the sheet enters composition; a different
    // legalRepresentative passed on a later recomposition is not pushed into the model.
    LaunchedEffect(Unit) { model.changeLegalRepresentative(legalRepresentative = legalRepresentative) }

    // Restarts whenever snackbarType changes. If the type changes while a snackbar is still
    // showing, the running coroutine is cancelled before it reaches its reset to None.
    LaunchedEffect(uiState.snackbarType) {
        val snackbarType = uiState.snackbarType
        when (snackbarType) {
            SnackbarType.DocumentNotExists -> {
                // showSnackbar suspends until the short snackbar is dismissed or times out, so the
                // reset below runs only after the message has been shown.
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        message = "El documento ingresado no existe",
                        withDismissAction = false,
                        duration = SnackbarDuration.Short,
                        colorStatusDefault = snackbarType.colorStatusDefault,
                    ),
                )

                // Resetting to None changes the effect key, so a later DocumentNotExists can
                // trigger the snackbar again instead of being ignored as an unchanged key.
                model.changeSnackbarType(snackbarType = SnackbarType.None)
            }
            SnackbarType.Network -> {
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        message = "Revisa tu conexión a Internet",
                        withDismissAction = false,
                        duration = SnackbarDuration.Short,
                        colorStatusDefault = snackbarType.colorStatusDefault,
                    ),
                )

                // Same reset as above, so a repeated network failure shows its snackbar again.
                model.changeSnackbarType(snackbarType = SnackbarType.None)
            }

            // None means nothing to show, and the effect returns without touching the model.
            SnackbarType.None -> Unit
        }
    }

    // The sheet body, the bottom sheet slot and the footer all read the same collected uiState, so
    // one state update from the model refreshes all three.
    SideSheet(
        title = "Representante legal",
        onDismissRequest = onDismissRequest,
        snackbarHostState = snackbarHostState,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // Only one bottom sheet can be open at a time because a single bottomSheetType
                // value picks it. Every dismiss sets the type back to None.
                BottomSheetType.Birthdate -> DatePickerBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(bottomSheetType = BottomSheetType.None) },
                    onChangeDate = model::changeBirthdate,
                    date = uiState.birthdate ?: Calendar.getInstance().apply {
                        // With no birthdate stored, the picker opens on today's date eighteen
                        // years back at midnight. For example, a call at 15:30 on some day gives
                        // that same calendar day eighteen years earlier at 00:00:00.000.
                        add(Calendar.YEAR, -18)
                        set(Calendar.HOUR_OF_DAY, Int.zero)
                        set(Calendar.MINUTE, Int.zero)
                        set(Calendar.SECOND, Int.zero)
                        set(Calendar.MILLISECOND, Int.zero)
                    }.time!!,
                    maxDate = Calendar.getInstance().apply {
                        // The same eighteen-years-back midnight is computed again and passed as
                        // maxDate. It comes from a separate Calendar, so changing the default date
                        // above does not change this limit.
                        add(Calendar.YEAR, -18)
                        set(Calendar.HOUR_OF_DAY, Int.zero)
                        set(Calendar.MINUTE, Int.zero)
                        set(Calendar.SECOND, Int.zero)
                        set(Calendar.MILLISECOND, Int.zero)
                    }.time,
                )

                // The document type is passed in so the number sheet works against the type
                // currently chosen in state.
                BottomSheetType.DocumentIdentityNumber -> DocumentIdentityNumberBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(BottomSheetType.None) },
                    onChangeDocumentIdentityNumber = model::changeDocumentIdentityNumber,
                    typeDocumentIdentity = uiState.documentIdentity.type,
                )

                // The chosen number goes to changePhoneNumber. The model then holds the phone
                // value that the field below displays.
                BottomSheetType.PhoneNumber -> PhoneNumberBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(BottomSheetType.None) },
                    onChangeNumber = model::changePhoneNumber,
                )

                // Passes the current type so the sheet opens on the existing selection.
                BottomSheetType.TypeDocumentIdentity -> TypeDocumentIdentityBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(BottomSheetType.None) },
                    onChangeTypeDocumentIdentity = model::changeTypeDocumentIdentity,
                    typeDocumentIdentity = uiState.documentIdentity.type,
                )

                // With None, the bottom sheet slot composes nothing.
                BottomSheetType.None -> Unit
            }
        },
        footer = { dismissSheet ->
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptButtonState = uiState.loading,
                acceptText = stringResource(AppRes.string.add),
                acceptEnabled = uiState.actionEnabled,
                onAccept = {
                    dismissSheet {
                        // The id is a fresh ObjectId hex string on every accept, not the id of the
                        // legalRepresentative passed in. All other fields are copied from the
                        // current uiState. The callback runs inside the block handed to
                        // dismissSheet, not directly in onAccept.
                        onChangeLegalRepresentative(
                            LegalRepresentativeVM(
                                id = ObjectId().toHexString(),
                                firstName = uiState.firstName,
                                fatherLastName = uiState.fatherLastName,
                                motherLastName = uiState.motherLastName,
                                businessName = uiState.businessName,
                                email = uiState.email,
                                phone = uiState.phone,
                                documentIdentity = uiState.documentIdentity,
                                birthdate = uiState.birthdate,
                            ),
                        )
                    }
                },
            )
        },
    ) { _, bottomPadding: Dp ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .imePadding(bottomPadding = bottomPadding)
                .verticalScroll(scrollState)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.three),
        ) {
            // The document type and number sit side by side at the top, aligned to their top
            // edges, so a taller field does not push the other down.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top,
            ) {
                // Tapping only asks the model to open the type bottom sheet. The value itself
                // changes through changeTypeDocumentIdentity.
                TypeDocumentIdentityScreen(
                    onChangeTypeDocumentIdentityRequest = { model.changeBottomSheetType(BottomSheetType.TypeDocumentIdentity) },
                    vm = uiState.documentIdentity,
                )

                // Like the type field, this only opens the number bottom sheet. The number reaches
                // state through changeDocumentIdentityNumber.
                DocumentIdentityNumberScreen(
                    onChangeDocumentIdentityNumberRequest = { model.changeBottomSheetType(BottomSheetType.DocumentIdentityNumber) },
                    vm = uiState.documentIdentity,
                )
            }

            // Everything below the document row stays hidden while the document number is blank,
            // and animates in once a non-blank number is in state.
            AnimatedVisibility(visible = uiState.documentIdentity.number.isNotBlank()) {
                // The larger spacing between fields here separates the revealed form from the
                // document row above.
                Column(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.five)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.six),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The document type decides the form. Ruc shows the business name as read-only
                    // text, and every other type shows editable personal-name fields and a
                    // birthdate.
                    when (uiState.documentIdentity.type) {
                        // For Ruc there is no input for the business name here, so it shows
                        // whatever value the model holds in businessName.
                        TypeDocumentIdentityEnum.Ruc -> Column(
                            modifier = Modifier
                                .padding(horizontal = MaterialTheme.ariPaddingScheme.three)
                                .fillMaxWidth(),
                        ) {
                            // The label uses the primary colour and the value below uses
                            // onSurfaceVariant, so the pair reads as a read-only field rather than
                            // an input.
                            Text(
                                text = stringResource(AppRes.string.business_name),
                                style = MaterialTheme.typography.labelMedium,
                                color = MaterialTheme.ariColorScheme.primary,
                            )

                            // Shows the businessName value straight from state, with no field or
                            // callback to edit it here.
                            Text(
                                text = uiState.businessName,
                                style = MaterialTheme.typography.bodyLarge,
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            )
                        }

                        else -> {
                            // Each name field writes straight through its change method, so state
                            // is the only source of the shown text.
                            OutlinedTextFieldName(
                                modifier = Modifier.fillMaxWidth(),
                                value = uiState.firstName,
                                onValueChange = model::changeFirstName,
                                label = stringResource(AppRes.string.first_name),
                            )

                            // Same pattern as the first name, bound to fatherLastName and
                            // changeFatherLastName.
                            OutlinedTextFieldName(
                                modifier = Modifier.fillMaxWidth(),
                                value = uiState.fatherLastName,
                                onValueChange = model::changeFatherLastName,
                                label = stringResource(AppRes.string.father_last_name),
                            )

                            // Same pattern again, bound to motherLastName and
                            // changeMotherLastName.
                            OutlinedTextFieldName(
                                modifier = Modifier.fillMaxWidth(),
                                value = uiState.motherLastName,
                                onValueChange = model::changeMotherLastName,
                                label = stringResource(AppRes.string.mother_last_name),
                            )

                            // Clears focus before opening the date picker so the name field above
                            // does not keep focus behind the bottom sheet. A null birthdate is
                            // passed through as is.
                            BirthdateScreen(
                                onChangeBirthdateRequest = {
                                    focusManager.clearFocus()
                                    model.changeBottomSheetType(bottomSheetType = BottomSheetType.Birthdate)
                                },
                                date = uiState.birthdate,
                            )
                        }
                    }

                    // Email is shown for every document type once the number is present.
                    OutlinedTextFieldEmail(
                        modifier = Modifier.fillMaxWidth(),
                        value = uiState.email,
                        onValueChange = model::changeEmail,
                        label = stringResource(AppRes.string.email),
                    )

                    // Like the birthdate, this clears focus before asking the model to open the
                    // phone bottom sheet.
                    PhoneMobileNumberScreen(
                        onChangePhoneNumberRequest = {
                            focusManager.clearFocus()
                            model.changeBottomSheetType(bottomSheetType = BottomSheetType.PhoneNumber)
                        },
                        vm = uiState.phone,
                    )
                }
            }
        }
    }
}

/**
 * Renders the sheet with an empty LegalRepresentativeVM and no-op callbacks. The model parameter
 * is left to its Koin default.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun HomeBusinessInformationLegalRepresentativeSideSheet_Preview() {
    // Wraps the sheet in the compact-screen preview container.
    PreviewCompactScreen {
        // The no-op callbacks mean dismissing or accepting in the preview has no effect outside
        // the sheet.
        HomeBusinessInformationLegalRepresentativeSideSheet(
            onDismissRequest = {},
            legalRepresentative = LegalRepresentativeVM(),
            onChangeLegalRepresentative = {},
        )
    }
}

/*
 * Shows an account form for first and last name, identity document type and number, birth date,
 * phone and gender. The form's data comes from the state flow of
 * AccountPersonalInformationViewModel, and its edits go back to that model. The public composable
 * does the wiring: it collects the state, hosts whichever bottom sheet the state names, puts the
 * accept footer under the form, and calls onPasswordCreateRequest once the state reports a
 * finished update. A private overload picks the compact or the expanded layout; both draw the same
 * fields from the same state and differ in arrangement and in name validation. Sheets open and
 * close only by writing a sheet type into the model, so card taps and sheet dismissals both go
 * through changeBottomSheetType.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import org.koin.androidx.compose.koinViewModel

import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toDateInFormat
import com.jalvovia.common.android.library.extensions_base.toStringDateInFormat
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isValidName
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.getAltArrowDown
import com.jalvovia.common.android.library.icons_compose.icons.outlined.call.getPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.getAdd
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.getTrashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.getCalendar
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.getUserId
import com.jalvovia.common.android.library.icons_compose.symbols.getAri
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.getAriSymbolSize
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.ui_compose.ui.DatePickerBottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.Symbol
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.account.R
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountPersonalInformationViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountPersonalInformationVS

import java.util.Calendar

/**
 * Entry point of the screen; the view model comes from Koin unless a caller passes one. Card taps
 * never open a sheet directly: they store a BottomSheetType in the model, the state changes, and
 * the bottomSheet slot below draws the matching sheet on the next recomposition. Each sheet's
 * dismiss writes None back, which draws nothing, so the state holds at most one open sheet at a
 * time.
 */
@Composable
fun AccountPersonalInformationScreen(
    fullWidth: Boolean,
    compact: Boolean,
    downloaded: Boolean,
    onPasswordCreateRequest: (downloaded: Boolean) -> Unit,
    model: AccountPersonalInformationViewModel = koinViewModel()
) {

    // collectAsState recomposes this function for each new state the model emits, so each read of
    // uiState below sees the latest value rather than the one from first composition.
    val uiState by model.state.collectAsState()

    // Pulled out into its own value so it can key the effect below: the effect restarts only when
    // this flag changes, not on every recomposition caused by typing in a name or picking a date.
    val updated = uiState.updated

    // Runs on first composition and again each time updated changes. If a save moves updated from
    // false to true, the block runs once and hands downloaded to the caller. Later recompositions
    // with updated still true do not call it again. A change back to false restarts the effect,
    // but the check inside makes that run a no-op. If the state already holds true when the screen
    // first appears, the callback fires straight away.
    LaunchedEffect(updated) {
        if (uiState.updated) {
            // downloaded is only forwarded here; nothing else in this screen reads it.
            onPasswordCreateRequest(downloaded)
        }
    }

    // The footer's accept action calls model.update. The button receives the loading flag and is
    // enabled by actionEnabled; the model computes both, so this screen adds no checks of its own
    // before saving.
    Scaffold(
        footer = {
            Footer(
                acceptButtonState = uiState.loading,
                acceptEnabled = uiState.actionEnabled,
                onAccept = model::update
            )
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // Picks the date the picker opens on. A stored birth date is split on dashes, and
                // the length of the first part chooses the pattern. For example, "1990-05-12" has
                // a four-character first part and is read as yyyy-MM-dd, while "12-05-1990" starts
                // with "12" and is read as dd-MM-yyyy. A null birth date skips the let block and
                // yields null.
                AccountPersonalInformationVS.BottomSheetType.Birthday -> {
                    val calendar = try {
                        uiState.user.birthDate?.let { birthDate ->
                            val parts = birthDate.split("-")
                            if (parts.size.different(Int.three)) Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.time
                            birthDate.toDateInFormat(
                                if (parts[0].length == 4) "yyyy-MM-dd" else "dd-MM-yyyy"
                            )
                        }
                    } catch (ex: Exception) {
                        // An exception from the split or the parse becomes null, so the elvis
                        // below supplies the default of today minus eighteen years instead of
                        // letting the failure escape the composition.
                        null
                    } ?: Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.time

                    // The picked date is written back as a dd-MM-yyyy string, one of the two
                    // patterns the parse above accepts, so reopening the sheet starts on the saved
                    // day. maxDate is built the same way as the fallback start date, today minus
                    // eighteen years by the device's default Calendar, so with no stored date the
                    // picker opens exactly on its upper bound.
                    DatePickerBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountPersonalInformationVS.BottomSheetType.None)
                        },
                        onChangeDate = {
                            model.changeBirthDay(it.toStringDateInFormat("dd-MM-yyyy"))
                        },
                        date = calendar,
                        maxDate = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }.time
                    )
                }

                // When `documentIdentity` or its type is missing, the sheet gets the Dni type,
                // matching the default label shown on the card.
                AccountPersonalInformationVS.BottomSheetType.DocumentIdentityNumber -> {
                    // Read from the current state snapshot; the number the sheet returns goes to
                    // changeDocumentIdentityNumber, and the model decides how it is stored.
                    val documentIdentity = uiState.user.documentIdentity

                    DocumentIdentityNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountPersonalInformationVS.BottomSheetType.None)
                        },
                        onChangeDocumentIdentityNumber = model::changeDocumentIdentityNumber,
                        typeDocumentIdentity = documentIdentity?.type ?: TypeDocumentIdentityEnum.Dni
                    )
                }

                // Nothing is drawn; this is the value that each dismiss callback in this block
                // writes.
                AccountPersonalInformationVS.BottomSheetType.None -> {}

                // Unlike the document sheets, this sheet receives no current value from state; it
                // only reports the chosen number through changePhone.
                AccountPersonalInformationVS.BottomSheetType.Phone -> {
                    PhoneNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountPersonalInformationVS.BottomSheetType.None)
                        },
                        onChangeNumber = model::changePhone
                    )
                }

                // Same fallback as the number sheet: a missing `documentIdentity` or type becomes
                // the Dni type.
                AccountPersonalInformationVS.BottomSheetType.TypeDocumentIdentity -> {
                    val documentIdentity = uiState.user.documentIdentity

                    TypeDocumentIdentityBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountPersonalInformationVS.BottomSheetType.None)
                        },
                        onChangeTypeDocumentIdentity = model::changeTypeDocumentIdentity,
                        typeDocumentIdentity = documentIdentity?.type ?: TypeDocumentIdentityEnum.Dni
                    )
                }
            }
        },
        content = { _ ->
            AccountPersonalInformationScreen(
                compact = compact,
                uiState = uiState,
                changeFirstName = model::changeFirstName,
                changeLastName = model::changeLastName,
                changeTypeDocumentIdentityRequest = {
                    model.changeBottomSheetType(
                        AccountPersonalInformationVS.BottomSheetType.TypeDocumentIdentity
                    )
                },
                changeDocumentIdentityNumberRequest = {
                    model.changeBottomSheetType(
                        AccountPersonalInformationVS.BottomSheetType.DocumentIdentityNumber
                    )
                },
                changeBirthdayRequest = {
                    model.changeBottomSheetType(
                        AccountPersonalInformationVS.BottomSheetType.Birthday
                    )
                },
                changePhoneRequest = {
                    model.changeBottomSheetType(
                        AccountPersonalInformationVS.BottomSheetType.Phone
                    )
                },
                changeGender = model::changeGender,
            )
        }
    )

}

/**
 * Chooses between the two layouts inside SetPanel with scrolling turned off. Both layouts are
 * ColumnScope extensions, so they can only be called from within the panel's column content. Both
 * receive the same state and the same callbacks unchanged, so a change to a callback's meaning
 * applies to both layouts at once.
 */
@Composable
private fun AccountPersonalInformationScreen(
    compact: Boolean,
    uiState: AccountPersonalInformationVS,
    changeFirstName: (value: String) -> Unit,
    changeLastName: (value: String) -> Unit,
    changeTypeDocumentIdentityRequest: () -> Unit,
    changeDocumentIdentityNumberRequest: () -> Unit,
    changeBirthdayRequest: () -> Unit,
    changePhoneRequest: () -> Unit,
    changeGender: (GenderEnum) -> Unit,
) {

    SetPanel(scrollEnabled = false) {
        // compact comes straight from the caller; this screen does not measure the window itself.
        if (compact) {
            AccountPersonalInformationCompactScreen(
                uiState = uiState,
                changeFirstName = changeFirstName,
                changeLastName = changeLastName,
                changeTypeDocumentIdentityRequest = changeTypeDocumentIdentityRequest,
                changeDocumentIdentityNumberRequest = changeDocumentIdentityNumberRequest,
                changeBirthdayRequest = changeBirthdayRequest,
                changePhoneRequest = changePhoneRequest,
                changeGender = changeGender,
            )
        } else {
            AccountPersonalInformationExpandedScreen(
                uiState = uiState,
                changeFirstName = changeFirstName,
                changeLastName = changeLastName,
                changeTypeDocumentIdentityRequest = changeTypeDocumentIdentityRequest,
                changeDocumentIdentityNumberRequest = changeDocumentIdentityNumberRequest,
                changeBirthdayRequest = changeBirthdayRequest,
                changePhoneRequest = changePhoneRequest,
                changeGender = changeGender,
            )
        }
    }

}

/**
 * Single-column layout: the names stack, document type and number share one row, birth date and
 * phone each get a full-width card, and the gender chips close the column. Only this layout
 * validates the name fields.
 */
@Composable
private fun ColumnScope.AccountPersonalInformationCompactScreen(
    uiState: AccountPersonalInformationVS,
    changeFirstName: (value: String) -> Unit,
    changeLastName: (value: String) -> Unit,
    changeTypeDocumentIdentityRequest: () -> Unit,
    changeDocumentIdentityNumberRequest: () -> Unit,
    changeBirthdayRequest: () -> Unit,
    changePhoneRequest: () -> Unit,
    changeGender: (GenderEnum) -> Unit,
) {

    Symbol(
        symbol = AriIcons.Symbols.getAri(),
        tint = MaterialTheme.getAriColorScheme().primary,
        size = MaterialTheme.getAriSymbolSize().medium
    )

    Text(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().seven)
            .fillMaxWidth(),
        text = stringResource(R.string.account_personal_information_title),
        color = MaterialTheme.getAriColorScheme().onBackground,
        style = MaterialTheme.typography.titleLarge,
        textAlign = TextAlign.Center
    )

    // The error flag lives in this composition, not in the model. It resets whenever this layout
    // leaves composition, for example on a switch to the expanded layout. It is never passed to
    // the footer, so by itself it does not disable the accept button.
    var firstNameError by remember { mutableStateOf(false) }

    // onFocusChanged recomputes the error. The flag is set only when the field has just lost
    // focus, holds non-blank text, and that text fails isValidName. Gaining focus clears it.
    // Typing does not recompute it, so an error shown after leaving the field stays until the
    // field is focused again. An empty or blank field never shows an error.
    OutlinedTextFieldName(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().seven)
            .fillMaxWidth(),
        value = uiState.user.firstName,
        supportingText = (if (firstNameError) stringResource(R.string.account_personal_information_firstname_error) else null),
        isError = firstNameError,
        onFocusChanged = { focus ->
            firstNameError =
                !focus && uiState.user.firstName.isNotBlank() && !uiState.user.firstName.isValidName()
        },
        onValueChange = changeFirstName,
        label = stringResource(R.string.account_personal_information_firstname),
    )

    // Same focus-loss rule as the first name, with its own flag and message, so one field's error
    // never shows on the other.
    var lastNameError by remember { mutableStateOf(false) }

    OutlinedTextFieldName(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().six)
            .fillMaxWidth(),
        value = uiState.user.lastName,
        supportingText = (if (lastNameError) stringResource(R.string.account_personal_information_lastname_error) else null),
        isError = lastNameError,
        onFocusChanged = { focus ->
            lastNameError =
                !focus && uiState.user.lastName.isNotBlank() && !uiState.user.lastName.isValidName()
        },
        onValueChange = changeLastName,
        label = stringResource(R.string.account_personal_information_lastname),
    )

    // The two document cards carry no weight modifier, so each sizes to its content instead of
    // splitting the row evenly.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().six)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
        verticalAlignment = Alignment.CenterVertically
    ) {

        OutlinedCard(
            onClick = changeTypeDocumentIdentityRequest,
        ) {
            Row(
                modifier = Modifier.padding(MaterialTheme.getAriPaddingScheme().card),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A missing document or type shows Dni's abbreviation, the same default the two
                // document sheets fall back to, so the label always matches the type those sheets
                // open with.
                val abbreviation = uiState.user.documentIdentity?.type?.abbreviation
                Text(
                    text = if (abbreviation.isNull()) TypeDocumentIdentityEnum.Dni.abbreviation else abbreviation,
                    color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    icon = AriIcons.Icons.Outlined.Arrows.getAltArrowDown(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
            }
        }

        // Tapping anywhere on the card opens the number sheet. The trailing icon has no click of
        // its own; it only signals state, a trash bin when a number is set and an add sign when it
        // is not.
        OutlinedCard(
            onClick = changeDocumentIdentityNumberRequest,
        ) {
            Row(
                modifier = Modifier.padding(MaterialTheme.getAriPaddingScheme().card),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    icon = AriIcons.Icons.Outlined.Users.getUserId(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
                // A non-blank number is shown as stored. A null, empty or blank number shows the
                // placeholder string instead. The isNullOrBlank check has already excluded null on
                // the first branch; ifNullEmpty there only yields the non-null String the Text
                // needs. maxLines keeps a long number on one line within the width left by the
                // icon.
                Text(
                    modifier = Modifier.weight(1f),
                    text = if (!uiState.user.documentIdentity?.number.isNullOrBlank())
                        uiState.user.documentIdentity?.number.ifNullEmpty()
                    else
                        stringResource(R.string.account_personal_information_document_identity_number),
                    color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    icon = if (!uiState.user.documentIdentity?.number.isNullOrBlank())
                        AriIcons.Icons.Outlined.EssentionalUI.getTrashBinMinimalistic()
                    else
                        AriIcons.Icons.Outlined.EssentionalUI.getAdd(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
            }
        }

    }

    // Shows the stored birth date string as it is, in whichever of the two accepted patterns it
    // was saved, with no reformatting; a tap routes to the Birthday sheet through the model.
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().five)
            .fillMaxWidth(),
        onClick = changeBirthdayRequest,
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.getAriPaddingScheme().card),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = AriIcons.Icons.Outlined.Time.getCalendar(),
                tint = MaterialTheme.getAriColorScheme().primary
            )
            Text(
                modifier = Modifier.weight(1f),
                text = if (!uiState.user.birthDate.isNullOrBlank())
                    uiState.user.birthDate.ifNullEmpty()
                else
                    stringResource(R.string.account_personal_information_birthday),
                color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
            Icon(
                icon = if (!uiState.user.birthDate.isNullOrBlank())
                    AriIcons.Icons.Outlined.EssentionalUI.getTrashBinMinimalistic()
                else
                    AriIcons.Icons.Outlined.EssentionalUI.getAdd(),
                tint = MaterialTheme.getAriColorScheme().primary
            )
        }
    }

    // Only phone.number decides what is shown, so a phone object with a blank number is shown like
    // a missing phone, with the placeholder and the add icon.
    OutlinedCard(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().five)
            .fillMaxWidth(),
        onClick = changePhoneRequest,
    ) {
        Row(
            modifier = Modifier.padding(MaterialTheme.getAriPaddingScheme().card),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                icon = AriIcons.Icons.Outlined.Call.getPhone(),
                tint = MaterialTheme.getAriColorScheme().primary
            )
            Text(
                modifier = Modifier.weight(1f),
                text = if (!uiState.user.phone?.number.isNullOrBlank())
                    uiState.user.phone?.number.ifNullEmpty()
                else
                    stringResource(R.string.account_personal_information_phone),
                color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
            Icon(
                icon = if (!uiState.user.phone?.number.isNullOrBlank())
                    AriIcons.Icons.Outlined.EssentionalUI.getTrashBinMinimalistic()
                else
                    AriIcons.Icons.Outlined.EssentionalUI.getAdd(),
                tint = MaterialTheme.getAriColorScheme().primary
            )
        }
    }

    // Only Male and Female are offered. A gender that is null or any other enum value leaves both
    // chips unselected. A tap always sends that chip's value, even when it is already selected, so
    // re-tapping resends the same gender instead of clearing it.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().five)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
        verticalAlignment = Alignment.CenterVertically
    ) {

        ChoiceSingleChip(
            selected = uiState.user.gender == GenderEnum.Male,
            onClick = { changeGender(GenderEnum.Male) },
            text = stringResource(GenderEnum.Male.baseName)
        )

        ChoiceSingleChip(
            selected = uiState.user.gender == GenderEnum.Female,
            onClick = { changeGender(GenderEnum.Female) },
            text = stringResource(GenderEnum.Female.baseName)
        )

    }

}

/**
 * Wide layout with the same fields and callbacks as the compact one, arranged in pairs: names,
 * document type with number, birth date with phone, then the chips. Here the name fields pass no
 * supportingText, isError or onFocusChanged, so no name error message appears in this layout.
 */
@Composable
private fun ColumnScope.AccountPersonalInformationExpandedScreen(
    uiState: AccountPersonalInformationVS,
    changeFirstName: (value: String) -> Unit,
    changeLastName: (value: String) -> Unit,
    changeTypeDocumentIdentityRequest: () -> Unit,
    changeDocumentIdentityNumberRequest: () -> Unit,
    changeBirthdayRequest: () -> Unit,
    changePhoneRequest: () -> Unit,
    changeGender: (GenderEnum) -> Unit,
) {

    Symbol(
        symbol = AriIcons.Symbols.getAri(),
        tint = MaterialTheme.getAriColorScheme().primary,
        size = MaterialTheme.getAriSymbolSize().medium
    )

    Text(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().seven)
            .fillMaxWidth(),
        text = stringResource(R.string.account_personal_information_title),
        color = MaterialTheme.getAriColorScheme().onBackground,
        style = MaterialTheme.typography.titleLarge,
        textAlign = TextAlign.Center
    )

    // The seven-step spacing between the name fields is wider than the three-step spacing used
    // between cards, so the two inputs read as separate columns.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().seven)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().seven),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) on both name fields gives each an equal share of the row after the spacing.
        OutlinedTextFieldName(
            modifier = Modifier
                .weight(1f),
            value = uiState.user.firstName,
            onValueChange = changeFirstName,
            label = stringResource(R.string.account_personal_information_firstname)
        )

        OutlinedTextFieldName(
            modifier = Modifier
                .weight(1f),
            value = uiState.user.lastName,
            onValueChange = changeLastName,
            label = stringResource(R.string.account_personal_information_lastname)
        )

    }

    // As in the compact layout, the document cards size to their content and are not stretched
    // across the row.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().six)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
        verticalAlignment = Alignment.CenterVertically
    ) {

        OutlinedCard(
            onClick = changeTypeDocumentIdentityRequest,
        ) {
            Row(
                modifier = Modifier.padding(MaterialTheme.getAriPaddingScheme().card),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same Dni fallback as the compact layout, so both layouts label a missing type
                // identically.
                val abbreviation = uiState.user.documentIdentity?.type?.abbreviation
                Text(
                    text = if (abbreviation.isNull()) TypeDocumentIdentityEnum.Dni.abbreviation else abbreviation,
                    color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    icon = AriIcons.Icons.Outlined.Arrows.getAltArrowDown(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
            }
        }

        OutlinedCard(
            onClick = changeDocumentIdentityNumberRequest,
        ) {
            Row(
                modifier = Modifier.padding(MaterialTheme.getAriPaddingScheme().card),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    icon = AriIcons.Icons.Outlined.Users.getUserId(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
                // Same placeholder rule as the compact card: a blank number counts as absent.
                Text(
                    modifier = Modifier.weight(1f),
                    text = if (!uiState.user.documentIdentity?.number.isNullOrBlank())
                        uiState.user.documentIdentity?.number.ifNullEmpty()
                    else
                        stringResource(R.string.account_personal_information_document_identity_number),
                    color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    icon = if (!uiState.user.documentIdentity?.number.isNullOrBlank())
                        AriIcons.Icons.Outlined.EssentionalUI.getTrashBinMinimalistic()
                    else
                        AriIcons.Icons.Outlined.EssentionalUI.getAdd(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
            }
        }

    }

    // Birth date and phone share this row equally through weight(1f) on each card, with the same
    // wide spacing as the name row.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.getAriPaddingScheme().five)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().seven),
        verticalAlignment = Alignment.CenterVertically
    ) {

        OutlinedCard(
            modifier = Modifier
                .weight(1f),
            onClick = changeBirthdayRequest,
        ) {
            Row(
                modifier = Modifier.padding(MaterialTheme.getAriPaddingScheme().card),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    icon = AriIcons.Icons.Outlined.Time.getCalendar(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
                Text(
                    modifier = Modifier.weight(1f),
                    text = if (!uiState.user.birthDate.isNullOrBlank())
                        uiState.user.birthDate.ifNullEmpty()
                    else
                        stringResource(R.string.account_personal_information_birthday),
                    color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    icon = if (!uiState.user.birthDate.isNullOrBlank())
                        AriIcons.Icons.Outlined.EssentionalUI.getTrashBinMinimalistic()
                    else
                        AriIcons.Icons.Outlined.EssentionalUI.getAdd(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
            }
        }

        OutlinedCard(
            modifier = Modifier
                .weight(1f),
            onClick = changePhoneRequest,
        ) {
            Row(
                modifier = Modifier.padding(MaterialTheme.getAriPaddingScheme().card),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    icon = AriIcons.Icons.Outlined.Call.getPhone(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
                // Same phone rule as the compact card: only a non-blank number replaces the
                // placeholder.
                Text(
                    modifier = Modifier.weight(1f),
                    text = if (!uiState.user.phone?.number.isNullOrBlank())
                        uiState.user.phone?.number.ifNullEmpty()
                    else
                        stringResource(R.string.account_personal_information_phone),
                    color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge,
                )
                Icon(
                    icon = if (!uiState.user.phone?.number.isNullOrBlank())
                        AriIcons.Icons.Outlined.EssentionalUI.getTrashBinMinimalistic()
                    else
                        AriIcons.Icons.Outlined.EssentionalUI.getAdd(),
                    tint = MaterialTheme.getAriColorScheme().primary
                )
            }
        }

    }

    // The chip row is not full width, so align(Alignment.Start) pins it to the leading edge,
    // whatever horizontal alignment the surrounding column applies to its children.
    Row(
        modifier = Modifier
            .align(Alignment.Start)
            .padding(top = MaterialTheme.getAriPaddingScheme().five),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().three),
        verticalAlignment = Alignment.CenterVertically
    ) {

        ChoiceSingleChip(
            selected = uiState.user.gender == GenderEnum.Male,
            onClick = { changeGender(GenderEnum.Male) },
            text = stringResource(GenderEnum.Male.baseName)
        )

        ChoiceSingleChip(
            selected = uiState.user.gender == GenderEnum.Female,
            onClick = { changeGender(GenderEnum.Female) },
            text = stringResource(GenderEnum.Female.baseName)
        )

    }

}

@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountPersonalInformationScreen_Compact_Preview() {

    PreviewCompactScreen {
    }

}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountPersonalInformationScreen_Expanded_Preview() {

    PreviewExpandedScreen {
    }

}

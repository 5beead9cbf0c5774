/*
 * Collects the view model's state flow and draws a form for choosing a bank, an account type and
 * an account number, plus two consent checkboxes whose text contains tappable links. Every user
 * action goes back to HomeAcquirerInformationIziPayViewModel as a method reference, and the screen
 * re-renders from the state that comes back. Which bottom sheet is open lives in the state's
 * bottomSheetType: tapping a card sets it, and dismissing a sheet sets it back to None. Two
 * effects react to state: one navigates when complete turns true, and one shows a snackbar and
 * then resets snackbarType to None.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.acquirer_information.izipay

import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.jalvovia.base.android.library.base_compose.R as BaseComposeR
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.BankAccountTypeBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.BankBottomSheet
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.styles_compose.R as StylesComposeR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.sheet.bottom.BankAccountNumberBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.acquirer_information.HomeAcquirerInformationIziPayViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.acquirer_information.HomeAcquirerInformationIziPayVS
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.acquirer_information.HomeAcquirerInformationIziPayVS.BottomSheetType
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.acquirer_information.HomeAcquirerInformationIziPayVS.SnackbarType
import kotlin.NoWhenBranchMatchedException
import org.koin.androidx.compose.koinViewModel

/**
 * Gets the view model from Koin by default, so a caller can pass its own instance instead.
 * goToSummaryRequest is called only when the state reports complete. internet is passed straight
 * to the Scaffold.
 */
@Composable
internal fun HomeAcquirerInformationIziPayScreen(
    internet: Boolean,
    goToSummaryRequest: () -> Unit,
    model: HomeAcquirerInformationIziPayViewModel = koinViewModel()
) {
    // Remembered so the same host lives across recompositions; both the Scaffold and the snackbar
    // effect use this one instance.
    val snackbarHostState = remember { androidx.compose.material3.SnackbarHostState() }
    val context = LocalContext.current

    // Every state emission triggers a recomposition. The effects below are keyed on single fields,
    // so they restart only when those fields change.
    val uiState by model.state.collectAsState()

    // Remembered and never set back to false in this composable, so the back button acts only once
    // for as long as this screen stays composed.
    var backPressed by remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    // Keyed on complete, so navigation runs once on each change to true; later recompositions with
    // complete still true do not call goToSummaryRequest again.
    LaunchedEffect(uiState.complete) {
        if (uiState.complete) {
            goToSummaryRequest()
        }
    }

    // Changing the key cancels a running effect and starts a new one. A new snackbar type arriving
    // while one is showing therefore replaces the current snackbar.
    LaunchedEffect(uiState.snackbarType) {
        if (uiState.snackbarType != SnackbarType.None) {
            // showSnackbar suspends until the snackbar is dismissed or its short duration ends, so
            // the reset below waits until then.
            snackbarHostState.showSnackbar(
                visuals = SnackbarVisualsImpl(
                    message = when (uiState.snackbarType) {
                        // Only the network message comes from resources; the other three messages
                        // are fixed literals written in the screen.
                        SnackbarType.Network -> context.getString(BaseComposeR.string.network_status)
                        SnackbarType.AcquirerError -> "El adquirente no responde en estos momentos. Inténtalo más tarde"
                        SnackbarType.BlackList -> "Por políticas corporativas no podemos proceder con tu afiliación"
                        SnackbarType.Error -> "No pudimos procesar tu afiliación. Inténtalo más tarde"
                        else -> throw NoWhenBranchMatchedException()
                    },
                    colorStatusDefault = uiState.snackbarType.colorStatusDefault,
                    duration = SnackbarDuration.Short
                )
            )

            // Resetting to None is what lets the same snackbar type show again later, because an
            // effect keyed on an unchanged value would not restart.
            model.changeSnackbarType(snackbarType = SnackbarType.None)
        }
    }

    // The footer, the bottom sheet slot and the content all read the same uiState, so one state
    // change updates all three together.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(
                        onClick = {
                            // Ignore repeated taps while the back navigation is in progress
                            if (!backPressed) {
                                backPressed = true
                                (context as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                            }
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        footer = {
            Footer(
                acceptButtonState = uiState.loading,
                acceptText = stringResource(id = StylesComposeR.string.continue_text),
                acceptEnabled = uiState.actionEnabled,
                onAccept = model::createCommerceCode,
            )
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // Every sheet's dismiss callback sets the type back to None; none of the sheets
                // closes itself through local state.
                BottomSheetType.Bank -> BankBottomSheet(
                    onDismissRequest = {
                        model.changeBottomSheetType(bottomSheetType = BottomSheetType.None)
                    },
                    onChangeBank = model::changeBank,
                    bank = uiState.bank
                )

                BottomSheetType.AccountType -> BankAccountTypeBottomSheet(
                    onDismissRequest = {
                        model.changeBottomSheetType(bottomSheetType = BottomSheetType.None)
                    },
                    onChangeBankAccountType = model::changeBankAccountType,
                    bankAccountType = uiState.bankAccountType
                )

                // BankAccountVM needs non-null values, so a null bank falls back to Ibk and a null
                // type to SavingAccount. The account-number card is enabled only when both are
                // set, so these fallbacks apply only if the sheet opens some other way.
                BottomSheetType.AccountNumber -> BankAccountNumberBottomSheet(
                    onDismissRequest = {
                        model.changeBottomSheetType(bottomSheetType = BottomSheetType.None)
                    },
                    onChangeBankAccountNumber = model::changeAccountNumber,
                    bankAccount = BankAccountVM(
                    bank = if (uiState.bank.isNull()) BankEnum.Ibk else uiState.bank!!,
                    bankAccountType = if (uiState.bankAccountType.isNull()) BankAccountTypeEnum.SavingAccount else uiState.bankAccountType!!
                    )
                )

                // With None the slot draws nothing, which is how every sheet gets hidden.
                BottomSheetType.None -> Unit
            }
        },
        snackbarHostState = snackbarHostState,
        internet = internet
    ) { padding ->
        SetPanel(
            scrollState = scrollState,
            horizontalAlignment = Alignment.Start,
            imeBottomPadding = padding
        ) {
            // The stateless content gets only the state and callbacks; it never reads the view
            // model itself.
            HomeAcquirerInformationIziPay(
                vs = uiState,
                onChangeBottomSheetType = model::changeBottomSheetType,
                onChangeTermsAndConditions = model::changeTermsAndConditions,
                onChangeUsePersonalInformation = model::changeUsePersonalInformation
            )
        }
    }
}

/**
 * Draws the three selection cards and the two consent rows from the view state. Nothing here
 * changes state: each tap only calls a callback. Every card is disabled while loading, so a
 * selection cannot change during the request.
 */
@Composable
internal fun HomeAcquirerInformationIziPay(
    vs: HomeAcquirerInformationIziPayVS,
    onChangeBottomSheetType: (type: BottomSheetType) -> Unit,
    onChangeTermsAndConditions: (checked: Boolean) -> Unit,
    onChangeUsePersonalInformation: (checked: Boolean) -> Unit
) {
    HomeAcquirerInformationIziPayBank(
        bank = vs.bank,
        onClick = {
            onChangeBottomSheetType(BottomSheetType.Bank)
        },
        enabled = !vs.loading
    )

    HomeAcquirerInformationIziPayBankAccountType(
        bankAccountType = vs.bankAccountType,
        onClick = {
            onChangeBottomSheetType(BottomSheetType.AccountType)
        },
        enabled = !vs.loading
    )

    // The bank and type defaults only feed the placeholder text. The card stays disabled until
    // both real values are chosen and loading has finished. For example, with a bank set but no
    // type, enabled is false.
    HomeAcquirerInformationIziPayBankAccountNumber(
        bank = if (vs.bank.isNull()) BankEnum.Ibk else vs.bank,
        bankAccountType = if (vs.bankAccountType.isNull()) BankAccountTypeEnum.SavingAccount else vs.bankAccountType,
        accountNumber = vs.accountNumber,
        onClick = {
            onChangeBottomSheetType(BottomSheetType.AccountNumber)
        },
        enabled = vs.bank.isNotNull() && vs.bankAccountType.isNotNull() && !vs.loading
    )

    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top
    ) {
        // The checkbox shows vs.termsAndConditions as it is. Checking it only reports the new
        // value; the box changes only when the view model sends back a new state.
        Checkbox(
            checked = vs.termsAndConditions,
            onCheckedChange = onChangeTermsAndConditions,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.ariColorScheme.primary
            )
        )

        // <Text>
        val uriHandler = LocalUriHandler.current
        val acceptTermsAndConditionsPattern = "He leído y Acepto los "
        val termsAndConditionsPattern = "Términos y Condiciones"
        val pattern = ", "
        val creditContractPattern = "Contrato"
        val pattern1 = " y "
        val privacyPolicyPattern = "Políticas de Privacidad de Izipay"
        val termsAndConditionsUri =
            "https://www.izipay.pe/pdf/terminos-y-condiciones"
        val creditContractUri =
            "https://www.izipay.pe/pdf/Contrato_de_afiliacion-facilitador"
        val privacyPolicyUri =
            "https://www.izipay.pe/pdf/politicas-de-privacidad"

        // The sentence is built in four plain spans and three linked spans. Each link span sits
        // between pushStringAnnotation and pop, so its tag covers only the link words. The plain
        // separators carry no annotation.
        val annotatedText = buildAnnotatedString {
            withStyle(
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.ariColorScheme.onSurface
                ).toSpanStyle()
            ) {
                append(acceptTermsAndConditionsPattern)
            }

            // The tag string must match the one queried in onClick below; renaming only one side
            // stops that link from opening.
            pushStringAnnotation(
                tag = "tyc",
                annotation = termsAndConditionsUri
            )
            withStyle(
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.ariColorScheme.primary
                ).toSpanStyle()
            ) {
                append(termsAndConditionsPattern)
            }
            // Without this pop the annotation would also cover the separator that follows, so
            // tapping ", " would open the terms link as well.
            pop()

            withStyle(
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.ariColorScheme.onSurface
                ).toSpanStyle()
            ) {
                append(pattern)
            }

            pushStringAnnotation(
                tag = "contract",
                annotation = creditContractUri
            )
            withStyle(
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.ariColorScheme.primary
                ).toSpanStyle()
            ) {
                append(creditContractPattern)
            }
            pop()

            withStyle(
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.ariColorScheme.onSurface
                ).toSpanStyle()
            ) {
                append(pattern1)
            }

            pushStringAnnotation(
                tag = "policy",
                annotation = privacyPolicyUri
            )
            withStyle(
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.ariColorScheme.primary
                ).toSpanStyle()
            ) {
                append(privacyPolicyPattern)
            }
            pop()
        }

        // onClick receives the character offset of the tap. Each tag is looked up over the range
        // offset..offset. Because the three tagged ranges do not overlap, a tap opens at most one
        // link, and a tap on plain text opens none. Tapping the text never toggles the checkbox.
        ClickableText(
            text = annotatedText,
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            onClick = { offset ->
                annotatedText.getStringAnnotations(
                    "tyc",
                    offset,
                    offset
                )
                    .firstOrNull()?.let {
                        // it.item is the annotation string pushed with the tag, which here is the
                        // link address.
                        uriHandler.openUri(it.item)
                    }

                annotatedText.getStringAnnotations(
                    "contract",
                    offset,
                    offset
                )
                    .firstOrNull()?.let {
                        uriHandler.openUri(it.item)
                    }

                annotatedText.getStringAnnotations(
                    "policy",
                    offset,
                    offset
                )
                    .firstOrNull()?.let {
                        uriHandler.openUri(it.item)
                    }
            }
        )
        // </Text>
    }

    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Top
    ) {
        // Works like the terms checkbox: it reports the new value and shows the state it is given.
        Checkbox(
            checked = vs.usePersonalInformation,
            onCheckedChange = onChangeUsePersonalInformation,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.ariColorScheme.primary
            )
        )

        // <Text>
        val uriHandler1 = LocalUriHandler.current
        val authorizePattern = "Autorizo a Izipay al uso de mis datos personales para finalidades opcionales indicadas en "
        val privacyPolicyPattern1 = "Políticas de Privacidad de Izipay"
        val privacyPolicyUri1 =
            "https://www.izipay.pe/pdf/politicas-de-privacidad"

        // A separate annotated string with a single linked span. Its lookup below only needs to
        // check the one "policy" tag.
        val annotatedText1 = buildAnnotatedString {
            withStyle(
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.ariColorScheme.onSurface
                ).toSpanStyle()
            ) {
                append(authorizePattern)
            }

            pushStringAnnotation(
                tag = "policy",
                annotation = privacyPolicyUri1
            )
            withStyle(
                style = MaterialTheme.typography.bodySmall.copy(
                    color = MaterialTheme.ariColorScheme.primary
                ).toSpanStyle()
            ) {
                append(privacyPolicyPattern1)
            }
            pop()
        }

        ClickableText(
            text = annotatedText1,
            modifier = Modifier.align(alignment = Alignment.CenterVertically),
            onClick = { offset ->
                annotatedText1.getStringAnnotations(
                    "policy",
                    offset,
                    offset
                )
                    .firstOrNull()?.let {
                        uriHandler1.openUri(it.item)
                    }
            }
        )
        // </Text>
    }
}

/**
 * Card that shows the chosen bank's name. It is empty while no bank is chosen and is disabled
 * while loading.
 */
@Composable
private fun HomeAcquirerInformationIziPayBank(
    bank: BankEnum?,
    onClick: () -> Unit,
    enabled: Boolean
) {
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        enabled = enabled
    ) {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Animates between old and new text when the bank changes. A null bank animates to an
            // empty Text through orEmpty.
            AnimatedContent(
                targetState = bank,
                label = "animated_content_bank"
            ) {
                Text(
                    text = it?.uiType.orEmpty(),
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Same layout as the bank card but for the account type. It sits lower on the screen, using
 * padding four instead of seven.
 */
@Composable
private fun HomeAcquirerInformationIziPayBankAccountType(
    bankAccountType: BankAccountTypeEnum?,
    onClick: () -> Unit,
    enabled: Boolean
) {
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
        enabled = enabled
    ) {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // uiType on the account type is a composable getter. It is read inside the
            // AnimatedContent lambda, which is composable.
            AnimatedContent(
                targetState = bankAccountType,
                label = "animated_content_bank_account_type"
            ) {
                Text(
                    text = it?.uiType.orEmpty(),
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Takes a non-null bank and type because the caller substitutes defaults. They are used only to
 * build the placeholder while no account number is entered.
 */
@Composable
private fun HomeAcquirerInformationIziPayBankAccountNumber(
    bank: BankEnum,
    bankAccountType: BankAccountTypeEnum,
    accountNumber: String,
    onClick: () -> Unit,
    enabled: Boolean
) {
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
        enabled = enabled
    ) {
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AnimatedContent(
                targetState = accountNumber,
                label = "animated_content_bank_account_number"
            ) {
                Text(
                    text = when {
                        // isBlank treats whitespace-only input as empty too. For example, an empty
                        // account number shows the bank name, the account type name and the fixed
                        // ending, joined by " - ". Any other value is shown exactly as entered.
                        it.isBlank() -> {
                            "${bank.uiType} - ${bankAccountType.uiType} - Término en 14 dígitos"
                        }

                        else -> {
                            it
                        }
                    },
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Text shown for a bank on the cards of this screen: its name.
 */
private val BankEnum.uiType: String
    get() = baseName

/**
 * Text shown for an account type on the cards of this screen: its name from the resources.
 */
private val BankAccountTypeEnum.uiType: String
    /**
     * The getter is marked Composable because stringResource needs a composition. So it can only
     * be read inside composable code, unlike the BankEnum version, which returns baseName
     * directly.
     */
    @Composable get() = stringResource(baseName)

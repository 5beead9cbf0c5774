/*
 * Builds a checkout side sheet for finding an existing customer or filling in a new one, driven by
 * one CheckoutSearchCustomerViewModel whose state flow is collected here. The state's step picks
 * the title and back button, its bottom-sheet type picks which picker overlays the form, and its
 * snackbar type triggers one-shot messages that are reset to None after showing. The search view
 * lists matching customers and asks for more when scrolled to the end. The create view switches
 * between a person form and a company form by customer type. Every form edit copies the current
 * customer with one field changed and hands the whole copy back to the view model, so the state
 * flow stays the one source of what is shown; a shared sample state feeds the previews at the end.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.DocumentIdentityNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.PhoneMobileNumberScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.TypeDocumentIdentityScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.DocumentIdentityNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.TypeDocumentIdentityBottomSheet
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_compose.LazyScrollState
import com.jalvovia.common.android.library.extensions_compose.rememberLazyScrollState
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.roundAltArrowLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.user
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.icons_compose.symbols.building
import com.jalvovia.common.android.library.icons_compose.symbols.user
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.chip.choice.ChoiceSingleChip
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.EmptyPanel
import com.jalvovia.common.android.library.ui_compose.ui.SearchTextField
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetActions
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldEmail
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.checkout.R
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutSearchCustomerViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutSearchCustomerVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import org.koin.androidx.compose.koinViewModel

/**
 * Wires the view model into the generic side sheet. It passes the caller's id and billing flags to
 * setParams, drives snackbars and bottom sheets from the state, and hands the body, footer and
 * floating button to SideSheet as prebuilt renderers. onChangeCustomer is given only to the body
 * content, together with the view model.
 */
@Composable
fun CheckoutCustomerSearchSideSheet(
    onDismissRequest: () -> Unit,
    id: String,
    applyExternalBilling: Boolean,
    canBilling: Boolean,
    onChangeCustomer: (CustomerVM, CustomerXBillingInformationVM?, Boolean) -> Unit,
    checkoutSearchCustomerViewModel: CheckoutSearchCustomerViewModel = koinViewModel(),
) {
    // Captured here so the remembered content, footer and button below can clear focus without
    // reading the composition local themselves.
    val focusManager: FocusManager = LocalFocusManager.current
    // Used inside the snackbar effect, whose body is a coroutine rather than a composable, so
    // stringResource cannot be called there.
    val context: Context = LocalContext.current
    // Remembered so that both the message on screen and any waiting ones survive recomposition. It
    // is handed to SideSheet, which is where the messages appear.
    val snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
    // Delegated read: each access below reads the latest state, and this function recomposes when
    // that state changes.
    val uiState: CheckoutSearchCustomerVS by checkoutSearchCustomerViewModel.state.collectAsState()
    // Sends the parameters on first composition and again whenever any of the three keys changes.
    // A recomposition with all three keys equal sends nothing.
    LaunchedEffect(key1 = id, key2 = applyExternalBilling, key3 = canBilling) {
        checkoutSearchCustomerViewModel.setParams(id, applyExternalBilling, canBilling)
    }
    // Keyed on Unit, so the search is cleared once, when the whole sheet leaves composition, and
    // never on recomposition.
    DisposableEffect(Unit) {
        ClearCustomerSearchOnDispose(checkoutSearchCustomerViewModel)
    }
    // Keyed on the type, so the block runs only when the type changes. showSnackbar suspends until
    // the message times out or is dismissed, and only then is the type reset to None. That reset
    // relaunches the effect into the empty None branch, which lets the same type fire again later.
    // If the type changes while a message is up, this coroutine is cancelled before its reset line
    // runs.
    LaunchedEffect(key1 = uiState.snackbarType) {
        when (val snackbarType = uiState.snackbarType) {
            CheckoutSearchCustomerVS.SnackbarType.None -> {}
            CheckoutSearchCustomerVS.SnackbarType.CompanyNotFound -> {
                // Drops any message still on screen, so the new one shows at once instead of
                // waiting behind it.
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.checkout_customer_search_side_sheet_create_company_not_found),
                        leadingIcon = AriIcons.Symbols.building,
                        duration = SnackbarDuration.Short,
                    ),
                )
                // Clearing after display is what makes the type a one-shot event rather than a
                // lasting state.
                checkoutSearchCustomerViewModel.changeSnackbarType(CheckoutSearchCustomerVS.SnackbarType.None)
            }

            CheckoutSearchCustomerVS.SnackbarType.CreateExistsEmail -> {
                snackbarHostState.currentSnackbarData?.dismiss()
                snackbarHostState.showSnackbar(
                    visuals = SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.checkout_customer_search_side_sheet_create_email_exists),
                        leadingIcon = AriIcons.Symbols.user,
                        duration = SnackbarDuration.Short,
                    ),
                )
                checkoutSearchCustomerViewModel.changeSnackbarType(CheckoutSearchCustomerVS.SnackbarType.None)
            }
        }
    }
    // Scroll position of the create form, hoisted here so the remembered content and footer share
    // the same instance.
    val scroll: ScrollState = rememberScrollState()
    // List position of the search results, shared by the content and footer in the same way.
    val lazyListState: LazyListState = rememberLazyListState()
    // A second collection that yields the State holder itself rather than its value. The
    // remembered lambdas below capture this holder and read its value when they run, so they see
    // fresh state even though they are never rebuilt.
    val uiStateHolder = checkoutSearchCustomerViewModel.state.collectAsState()
    // Built once per view model instance. The other arguments, onChangeCustomer included, are the
    // ones from the composition in which that instance first appeared, and they are not replaced
    // if the caller passes new ones later.
    val content = remember(checkoutSearchCustomerViewModel) {
        CheckoutCustomerSearchSideSheetContent(
            uiState = uiStateHolder,
            onChangeCustomer = onChangeCustomer,
            lazyListState = lazyListState,
            viewModel = checkoutSearchCustomerViewModel,
            scrollState = scroll,
            focusManager = focusManager,
        )
    }
    // Footer renderer kept in the same way; SideSheet passes it dismissOnAction, which is
    // forwarded unchanged.
    val footer = remember(checkoutSearchCustomerViewModel) {
        CheckoutSideSheetContent(lazyListState, scroll, uiStateHolder, focusManager, checkoutSearchCustomerViewModel)
    }
    // Floating button renderer, also kept for as long as the view model instance stays the same.
    val fab = remember(checkoutSearchCustomerViewModel) {
        CreateCustomerFab(uiStateHolder, focusManager, checkoutSearchCustomerViewModel)
    }
    // SideSheet receives renderers rather than finished content. The footer and body lambdas
    // forward the values SideSheet supplies, and the body also passes its own receiver as the
    // first argument.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = if (uiState.step == CheckoutSearchCustomerVS.Step.Search) {
            stringResource(R.string.checkout_customer_search_side_sheet_search_title)
        } else {
            stringResource(R.string.checkout_customer_search_side_sheet_create_title)
        },
        leadingButton = if (uiState.step != CheckoutSearchCustomerVS.Step.Search) {
            SideSheetAction(
                icon = AriIcons.Icons.Filled.Arrows.roundAltArrowLeft,
                onClick = checkoutSearchCustomerViewModel::clean,
            )
        } else null,
        snackbarHostState = snackbarHostState,
        fab = { fab() },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                CheckoutSearchCustomerVS.BottomSheetType.None -> {}
                // Passes the currently chosen document type, which is null when none is set, and
                // whether the customer is a Person.
                CheckoutSearchCustomerVS.BottomSheetType.TypeDocumentIdentity -> {
                    TypeDocumentIdentityBottomSheet(
                        onDismissRequest = {
                            checkoutSearchCustomerViewModel.changeBottomSheetType(
                                CheckoutSearchCustomerVS.BottomSheetType.None,
                            )
                        },
                        onChangeTypeDocumentIdentity = ChangeTypeDocumentIdentity(checkoutSearchCustomerViewModel),
                        typeDocumentIdentity = uiState.customer.documentIdentity?.type,
                        person = uiState.customer.type == EntityTypeEnum.Person,
                    )
                }

                CheckoutSearchCustomerVS.BottomSheetType.DocumentIdentityNumber -> {
                    // Read once so the fallback below can test it. For example, a Company customer
                    // with no document yet opens the picker with Ruc, and a Person opens it with
                    // Dni.
                    val type: TypeDocumentIdentityEnum? = uiState.customer.documentIdentity?.type
                    DocumentIdentityNumberBottomSheet(
                        onDismissRequest = {
                            checkoutSearchCustomerViewModel.changeBottomSheetType(
                                CheckoutSearchCustomerVS.BottomSheetType.None,
                            )
                        },
                        onChangeDocumentIdentityNumber = ChangeDocumentIdentityNumber(checkoutSearchCustomerViewModel),
                        // Without a chosen type, fall back to the usual document of the customer type
                        typeDocumentIdentity = if (type.isNull()) {
                            if (uiState.customer.type == EntityTypeEnum.Person) {
                                TypeDocumentIdentityEnum.Dni
                            } else TypeDocumentIdentityEnum.Ruc
                        } else type!!,
                    )
                }

                CheckoutSearchCustomerVS.BottomSheetType.PhoneNumber -> {
                    // A blank entry clears the phone to null. Any other entry becomes a new
                    // PhoneVM built from the number alone, so its other fields take PhoneVM's
                    // defaults. For example, "  " gives null and "987654321" gives PhoneVM(number
                    // = "987654321"). The copy starts from the customer read when this sheet last
                    // recomposed.
                    PhoneNumberBottomSheet(
                        onDismissRequest = {
                            checkoutSearchCustomerViewModel.changeBottomSheetType(
                                CheckoutSearchCustomerVS.BottomSheetType.None,
                            )
                        },
                        onChangeNumber = { phoneNumber: String ->
                            checkoutSearchCustomerViewModel.updateCustomer(
                                uiState.customer.copy(
                                    phone = phoneNumber
                                        .ifBlank { null }
                                        ?.let { PhoneVM(number = phoneNumber) },
                                ),
                            )
                        },
                    )
                }
            }
        },
        footer = { dismissOnAction -> footer(dismissOnAction) },
        content = { dismissOnAction, dp -> content(this, dismissOnAction, dp) },
    )
}

/**
 * Search view: a terms field on top and, below it, one of three bodies chosen by search mode and
 * results. Terms go out through onChangeTerms. The list asks for the next page through
 * onLoadMoreCustomers and reports a pick by customer id through onChooseCustomer. It holds no
 * state of its own beyond what the caller passes in.
 */
@Composable
internal fun ColumnScope.CheckoutCustomerSearch(
    uiState: CheckoutSearchCustomerVS,
    lazyListState: LazyListState,
    onChangeTerms: (String) -> Unit,
    onLoadMoreCustomers: () -> Unit,
    onChooseCustomer: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SearchTextField(
            value = uiState.terms,
            onValueChange = onChangeTerms,
            modifier = Modifier
                .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            placeholder = stringResource(R.string.checkout_customer_search_side_sheet_search_placeholder),
            true,
        )
        // SearchModeEnum.Search shows the prompt panel. Any other mode shows either the results or
        // the no-results panel, and AnimatedContent animates between the two.
        AnimatedContent(
            targetState = uiState.searchMode,
            label = "animated_content_search",
        ) { searchMode: SearchModeEnum ->
            if (searchMode == SearchModeEnum.Search) {
                EmptyPanel(
                    vector = AriIcons.Symbols.user,
                    title = stringResource(R.string.checkout_customer_search_side_sheet_search_empty),
                )
            } else {
                // The no-results panel appears only once loading has finished with an empty list.
                // While loading, the empty list is still drawn, so the first page appears in
                // place.
                if (!uiState.loading && uiState.customers.isEmpty()) {
                    EmptyPanel(
                        vector = AriIcons.Symbols.user,
                        title = stringResource(R.string.checkout_customer_search_side_sheet_search_searching_empty),
                    )
                } else {
                    // Wraps the same list state that the LazyColumn below uses, so its isEnd flag
                    // follows that list's scrolling.
                    val state: LazyScrollState = rememberLazyScrollState(lazyListState)
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = lazyListState,
                        contentPadding = PaddingValues(
                            horizontal = MaterialTheme.ariPaddingScheme.five,
                            vertical = MaterialTheme.ariPaddingScheme.three,
                        ),
                        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                    ) {
                        // Keyed by id, so each id must appear only once in the list, because
                        // Compose rejects duplicate keys in a lazy list. The keys also let a row
                        // keep its identity when pages are appended.
                        items(
                            items = uiState.customers,
                            key = { customer: CustomerVM -> customer.id },
                        ) { customer: CustomerVM ->
                            CheckoutCustomerSearchItem(
                                customer = customer,
                                onClick = { onChooseCustomer(customer.id) },
                            )
                        }
                    }
                    // Read during composition, so starting a scroll recomposes this block and
                    // clears focus, taking it off the terms field.
                    if (lazyListState.isScrollInProgress) {
                        LocalFocusManager.current.clearFocus()
                    }
                    // Keyed on the flag, so the next page is requested once each time isEnd turns
                    // true. Staying at the end does not request again until the flag goes false
                    // and then true again.
                    LaunchedEffect(key1 = state.isEnd) {
                        if (state.isEnd) {
                            onLoadMoreCustomers()
                        }
                    }
                }
            }
        }
    }
}

/**
 * One result card; tapping anywhere on it calls onClick. The name line always appears, with a
 * placeholder when the name is blank. The document, email and phone lines each appear only when
 * that value is not null.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun LazyItemScope.CheckoutCustomerSearchItem(
    customer: CustomerVM,
    onClick: () -> Unit,
) {
    OutlinedCard(
        onClick = onClick,
        modifier = Modifier.animateItemPlacement(),
    ) {
        Column(
            modifier = Modifier.padding(all = MaterialTheme.ariPaddingScheme.card),
            verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.ariPaddingScheme.two)
                    .fillMaxWidth(),
                text = customer.name.ifBlank {
                    stringResource(R.string.checkout_customer_search_side_sheet_search_item_name_empty)
                },
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.titleSmall,
            )
            // Only null hides this row, and the non-null assertion below depends on this test.
            if (customer.documentIdentity.isNotNull()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.Users.userId,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = customer.documentIdentity!!.documentOrGeneric,
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.ariColorScheme.onSurface,
                    )
                }
            }
            // A non-null but empty email still draws a row with blank text, because only null is
            // tested.
            if (customer.email.isNotNull()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.MessagesConversation.letter,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = customer.email!!,
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.ariColorScheme.onSurface,
                    )
                }
            }
            if (customer.phone.isNotNull()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ElectronicDevices.iPhone,
                        tint = MaterialTheme.ariColorScheme.primary,
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = customer.phone!!.fullNumber,
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.ariColorScheme.onSurface,
                    )
                }
            }
        }
    }
}

/**
 * Creation view: a Person/Company choice at the top and, below it, the form for the chosen type.
 * It holds no state. Type changes go to onChangeCustomerType, field edits send a full customer
 * copy to onChangeCustomer, and picker requests name the bottom sheet to open.
 */
@Composable
internal fun ColumnScope.CheckoutCustomerCreate(
    uiState: CheckoutSearchCustomerVS,
    scroll: ScrollState,
    onChangeCustomerType: (EntityTypeEnum) -> Unit,
    onChangeCustomer: (customer: CustomerVM) -> Unit,
    onChangeBottomSheetTypeRequest: (
        bottomSheetType: CheckoutSearchCustomerVS.BottomSheetType,
    ) -> Unit,
) {
    // The vertical scroll sits on this outer column, so both forms share one scroll position, and
    // that position is kept when switching between person and company.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(state = scroll),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
                alignment = Alignment.CenterHorizontally,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Both chips are disabled while loading, as is every input in the two forms below.
            FilterChip(
                selected = uiState.customer.type == EntityTypeEnum.Person,
                onClick = { onChangeCustomerType(EntityTypeEnum.Person) },
                label = stringResource(EntityTypeEnum.Person.baseName),
                leadingIcon = AriIcons.Icons.Outlined.Users.user,
                enabled = !uiState.loading,
            )
            FilterChip(
                selected = uiState.customer.type == EntityTypeEnum.Company,
                onClick = { onChangeCustomerType(EntityTypeEnum.Company) },
                label = stringResource(EntityTypeEnum.Company.baseName),
                leadingIcon = AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                enabled = !uiState.loading,
            )
        }
        // Any type other than Person gets the company form.
        AnimatedContent(
            targetState = uiState.customer.type,
            label = "animate_content_create",
        ) { customerType: EntityTypeEnum ->
            if (customerType == EntityTypeEnum.Person) {
                CheckoutCustomerCreatePerson(
                    vs = uiState,
                    onChangeCustomer = onChangeCustomer,
                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                )
            } else {
                CheckoutCustomerCreateCompany(
                    uiState = uiState,
                    onChangeCustomer = onChangeCustomer,
                    onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
                )
            }
        }
    }
}

/**
 * Person form: document type and number side by side, then first and last names, email, phone and
 * gender. Text fields show null as an empty string and send blank input back as null, so a cleared
 * field is stored as null rather than "". Document and phone values are changed only through their
 * bottom sheets.
 */
@Composable
private fun ColumnScope.CheckoutCustomerCreatePerson(
    vs: CheckoutSearchCustomerVS,
    onChangeCustomer: (customer: CustomerVM) -> Unit,
    onChangeBottomSheetTypeRequest: (bottomSheetType: CheckoutSearchCustomerVS.BottomSheetType) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.five,
                vertical = MaterialTheme.ariPaddingScheme.three,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // These two controls only request a picker. The chosen values come back through the
            // bottom-sheet callbacks in the side sheet.
            TypeDocumentIdentityScreen(
                vm = vs.customer.documentIdentity,
                enabled = !vs.loading,
                onChangeTypeDocumentIdentityRequest = {
                    onChangeBottomSheetTypeRequest(
                        CheckoutSearchCustomerVS.BottomSheetType.TypeDocumentIdentity,
                    )
                },
            )
            DocumentIdentityNumberScreen(
                vm = vs.customer.documentIdentity,
                enabled = !vs.loading,
                onChangeDocumentIdentityNumberRequest = {
                    onChangeBottomSheetTypeRequest(
                        CheckoutSearchCustomerVS.BottomSheetType.DocumentIdentityNumber,
                    )
                },
            )
        }
        // Each keystroke sends the whole customer with one field replaced. For example, typing
        // "Ana" stores "Ana", and clearing the field afterwards stores null.
        OutlinedTextFieldName(
            modifier = Modifier.fillMaxWidth(),
            value = vs.customer.firstName.ifNullEmpty(),
            enabled = !vs.loading,
            label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.first_names),
            onValueChange = { firstName: String ->
                onChangeCustomer(
                    vs.customer.copy(
                        firstName = firstName.ifBlankNull(),
                    ),
                )
            },
        )
        OutlinedTextFieldName(
            modifier = Modifier.fillMaxWidth(),
            value = vs.customer.lastName.ifNullEmpty(),
            enabled = !vs.loading,
            label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.last_names),
            onValueChange = { lastName: String ->
                onChangeCustomer(
                    vs.customer.copy(
                        lastName = lastName.ifBlankNull(),
                    ),
                )
            },
        )
        OutlinedTextFieldEmail(
            modifier = Modifier.fillMaxWidth(),
            value = vs.customer.email.ifNullEmpty(),
            enabled = !vs.loading,
            label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.email),
            onValueChange = { email: String ->
                onChangeCustomer(
                    vs.customer.copy(
                        email = email.ifBlankNull(),
                    ),
                )
            },
        )
        PhoneMobileNumberScreen(
            vm = vs.customer.phone,
            enabled = !vs.loading,
            onChangePhoneNumberRequest = {
                onChangeBottomSheetTypeRequest(
                    CheckoutSearchCustomerVS.BottomSheetType.PhoneNumber,
                )
            },
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Gender is a single choice. Tapping either chip sets that value, and tapping the
            // selected chip again sets the same value, so there is no way back to no gender.
            ChoiceSingleChip(
                selected = vs.customer.gender == GenderEnum.Male,
                onClick = {
                    onChangeCustomer(
                        vs.customer.copy(
                            gender = GenderEnum.Male,
                        ),
                    )
                },
                text = stringResource(GenderEnum.Male.baseName),
                enabled = !vs.loading,
            )
            ChoiceSingleChip(
                selected = vs.customer.gender == GenderEnum.Female,
                onClick = {
                    onChangeCustomer(
                        vs.customer.copy(
                            gender = GenderEnum.Female,
                        ),
                    )
                },
                text = stringResource(GenderEnum.Female.baseName),
                enabled = !vs.loading,
            )
        }
    }
}

/**
 * Company form: only the document number picker shows until a number exists, and then the business
 * name, commercial name, email and phone appear. There is no document type selector here, so the
 * number picker falls back to Ruc when no type is set.
 */
@Composable
private fun ColumnScope.CheckoutCustomerCreateCompany(
    uiState: CheckoutSearchCustomerVS,
    onChangeCustomer: (customer: CustomerVM) -> Unit,
    onChangeBottomSheetTypeRequest: (bottomSheetType: CheckoutSearchCustomerVS.BottomSheetType) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.five,
                vertical = MaterialTheme.ariPaddingScheme.three,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
        horizontalAlignment = Alignment.Start,
    ) {
        DocumentIdentityNumberScreen(
            vm = uiState.customer.documentIdentity,
            enabled = !uiState.loading,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.four)
                .fillMaxWidth(),
            onChangeDocumentIdentityNumberRequest = {
                onChangeBottomSheetTypeRequest(
                    CheckoutSearchCustomerVS.BottomSheetType.DocumentIdentityNumber,
                )
            },
        )
        // Visible only when the number is neither null nor blank. Clearing the number hides these
        // fields but leaves their values in the customer.
        AnimatedVisibility(visible = uiState.customer.documentIdentity?.number.isNotNullOrBlank()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.six),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.business_name),
                        color = MaterialTheme.ariColorScheme.primary,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Row(
                        modifier = Modifier
                            .padding(top = MaterialTheme.ariPaddingScheme.two)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            imageVector = AriIcons.Icons.Outlined.BuildingInfrastructure.buildings,
                            tint = MaterialTheme.ariColorScheme.primary,
                        )
                        // The business name is display-only here: no control in this form edits
                        // it, and a dash replaces a null or blank value.
                        Text(
                            text = uiState.customer.businessName.ifNullOrBlankDash(),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                }
                // As in the person form, blank input is stored as null and null is shown as an
                // empty field.
                OutlinedTextFieldName(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.customer.commercialName.ifNullEmpty(),
                    enabled = !uiState.loading,
                    label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.commercial_name),
                    onValueChange = { commercialName: String ->
                        onChangeCustomer(
                            uiState.customer.copy(
                                commercialName = commercialName.ifBlankNull(),
                            ),
                        )
                    },
                )
                OutlinedTextFieldEmail(
                    modifier = Modifier.fillMaxWidth(),
                    value = uiState.customer.email.ifNullEmpty(),
                    enabled = !uiState.loading,
                    label = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.email),
                    onValueChange = { email: String ->
                        onChangeCustomer(
                            uiState.customer.copy(
                                email = email.ifBlankNull(),
                            ),
                        )
                    },
                )
                PhoneMobileNumberScreen(
                    vm = uiState.customer.phone,
                    enabled = !uiState.loading,
                    onChangePhoneNumberRequest = {
                        onChangeBottomSheetTypeRequest(
                            CheckoutSearchCustomerVS.BottomSheetType.PhoneNumber,
                        )
                    },
                )
            }
        }
    }
}

/**
 * Sample state for the previews: one company in the results, and a Person being created with a Dni
 * type but no number. Because that customer is a Person, the create preview shows the person form,
 * which does not display the business and commercial names the sample carries.
 */
val uiStateData: CheckoutSearchCustomerVS = CheckoutSearchCustomerVS(
    terms = "Tienda Ej",
    customers = listOf(
        CustomerVM(
            type = EntityTypeEnum.Company,
            businessName = "Comercial Demo S.A.C.",
            commercialName = "Tienda Ejemplo",
            email = "ventas@tienda.example",
            phone = PhoneVM(prefix = "+51", number = "999999999"),
            documentIdentity = DocumentIdentityVM(
                type = TypeDocumentIdentityEnum.Ruc,
                number = "20000000001",
            ),
        ),
    ),
    customer = CustomerVM(
        type = EntityTypeEnum.Person,
        businessName = "Comercial Demo S.A.C.",
        commercialName = "Tienda Ejemplo",
        firstName = "Juan Carlos",
        lastName = "P\u00e9rez G\u00f3mez",
        documentIdentity = DocumentIdentityVM(
            type = TypeDocumentIdentityEnum.Dni,
        ),
        gender = GenderEnum.Male,
    ),
)

/**
 * Search view fed with the sample state, showing whichever body the sample's searchMode selects.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CheckoutSearchCustomer_Compact_Preview() {
    PreviewCompactScreen {
        Column {
            CheckoutCustomerSearch(
                uiState = uiStateData,
                lazyListState = rememberLazyListState(),
                onChangeTerms = {},
                onLoadMoreCustomers = {},
                onChooseCustomer = {},
            )
        }
    }
}

/**
 * A single card inside a LazyColumn, because the item composable needs a LazyItemScope receiver.
 * first() requires the sample list to be non-empty, and it holds one customer.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CheckoutSearchCustomerItem_Compact_Preview() {
    PreviewCompactScreen {
        LazyColumn {
            item {
                CheckoutCustomerSearchItem(
                    customer = uiStateData.customers.first(),
                    onClick = {},
                )
            }
        }
    }
}

/**
 * Create view fed with the Person sample, so the person form is shown.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CheckoutCustomerCreate_Compact_Preview() {
    PreviewCompactScreen {
        Column {
            CheckoutCustomerCreate(
                uiState = uiStateData,
                scroll = rememberScrollState(),
                onChangeCustomerType = {},
                onChangeCustomer = {},
                onChangeBottomSheetTypeRequest = {},
            )
        }
    }
}

// Preview content showing the search in its searching state
private val checkoutCustomerSearchSideSheetLambda1: @Composable (WindowSizeEnum) -> Unit = {
    Column {
        // Forces a mode other than Search. Because the sample holds one customer, the list branch
        // is drawn whatever the loading flag is.
        CheckoutCustomerSearch(
            uiStateData.copy(searchMode = SearchModeEnum.Searching),
            rememberLazyListState(),
            {},
            {},
            {}
        )
    }
}

// Preview content showing a single customer search result
private val checkoutCustomerSearchSideSheetLambda2: @Composable LazyItemScope.() -> Unit = {
    CheckoutCustomerSearchItem(uiStateData.customers.first(), {})
}

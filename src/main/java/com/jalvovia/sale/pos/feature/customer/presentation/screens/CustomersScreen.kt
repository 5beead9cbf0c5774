/*
 * Shows the point-of-sale customer list. The first CustomersScreen overload reads
 * CustomersViewModel state, requests a clean first page once, shows and then clears the
 * add-customer snackbar, and swaps between the title bar and a search bar according to searchMode.
 * It also shows the creation side sheet when sideSheetType is Create. It hands the state to the
 * stateless overload, which gives GridListPanel the items, filter chips, item renderers and
 * shimmer placeholders. Item renderers choose their layout from MaterialTheme.windowSize, so
 * Compact screens reuse the grid card even in list mode. The previews feed hand-built CustomersVS
 * values into the stateless overload, with no view model.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.base.android.library.base.features.base.presentation.model.DocumentIdentityVM
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.menuLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.search
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.sale.pos.feature.customer.R
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM
import com.jalvovia.sale.pos.feature.customer.presentation.sheet.side.CustomerCreateSideSheet
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomersVS
import org.koin.androidx.compose.koinViewModel

/* Data preview */

private val customersData = listOf(
    CustomersVM(
        id = ObjectId().toHexString(),
        businessName = "Carmen Soto Vega",
        type = EntityTypeEnum.Person,
        documentIdentity = DocumentIdentityVM(type = TypeDocumentIdentityEnum.Dni, number = "12345678"),
        phone = null,
        email = "carmen.soto@mail.example"
    ),
    CustomersVM(
        id = ObjectId().toHexString(),
        businessName = "Ejemplo Uno S.A.C.",
        type = EntityTypeEnum.Company,
        documentIdentity = DocumentIdentityVM(type = TypeDocumentIdentityEnum.Ruc, number = "20000000001"),
        phone = null,
        email = "contabilidad@ejemplouno.example"
    ),
    CustomersVM(
        id = ObjectId().toHexString(),
        businessName = "Ejemplo Dos S.A.C.",
        type = EntityTypeEnum.Company,
        documentIdentity = DocumentIdentityVM(type = TypeDocumentIdentityEnum.Ruc, number = "20000000002"),
        phone = null,
        email = null
    )
)

/* Screen */

@Composable
fun CustomersScreen(
    internet: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    onCustomerRequest: (CustomersVM) -> Unit,

    model: CustomersViewModel = koinViewModel()
) {
    // region [VARIABLES]
    val uiState by model.state.collectAsState()
    // The context is captured during composition so the snackbar effect below can call getString,
    // because stringResource can only be called from composable code and not from inside the
    // LaunchedEffect coroutine.
    val context = LocalContext.current
    // The host is remembered so the same instance survives recomposition. The effect dismisses and
    // shows messages through it, and Scaffold displays from it; a new host on each recomposition
    // would drop a snackbar that is still showing.
    val snackbarHostState = remember { SnackbarHostState() }
    // endregion

    // region [UI EVENTS]
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs when the screen enters composition and not on recomposition.
        // clean = true asks for a fresh first page, while later pages come through
        // loadMoreCustomers with clean = false.
        model.list(clean = true)
    }

    // LaunchedEffect on SnackbarType change
    LaunchedEffect(uiState.snackbarType) {
        // The effect restarts on every change of snackbarType. Binding the value lets the
        // AddCustomer branch read its colorStatusDefault. showSnackbar suspends until the message
        // closes, so the reset to None runs after it. Without the reset, two adds in a row would
        // leave the key unchanged and the second message would not appear.
        when (val snackbarType = uiState.snackbarType) {
            // None does nothing. It is also the value written back after a message, so the restart
            // caused by that reset is a no-op.
            CustomersVS.SnackbarType.None -> {}

            // Dismissing the current message first means a new add replaces a message already on
            // screen, instead of waiting in the host queue behind it.
            CustomersVS.SnackbarType.AddCustomer -> {
                // Dismiss other existing snackbar message
                snackbarHostState.currentSnackbarData?.dismiss()

                // Show snackbar message
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = snackbarType.colorStatusDefault,
                        message = context.getString(R.string.customer_snackbar_add_customer),
                        duration = SnackbarDuration.Short
                    )
                )

                // Reset snackbar
                model.changeSnackbarType(CustomersVS.SnackbarType.None)
            }
        }
    }
    // endregion

    Scaffold(
        topBar = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // region [TOP APP BAR]
                TopAppBar(
                    navigationIcon = {
                        // Open navigation drawer
                        IconButton(onClick = onClickOpenNavigationDrawer) {
                            // Tapping this button only calls the callback from the caller; opening
                            // the drawer is handled outside this screen.
                            Icon(
                                imageVector = AriIcons.Icons.Outlined.EssentionalUI.menuLeft,
                                contentDescription = null
                            )
                        }
                    },
                    title = {
                        // Title
                        Text(text = stringResource(id = R.string.customers_title))
                    },
                    actions = {
                        // Search customers
                        IconButton(
                            onClick = { model.updateSearchMode(searchMode = SearchModeEnum.Search) }
                        ) {
                            // Tapping sets searchMode to Search. On the next recomposition
                            // SearchTopAppBar replaces this bar and the floating action button is
                            // hidden, because both branches test searchMode against None.
                            Icon(
                                imageVector = AriIcons.Icons.Outlined.EssentionalUI.search,
                                contentDescription = null
                            )
                        }
                    }
                )
                // endregion
            } else {
                // region [SEARCH TOP APP BAR]
                SearchTopAppBar(
                    value = uiState.terms,
                    onValueChange = { newTerms ->
                        model.updateTerms(newTerms)
                    },
                    onClickBack = {
                        model.updateSearchMode(searchMode = SearchModeEnum.None)
                    },
                    placeholder = stringResource(id = R.string.customers_search_placeholder)
                )
                // endregion
            }
        },
        sideSheet = {
            // region [SIDE SHEET]
            val sideSheetType = uiState.sideSheetType
            when (sideSheetType) {
                // With None nothing is composed into the side sheet slot.
                CustomersVS.SideSheetType.None -> {}

                // The sheet stays composed for as long as sideSheetType is Create. Dismissing
                // writes None, which removes it on the next recomposition.
                CustomersVS.SideSheetType.Create -> {
                    // A submitted customer goes straight to model.addCustomer. This callback does
                    // not close the sheet or set a snackbar type itself.
                    CustomerCreateSideSheet(
                        onClickDismiss = {
                            model.changeSideSheetType(CustomersVS.SideSheetType.None)
                        },
                        onCustomerRequest = { customer ->
                            model.addCustomer(customer)
                        }
                    )
                }
            }
            // endregion
        },
        snackbarHostState = snackbarHostState,
        floatingActionButton = {
            if (uiState.searchMode == SearchModeEnum.None) {
                // The button appears only outside search mode. Its click sets sideSheetType to
                // Create, which makes the side sheet branch above render CustomerCreateSideSheet.
                Fab(
                    onClick = {
                        model.changeSideSheetType(CustomersVS.SideSheetType.Create)
                    },
                    icon = AriIcons.Icons.Outlined.EssentionalUI.add
                )
            }
        },
        internet = internet
    ) { paddingValues ->
        // region [MAIN]
        CustomersScreen(
            uiState = uiState,
            onCustomerClick = onCustomerRequest,
            onCustomerTypeChange = { type ->
                model.updateCustomerType(type)
            },
            loadMoreCustomers = {
                model.list(clean = false)
            }
        )
        // endregion
    }
}

/* Customers screen */

@Composable
fun CustomersScreen(
    uiState: CustomersVS,

    onCustomerClick: (CustomersVM) -> Unit,
    onCustomerTypeChange: (EntityTypeEnum?) -> Unit,
    loadMoreCustomers: () -> Unit
) {
    // This overload takes everything from uiState and the callbacks, so previews can render it
    // from a plain CustomersVS. Both item renderers and both shimmer variants are passed together
    // with loading, searchMode and displayMode, and GridListPanel chooses among them. The header's
    // isCompact is true for every size except Expanded, so Medium screens also get scrolling,
    // left-aligned chips. emptyContent is an empty lambda, so nothing extra is drawn for an empty
    // result.
    GridListPanel(
        // region [DATA]
        items = uiState.customers,
        loadMoreItems = loadMoreCustomers,
        // endregion

        // region [DEFAULT STATES]
        loading = uiState.loading,
        searchMode = uiState.searchMode,
        displayMode = uiState.displayMode,
        // endregion

        // region [COMPOSABLE]
        contentGrid = { customer ->
            CustomersItemGrid(customer = customer)
        },
        contentList = { customer ->
            CustomersList(customer = customer)
        },
        // endregion

        // region [LISTENER]
        onClick = onCustomerClick,
        // endregion

        // region [FILTER]
        emptyContent = {},
        headerContent = {
            CustomersFilterScreen(
                isCompact = MaterialTheme.windowSize != WindowSizeEnum.Expanded,
                selectedType = uiState.type,
                onCustomerTypeChange = onCustomerTypeChange
            )
        },
        // endregion

        // region [SHIMMER]
        loadingContentGrid = {
            CustomersItemGridShimmer()
        },
        loadingContentList = {
            CustomersItemListShimmer()
        }
        // endregion
    )
}

/* Filter */

@Composable
private fun CustomersFilterScreen(
    isCompact: Boolean,
    selectedType: EntityTypeEnum?,
    onCustomerTypeChange: (EntityTypeEnum?) -> Unit
) {
    // The chip row works as a single choice. A null selectedType selects All, and Person or
    // Company selects its own chip, so each of those three values selects exactly one chip; any
    // other EntityTypeEnum value selects none. Each chip reports its own value, with null meaning
    // no type filter.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                // Scrollable on compact screens, centered with wider padding otherwise
                if (isCompact) {
                    // horizontalScroll comes before padding, so the padding belongs to the
                    // scrolled content and moves with the chips instead of staying fixed at the
                    // edges.
                    Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(MaterialTheme.ariPaddingScheme.four)
                } else {
                    // Without scrolling, the chips must fit the width. The horizontal padding is
                    // the larger seven step and the vertical padding stays at four, as on compact.
                    Modifier.padding(
                        horizontal = MaterialTheme.ariPaddingScheme.seven,
                        vertical = MaterialTheme.ariPaddingScheme.four
                    )
                }
            ),
        horizontalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three,
            alignment = if (isCompact) {
                // Start alignment keeps the first chip at the scroll origin; centering content
                // that can be wider than the viewport would fight the scroll.
                Alignment.Start
            } else {
                // On Expanded screens the fixed set of chips is centered in the wider row.
                Alignment.CenterHorizontally
            }
        ),
        verticalAlignment = Alignment.Top
    ) {
        // region [ALL]
        FilterChip(
            selected = selectedType == null,
            onClick = {
                onCustomerTypeChange(null)
            },
            label = stringResource(R.string.customers_filter_all)
        )
        // endregion

        // region [ENTITY TYPE]
        FilterChip(
            selected = selectedType == EntityTypeEnum.Person,
            onClick = {
                onCustomerTypeChange(EntityTypeEnum.Person)
            },
            label = stringResource(EntityTypeEnum.Person.baseName)
        )

        // The Person and Company labels come from each enum constant's baseName resource, so their
        // text changes with the enum and not with this module's strings.
        FilterChip(
            selected = selectedType == EntityTypeEnum.Company,
            onClick = {
                onCustomerTypeChange(EntityTypeEnum.Company)
            },
            label = stringResource(EntityTypeEnum.Company.baseName)
        )
        // endregion
    }
}

/* Items */

@Composable
internal fun CustomersItemGrid(customer: CustomersVM) {
    // Business name
    if (customer.businessName.isNotBlank()) {
        // Lays out one customer as stacked label rows, and is also the Compact list layout. On
        // Compact each row appears only when its value exists. On other sizes the document, email
        // and phone rows always appear, with values passed through ifNullOrBlankDash, so every
        // card shows the same rows. The top padding of each row depends on which rows are above
        // it.
        Text(
            text = customer.businessName,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge
        )
    }

    // Document
    if (customer.documentIdentity.isNotNull() || MaterialTheme.windowSize != WindowSizeEnum.Compact) {
        // Get document
        val doc = ifNullOrBlankDash(customer.documentIdentity?.document)

        // The row's top padding is the two step when a business name is above it and zero when it
        // is the first visible element.
        LabelValue(
            value = doc,
            modifier = Modifier
                .padding(
                    top = if (customer.businessName.isNotBlank()) {
                        // Two separates the document from the business name line.
                        MaterialTheme.ariPaddingScheme.two
                    } else {
                        // Zero keeps the document flush when it is the first row, for example a
                        // customer with a blank business name.
                        MaterialTheme.ariPaddingScheme.zero
                    }
                ),
            icon = AriIcons.Icons.Outlined.Users.userId
        )
    }

    // Email
    if (isNotNullOrBlank(value = customer.email) || MaterialTheme.windowSize != WindowSizeEnum.Compact) {
        // Get email
        val email = ifNullOrBlankDash(customer.email)

        // The email test uses isNotNullOrBlank, while document and phone only test non-null, so on
        // Compact a blank email hides the row. In the padding rule below, a row under another
        // label gets one, the first label under a name gets two, and a top row gets zero.
        LabelValue(
            value = email,
            modifier = Modifier
                .padding(
                    top = if (customer.documentIdentity.isNotNull() ||
                        MaterialTheme.windowSize != WindowSizeEnum.Compact
                    ) {
                        // This condition is the same one that shows the document row, so here the
                        // email always sits under a label and takes the smaller step, one.
                        MaterialTheme.ariPaddingScheme.one
                    } else {
                        // This branch is reached only on Compact when the document is null, so the
                        // email is the first label. For example, Compact with no document, a name
                        // and an email gives top padding two.
                        if (customer.businessName.isNotBlank()) {
                            // Two separates the email from the business name when no document row
                            // is between them.
                            MaterialTheme.ariPaddingScheme.two
                        } else {
                            // Zero applies when the email is the very first visible element of the
                            // card.
                            MaterialTheme.ariPaddingScheme.zero
                        }
                    }
                ),
            icon = AriIcons.Icons.Outlined.MessagesConversation.letter
        )
    }

    // Phone
    if (customer.phone.isNotNull() || MaterialTheme.windowSize != WindowSizeEnum.Compact) {
        // region [VARIABLES]
        // Get phone
        val phone = ifNullOrBlankDash(customer.phone?.fullNumber)
        // endregion

        LabelValue(
            value = phone,
            modifier = Modifier
                .padding(
                    top = if (customer.documentIdentity.isNotNull() ||
                        isNotNullOrBlank(value = customer.email) ||
                        MaterialTheme.windowSize != WindowSizeEnum.Compact
                    ) {
                        // The three-part test is true exactly when a document row or an email row
                        // is rendered above the phone, so the phone takes the label-to-label step,
                        // one.
                        MaterialTheme.ariPaddingScheme.one
                    } else {
                        // This branch means Compact with no document and no usable email, so the
                        // phone is the first label and the spacing falls back to whether a name is
                        // shown.
                        if (customer.businessName.isNotBlank()) {
                            // Two separates the phone from the name, for example a Compact
                            // customer with a name and only a phone.
                            MaterialTheme.ariPaddingScheme.two
                        } else {
                            // Zero applies when the phone is the only visible element in the card.
                            MaterialTheme.ariPaddingScheme.zero
                        }
                    }
                ),
            icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone
        )
    }
}

// Extra content for grid/list
@Composable
internal fun CustomersList(customer: CustomersVM) {
    // The list layout is picked from the window size. Compact reuses the stacked grid card, Medium
    // has its own wrapping layout, and every other size goes to the Expanded variant.
    when (MaterialTheme.windowSize) {
        // On Compact, grid and list items look the same because both go through CustomersItemGrid.
        WindowSizeEnum.Compact -> CustomersItemGrid(customer = customer)

        // Medium shows the name on one line and the contact labels in a wrapping row beneath it.
        WindowSizeEnum.Medium -> CustomersItemListMedium(customer = customer)

        else -> CustomersItemListExpanded(customer = customer)
    }
}

/**
 * FlowRow with maxItemsInEachRow requires opting in to ExperimentalLayoutApi. This Medium list
 * item shows only the values present at any size, with no dash rows. Document, email and phone
 * flow left to right and wrap onto new lines spaced by the two step. Int.MAX_VALUE puts no count
 * limit on a line, so wrapping depends only on width.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CustomersItemListMedium(customer: CustomersVM) {
    // Business name
    if (customer.businessName.isNotBlank()) {
        // The name is capped at one line so each item starts with a single-line heading above the
        // flowing labels.
        Text(
            text = customer.businessName,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge
        )
    }

    // This test combines the three child conditions below, so the FlowRow is composed only when it
    // will have at least one label. An empty FlowRow would still add its top padding of three
    // under the name.
    if (customer.documentIdentity.isNotNull() ||
        isNotNullOrBlank(value = customer.email) ||
        customer.phone.isNotNull()
    ) {
        // Flow row
        FlowRow(
            modifier = Modifier
                .padding(
                    top = if (customer.businessName.isNotBlank()) {
                        // Three separates the label row from the name.
                        MaterialTheme.ariPaddingScheme.three
                    } else {
                        // Zero applies when no name is shown and the labels start the item.
                        MaterialTheme.ariPaddingScheme.zero
                    }
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // Document
            if (customer.documentIdentity.isNotNull()) {
                // Get document
                val doc = ifNullOrBlankDash(customer.documentIdentity?.document)

                // The document object can exist while its document text is null, which is why it
                // still goes through ifNullOrBlankDash. Each label's own top padding is added on
                // top of the FlowRow's vertical spacing of two.
                LabelValue(
                    value = doc,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.two),
                    icon = AriIcons.Icons.Outlined.Users.userId
                )
            }

            // Email
            if (isNotNullOrBlank(value = customer.email)) {
                // Get email
                val email = ifNullOrBlankDash(customer.email)

                // A blank email is left out completely, unlike document and phone, which only need
                // a non-null object.
                LabelValue(
                    value = email,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.one),
                    icon = AriIcons.Icons.Outlined.MessagesConversation.letter
                )
            }

            // Phone
            if (customer.phone.isNotNull()) {
                // region [VARIABLES]
                // Get phone
                val phone = ifNullOrBlankDash(customer.phone?.fullNumber)
                // endregion

                LabelValue(
                    value = phone,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.one),
                    icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone
                )
            }
        }
    }
}

/**
 * Same opt-in and same layout as CustomersItemListMedium: a one-line name, then document, email
 * and phone in a wrapping row. The two functions render identically, so a change meant for both
 * list sizes must be made in both.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun CustomersItemListExpanded(customer: CustomersVM) {
    // Business name
    if (customer.businessName.isNotBlank()) {
        // The name is limited to one line, as in the Medium variant.
        Text(
            text = customer.businessName,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge
        )
    }

    // The FlowRow is composed only when at least one of its three labels will render, as in the
    // Medium variant.
    if (customer.documentIdentity.isNotNull() ||
        isNotNullOrBlank(value = customer.email) ||
        customer.phone.isNotNull()
    ) {
        // Flow row
        FlowRow(
            modifier = Modifier
                .padding(
                    top = if (customer.businessName.isNotBlank()) {
                        // Three separates the label row from the name.
                        MaterialTheme.ariPaddingScheme.three
                    } else {
                        // Zero applies when there is no name above the labels.
                        MaterialTheme.ariPaddingScheme.zero
                    }
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // Document
            if (customer.documentIdentity.isNotNull()) {
                // region [VARIABLES]
                // Get document
                val doc = ifNullOrBlankDash(customer.documentIdentity?.document)
                // endregion

                LabelValue(
                    value = doc,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.two),
                    icon = AriIcons.Icons.Outlined.Users.userId
                )
            }

            // Email
            if (isNotNullOrBlank(value = customer.email)) {
                // region [VARIABLES]
                // Get email
                val email = ifNullOrBlankDash(customer.email)
                // endregion

                LabelValue(
                    value = email,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.one),
                    icon = AriIcons.Icons.Outlined.MessagesConversation.letter
                )
            }

            // Phone
            if (customer.phone.isNotNull()) {
                // region [VARIABLES]
                // Get phone
                val phone = ifNullOrBlankDash(customer.phone?.fullNumber)
                // endregion

                LabelValue(
                    value = phone,
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.one),
                    icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone
                )
            }
        }
    }
}

// Items shimmer
@Composable
internal fun CustomersItemGridShimmer() {
    // region [GRID]
    // Card
    OutlinedCard {
        // Business name
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .height(16.dp)
                .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = CircleShape)
        )

        // Document
        Box(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.two)
                .size(width = 96.dp, height = 14.dp)
                .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = CircleShape)
        )

        // Email
        Box(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.one)
                .size(width = 128.dp, height = 14.dp)
                .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = CircleShape)
        )

        // Phone
        Box(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.one)
                .size(width = 96.dp, height = 14.dp)
                .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = CircleShape)
        )
    }
    // endregion
}

/**
 * Loading placeholder for list mode, copying the Medium and Expanded item layout. A half-width bar
 * stands for the name, then a FlowRow with the same paddings and spacing holds three fixed-size
 * pills in the document, email and phone positions. Matching these sizes to the real items limits
 * the layout jump when content replaces the shimmer.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CustomersItemListShimmer() {
    // region [LIST]
    // Card
    OutlinedCard {
        // Business name
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .height(16.dp)
                .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = CircleShape)
        )

        // Flow row
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.three)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // Document
            Box(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.two)
                    .size(width = 96.dp, height = 14.dp)
                    .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = CircleShape)
            )

            // Email
            Box(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.one)
                    .size(width = 128.dp, height = 14.dp)
                    .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = CircleShape)
            )

            // Phone
            Box(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.one)
                    .size(width = 96.dp, height = 14.dp)
                    .background(color = MaterialTheme.colorScheme.surfaceVariant, shape = CircleShape)
            )
        }
    }
    // endregion
}

/* Previews */

@PreviewNoUiCompactPortrait
@Composable
private fun CustomersScreen_Compact_Preview() {
    // Theme
    AriTheme(windowSize = WindowSizeEnum.Compact) {
        // Screen
        CustomersScreen(
            uiState = CustomersVS(
                customers = customersData,
                loading = false
            ),
            onCustomerClick = {},
            onCustomerTypeChange = {},
            loadMoreCustomers = {}
        )
    }
}

/**
 * Uses the same sample data under an Expanded theme, so the filter chips are centered and any list
 * item takes the Expanded layout.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun CustomersScreen_Expanded_Preview() {
    // Theme
    AriTheme(windowSize = WindowSizeEnum.Expanded) {
        // Screen
        CustomersScreen(
            uiState = CustomersVS(
                customers = customersData,
                loading = false
            ),
            onCustomerClick = {},
            onCustomerTypeChange = {},
            loadMoreCustomers = {}
        )
    }
}

/**
 * An empty list with loading false shows the Compact result without customers, where only the
 * filter header and the empty emptyContent lambda apply.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CustomersScreen_Compact_Empty_Preview() {
    // Theme
    AriTheme(windowSize = WindowSizeEnum.Compact) {
        // Screen
        CustomersScreen(
            uiState = CustomersVS(
                customers = emptyList(),
                loading = false
            ),
            onCustomerClick = {},
            onCustomerTypeChange = {},
            loadMoreCustomers = {}
        )
    }
}

/**
 * The Expanded counterpart of the empty preview shows the centered chip row over no items.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun CustomersScreen_Expanded_Empty_Preview() {
    // Theme
    AriTheme(windowSize = WindowSizeEnum.Expanded) {
        // Screen
        CustomersScreen(
            uiState = CustomersVS(
                customers = emptyList(),
                loading = false
            ),
            onCustomerClick = {},
            onCustomerTypeChange = {},
            loadMoreCustomers = {}
        )
    }
}

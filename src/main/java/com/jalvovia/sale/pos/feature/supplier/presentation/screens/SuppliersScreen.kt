/*
 * Shows the supplier catalogue as a Compose screen backed by SuppliersViewModel. The stateful
 * SuppliersScreen collects the view model's state, asks for the first load, turns snackbar
 * requests into shown snackbars and clears them again, and switches between the normal top bar and
 * a search bar. It also hosts a create side sheet opened by the floating button. The stateless
 * overload hands the state to GridListPanel with a type filter header, and the item renderers pick
 * their layout and which contact fields to show from the window size.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.refresh
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.grid
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.list
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.magnifer
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.AriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.AriPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.chip.filter.FilterChip
import com.jalvovia.common.android.library.styles_compose.ui.fab.Fab
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.TopAppBarIconButton
import com.jalvovia.common.android.library.ui_compose.ui.GridListPanel
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.SearchTopAppBar
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SuppliersVM
import com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side.SupplierCreateSideSheet
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SuppliersViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SuppliersVS
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point. Every user action is sent to the view model, and the screen redraws only
 * from the collected uiState.
 */
@Composable
fun SuppliersScreen(
	internet: Boolean,
	onClickOpenNavigationDrawer:() -> Unit,
	onSupplierRequest: (SuppliersVM) -> Unit,
	model: SuppliersViewModel = koinViewModel()
) {
	//region Variables
	val uiState by model.state.collectAsState()
	//endregion
	
	//region Resources
	val context = LocalContext.current
	//endregion
	
	//region Compose
	val snackbarHostState = remember { SnackbarHostState() }
	//endregion
	
	//region Side effects
	LaunchedEffect(Unit) {
		// Keyed on Unit, so this runs once when the screen enters composition, not on
		// recomposition. The refresh button makes the same clean = true call.
		model.list(clean = true)
	}
	
	LaunchedEffect(uiState.snackbarType) {
		when (val snackbarType = uiState.snackbarType) {
			SuppliersVS.SnackbarType.None -> {}
			SuppliersVS.SnackbarType.AddSupplier -> {
				// Dismisses any snackbar already on screen so the new message does not wait in the
				// host's queue.
				snackbarHostState.currentSnackbarData?.dismiss()
				// showSnackbar suspends until the snackbar is dismissed or times out, so the reset
				// below happens only after the message has gone.
				snackbarHostState.showSnackbar(
					SnackbarVisualsImpl(
						snackbarType.colorStatusDefault,
						message = context.getString(R.string.suppliers_snackbar_add_supplier),
						duration = SnackbarDuration.Short
					)
				)
				// Setting the type back to None allows a later AddSupplier to count as a change
				// and restart the effect. Without this reset, a second supplier added in a row
				// would show no snackbar.
				model.changeSnackbarType(SuppliersVS.SnackbarType.None)
			}
		}
	}
	//endregion
	
	Scaffold(
		topBar = {
			if (uiState.searchMode == SearchModeEnum.None) {
				// The normal bar and the floating button show only while searchMode is None. Any
				// other mode swaps in the search bar.
				TopAppBar(
					title = suppliersTitleBar,
					navigationIcon = {
						MenuAcronym(onClick = { onClickOpenNavigationDrawer() })
					},
					actions = {
						TopAppBarIconButton(
							onClick = { model.updateSearchMode(SearchModeEnum.Search) },
							icon = AriIcons.Icons.Outlined.Search.magnifer
						)
						TopAppBarIconButton(
							onClick = { if (!uiState.loading) model.list(clean = true) },
							icon = AriIcons.Icons.Outlined.Arrows.refresh
						)
						if (MaterialTheme.windowSize != WindowSizeEnum.Compact) {
							// This toggle appears only when the window is not Compact. The icon
							// shows the mode the user would switch to: in List mode the grid icon
							// is shown, and the other way round.
							val displayIcon = when (uiState.displayMode) {
								DisplayModeEnum.List -> AriIcons.Icons.Outlined.EssentionalUI.grid
								DisplayModeEnum.Grid -> AriIcons.Icons.Outlined.EssentionalUI.list
							}
							// Each tap flips between List and Grid through the view model. The
							// icon follows on the next state emission.
							TopAppBarIconButton(
								onClick = {
									when (uiState.displayMode) {
										DisplayModeEnum.List -> model.updateDisplayMode(DisplayModeEnum.Grid)
										DisplayModeEnum.Grid -> model.updateDisplayMode(DisplayModeEnum.List)
									}
								},
								icon = displayIcon
							)
						}
					}
				)
			} else {
				// Search terms go to the view model on every keystroke. Back sets the mode to
				// None, which brings back the normal bar and the floating button.
				SearchTopAppBar(
					value = uiState.terms,
					onValueChange = { terms: String ->
						model.updateTerms(terms)
					},
					onClickBack = {
						model.updateSearchMode(SearchModeEnum.None)
					},
					placeholder = stringResource(R.string.suppliers_search_placeholder)
				)
			}
		},
		sideSheet = {
			when (uiState.sideSheetType) {
				SuppliersVS.SideSheetType.None -> {}
				// Closing the sheet sets its type to None, which removes it from composition. New
				// supplier data goes straight to addSupplier.
				SuppliersVS.SideSheetType.Create -> SupplierCreateSideSheet(
					onDismissRequest = {
						model.changeSideSheetType(SuppliersVS.SideSheetType.None)
					},
					onCreateSupplier = model::addSupplier
				)
			}
		},
		snackbarHostState = snackbarHostState,
		floatingActionButton = {
			if (uiState.searchMode == SearchModeEnum.None) {
				// Hidden during search, so a create sheet cannot be opened from the search bar.
				Fab(
					onClick = {
						model.changeSideSheetType(SuppliersVS.SideSheetType.Create)
					},
					icon = AriIcons.Icons.Outlined.EssentionalUI.add
				)
			}
		},
		internet = internet,
	) { paddingValues ->
		
		SuppliersScreen(
			uiState = uiState,
			onSupplierClick = onSupplierRequest,
			onSupplierTypeChange = model::updateSupplierType,
			loadMoreSuppliers = model::list
		)
		
	}
}

/**
 * Stateless body. It takes only state and callbacks, so it has no view model dependency.
 */
@Composable
fun SuppliersScreen(
	uiState: SuppliersVS,
	onSupplierClick: (SuppliersVM) -> Unit,
	onSupplierTypeChange: (EntityTypeEnum?) -> Unit,
	loadMoreSuppliers: () -> Unit,
) {
	// loadMoreItems receives list with no argument, so list's default for clean applies. The first
	// load and refresh pass clean = true instead. isCompact is true for every window size except
	// Expanded.
	GridListPanel<SuppliersVM>(
		items = uiState.suppliers,
		loading = uiState.loading,
		onClick = onSupplierClick,
		contentGrid = { vm ->
			SuppliersItemGrid(vm)
		},
		contentList = { vm ->
			SuppliersList(vm)
		},
		headerContent = {
			SuppliersFilterScreen(
				isCompact = (MaterialTheme.windowSize != WindowSizeEnum.Expanded),
				type = uiState.type,
				onSupplierTypeChange = onSupplierTypeChange,
			)
		},
		searchMode = uiState.searchMode,
		displayMode = uiState.displayMode,
		loadMoreItems = loadMoreSuppliers
	)
}

/**
 * Three mutually exclusive chips. A null type means no filter, so the "all" chip is selected
 * exactly when type is null.
 */
@Composable
private fun SuppliersFilterScreen(
	isCompact: Boolean,
	type: EntityTypeEnum?,
	onSupplierTypeChange: (EntityTypeEnum?) -> Unit
) {
	// When compact, the chips sit in a horizontally scrollable row aligned to the start, so they
	// never wrap. Otherwise they are centred with wider horizontal padding.
	Row(
		modifier = Modifier
			.fillMaxWidth()
			.then(
				if (isCompact)
					Modifier
						.horizontalScroll(rememberScrollState())
						.padding(MaterialTheme.AriPaddingScheme.four)
				else
					Modifier.padding(
						horizontal = MaterialTheme.AriPaddingScheme.seven,
						vertical = MaterialTheme.AriPaddingScheme.four
					)
			),
		horizontalArrangement = Arrangement.spacedBy(
			MaterialTheme.AriPaddingScheme.three,
			if (isCompact) Alignment.Start else Alignment.CenterHorizontally
		),
		verticalAlignment = Alignment.Top
	) {
		
		//region Filter All
		FilterChip(
			selected = type == null,
			onClick = {
				onSupplierTypeChange(null)
			},
			label = stringResource(R.string.suppliers_filter_all)
		)
		//endregion
		
		//region Filter By EntityTypeEnum
		FilterChip(
			selected = type == EntityTypeEnum.Person,
			onClick = {
				onSupplierTypeChange(EntityTypeEnum.Person)
			},
			label = stringResource(EntityTypeEnum.Person.baseName)
		)
		//endregion

		//region Filter By EntityTypeEnum
		FilterChip(
			selected = type == EntityTypeEnum.Company,
			onClick = {
				onSupplierTypeChange(EntityTypeEnum.Company)
			},
			label = stringResource(EntityTypeEnum.Company.baseName)
		)
		//endregion

	}
}

/**
 * Grid card. Each contact field appears when it has a value, or always on non-Compact windows. A
 * missing value then goes through ifNullOrBlankDash, so the cards line up at the same height.
 */
@Composable
internal fun SuppliersItemGrid(supplier: SuppliersVM) {
	
	Text(
		text = supplier.businessName,
		style = MaterialTheme.typography.titleSmall,
		color = MaterialTheme.AriColorScheme.onSurfaceVariant,
	)
	
	//region DocumentIdentity
	if (supplier.documentIdentity.isNotNull()
		|| MaterialTheme.windowSize != WindowSizeEnum.Compact
	) {
		// The icon depends on type. Person gets the user id icon, and any other value, including
		// Company, gets the buildings icon.
		LabelValue(
			value = supplier.documentIdentity?.document.ifNullOrBlankDash(),
			modifier = Modifier.padding(
				top = MaterialTheme.AriPaddingScheme.three
			),
			icon = if(supplier.type == EntityTypeEnum.Person) AriIcons.Icons.Outlined.Users.userId else AriIcons.Icons.Outlined.BuildingInfrastructure.buildings
		)
	}
	//endregion
	
	//region Email
	if (supplier.email.isNotNullOrBlank()
		|| MaterialTheme.windowSize != WindowSizeEnum.Compact
	) {
		// Email is checked with isNotNullOrBlank, so on a Compact window a blank email hides the
		// row, just as a null one does.
		LabelValue(
			value = supplier.email.ifNullOrBlankDash(),
			modifier = Modifier.padding(
				top = MaterialTheme.AriPaddingScheme.three
			),
			icon = AriIcons.Icons.Outlined.MessagesConversation.letter
		)
	}
	//endregion
	
	//region Phone
	if (supplier.phone.isNotNull()
		|| MaterialTheme.windowSize != WindowSizeEnum.Compact
	) {
		// This checks that the phone object exists, not its fullNumber. An empty fullNumber on a
		// Compact window still shows a row and relies on ifNullOrBlankDash.
		LabelValue(
			value = supplier.phone?.fullNumber.ifNullOrBlankDash(),
			modifier = Modifier.padding(
				top = MaterialTheme.AriPaddingScheme.three
			),
			icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone
		)
	}
	//endregion
}

/**
 * The list layout on Compact windows reuses the stacked grid card. Only wider windows get the
 * flowing row layout.
 */
@Composable
internal fun SuppliersList(supplier: SuppliersVM) {
	when (MaterialTheme.windowSize) {
		WindowSizeEnum.Compact -> {
			// Within the grid card, Compact means each field is shown only when present.
			SuppliersItemGrid(supplier)
		}
		else -> {
			SuppliersItemList(supplier)
		}
	}
}

/**
 * Row layout for wider windows. Unlike the grid card, it never shows a placeholder field; absent
 * values are simply left out.
 */
@Composable
private fun SuppliersItemList(supplier: SuppliersVM) {
	
	Text(
		text = supplier.businessName,
		style = MaterialTheme.typography.titleSmall,
		color = MaterialTheme.AriColorScheme.onSurfaceVariant,
	)

	// FlowRow wraps the present fields onto extra lines when the width runs out, with the same
	// spacing on both axes.
	FlowRow(
		modifier = Modifier
			.padding(
				top = MaterialTheme.AriPaddingScheme.three
			)
			.fillMaxSize(),
		horizontalArrangement = Arrangement.spacedBy(
			MaterialTheme.AriPaddingScheme.three
		),
		verticalArrangement = Arrangement.spacedBy(
			MaterialTheme.AriPaddingScheme.three
		),
	) {
		
		//region DocumentIdentity
		if (supplier.documentIdentity.isNotNull()) {
			// Shown only when documentIdentity exists, but a null or blank document inside it
			// still goes through ifNullOrBlankDash.
			LabelValue(
				value = supplier.documentIdentity?.document.ifNullOrBlankDash(),
				modifier = Modifier.padding(
					top = MaterialTheme.AriPaddingScheme.three
				),
				icon = if(supplier.type == EntityTypeEnum.Person) AriIcons.Icons.Outlined.Users.userId else AriIcons.Icons.Outlined.BuildingInfrastructure.buildings
			)
		}
		//endregion
		
		//region Email
		if (supplier.email.isNotNullOrBlank()) {
			// Rendered only for a non-blank email, so the fallback here never takes effect.
			LabelValue(
				value = supplier.email.ifNullOrBlankDash(),
				modifier = Modifier.padding(
					top = MaterialTheme.AriPaddingScheme.three
				),
				icon = AriIcons.Icons.Outlined.MessagesConversation.letter
			)
		}
		//endregion
		
		//region Phone
		if (supplier.phone.isNotNull()) {
			// Same rule as the grid card: the phone object decides, and fullNumber may still be
			// empty.
			LabelValue(
				value = supplier.phone?.fullNumber.ifNullOrBlankDash(),
				modifier = Modifier.padding(
					top = MaterialTheme.AriPaddingScheme.three
				),
				icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone
			)
		}
		//endregion
	}
	
}

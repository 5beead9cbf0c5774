/*
 * Shows a form for an establishment's name and address. It has a switch to reuse the fiscal
 * address passed in, and on accept it builds an EstablishmentVM from the current view state and
 * hands it to goToSunatRequest. The screen collects the Koin-provided view model's state and sends
 * every edit back through the model's change methods, so it keeps only snackbar, back-press and
 * scroll flags locally. Picker cards open bottom sheets by setting the bottom sheet type in the
 * model, and the Scaffold composes the one sheet that type selects. While the switch is off, a
 * MapLibre map shows the stored location and reports the camera centre as the new location after
 * each move. Its remembered MapView follows the host lifecycle through an observer and is torn
 * down when it leaves composition.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import android.view.Gravity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CardDefaults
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.maplocation.MapPoint
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.SnackbarVisualsImpl
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarBackItem
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.Switch
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.home.presentation.model.AddressVM
import com.jalvovia.sale.pos.feature.home.presentation.model.EstablishmentVM
import com.jalvovia.sale.pos.feature.home.presentation.model.LocationVM
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressDepartmentsBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressDistrictsBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressProvincesBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressRoadTypesBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressRoadZonesBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationEstablishmentVS
import org.koin.androidx.compose.koinViewModel
import org.maplibre.android.MapLibre
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMapOptions
import org.maplibre.android.maps.MapView
import timber.log.Timber

/**
 * Wires the model's state into the Scaffold: the top bar handles back, the footer submits, the
 * bottom sheet slot picks one sheet from bottomSheetType, and the content lays out the form. The
 * model defaults to koinViewModel(), so a caller can pass its own instance instead.
 */
@Composable
fun HomeBusinessInformationEstablishmentScreen(
    fiscalAddress: AddressVM,
    fiscalLocationShared: Boolean,
    goToSunatRequest: (EstablishmentVM) -> Unit,
    onNavigationBack: () -> Unit,
    model: HomeBusinessInformationEstablishmentViewModel = koinViewModel()
) {
    // Every read below goes through uiState.value. Lambdas such as onAccept therefore see the
    // state as it is when they run, not as it was when they were composed.
    val uiState = model.state.collectAsState()
    // Remembered so the same host survives recomposition; it is handed to the Scaffold, which
    // displays what the snackbar effect below shows on it.
    val snackbarHostState = remember { SnackbarHostState() }
    var backPressed by remember { mutableStateOf(value = false) }
    // The map's camera listeners toggle this through onChangeScrollEnabled. It is false during a
    // user drag on the map, so the panel does not scroll under the gesture, and true again once
    // the camera is idle.
    var scrollEnabled by remember { mutableStateOf(value = true) }
    // Shared by SetPanel and the footer. The footer shows its divider only while canScrollForward
    // is true, that is, while more content lies below the visible part.
    val scrollState = rememberScrollState()
    // Keyed on snackbarType, so the effect restarts whenever the type changes. For Network,
    // showSnackbar suspends until the Short snackbar ends, and only after that is the type passed
    // back.
    LaunchedEffect(key1 = uiState.value.snackbarType) {
        when (val type = uiState.value.snackbarType) {
            is HomeBusinessInformationEstablishmentVS.SnackbarType.Network -> {
                snackbarHostState.showSnackbar(
                    SnackbarVisualsImpl(
                        colorStatusDefault = type.colorStatusDefault,
                        message = "Revisa tu conexión a Internet",
                        duration = SnackbarDuration.Short
                    )
                )
                // Handing None back changes the key. Without it, a later Network value equal to
                // the current one would not restart the effect, and no new snackbar would appear.
                model.changeSnackbarType(HomeBusinessInformationEstablishmentVS.SnackbarType.None)
            }

            is HomeBusinessInformationEstablishmentVS.SnackbarType.None -> Unit
        }
    }
    // Keyed on Unit, this runs each time the screen enters composition. It starts the switch on,
    // with the given fiscal address passed to the model.
    LaunchedEffect(key1 = Unit) {
        model.changeUseFiscalAddress(useFiscalAddress = true, fiscalAddress = fiscalAddress)
    }
    // The footer's onAccept copies every address field from the state at click time into an
    // AddressVM, using RoadTypeEnum.Street when no road type is chosen. It wraps that with the
    // state's id and name into the EstablishmentVM given to goToSunatRequest. Accept is enabled by
    // actionEnabled, and its button state follows loading. The back item sets backPressed before
    // calling onNavigationBack.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "") },
                navigationIcon = {
                    TopAppBarBackItem(
                        onPressed = {
                            backPressed = true
                            onNavigationBack()
                        }
                    )
                }
            )
        },
        footer = {
            Footer(
                showDivider = scrollState.canScrollForward,
                acceptText = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.continue_text),
                acceptEnabled = uiState.value.actionEnabled,
                acceptButtonState = uiState.value.loading,
                onAccept = {
                    val vm = AddressVM(
                        department = uiState.value.department,
                        province = uiState.value.province,
                        district = uiState.value.district,
                        roadType = uiState.value.roadType ?: RoadTypeEnum.Street,
                        roadName = uiState.value.roadName,
                        roadZone = uiState.value.roadZone,
                        roadZoneName = uiState.value.roadZoneName,
                        roadNumber = uiState.value.roadNumber,
                        insideNumber = uiState.value.insideNumber,
                        kilometer = uiState.value.kilometer,
                        allotment = uiState.value.allotment,
                        block = uiState.value.block,
                        departmentNumber = uiState.value.departmentNumber,
                        location = uiState.value.location
                    )
                    goToSunatRequest(
                        EstablishmentVM(
                            id = uiState.value.id,
                            name = uiState.value.name,
                            address = vm
                        )
                    )
                }
            )
        },
        bottomSheet = {
            when (uiState.value.bottomSheetType) {
                // Only the branch for the current type is composed, so dismissing a sheet by
                // setting the type to None removes it on the next recomposition. Departments come
                // from model.departments, not from the state.
                HomeBusinessInformationEstablishmentVS.BottomSheetType.Department -> {
                    HomeBusinessInformationAddressDepartmentsBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.None)
                        },
                        onChangeDepartment = { model.changeDepartment(it) },
                        department = uiState.value.department,
                        departments = model.departments
                    )
                }

                // The choices are the provinces of uiState.department, so they follow whichever
                // department the state holds when the sheet opens.
                HomeBusinessInformationEstablishmentVS.BottomSheetType.Province -> {
                    HomeBusinessInformationAddressProvincesBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.None)
                        },
                        onChangeProvince = { model.changeProvince(it) },
                        province = uiState.value.province,
                        provinces = uiState.value.department.provinces
                    )
                }

                // The choices are the districts of uiState.province, so they depend on the
                // province picked before.
                HomeBusinessInformationEstablishmentVS.BottomSheetType.District -> {
                    HomeBusinessInformationAddressDistrictsBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.None)
                        },
                        onChangeDistrict = { model.changeDistrict(it) },
                        district = uiState.value.district,
                        districts = uiState.value.province.districts
                    )
                }

                // Only the current road type, possibly null, is passed here; no list of options is
                // supplied from this screen.
                HomeBusinessInformationEstablishmentVS.BottomSheetType.RoadType -> {
                    HomeBusinessInformationAddressRoadTypesBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.None)
                        },
                        onChangeRoadType = { model.changeRoadType(it) },
                        roadType = uiState.value.roadType
                    )
                }

                // As with road types, only the current, possibly null, road zone is passed.
                HomeBusinessInformationEstablishmentVS.BottomSheetType.RoadZone -> {
                    HomeBusinessInformationAddressRoadZonesBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.None)
                        },
                        onChangeRoadZone = { model.changeRoadZone(it) },
                        roadZone = uiState.value.roadZone
                    )
                }

                // None composes nothing, so no sheet is on screen.
                HomeBusinessInformationEstablishmentVS.BottomSheetType.None -> Unit
            }
        },
        snackbarHostState = snackbarHostState,
        content = { padding ->
            SetPanel(
                scrollEnabled = scrollEnabled,
                scrollState = scrollState,
                horizontalAlignment = Alignment.Start,
                imeBottomPadding = padding,
                content = {
                    HomeBusinessInformationAddressDetail(
                        uiState = uiState.value,
                        fiscalAddress = fiscalAddress,
                        onChangeBottomSheetType = { model.changeBottomSheetType(it) },
                        onChangeLocation = { latitude, longitude -> model.changeLocation(latitude, longitude) },
                        onChangeName = { model.changeName(it) },
                        onChangeUseFiscalAddress = {
                            model.changeUseFiscalAddress(useFiscalAddress = it, fiscalAddress = fiscalAddress)
                        },
                        onChangeRoadName = { model.changeRoadName(it) },
                        onChangeRoadZoneName = { model.changeRoadZoneName(it) },
                        onChangeRoadNumber = { model.changeRoadNumber(it) },
                        onChangeKilometer = { model.changeKilometer(it) },
                        onChangeAllotment = { model.changeAllotment(it) },
                        onChangeBlock = { model.changeBlock(it) },
                        onChangeDepartmentNumber = { model.changeDepartmentNumber(it) },
                        onChangeInsideNumber = { model.changeInsideNumber(it) },
                        onChangeScrollEnabled = { scrollEnabled = it },
                        onCheckGeocoding = { model.checkGeocoding() }
                    )
                }
            )
        }
    )
}

/**
 * Stateless form body: it reads everything from uiState and reports every edit through the
 * callbacks. Every input is disabled while loading is true. The ColumnScope receiver lets it emit
 * directly into SetPanel's column, and the opt-in covers FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.HomeBusinessInformationAddressDetail(
    uiState: HomeBusinessInformationEstablishmentVS,
    fiscalAddress: AddressVM,
    onChangeBottomSheetType: (HomeBusinessInformationEstablishmentVS.BottomSheetType) -> Unit,
    onChangeLocation: (Double, Double) -> Unit,
    onChangeName: (String) -> Unit,
    onChangeUseFiscalAddress: (Boolean) -> Unit,
    onChangeRoadName: (String) -> Unit,
    onChangeRoadZoneName: (String) -> Unit,
    onChangeRoadNumber: (String) -> Unit,
    onChangeKilometer: (String) -> Unit,
    onChangeAllotment: (String) -> Unit,
    onChangeBlock: (String) -> Unit,
    onChangeDepartmentNumber: (String) -> Unit,
    onChangeInsideNumber: (String) -> Unit,
    onChangeScrollEnabled: (Boolean) -> Unit,
    onCheckGeocoding: () -> Unit
) {
    // Used by each picker card to clear focus before opening its sheet, so no text field keeps
    // focus while a sheet is shown.
    val focusManager = LocalFocusManager.current
    Text(
        text = "¡Falta poco! Actualiza",
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.headlineMedium
    )
    // The second heading line is split into two Texts so that only the word in the second one gets
    // the gradient pill.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.two)
    ) {
        Text(
            text = "los datos de tu",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )
        // Modifier order matters here: background comes before padding, so the circular radial
        // gradient covers the padded area as well as the text.
        Text(
            text = "local",
            modifier = Modifier
                .background(
                    brush = Brush.radialGradient(colors = MaterialTheme.ariColorScheme.primaryGradientRadial),
                    shape = CircleShape
                )
                .padding(
                    horizontal = MaterialTheme.ariPaddingScheme.four,
                    vertical = MaterialTheme.ariPaddingScheme.two
                ),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium
        )
    }
    Text(
        text = "Nombre de tu local",
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.seven),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )
    // This is the only text field without a focus-loss geocoding check; the name is not part of
    // the address.
    OutlinedTextField(
        value = uiState.name,
        onValueChange = { onChangeName(it) },
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five)
            .fillMaxWidth(),
        enabled = uiState.loading.not(),
        singleLine = true
    )
    val context = LocalContext.current
    // Built from the fiscal address given to the screen, not from the state, so it shows the
    // fiscal address whether the switch is on or off.
    val subtitle = fiscalAddress.fullAddress(context)
    // onClick receives the new checked value, which the screen forwards together with
    // fiscalAddress to changeUseFiscalAddress.
    Switch(
        title = "Usar dirección fiscal",
        checked = uiState.useFiscalAddress,
        onClick = { onChangeUseFiscalAddress(it) },
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five),
        value = subtitle,
        enabled = uiState.loading.not()
    )
    // The manual address fields and the map exist only while useFiscalAddress is false. Hiding
    // them removes the map from composition after the exit animation, which runs the MapView
    // teardown in rememberMapWithLifecycle. Showing them again builds a new MapView.
    AnimatedVisibility(visible = uiState.useFiscalAddress.not()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The department card fills the width, so it takes a row of its own. The others have a
            // minimum width of 264dp and weight 1, so each row holds as many as fit and they share
            // the leftover width. For example, at 600dp with spacing s no greater than 72dp, two
            // fit per row, each (600 - s) / 2 wide.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.five),
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.five)
                    .fillMaxWidth()
            ) {
                // Clearing focus first, then setting the sheet type, opens the department sheet.
                HomeBusinessInformationAddressCard(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        focusManager.clearFocus()
                        onChangeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.Department)
                    },
                    label = "Departamento",
                    name = uiState.department.name,
                    enabled = uiState.loading.not(),
                    editable = true,
                )
                // Opens the province sheet, whose list depends on the department currently in
                // state.
                HomeBusinessInformationAddressCard(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    onClick = {
                        focusManager.clearFocus()
                        onChangeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.Province)
                    },
                    label = "Provincia",
                    name = uiState.province.name,
                    enabled = uiState.loading.not(),
                    editable = true,
                )
                // Opens the district sheet, whose list depends on the province currently in state.
                HomeBusinessInformationAddressCard(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    onClick = {
                        focusManager.clearFocus()
                        onChangeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.District)
                    },
                    label = "Distrito",
                    name = uiState.district.name,
                    enabled = uiState.loading.not(),
                    editable = true,
                )
                // editable = false only switches the label and value to the disabled text colours;
                // the card stays clickable while not loading. With no road type chosen, the value
                // shows the empty string from ifNullEmpty instead of a resource.
                HomeBusinessInformationAddressCard(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    onClick = {
                        focusManager.clearFocus()
                        onChangeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.RoadType)
                    },
                    label = "Tipo de vía",
                    name = uiState.roadType?.let { stringResource(it.baseName) }
                        .ifNullEmpty(),
                    enabled = uiState.loading.not(),
                    editable = false,
                )
                // Address text fields re-run geocoding once they lose focus
                OutlinedTextField(
                    value = uiState.roadName,
                    onValueChange = { onChangeRoadName(it) },
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    enabled = uiState.loading.not(),
                    label = "Nombre de la vía",
                    onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
                    singleLine = true
                )
                // Same pattern as road type: the chosen zone's baseName resource is shown, or an
                // empty string when roadZone is null.
                HomeBusinessInformationAddressCard(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    onClick = {
                        focusManager.clearFocus()
                        onChangeBottomSheetType(HomeBusinessInformationEstablishmentVS.BottomSheetType.RoadZone)
                    },
                    label = "Tipo de zona",
                    name = uiState.roadZone?.let { stringResource(it.baseName) }
                        .ifNullEmpty(),
                    enabled = uiState.loading.not(),
                    editable = false,
                )
                // Each field shows the value held in state, not what was typed. A keystroke
                // appears only after the model's change method updates the state, and any change
                // the model makes to the text is what the user sees.
                OutlinedTextField(
                    value = uiState.roadZoneName,
                    onValueChange = { onChangeRoadZoneName(it) },
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    enabled = uiState.loading.not(),
                    label = "Nombre de la zona",
                    onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
                    singleLine = true
                )
                // This and the fields below are plain single-line text fields. Each writes to its
                // own state property and checks geocoding on focus loss, as the fields above do.
                OutlinedTextField(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    value = uiState.roadNumber,
                    onValueChange = { onChangeRoadNumber(it) },
                    enabled = uiState.loading.not(),
                    label = "Nº de la vía",
                    onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
                    singleLine = true
                )
                OutlinedTextField(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    value = uiState.kilometer,
                    onValueChange = { onChangeKilometer(it) },
                    enabled = uiState.loading.not(),
                    label = "Km",
                    onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
                    singleLine = true
                )
                OutlinedTextField(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    value = uiState.allotment,
                    onValueChange = { onChangeAllotment(it) },
                    enabled = uiState.loading.not(),
                    label = "Lote",
                    onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
                    singleLine = true
                )
                OutlinedTextField(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    value = uiState.block,
                    onValueChange = { onChangeBlock(it) },
                    enabled = uiState.loading.not(),
                    label = "Manzana",
                    onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
                    singleLine = true
                )
                // This number goes to departmentNumber, a separate property from the department
                // chosen in the picker card above.
                OutlinedTextField(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    value = uiState.departmentNumber,
                    onValueChange = { onChangeDepartmentNumber(it) },
                    enabled = uiState.loading.not(),
                    label = "Nº departamento",
                    onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
                    singleLine = true
                )
                OutlinedTextField(
                    modifier = Modifier
                        .widthIn(min = 264.dp)
                        .weight(weight = Float.one),
                    value = uiState.insideNumber,
                    onValueChange = { onChangeInsideNumber(it) },
                    enabled = uiState.loading.not(),
                    label = "Interior",
                    onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
                    singleLine = true
                )
            }
            // Below the FlowRow in the same column; a location picked on the map reaches
            // model.changeLocation through onChangeLocation.
            HomeBusinessInformationAddressMap(
                location = uiState.location,
                onChangeLocation = onChangeLocation,
                onChangeScrollEnabled = onChangeScrollEnabled
            )
        }
    }
}

/**
 * Keeps the map camera and the location in step in both directions. A new location moves the
 * camera, and when the camera comes to rest the point under the centred pin is reported back as
 * the location.
 */
@Composable
private fun HomeBusinessInformationAddressMap(
    location: LocationVM,
    onChangeLocation: (Double, Double) -> Unit,
    onChangeScrollEnabled: (Boolean) -> Unit
) {
    // Read here so that a theme change recomposes the map and the update block reapplies the
    // matching style.
    val isDarkTheme = isSystemInDarkTheme()
    OutlinedCard(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
    ) {
        // The Box stacks the map and the pin icon; the pin is centred, so it marks the camera
        // target that gets reported.
        Box(
            modifier = Modifier
                .height(height = 180.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The same MapView is kept across recompositions, so listeners and lifecycle calls
            // always act on one instance.
            val mapView = rememberMapWithLifecycle()
            // Restarts on each new location. newLatLng only recentres, keeping whatever zoom the
            // map has.
            LaunchedEffect(key1 = location) {
                mapView.getMapAsync { mapLibreMap ->
                    mapLibreMap.moveCamera(
                        CameraUpdateFactory.newLatLng(LatLng(location.latitude, location.longitude))
                    )
                }
            }
            // The factory returns the remembered MapView instead of creating one, and adds the
            // camera listeners once. update runs on the first composition and again whenever
            // isDarkTheme or location change, reapplying the style and camera each time.
            AndroidView(
                factory = {
                    mapView.also { view ->
                        view.getMapAsync { mapLibreMap ->
                            // Lock the panel scroll while the user drags the map
                            mapLibreMap.addOnCameraMoveStartedListener { i ->
                                if (i == MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
                                    // Only a user gesture locks the panel scroll; camera moves
                                    // started by the code above do not.
                                    onChangeScrollEnabled(false)
                                }
                            }
                            // Idle fires when any camera movement ends, whatever its cause. It
                            // unlocks scrolling and reports the current centre.
                            mapLibreMap.addOnCameraIdleListener {
                                onChangeScrollEnabled(true)
                                // target is nullable; when it is null, nothing is reported and
                                // only the scroll unlock happens.
                                mapLibreMap.cameraPosition.target?.let { cameraPosition ->
                                    Timber.tag("homebi").d("update -> addOnCameraIdleListener location: $cameraPosition")
                                    // The map centre, where the pin sits, becomes the new location
                                    // in state.
                                    onChangeLocation(cameraPosition.latitude, cameraPosition.longitude)
                                }
                            }
                        }
                    }
                },
                modifier = Modifier
                    .height(height = 180.dp)
                    .fillMaxWidth(),
                update = { mapView ->
                    mapView.getMapAsync { mapLibreMap ->
                        mapLibreMap.setStyle(
                            if (isDarkTheme) {
                                "https://tiles.example/styles/dark/style.json"
                            } else {
                                "https://tiles.example/styles/light/style.json"
                            }
                        )
                        // Unlike the LaunchedEffect, this also sets zoom 15 each time update runs.
                        // A pinch-zoom by the user therefore lasts only until the next update.
                        mapLibreMap.cameraPosition =
                            CameraPosition.Builder()
                                .target(
                                    LatLng(
                                        location.latitude,
                                        location.longitude
                                    )
                                )
                                .zoom(15.0)
                                .build()
                    }
                }
            )
            // Drawn after the AndroidView, so it sits above the map at the Box centre, over the
            // camera target.
            Icon(
                imageVector = AriIcons.Icons.Outlined.MapLocation.MapPoint,
                modifier = Modifier.align(alignment = Alignment.Center),
            )
        }
    }
}

/**
 * Clickable card for a picker value. enabled gates clicks and selects the disabled container
 * colour, while editable only picks the text colours and defaults to false.
 */
@Composable
private fun HomeBusinessInformationAddressCard(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String,
    name: String,
    enabled: Boolean,
    editable: Boolean = false
) {
    OutlinedCard(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = CardDefaults.outlinedCardColors(
            containerColor = MaterialTheme.ariColorScheme.surface,
            disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled
        )
    ) {
        // takeIf returns true when editable, and let then yields onSurfaceVariant. When editable
        // is false, takeIf gives null, and the elvis falls back to onSurfaceDisabled.
        Text(
            text = label,
            color = editable
                .takeIf { value -> value }
                ?.let { MaterialTheme.ariColorScheme.onSurfaceVariant } ?: MaterialTheme.ariColorScheme.onSurfaceDisabled,
            style = MaterialTheme.typography.bodyMedium
        )
        // Same chain for the value: onSurface when editable, onSurfaceDisabled otherwise.
        Text(
            text = name,
            color = editable
                .takeIf { value -> value }
                ?.let { MaterialTheme.ariColorScheme.onSurface } ?: MaterialTheme.ariColorScheme.onSurfaceDisabled,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Returns a MapView built once per entry into composition, with its lifecycle tied to the hosting
 * LifecycleOwner until the composable leaves.
 */
@Composable
private fun rememberMapWithLifecycle(): MapView {
    val context = LocalContext.current
    // Runs on every recomposition. It makes sure the MapLibre singleton exists before the MapView
    // below is constructed on first composition.
    MapLibre.getInstance(context)
    // The options hide the logo and attribution; they apply only here at construction, inside
    // remember.
    val mapView = remember {
        val options = MapLibreMapOptions.createFromAttributes(context)
        options.logoEnabled(false)
        options.attributionEnabled(false)
        options.attributionGravity(Gravity.END)
        MapView(context, options)
    }
    // Remembered against this same MapView, so adding and removing it later refer to one observer
    // object.
    val lifecycleObserver = rememberMapLifecycleObserver(mapView = mapView)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle. If the owner changes, the observer is removed from the old lifecycle
    // and added to the new one.
    DisposableEffect(key1 = lifecycle) {
        // The lifecycle replays missed events to a new observer. Added while the host is RESUMED,
        // it receives ON_CREATE, ON_START and ON_RESUME in turn, so the MapView is created,
        // started and resumed right away.
        lifecycle.addObserver(lifecycleObserver)
        onDispose {
            // Removing the observer stops lifecycle forwarding once this composable leaves
            // composition. The map is then taken down from the state it was brought to (unless the
            // host's own destroy already did), as its remembered MapView is not used again.
            lifecycle.removeObserver(lifecycleObserver)
            // Example: if the host is RESUMED at dispose, all three checks pass, running onPause,
            // onStop and onDestroy in that order. If it is only CREATED, just onDestroy runs.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) mapView.onPause()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) mapView.onStop()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) mapView.onDestroy()
        }
    }
    return mapView
}

/**
 * Forwards each host lifecycle event to the matching MapView method. onCreate gets an empty
 * bundle, so no saved map state is restored, and ON_ANY falls into else and is ignored.
 */
@Composable
private fun rememberMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    remember {
        LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(bundleOf())
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                else -> Unit
            }
        }
    }

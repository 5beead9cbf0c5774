/*
 * Renders an address form screen as a Compose screen backed by a Koin-provided view model. The
 * screen seeds the view model once with the incoming address, then collects its state and sends
 * every user edit back through the model's change methods, so the composables here hold almost no
 * data of their own. Department, province, district, road type and road zone selections open
 * bottom sheets picked by the state's sheet type. Text fields ask the model to check geocoding
 * when they lose focus, and a MapLibre map reports its resting camera center as the location. On
 * continue, the current state is packed into an AddressVM and handed to the caller, while the
 * map's remembered MapView is driven by the host lifecycle until the composable leaves and the
 * view is torn down.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.Image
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.graphics.Brush
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.core.os.bundleOf
import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.maplocation.MapPoint
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.SetPanel
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.home.presentation.model.AddressVM
import com.jalvovia.sale.pos.feature.home.presentation.model.LocationVM
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressDepartmentsBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressDistrictsBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressProvincesBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressRoadTypesBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information.HomeBusinessInformationAddressRoadZonesBottomSheet
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationFiscalAddressVS
import org.koin.androidx.compose.koinViewModel
import org.maplibre.android.MapLibre
import org.maplibre.android.camera.CameraPosition
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.MapLibreMapOptions
import org.maplibre.android.maps.MapView
import timber.log.Timber

/**
 * Entry composable for the screen. fiscalAddress only seeds the model on first composition.
 * enabled is handed to the Scaffold as its internet flag. goToEstablishmentRequest receives the
 * assembled address when the footer's accept button is pressed, and onNavigationBack runs at most
 * once for this composition because of the back guard.
 */
@Composable
fun HomeBusinessInformationFiscalAddressScreen(
    fiscalAddress: AddressVM,
    enabled: Boolean,
    goToEstablishmentRequest: (AddressVM) -> Unit,
    onNavigationBack: () -> Unit,
    model: HomeBusinessInformationFiscalAddressViewModel = koinViewModel(),
) {
    // Every read of uiState below recomposes from the model's state flow, so the form, the footer
    // and the sheets all show the latest state the model emitted.
    val uiState by model.state.collectAsState()

    // Once set, this is never reset, so after the first back tap the navigation callback is not
    // invoked again while this composition lives.
    var backPressed by remember { mutableStateOf(false) }
    // Turned off while the user drags the map and back on when its camera comes to rest, so the
    // surrounding panel does not scroll during a map gesture.
    var scrollEnabled by remember { mutableStateOf(true) }
    // Shared with the footer, which shows its divider only while more content remains below.
    val scrollState = rememberScrollState()

    // Keyed on Unit, so the model is seeded with the incoming address once, when the screen enters
    // composition. A different fiscalAddress passed on a later recomposition is not pushed to the
    // model.
    LaunchedEffect(Unit) {
        model.updateFiscalAddress(fiscalAddress)
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                navigationIcon = {
                    // Guards against navigating back more than once
                    IconButton(
                        onClick = {
                            if (!backPressed) {
                                backPressed = true
                                onNavigationBack()
                            }
                        },
                    ) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack)
                    }
                },
            )
        },
        footer = {
            Footer(
                acceptText = stringResource(R.string.continue_text),
                acceptEnabled = uiState.actionEnabled,
                showDivider = scrollState.canScrollForward,
                acceptButtonState = uiState.loading,
                onAccept = {
                    goToEstablishmentRequest(uiState.run {
                        // Built from the state at the moment of the tap. A missing road type falls
                        // back to RoadTypeEnum.Street, and the optional text parts go through
                        // ifBlankNull. roadName and the department, province, district, road zone
                        // and location values are passed as they are.
                        AddressVM(
                            department = department,
                            province = province,
                            district = district,
                            roadType = roadType ?: RoadTypeEnum.Street,
                            roadName = roadName,
                            roadZone = roadZone,
                            roadZoneName = roadZoneName.ifBlankNull(),
                            roadNumber = roadNumber.ifBlankNull(),
                            insideNumber = insideNumber.ifBlankNull(),
                            kilometer = kilometer.ifBlankNull(),
                            allotment = allotment.ifBlankNull(),
                            block = block.ifBlankNull(),
                            departmentNumber = departmentNumber.ifBlankNull(),
                            location = location,
                        )
                    })
                }
            )
        },
        bottomSheet = {
            when (uiState.bottomSheetType) {
                // Only one sheet shows at a time. Each sheet's dismiss request sets the type back
                // to None, and this branch then renders nothing.
                HomeBusinessInformationFiscalAddressVS.BottomSheetType.None -> {}
                HomeBusinessInformationFiscalAddressVS.BottomSheetType.Department -> {
                    // Departments come from the model itself. The province and district sheets
                    // below take their lists from the currently selected department and province,
                    // so those choices narrow in that order.
                    HomeBusinessInformationAddressDepartmentsBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                HomeBusinessInformationFiscalAddressVS.BottomSheetType.None
                            )
                        },
                        onChangeDepartment = model::changeDepartment,
                        department = uiState.department,
                        departments = model.departments,
                    )
                }

                HomeBusinessInformationFiscalAddressVS.BottomSheetType.Province -> {
                    HomeBusinessInformationAddressProvincesBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                HomeBusinessInformationFiscalAddressVS.BottomSheetType.None
                            )
                        },
                        onChangeProvince = model::changeProvince,
                        province = uiState.province,
                        provinces = uiState.department.provinces,
                    )
                }

                HomeBusinessInformationFiscalAddressVS.BottomSheetType.District -> {
                    HomeBusinessInformationAddressDistrictsBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                HomeBusinessInformationFiscalAddressVS.BottomSheetType.None
                            )
                        },
                        onChangeDistrict = model::changeDistrict,
                        district = uiState.district,
                        districts = uiState.province.districts,
                    )
                }

                HomeBusinessInformationFiscalAddressVS.BottomSheetType.RoadType -> {
                    // The road type and road zone sheets get no list from here, only the current
                    // selection, which may be null.
                    HomeBusinessInformationAddressRoadTypesBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                HomeBusinessInformationFiscalAddressVS.BottomSheetType.None
                            )
                        },
                        onChangeRoadType = model::changeRoadType,
                        roadType = uiState.roadType,
                    )
                }

                HomeBusinessInformationFiscalAddressVS.BottomSheetType.RoadZone -> {
                    HomeBusinessInformationAddressRoadZonesBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(
                                HomeBusinessInformationFiscalAddressVS.BottomSheetType.None
                            )
                        },
                        onChangeRoadZone = model::changeRoadZone,
                        roadZone = uiState.roadZone,
                    )
                }
            }
        },
        internet = enabled,
    ) { topPadding ->
        SetPanel(
            scrollEnabled = scrollEnabled,
            scrollState = scrollState,
            horizontalAlignment = Alignment.Start,
            imeBottomPadding = topPadding,
        ) {
            // Passes the model's change methods straight through. The only local state the form
            // can change is scrollEnabled, through onChangeScrollEnabled.
            HomeBusinessInformationFiscalAddressDetail(
                uiState = uiState,
                onChangeBottomSheetType = model::changeBottomSheetType,
                onChangeLocation = model::changeLocation,
                onChangeRoadName = model::changeRoadName,
                onChangeRoadZoneName = model::changeRoadZoneName,
                onChangeRoadNumber = model::changeRoadNumber,
                onChangeKilometer = model::changeKilometer,
                onChangeAllotment = model::changeAllotment,
                onChangeBlock = model::changeBlock,
                onChangeDepartmentNumber = model::changeDepartmentNumber,
                onChangeInsideNumber = model::changeInsideNumber,
                onChangeScrollEnabled = { enabledScroll -> scrollEnabled = enabledScroll },
                onCheckGeocoding = model::checkGeocoding,
            )
        }
    }
}

/**
 * Lays out the form inside the caller's column: headline, illustration, a FlowRow of selectors and
 * text fields, and then the map. It reads only uiState and reports every change through the
 * callbacks.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ColumnScope.HomeBusinessInformationFiscalAddressDetail(
    uiState: HomeBusinessInformationFiscalAddressVS,
    onChangeBottomSheetType: (HomeBusinessInformationFiscalAddressVS.BottomSheetType) -> Unit,
    onChangeLocation: (Double, Double) -> Unit,
    onChangeRoadName: (String) -> Unit,
    onChangeRoadZoneName: (String) -> Unit,
    onChangeRoadNumber: (String) -> Unit,
    onChangeKilometer: (String) -> Unit,
    onChangeAllotment: (String) -> Unit,
    onChangeBlock: (String) -> Unit,
    onChangeDepartmentNumber: (String) -> Unit,
    onChangeInsideNumber: (String) -> Unit,
    onChangeScrollEnabled: (Boolean) -> Unit,
    onCheckGeocoding: () -> Unit,
) {
    // Used by the selector cards to drop focus from whichever text field holds it before a bottom
    // sheet opens.
    val focusManager = LocalFocusManager.current

    Text(
        text = "Ahora, la dirección de tu negocio",
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.headlineMedium,
    )
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {
        Text(
            text = "registrada en",
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium,
        )
        // The pill behind this word is a radial gradient clipped to a circle shape. The extra
        // horizontal padding keeps the rounded ends clear of the text.
        Text(
            text = "Sunat",
            modifier = Modifier
                .background(
                    brush = Brush.radialGradient(MaterialTheme.ariColorScheme.primaryGradientRadial),
                    shape = CircleShape,
                )
                .padding(
                    vertical = MaterialTheme.ariPaddingScheme.two,
                    horizontal = MaterialTheme.ariPaddingScheme.four,
                ),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.headlineMedium,
        )
    }

    Image(
        painter = painterResource(com.jalvovia.common.android.library.illustrations.R.drawable.ill_map_pin_144x144),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = MaterialTheme.ariPaddingScheme.seven),
    )

    // Items wrap to a new line as width runs out. Apart from the full-width department card, each
    // item asks for at least 264dp and an equal weight. Two items share a line only when the row
    // is at least 528dp wide plus the spacing between them; otherwise each takes a line of its
    // own.
    FlowRow(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.five)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.five),
    ) {
        // The department card fills the width, so it always sits on a line of its own. Like every
        // card here, it is disabled while the state is loading.
        HomeBusinessInformationFiscalAddressCard(
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                focusManager.clearFocus()
                onChangeBottomSheetType(HomeBusinessInformationFiscalAddressVS.BottomSheetType.Department)
            },
            label = "Departamento",
            name = uiState.department.name,
            enabled = !uiState.loading,
            required = true,
        )
        HomeBusinessInformationFiscalAddressCard(
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            onClick = {
                focusManager.clearFocus()
                onChangeBottomSheetType(HomeBusinessInformationFiscalAddressVS.BottomSheetType.Province)
            },
            label = "Provincia",
            name = uiState.province.name,
            enabled = !uiState.loading,
            required = true,
        )
        HomeBusinessInformationFiscalAddressCard(
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            onClick = {
                focusManager.clearFocus()
                onChangeBottomSheetType(HomeBusinessInformationFiscalAddressVS.BottomSheetType.District)
            },
            label = "Distrito",
            name = uiState.district.name,
            enabled = !uiState.loading,
            required = true,
        )
        // Road type is optional, so it gets no asterisk. When no type is chosen, the null label
        // goes through ifNullEmpty instead of a string resource.
        HomeBusinessInformationFiscalAddressCard(
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            onClick = {
                focusManager.clearFocus()
                onChangeBottomSheetType(HomeBusinessInformationFiscalAddressVS.BottomSheetType.RoadType)
            },
            label = "Tipo de vía",
            name = uiState.roadType?.let { stringResource(it.baseName) }.ifNullEmpty(),
            enabled = !uiState.loading,
        )
        // Each text field below sends keystrokes through its own callback. It asks for a geocoding
        // check whenever it loses focus, whether or not its text changed.
        OutlinedTextField(
            value = uiState.roadName,
            onValueChange = onChangeRoadName,
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            enabled = !uiState.loading,
            label = "Nombre de la vía",
            onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
            singleLine = true,
        )
        // Like road type, road zone is optional and may be null in state.
        HomeBusinessInformationFiscalAddressCard(
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            onClick = {
                focusManager.clearFocus()
                onChangeBottomSheetType(HomeBusinessInformationFiscalAddressVS.BottomSheetType.RoadZone)
            },
            label = "Tipo de zona",
            name = uiState.roadZone?.let { stringResource(it.baseName) }.ifNullEmpty(),
            enabled = !uiState.loading,
        )
        OutlinedTextField(
            value = uiState.roadZoneName,
            onValueChange = onChangeRoadZoneName,
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            enabled = !uiState.loading,
            label = "Nombre de la zona",
            onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
            singleLine = true,
        )
        OutlinedTextField(
            value = uiState.roadNumber,
            onValueChange = onChangeRoadNumber,
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            enabled = !uiState.loading,
            label = "Nº de la vía",
            onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
            singleLine = true,
        )
        OutlinedTextField(
            value = uiState.kilometer,
            onValueChange = onChangeKilometer,
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            enabled = !uiState.loading,
            label = "Km",
            onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
            singleLine = true,
        )
        OutlinedTextField(
            value = uiState.allotment,
            onValueChange = onChangeAllotment,
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            enabled = !uiState.loading,
            label = "Lote",
            onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
            singleLine = true,
        )
        OutlinedTextField(
            value = uiState.block,
            onValueChange = onChangeBlock,
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            enabled = !uiState.loading,
            label = "Manzana",
            onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
            singleLine = true,
        )
        OutlinedTextField(
            value = uiState.departmentNumber,
            onValueChange = onChangeDepartmentNumber,
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            enabled = !uiState.loading,
            label = "Nº departamento",
            onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
            singleLine = true,
        )
        OutlinedTextField(
            value = uiState.insideNumber,
            onValueChange = onChangeInsideNumber,
            modifier = Modifier
                .widthIn(min = 264.dp)
                .weight(Float.one),
            enabled = !uiState.loading,
            label = "Interior",
            onFocusChanged = { focused -> if (!focused) onCheckGeocoding() },
            singleLine = true,
        )
    }

    // The map sits after the FlowRow at full width. Its gestures turn the parent panel's scrolling
    // on and off through onChangeScrollEnabled.
    HomeBusinessInformationFiscalAddressMap(
        location = uiState.location,
        onChangeLocation = onChangeLocation,
        onChangeScrollEnabled = onChangeScrollEnabled,
    )
}

/**
 * Shows a 180dp map whose center, marked by a fixed pin icon drawn over it, is the chosen
 * location. The camera follows the location from state, and when the camera comes to rest its
 * center is sent back as the new location.
 */
@Composable
private fun HomeBusinessInformationFiscalAddressMap(
    location: LocationVM,
    onChangeLocation: (Double, Double) -> Unit,
    onChangeScrollEnabled: (Boolean) -> Unit,
) {
    // Read during composition, so a theme change recomposes this function and reruns the
    // AndroidView update block, which sets the other style.
    val darkMode = isSystemInDarkTheme()
    OutlinedCard(
        modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five)
    ) {
        Box(
            modifier = Modifier
                .height(180.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The same MapView instance on every recomposition, already bound to the host
            // lifecycle.
            val mapView = rememberMapWithLifecycle()

            // Reruns whenever location changes and recenters the camera without touching the zoom.
            // A location reported by the idle listener comes back here through state, so the
            // camera is set again to the center it already has.
            LaunchedEffect(location) {
                mapView.getMapAsync { mapBoxMap ->
                    mapBoxMap.setCameraPosition(
                        CameraPosition.Builder()
                            .target(LatLng(location.latitude, location.longitude))
                            .build()
                    )
                }
            }

            // factory runs once, when the view is first attached, so the initial zoom of 15 and
            // both listeners are set only then. The location and callbacks captured here are those
            // of the first composition; later location changes arrive through the effect above.
            AndroidView(
                factory = {
                    mapView.also { view ->
                        view.getMapAsync { mapBoxMap ->
                        mapBoxMap.setCameraPosition(
                            CameraPosition.Builder()
                                .target(LatLng(location.latitude, location.longitude))
                                .zoom(15.0).build()
                        )

                        // Only user gestures turn off panel scrolling. Camera moves started by
                        // code, such as the setCameraPosition calls here, leave scrolling as it
                        // is.
                        mapBoxMap.addOnCameraMoveStartedListener { i ->
                            if (i == MapLibreMap.OnCameraMoveStartedListener.REASON_API_GESTURE) {
                                onChangeScrollEnabled(false)
                            }
                        }
                        // Runs whenever the camera stops: it turns scrolling back on and reports
                        // the center as the location. It makes no check on what moved the camera,
                        // so a programmatic move that comes to rest is reported too.
                        mapBoxMap.addOnCameraIdleListener {
                            onChangeScrollEnabled(true)

                            // target can be null, and then no location is reported.
                            mapBoxMap.cameraPosition.target?.let {
                                Timber.tag("homebi").d("update -> addOnCameraIdleListener location: $it")
                                onChangeLocation(it.latitude, it.longitude)
                            }
                        }
                        }
                    }
                },
                modifier = Modifier
                    .height(180.dp)
                    .fillMaxWidth(),
                update = {
                    it.getMapAsync { mapBoxMap ->
                        mapBoxMap.setStyle(
                            if (darkMode) {
                                "https://tiles.maps.example/styles/dark/style.json"
                            } else {
                                "https://tiles.maps.example/styles/light/style.json"
                            }
                        )
                    }
                },
            )

            // Drawn over the map at the box center, so the point it marks is the camera target
            // that the idle listener reports.
            Icon(
                modifier = Modifier.align(Alignment.Center),
                imageVector = AriIcons.Icons.Outlined.MapLocation.MapPoint,
            )
        }
    }
}

/**
 * A tappable selector tile that shows a small label above the chosen value. Required tiles get an
 * asterisk after the label. When disabled, the value text drops to 0.38 alpha and the container
 * takes the disabled surface color.
 */
@Composable
private fun HomeBusinessInformationFiscalAddressCard(
    modifier: Modifier,
    onClick: () -> Unit,
    label: String,
    name: String,
    enabled: Boolean,
    required: Boolean = false,
) {
    OutlinedCard(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        colors = CardDefaults.outlinedCardColors(
            containerColor = MaterialTheme.ariColorScheme.surface,
            disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        ),
    ) {
        Column(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.four),
        ) {
            Text(
                text = if (required) "$label *" else label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                text = name,
                color = MaterialTheme.ariColorScheme.onSurface.copy(alpha = if (enabled) 1f else 0.38f),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

/**
 * Returns a MapView that lives as long as this composable and follows the host's lifecycle.
 */
@Composable
private fun rememberMapWithLifecycle(): MapView {
    val context = LocalContext.current

    // Called on every composition; it has to run before the first MapView below is constructed.
    MapLibre.getInstance(context)

    // MapView with lifecycle methods taken care of
    val mapView = remember {
        // Created once for this composition from the current context, with the logo and
        // attribution turned off.
        MapView(
            context,
            MapLibreMapOptions.createFromAttributes(context).apply {
                logoEnabled(false)
                attributionEnabled(false)
                attributionGravity(Gravity.END)
            },
        )
    }

    // Makes MapView follow the lifecycle of this composable
    val lifecycleObserver = rememberMapLifecycleObserver(mapView)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so a new owner removes the observer from the old lifecycle and adds
    // it to the new one. When an observer is added, the androidx lifecycle replays the events up
    // to its current state. A host that is already resumed therefore delivers ON_CREATE, ON_START
    // and ON_RESUME at once, and the map catches up.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(lifecycleObserver)
        // Removing the observer stops further forwarding. The map is then taken down from the
        // state it was brought to (unless the host's own destroy already did), as its remembered
        // MapView is not used again.
        onDispose {
            lifecycle.removeObserver(lifecycleObserver)
            // Example: when this is disposed while the host is RESUMED, all three checks pass and
            // the map gets onPause, onStop and onDestroy in that order. While only STARTED, it
            // gets onStop and onDestroy. Once the host is DESTROYED, none of them run.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) mapView.onPause()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) mapView.onStop()
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) mapView.onDestroy()
        }
    }

    return mapView
}

/**
 * Maps each host lifecycle event to the MapView method of the same name. remember has no key, so
 * the observer stays bound to the first mapView it received, which is the single remembered
 * instance.
 */
@Composable
private fun rememberMapLifecycleObserver(mapView: MapView): LifecycleEventObserver =
    remember {
        LifecycleEventObserver { _, event ->
            when (event) {
                // Created with an empty bundle, so no saved map state is restored.
                Lifecycle.Event.ON_CREATE -> mapView.onCreate(bundleOf())
                Lifecycle.Event.ON_START -> mapView.onStart()
                Lifecycle.Event.ON_RESUME -> mapView.onResume()
                Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                Lifecycle.Event.ON_STOP -> mapView.onStop()
                Lifecycle.Event.ON_DESTROY -> mapView.onDestroy()
                // Does nothing; this branch keeps the when covering every event value.
                Lifecycle.Event.ON_ANY -> {}
            }
        }
    }

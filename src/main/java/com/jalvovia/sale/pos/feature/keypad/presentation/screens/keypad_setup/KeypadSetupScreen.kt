/*
 * Runs the product setup screen. It collects the view model's state, passes the route ids to
 * setParams, picks one of four screens by product type, and overlays at most one bottom sheet and
 * one modal, each chosen by its own state field. User actions go back to the view model as calls
 * that change that state, and the view recomposes from the new KeypadSetupVS. Once the line is
 * marked updated, its id leaves through onButtonDone. While the screen is composed, the first
 * presentation display, if any, mirrors the product and line. The smaller composables below share
 * one tappable card.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.screens.keypad_setup

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.styles_compose.R as CR
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.chip.input.InputChip
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.modal.keypad_setup.KeypadSetupLicensePlateModal
import com.jalvovia.sale.pos.feature.keypad.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad_setup.KeypadSetupChangeDiscountBottomSheet
import com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad_setup.KeypadSetupChangeQuantityBottomSheet
import com.jalvovia.sale.pos.feature.keypad.presentation.sheet.keypad_setup.KeypadSetupChangeSalePriceBottomSheet
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.KeypadSetupViewModel
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.viewstate.KeypadSetupVS
import org.koin.androidx.compose.koinViewModel

/**
 * Sets up one product before it is added: to the shopping cart in a registry sale
 * (idPreparationOrder holds the cart id, idPreparationOrderXProduct the cart line) or to the
 * preparation order when taking an order. onButtonDone gets the saved line id.
 */
@Composable
fun KeypadSetupScreen(
    internet: Boolean,
    compactVersion: Boolean,
    onBack: () -> Unit,
    onButtonDone: (String) -> Unit,
    idProduct: String,
    idProductParent: String?,
    idPreparationOrder: String,
    idPreparationOrderXProduct: String?,
    idAttentionArea: String,
    idCoursesSelected: String?,
    registrySale: Boolean,
    viewModel: KeypadSetupViewModel = koinViewModel(),
) {
    // Collected as State so that KeypadSetupNavigationBackContent can read it too. uiState is the
    // snapshot this composition uses.
    val state = viewModel.state.collectAsState()
    val uiState = state.value
    // Plain remember, so the flag resets to false if the activity is recreated. Only the back
    // navigation content receives it.
    val backPressed = remember { mutableStateOf(false) }

    // Only a change in one of these four ids re-runs setParams. idAttentionArea, idCoursesSelected
    // and registrySale are read with whatever values they hold when the effect runs.
    LaunchedEffect(idProduct, idProductParent, idPreparationOrder, idPreparationOrderXProduct) {
        // The route names map onto the view model's names: the order id goes in as idSource, the
        // order line as idSourceXProduct, and the selected course as idPreparationOrderXCourse.
        viewModel.setParams(
            idProduct = idProduct,
            idProductParent = idProductParent,
            idSource = idPreparationOrder,
            idSourceXProduct = idPreparationOrderXProduct,
            idAttentionArea = idAttentionArea,
            idPreparationOrderXCourse = idCoursesSelected,
            registrySale = registrySale,
        )
    }

    // Once stored, the line id goes back to the caller.
    LaunchedEffect(uiState.updated) {
        // Keyed on the flag itself, so onButtonDone fires once each time updated becomes true, and
        // not again on recompositions while it stays true.
        if (uiState.updated) onButtonDone(uiState.keypadProductSetupNew.id)
    }

    // The customer display mirrors the line while this screen is shown.
    val activity = LocalContext.current as? ComponentActivity
    // Computed once per activity. Any of three cases leaves this null, and every later use goes
    // through ?., so nothing is mirrored: a context that is not a ComponentActivity, a missing
    // DisplayManager, or no presentation display.
    val presentation = remember(activity) {
        activity?.let { act ->
            (act.getSystemService(android.content.Context.DISPLAY_SERVICE) as? android.hardware.display.DisplayManager)
                ?.getDisplays(android.hardware.display.DisplayManager.DISPLAY_CATEGORY_PRESENTATION)
                ?.firstOrNull()
                ?.let { display -> KeypadSetupPresentationFactory(act, display) }
        }
    }
    // Shows the presentation when it is created or replaced. An exception from show is dropped, so
    // the screen still opens. Compose runs the returned KeypadSetupDisposable when presentation
    // changes or the screen leaves composition.
    DisposableEffect(presentation) {
        try { presentation?.show() } catch (ex: Exception) { }
        KeypadSetupDisposable(viewModel, presentation)
    }
    // Re-sent whenever the product or the line changes, for example after a quantity edit, so the
    // external display follows the line being set up.
    LaunchedEffect(uiState.product, uiState.keypadProductSetupNew) {
        presentation?.updateProduct(uiState.product, uiState.keypadProductSetupNew)
    }

    // Remembered per view model, so the chosen screen receives the same action object on every
    // recomposition.
    val onUpsert = remember(viewModel) { UpsertAction(viewModel) }

    // The title prefers the line's name and falls back to the product's name when the line name is
    // blank. It is clipped to one line.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(uiState.keypadProductSetupNew.name.ifBlank { uiState.product.name }, maxLines = Int.one) },
                navigationIcon = { KeypadSetupNavigationBackContent(onBack, backPressed, state) },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxSize()) {
            // Bundle, both configurable types and service products each get their own screen.
            // Every other value of the enum falls to the simple screen, the only branch that
            // receives name, price, tare, zero, scale-type and license plate callbacks.
            when (uiState.product.productType) {
                // Most callbacks only switch the sheet or modal type in the view model. The sheet
                // itself is drawn further down, from the new state.
                ProductTypeEnum.Bundle -> KeypadSetupBundleScreen(
                    compact = compactVersion,
                    registrySale = uiState.registrySale,
                    loading = uiState.loading,
                    upserting = uiState.upserting,
                    editMode = uiState.editMode,
                    product = uiState.product,
                    keypadProductSetupNew = uiState.keypadProductSetupNew,
                    onChangeQuantityRequest = { viewModel.changeBottomSheetType(KeypadSetupVS.BottomSheetType.ChangeQuantityRequest) },
                    onChangeDiscountRequest = { viewModel.changeBottomSheetType(KeypadSetupVS.BottomSheetType.ChangeDiscountRequest) },
                    onRemoveDiscountRequest = { viewModel.removeDiscount(it) },
                    onChangeNoteRequest = { viewModel.changeModalType(KeypadSetupVS.ModalType.ChangeNote) },
                    onClickSection = KeypadSetupBundleSectionRef(viewModel),
                    onClickProduct = ChangeBundleProductAction(viewModel),
                    onClickActionButton = onUpsert,
                    actionButtonEnable = uiState.actionButtonEnable,
                    onChangePreparationNote = { viewModel.changePreparationNote(it) },
                )
                // Parent and child configurable products share this screen, which is the only
                // branch that receives productChild and onClickVariant.
                ProductTypeEnum.Configurable, ProductTypeEnum.ConfigurableChild -> KeypadSetupConfigurableScreen(
                    loading = uiState.loading,
                    registrySale = uiState.registrySale,
                    upserting = uiState.upserting,
                    isCompact = compactVersion,
                    editMode = uiState.editMode,
                    product = uiState.product,
                    productChild = uiState.productChild,
                    keypadProductSetupNew = uiState.keypadProductSetupNew,
                    onChangeQuantityRequest = { viewModel.changeBottomSheetType(KeypadSetupVS.BottomSheetType.ChangeQuantityRequest) },
                    onChangeDiscountRequest = { viewModel.changeBottomSheetType(KeypadSetupVS.BottomSheetType.ChangeDiscountRequest) },
                    onRemoveDiscountRequest = { viewModel.removeDiscount(it) },
                    onClickVariant = KeypadSetupVariantRef(viewModel),
                    onChangeNoteRequest = { viewModel.changeModalType(KeypadSetupVS.ModalType.ChangeNote) },
                    onClickActionButton = onUpsert,
                    actionButtonEnable = uiState.actionButtonEnable,
                    onChangePreparationNote = { viewModel.changePreparationNote(it) },
                )
                // The service screen gets the quantity, discount, note and preparation-note
                // callbacks, but none for variants, scale or license plate.
                ProductTypeEnum.Service -> KeypadSetupServiceScreen(
                    isCompact = compactVersion,
                    registrySale = uiState.registrySale,
                    loading = uiState.loading,
                    upserting = uiState.upserting,
                    editMode = uiState.editMode,
                    product = uiState.product,
                    keypadProductSetupNew = uiState.keypadProductSetupNew,
                    onChangeQuantityRequest = { viewModel.changeBottomSheetType(KeypadSetupVS.BottomSheetType.ChangeQuantityRequest) },
                    onChangeDiscountRequest = { viewModel.changeBottomSheetType(KeypadSetupVS.BottomSheetType.ChangeDiscountRequest) },
                    onRemoveDiscountRequest = { viewModel.removeDiscount(it) },
                    onChangeNoteRequest = { viewModel.changeModalType(KeypadSetupVS.ModalType.ChangeNote) },
                    onClickActionButton = onUpsert,
                    actionButtonEnable = uiState.actionButtonEnable,
                    onChangePreparationNote = { viewModel.changePreparationNote(it) },
                )
                else -> KeypadSetupSimpleScreen(
                    isCompact = compactVersion,
                    registrySale = uiState.registrySale,
                    loading = uiState.loading,
                    upserting = uiState.upserting,
                    editMode = uiState.editMode,
                    manualScale = uiState.manualScale,
                    tare = uiState.tare,
                    product = uiState.product,
                    keypadProductSetupNew = uiState.keypadProductSetupNew,
                    onChangeNameRequest = { viewModel.changeModalType(KeypadSetupVS.ModalType.ChangeName) },
                    onChangePriceRequest = { viewModel.changeBottomSheetType(KeypadSetupVS.BottomSheetType.ChangePriceRequest) },
                    onChangeQuantityRequest = { viewModel.changeBottomSheetType(KeypadSetupVS.BottomSheetType.ChangeQuantityRequest) },
                    onChangeTareRequest = KeypadSetupTareRef(viewModel),
                    onScaleZeroRequest = KeypadSetupZeroRef(viewModel),
                    onChangeScaleTypeRequest = KeypadSetupScaleTypeRef(viewModel),
                    onChangeDiscountRequest = { viewModel.changeBottomSheetType(KeypadSetupVS.BottomSheetType.ChangeDiscountRequest) },
                    onRemoveDiscountRequest = { viewModel.removeDiscount(it) },
                    onChangeNoteRequest = { viewModel.changeModalType(KeypadSetupVS.ModalType.ChangeNote) },
                    onChangeLicensePlateRequest = { viewModel.changeModalType(KeypadSetupVS.ModalType.ChangeLicensePlate) },
                    onClickActionButton = onUpsert,
                    actionButtonEnable = uiState.actionButtonEnable,
                    onChangePreparationNote = { viewModel.changePreparationNote(it) },
                )
            }
        }
    }

    // A line with a non-blank child id uses the child's unit and currency for the sheets. For
    // example, a child with id c1 takes precedence over its parent, while a blank child id falls
    // back to the parent.
    val product = if (uiState.productChild.id.isBlank()) uiState.product else uiState.productChild
    // Only one sheet can be open at a time, since the type is a single state field. Every sheet
    // dismisses by calling changeBottomSheetType with no argument.
    when (uiState.bottomSheetType) {
        KeypadSetupVS.BottomSheetType.ChangeQuantityRequest -> KeypadSetupChangeQuantityBottomSheet(
            onDismissRequest = { viewModel.changeBottomSheetType() },
            unitMeasurementType = product.unitMeasurementType,
            changeQuantity = KeypadSetupChangeQuantityRef(viewModel),
        )
        KeypadSetupVS.BottomSheetType.ChangePriceRequest -> KeypadSetupChangeSalePriceBottomSheet(
            onDismissRequest = { viewModel.changeBottomSheetType() },
            currency = product.currency,
            changeSalePrice = KeypadSetupSalePriceRef(viewModel),
        )
        // unitTotal is the line's unit sale price, not price times quantity. With salePrice 20.0
        // and quantity 1.25, it still passes 20.0.
        KeypadSetupVS.BottomSheetType.ChangeDiscountRequest -> KeypadSetupChangeDiscountBottomSheet(
            onDismissRequest = { viewModel.changeBottomSheetType() },
            unitTotal = uiState.keypadProductSetupNew.salePrice,
            currency = product.currency,
            changeDiscount = KeypadSetupDiscountRef(viewModel),
        )
        // Shown when the product could not be loaded. The dialog turns off dismissal, and both its
        // action and the modal's dismiss call onBack, so leaving is the only way out.
        KeypadSetupVS.BottomSheetType.CantLoadProduct -> Modal(onDismissRequest = onBack) { dismissOnAction ->
            Dialog(
                title = stringResource(R.string.keypad_not_available),
                actionText = stringResource(CR.string.back),
                dismissEnabled = false,
                onActionRequest = { dismissOnAction(onBack) },
            )
        }
        KeypadSetupVS.BottomSheetType.None -> {}
    }

    // The modal type is a separate field from the sheet type, so a modal and a sheet can be on
    // screen together if the state holds both.
    when (uiState.modalType) {
        KeypadSetupVS.ModalType.ChangeName -> KeypadSetupNameModal(
            name = uiState.keypadProductSetupNew.name,
            onDismissRequest = { viewModel.changeModalType() },
            onChangeName = { viewModel.changeName(it) },
        )
        // A null note becomes an empty string, so the modal's text field always starts from a
        // String.
        KeypadSetupVS.ModalType.ChangeNote -> KeypadSetupNoteModal(
            note = uiState.keypadProductSetupNew.note.ifNullEmpty(),
            onDismissRequest = { viewModel.changeModalType() },
            onChangeNote = { viewModel.changeNote(it) },
        )
        // The plate modal receives no current value, only the dismiss and change callbacks.
        KeypadSetupVS.ModalType.ChangeLicensePlate -> KeypadSetupLicensePlateModal(
            onDismissRequest = { viewModel.changeModalType() },
            onChangeLicensePlate = { viewModel.changeLicensePlate(it) },
        )
        KeypadSetupVS.ModalType.None -> {}
    }
}

/**
 * Edits the line's name in a dialog. The typed draft stays local until the action sends it to
 * onChangeName.
 */
@Composable
private fun KeypadSetupNameModal(name: String, onDismissRequest: () -> Unit, onChangeName: (String) -> Unit) {
    // The initial name is read only on first composition, so a later change of name while the
    // modal is open does not overwrite the draft. rememberSaveable keeps the draft across
    // configuration changes.
    var value by rememberSaveable { mutableStateOf(name) }
    val focusRequester = remember { FocusRequester() }
    // Dismissing closes without saving, and the action sends the draft. actionEnabled keeps the
    // button off for blank input, such as a name of only spaces.
    Modal(onDismissRequest = onDismissRequest) { dismissOnAction ->
        Dialog(
            title = stringResource(CR.string.name),
            onDismissRequest = { dismissOnAction { } },
            actionEnabled = value.isNotBlank(),
            onActionRequest = { dismissOnAction { onChangeName(value) } },
        ) {
            // The field is single-line because maxLines is one. The focus requester ties it to the
            // effect below.
            OutlinedTextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                label = stringResource(CR.string.name),
                maxLines = Int.one,
            )
        }
    }
    // Keyed on Unit, so focus is requested once when the modal enters composition, not again on
    // later recompositions.
    LaunchedEffect(Unit, block = KeypadSetupNameModalFocusRequest(focusRequester))
}

/**
 * Works like the name modal, except there is no actionEnabled check, so an empty note can be
 * saved.
 */
@Composable
private fun KeypadSetupNoteModal(note: String, onDismissRequest: () -> Unit, onChangeNote: (String) -> Unit) {
    var value by rememberSaveable { mutableStateOf(note) }
    val focusRequester = remember { FocusRequester() }
    Modal(onDismissRequest = onDismissRequest) { dismissOnAction ->
        Dialog(
            title = stringResource(CR.string.note),
            onDismissRequest = { dismissOnAction { } },
            onActionRequest = { dismissOnAction { onChangeNote(value) } },
        ) {
            // No maxLines is set, so the note field can grow over several lines.
            OutlinedTextField(
                value = value,
                onValueChange = { value = it },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                label = stringResource(CR.string.note),
            )
        }
    }
    LaunchedEffect(Unit, block = KeypadSetupNoteModalFocusRequest(focusRequester))
}

/** A tappable card: title on the left, value on the right, optional body below. */
@Composable
private fun KeypadSetupCard(
    loading: Boolean,
    title: String,
    value: String?,
    onClick: (() -> Unit)?,
    body: @Composable ColumnScope.() -> Unit = {},
) {
    // A null onClick makes the card display only: enabled needs both !loading and a callback, and
    // the wrapper lambda tolerates the null.
    OutlinedCard(
        onClick = { onClick?.invoke() },
        modifier = Modifier.fillMaxWidth(),
        enabled = !loading && onClick != null,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(MaterialTheme.ariPaddingScheme.four)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight one lets the title take the free width, which pushes the value to the
                // right edge. A null value leaves the title alone in the row.
                Text(title, modifier = Modifier.weight(Float.one), style = MaterialTheme.typography.labelLarge)
                if (value != null) Text(value, style = MaterialTheme.typography.labelLarge)
            }
            // Optional content sits below the title row, inside the same padding. The default body
            // draws nothing.
            body()
        }
    }
}

@Composable
internal fun KeypadSetupName(loading: Boolean, product: ProductVM, onChangeNameRequest: () -> Unit) {
    // The name card opens the editor only for generic products. For any other product the callback
    // is null, so the card is disabled.
    KeypadSetupCard(loading, stringResource(CR.string.name), product.name, if (product.generic) onChangeNameRequest else null)
}

@Composable
internal fun KeypadSetupBasicInformation(loading: Boolean, showImage: Boolean, product: ProductVM) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
    ) {
        // The image appears only when showImage is set and the product has a photo. Its
        // contentDescription is null, so accessibility services skip it.
        if (showImage && product.photo != null) {
            coil.compose.AsyncImage(
                model = product.photo,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().padding(bottom = MaterialTheme.ariPaddingScheme.two),
            )
        }
        // While loading, the name is replaced by an empty string, but the Text is still laid out,
        // so the title line stays in place.
        Text(if (loading) String.empty else product.name, style = MaterialTheme.typography.titleLarge)
        // The category line shows only after loading, and only when its name is not blank.
        if (!loading && product.category.name.isNotBlank()) {
            Text(product.category.name, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

@Composable
internal fun KeypadSetupUnitPrice(
    loading: Boolean,
    currency: CurrencyEnum,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangePriceRequest: (() -> Unit)? = null,
) {
    // With the default null callback, the card shows the line's sale price in the given currency
    // but cannot be tapped.
    KeypadSetupCard(
        loading,
        stringResource(CR.string.unit_price),
        keypadProductSetupNew.salePrice.toStringCurrencyWithSymbol(currency),
        onChangePriceRequest,
    )
}

@Composable
internal fun KeypadSetupQuantity(
    loading: Boolean,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    onChangeQuantityRequest: () -> Unit,
) {
    // The quantity card can be tapped whenever loading is false, and shows the quantity with its
    // unit's symbol.
    KeypadSetupCard(
        loading,
        stringResource(CR.string.quantity),
        quantity.toStringUnitMeasurementWithSymbol(unitMeasurementType),
        onChangeQuantityRequest,
    )
}

/** Quantity read from the built-in scale; manual mode lets the quantity be typed. */
@Composable
internal fun KeypadSetupQuantityScale(
    loading: Boolean,
    manualScale: Boolean,
    tare: Boolean,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    onChangeQuantityRequest: () -> Unit,
    onChangeTareRequest: () -> Unit,
    onScaleZeroRequest: () -> Unit,
    onChangeScaleTypeRequest: () -> Unit,
) {
    // The card opens the quantity request only in manual mode. In scale mode its onClick is null,
    // so the card itself does not react to taps.
    KeypadSetupCard(
        loading,
        stringResource(CR.string.quantity),
        quantity.toStringUnitMeasurementWithSymbol(unitMeasurementType),
        if (manualScale) onChangeQuantityRequest else null,
    ) {
        // The scale readout shows only in scale mode, and animates in and out when the mode flips.
        AnimatedVisibility(visible = !manualScale) {
            KeypadSetupQuantityScaleVisibility(
                loading = loading,
                quantity = quantity,
                unitMeasurementType = unitMeasurementType,
                tare = tare,
                onChangeTareRequest = onChangeTareRequest,
                onScaleZeroRequest = onScaleZeroRequest,
            )
        }
        // The button names the other mode: manual mode offers the scale, and scale mode offers
        // manual entry. The actual switch is left to onChangeScaleTypeRequest.
        Button(
            text = if (manualScale) "Ingresar con balanza" else "Ingresar manual",
            onClick = onChangeScaleTypeRequest,
            modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.ariPaddingScheme.three),
            enabled = !loading,
        )
    }
}

/** Tare and zero buttons of the scale. */
@Composable
internal fun KeypadSetupQuantityScaleMachine(
    loading: Boolean,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    tare: Boolean,
    onChangeTareRequest: () -> Unit,
    onScaleZeroRequest: () -> Unit,
) {
    // The reading takes the free width, and the tare and zero buttons sit to its right. Both
    // buttons are disabled while loading.
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.ariPaddingScheme.three),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            quantity.toStringUnitMeasurementWithSymbol(unitMeasurementType),
            modifier = Modifier.weight(Float.one),
            style = MaterialTheme.typography.titleLarge,
        )
        OutlinedButton(onClick = onChangeTareRequest, enabled = !loading) {
            // A check mark is appended to the tare label while tare is true.
            Text(stringResource(CR.string.tare) + if (tare) " ✓" else String.empty)
        }
        OutlinedButton(onClick = onScaleZeroRequest, enabled = !loading) {
            Text(stringResource(CR.string.zero))
        }
    }
}

@Composable
internal fun KeypadSetupLicensePlate(
    loading: Boolean,
    keypadProductSetupNew: KeypadProductSetupNewVM,
    onChangeLicensePlateRequest: () -> Unit,
) {
    // No value appears on the right, and the callback is never null, so the card can be tapped
    // whenever loading is false.
    KeypadSetupCard(loading, stringResource(CR.string.license_plate), null, onChangeLicensePlateRequest) {
        // The plate text appears only for a plate that is not null or blank, so an empty plate
        // leaves no padded blank line.
        AnimatedVisibility(visible = !keypadProductSetupNew.licensePlate.isNullOrBlank()) {
            KeypadSetupLicensePlateText(keypadProductSetupNew.licensePlate).invoke(this)
        }
    }
}

/** Line discounts as removable chips; disabled for a configurable child line. */
@Composable
internal fun KeypadSetupDiscount(
    loading: Boolean,
    discountDisabled: Boolean,
    currency: CurrencyEnum,
    saleDiscount: Double,
    discounts: List<DiscountVM>,
    onChangeDiscountRequest: () -> Unit,
    onRemoveDiscountRequest: (String) -> Unit,
) {
    // The card is disabled by passing loading or discountDisabled in the loading slot. The right
    // side shows saleDiscount as a currency amount.
    KeypadSetupCard(
        loading || discountDisabled,
        stringResource(CR.string.discount),
        saleDiscount.toStringCurrencyWithSymbol(currency),
        onChangeDiscountRequest,
    ) {
        // The chip area is hidden for an empty list, and animates in once the first discount
        // arrives.
        AnimatedVisibility(visible = discounts.isNotEmpty()) {
            // When loading or disabled, the chips receive a callback that ignores the id. The
            // chips still look enabled, so taps are simply dropped.
            KeypadSetupDiscountChips(
                discounts,
                currency,
                if (loading || discountDisabled) { _ -> } else onRemoveDiscountRequest,
            ).invoke(this)
        }
    }
}

@Composable
internal fun KeypadSetupGlobalDiscount(loading: Boolean, onRemoveDiscountRequest: () -> Unit) {
    // With no value and no callback, the card itself is never clickable, and the chip is its only
    // control.
    KeypadSetupCard(loading, stringResource(CR.string.global_discount), null, null) {
        FlowRow(modifier = Modifier.padding(top = 12.dp).fillMaxWidth()) {
            // A single chip with a trailing icon. A tap calls onRemoveDiscountRequest with no
            // argument.
            InputChip(
                onClick = onRemoveDiscountRequest,
                label = stringResource(CR.string.global_discount),
                enabled = !loading,
                hasTrailingIcon = true,
            )
        }
    }
}

/** The product's preparation notes as chips; a tap toggles one. */
@Composable
internal fun KeypadSetupPreparationNote(loading: Boolean, product: ProductVM, onChangePreparationNote: (String) -> Unit) {
    // The card is not tappable, so the chips inside are its only controls.
    KeypadSetupCard(loading, stringResource(CR.string.notes), null, null) {
        FlowRow(
            modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // One chip per preparation note, in the product's list order. A product with none
            // shows an empty row.
            for (note in product.preparationNotes) {
                // The note's name, not its index, goes to the callback, so two notes with the same
                // name cannot be told apart. selected mirrors note.selected from the product.
                InputChip(
                    onClick = { onChangePreparationNote(note.name) },
                    label = note.name,
                    selected = note.selected,
                    enabled = !loading,
                )
            }
        }
    }
}

@Composable
internal fun KeypadSetupNote(loading: Boolean, note: String, onChangeNoteRequest: () -> Unit) {
    // Tapping the card calls onChangeNoteRequest. The text below appears only for a non-blank
    // note.
    KeypadSetupCard(loading, stringResource(CR.string.note), null, onChangeNoteRequest) {
        AnimatedVisibility(visible = note.isNotBlank()) {
            KeypadSetupNoteText(note).invoke(this)
        }
    }
}

/** Add (or update, when editing) with the line total. */
@Composable
internal fun KeypadSetupActionButton(
    modifier: Modifier,
    upserting: Boolean,
    editMode: Boolean,
    total: Double,
    currency: CurrencyEnum,
    actionButtonEnabled: Boolean,
    onClickActionButton: () -> Unit,
) {
    // The label is the add or update string, a space, and the total in currency. While upserting,
    // the button shows progress and stays disabled even if actionButtonEnabled is true.
    Button(
        text = stringResource(if (editMode) CR.string.update else CR.string.add) + " " + total.toStringCurrencyWithSymbol(currency),
        onClick = onClickActionButton,
        modifier = modifier,
        enabled = actionButtonEnabled && !upserting,
        loading = upserting,
    )
}

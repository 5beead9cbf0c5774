/*
 * Renders a point-of-sale side sheet where one product is set up before it is added to a shopping
 * cart or updated in it. The entry composable collects the view model's state. A disposable effect
 * hands the cart and product params to the view model and shows or dismisses the presentation, and
 * two launched effects copy productChoose and productSetup into that presentation. Modal,
 * bottom-sheet and footer events go back to the view model through small wrapper functions, and
 * the shared enabled flag is true only while loadingType is None. The other composables take
 * values and callbacks as parameters and keep only pager, animation and derived state of their
 * own.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.ProductPhotoScreen
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AlertBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.QuantityBottomSheet
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.Two
import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_compose.Four
import com.jalvovia.common.android.library.extensions_compose.SixtyFour
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.sixtyFour
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.AriIcons.Icons.Outlined
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowUp
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.swipe
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.bill
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.icons_compose.icons.outlined.notes.documentAdd
import com.jalvovia.common.android.library.icons_compose.icons.outlined.notes.notes
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.cartLarge4
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriIconColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriPrimaryColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.theme.localAriIconColor
import com.jalvovia.common.android.library.styles_compose.theme.localAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.localAriPrimaryColor
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.chip.input.InputChip
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Badge
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.ImageZoom
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SwipeToAction
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.registry_sale.presentation.modal.RegistrySaleProductSetupLicensePlateModal
import com.jalvovia.sale.pos.feature.registry_sale.presentation.modal.RegistrySaleProductSetupNameModal
import com.jalvovia.sale.pos.feature.registry_sale.presentation.modal.RegistrySaleProductSetupNoteModal
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.VariantVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.presentation.RegistrySaleProductSetupPresentation
import com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.bottom.RegistrySaleProductSetupAddDiscountBottomSheet
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleProductSetupVS
import org.koin.androidx.compose.koinViewModel

/**
 * Shared by the option cards and by the padding spacers in the paged grids, so a spacer takes
 * exactly the height of a real option and padded rows line up with full ones.
 */
private val REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT = Dp.sixtyFour

/**
 * Inner padding of each option card, applied by OutlinedCard around the centred label.
 */
private val REGISTRY_SALE_PRODUCT_SETUP_CARD_CONTENT_PADDING = PaddingValues(Dp.four)

// Compact windows show three items per row, wider windows four.
@Composable
private fun getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS(): Int {
    // Both the page chunk size and maxItemsInEachRow in the Modifiers and Variants grids come from
    // this value, so a page always holds exactly two full rows and the spacer arithmetic matches
    // the row width.
    return if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) Int.three else Int.four
}

/**
 * Entry point of the sheet. The ids, the consumption surcharge values and the global discount
 * values are read only by the Unit-keyed effect, so new values passed while the sheet stays
 * composed do not reach the model. The model parameter defaults to a view model resolved by Koin.
 */
@Composable
fun RegistrySaleProductSetupSideSheet(
    onDismissRequest: () -> Unit,
    onChangeShoppingCartProduct: (String) -> Unit,
    idShoppingCart: String,
    idShoppingCartXProduct: String?,
    idProduct: String,
    idProductParent: String?,
    applyConsumptionSurcharge: Boolean,
    consumptionSurchargePercent: Double,
    globalDiscount: Double,
    percentGlobalDiscount: Boolean,
    model: RegistrySaleProductSetupViewModel = koinViewModel(),
) {
    // The State object itself, not its current value, is handed to the content holder, so reads of
    // uiState.value made later inside that holder see the latest state even though the holder is
    // built only once.
    val uiState = model.state.collectAsState()
    // The same scroll state goes to the content holder and to the Footer, so the footer tracks the
    // scrolling of the sheet's own content.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Every use of presentation goes through a safe call, so the sheet still works when no
    // presentation is produced.
    val presentation = rememberPresentation(context, RegistrySaleProductSetupPresentationFactory)
    // Keyed on Unit, so the params are set once when the sheet enters composition; leaving
    // composition hides the presentation and resets the model.
    DisposableEffect(Unit) {
        // The helper runs inside the effect's scope and its onDispose result becomes this effect's
        // result, so show, setParams, dismiss and clean all follow the sheet's time in
        // composition.
        RegistrySaleProductSetupSideSheetEffect(
            scope = this,
            presentation = presentation,
            model = model,
            idProduct = idProduct,
            idProductParent = idProductParent,
            idShoppingCart = idShoppingCart,
            idShoppingCartXProduct = idShoppingCartXProduct,
            applyConsumptionSurcharge = applyConsumptionSurcharge,
            consumptionSurchargePercent = consumptionSurchargePercent,
            globalDiscount = globalDiscount,
            percentGlobalDiscount = percentGlobalDiscount,
        )
    }

    // Keyed on productChoose, so it runs on first composition and again each time the chosen
    // product changes, keeping the presentation in step with the view model.
    LaunchedEffect(key1 = uiState.value.productChoose) {
        presentation?.updateProductChoose(productChoose = uiState.value.productChoose)
    }

    // Same pattern for productSetup: each new setup value is pushed to the presentation once.
    LaunchedEffect(key1 = uiState.value.productSetup) {
        presentation?.updateProductSetup(productSetup = uiState.value.productSetup)
    }

    // Remembered without keys, yet it still updates, because derivedStateOf reads uiState, which
    // is a State. It gates outside-click dismissal, the name action, the trailing button and the
    // content.
    val enabled = remember {
        derivedStateOf {
            (uiState.value.loadingType == RegistrySaleProductSetupVS.LoadingType.None)
        }
    }
    // A configurable product (no child chosen yet) only offers its variants.
    val notConfigurableEnabled = remember {
        // True for any product type except Configurable. Once a concrete product is chosen the
        // type in productChoose changes and the other options enable without further wiring.
        derivedStateOf {
            ((uiState.value.productChoose.productType != ProductTypeEnum.Configurable))
        }
    }
    // Keyed only on model, so the holder and the onChangeShoppingCartProduct it captured are kept
    // across recompositions. A new callback passed later is used only if the model instance also
    // changes.
    val content = remember(model) {
        RegistrySaleProductSetupSideSheetContent(
            uiState = uiState,
            onChangeShoppingCartProduct = onChangeShoppingCartProduct,
            scrollState = scrollState,
            registrySaleProductSetupViewModel = model,
            enabled = enabled,
            notConfigurableEnabled = notConfigurableEnabled,
        )
    }
    // While a load runs, enabled is false, so tapping outside does not close the sheet and the
    // action and trailing buttons are disabled.
    SideSheet(
        onDismissRequest = onDismissRequest,
        dismissOnClickOutside = enabled.value,
        title = uiState.value.productSetup.name,
        actionButton = if (uiState.value.productSetup.generic) {
            // Only generic products get a rename action. It switches the modal type to ChangeName,
            // which the modal slot below then turns into the name modal.
            SideSheetAction(
                icon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                onClick = { model.changeModalType(RegistrySaleProductSetupVS.ModalType.ChangeName) },
                enabled = enabled.value,
            )
        } else {
            // Non-generic products have their name from the catalogue, so no action button is
            // shown.
            null
        },
        trailingButton = SideSheetDefaults.trailing(enabled = enabled.value),
        // The side sheet layout shows this slot as its modal layer.
        snackbar = {
            when (uiState.value.modalType) {
                // Each modal is fed the current productSetup value so it opens prefilled. Its
                // dismiss and change handlers are wrappers around the model, and closing goes
                // through the model so modalType resets instead of being hidden locally.
                RegistrySaleProductSetupVS.ModalType.ChangeLicensePlate ->
                    RegistrySaleProductSetupLicensePlateModal(
                        onDismissRequest = RegistrySaleProductSetupCloseModal(model),
                        onChangeLicensePlate = RegistrySaleProductSetupChangeLicensePlate(model),
                        licensePlate = uiState.value.productSetup.licensePlate,
                    )
                // Name modal, reached only through the generic-product action button above.
                RegistrySaleProductSetupVS.ModalType.ChangeName -> RegistrySaleProductSetupNameModal(
                    onDismissRequest = RegistrySaleProductSetupCloseModal(model),
                    onChangeName = RegistrySaleProductSetupChangeName(model),
                    name = uiState.value.productSetup.name,
                )
                // Note modal, prefilled with the current note, including a blank one.
                RegistrySaleProductSetupVS.ModalType.ChangeNote -> RegistrySaleProductSetupNoteModal(
                    onDismissRequest = RegistrySaleProductSetupCloseModal(model),
                    onChangeNote = RegistrySaleProductSetupChangeNote(model),
                    note = uiState.value.productSetup.note,
                )
                else -> Unit
            }
        },
        bottomSheet = {
            when (uiState.value.bottomSheetType) {
                // The discount sheet gets a per-unit base net of icbper and of the discount
                // already applied. For example, salePrice 10.00, icbper 0.50 and saleDiscount 1.00
                // pass 8.50 as unitTotal.
                RegistrySaleProductSetupVS.BottomSheetType.AddDiscount -> {
                    // Its currency comes from productSetup, while the quantity and unit price
                    // sheets below read productChoose.
                    RegistrySaleProductSetupAddDiscountBottomSheet(
                        onDismissRequest = RegistrySaleProductSetupCloseBottomSheet(model),
                        unitTotal = uiState.value.productSetup.salePrice -
                            uiState.value.productSetup.icbper -
                            uiState.value.productSetup.saleDiscount,
                        currency = uiState.value.productSetup.currency,
                        changeDiscount = RegistrySaleProductSetupAddDiscount(model),
                    )
                }
                // Unlike the other bottom sheets, this alert is dismissed with the sheet's own
                // onDismissRequest, so closing it closes the whole side sheet, since there is no
                // product to set up.
                RegistrySaleProductSetupVS.BottomSheetType.CantLoadProduct ->
                    AlertBottomSheet(
                        onDismissRequest = onDismissRequest,
                        title = "Producto no encontrado",
                        message = "No pudimos obtener el producto seleccionado",
                    )
                // The unit measurement type of the chosen product decides how the quantity sheet
                // formats and accepts input.
                RegistrySaleProductSetupVS.BottomSheetType.ChangeQuantity ->
                    QuantityBottomSheet(
                        onDismissRequest = RegistrySaleProductSetupCloseBottomSheet(model),
                        onChangeQuantity = RegistrySaleProductSetupChangeQuantity(model),
                        unitUnitMeasurement = uiState.value.productChoose.unitMeasurementType,
                    )
                // The entered amount goes to the model through ChangeUnitPriceFunction, which is
                // the only path that changes the unit price from this sheet.
                RegistrySaleProductSetupVS.BottomSheetType.ChangeUnitPrice ->
                    AmountBottomSheet(
                        onDismissRequest = RegistrySaleProductSetupCloseBottomSheet(model),
                        onChangeAmount = ChangeUnitPriceFunction(model),
                        currency = uiState.value.productChoose.currency,
                        title = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.change_unit_price),
                    )
                else -> Unit
            }
        },
        footer = {
            Footer(
                scrollableState = scrollState,
                acceptText = if (uiState.value.edit) {
                    // Edit mode labels the button as an update, otherwise as an add. Both show
                    // productSetup.total formatted in the setup currency, so the button text
                    // changes whenever the total does.
                    stringResource(com.jalvovia.common.android.library.styles_compose.R.string.update_with_amount, uiState.value.productSetup.total.toStringCurrencyWithSymbol(uiState.value.productSetup.currency))
                } else {
                    // Same formatting as the update label, with a different string resource.
                    stringResource(com.jalvovia.common.android.library.styles_compose.R.string.add_with_amount, uiState.value.productSetup.total.toStringCurrencyWithSymbol(uiState.value.productSetup.currency))
                },
                acceptEnabled = uiState.value.actionEnabled,
                onAccept = remember(model) { UpsertFunction(model) },
                acceptButtonState = uiState.value.loadingType != RegistrySaleProductSetupVS.LoadingType.None,
            )
        },
        content = content.content,
    )
}


// Shows the sheet and hands the product setup to the view model while the effect is active.
private fun RegistrySaleProductSetupSideSheetEffect(
    scope: DisposableEffectScope,

    presentation: RegistrySaleProductSetupPresentation?,

    model: RegistrySaleProductSetupViewModel,

    idProduct: String,
    idProductParent: String?,
    idShoppingCart: String,
    idShoppingCartXProduct: String?,
    applyConsumptionSurcharge: Boolean,
    consumptionSurchargePercent: Double,
    globalDiscount: Double,
    percentGlobalDiscount: Boolean
): DisposableEffectResult = with(receiver = scope) {
    // The presentation is shown before the params are set, and on dispose it is dismissed before
    // the model is cleaned, so it never outlives the model's data.
    presentation?.show()

    // Passes every id and pricing flag to the model in one call. From here on, the model's state
    // is what drives the sheet.
    model.setParams(
        idProduct = idProduct,
        idProductParent = idProductParent,
        idShoppingCart = idShoppingCart,
        idShoppingCartXProduct = idShoppingCartXProduct,
        applyConsumptionSurcharge = applyConsumptionSurcharge,
        consumptionSurchargePercent = consumptionSurchargePercent,
        globalDiscount = globalDiscount,
        percentGlobalDiscount = percentGlobalDiscount
    )

    // Runs when the sheet leaves composition, whether it was dismissed, the alert was closed or
    // the caller removed it.
    onDispose {
        presentation?.dismiss()
        model.clean()
    }
}

/**
 * Section label. Callers pass the enabled flag as isSelected, so titles grey out while loading.
 */
@Composable
private fun Title(
    label: String,
    isSelected: Boolean
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = label,
        style = MaterialTheme.typography.labelMedium,
        color = if (isSelected) MaterialTheme.ariColorScheme.onSurfaceVariant else MaterialTheme.ariColorScheme.disabled
    )
}

/**
 * Photo and category tag in one row. When isSelected is false, both switch to disabled colours.
 */
@Composable
internal fun ProductHeader(
    photo: String?,
    categoryProduct: CategoryProductVM,
    isSelected: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null photo is turned into a non-null string with ifNullEmpty before it reaches
        // ProductPhotoScreen.
        ProductPhotoScreen(
            uri = photo.ifNullEmpty(),
            isSelected = isSelected
        )

        // A selected header uses the category's own colour. An unselected one falls back to the
        // theme's disabled surface and text colours.
        Tag(
            label = categoryProduct.name,
            containerColor = if (isSelected) categoryProduct.color else MaterialTheme.ariColorScheme.surfaceDisabled,
            contentColor = if (isSelected) MaterialTheme.ariColorScheme.onSuccess else MaterialTheme.ariColorScheme.disabled
        )
    }
}

/**
 * Declared on RowScope so weight can split each row equally among options and padding spacers.
 */
@Composable
private fun RowScope.Option(
    onClick: () -> Unit,
    label: String,
    isSelected: Boolean,
    isEnabled: Boolean
) {
    // Equal weight plus the fixed card height let options and spacers share a row evenly.
    // Selection and enabled state only change the card's look and clickability.
    OutlinedCard(
        modifier = Modifier
            .height(height = REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT)
            .weight(weight = Float.One),
        contentPadding = REGISTRY_SALE_PRODUCT_SETUP_CARD_CONTENT_PADDING,
        selected = isSelected,
        enabled = isEnabled,
        onClick = onClick
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Labels are centred and capped at Int.Two lines, because the card height is fixed and
            // a longer label would not fit.
            Text(
                text = label,
                style = MaterialTheme.typography.labelMedium,
                color = LocalAriTextColor.current,
                textAlign = TextAlign.Center,
                maxLines = Int.Two
            )
        }
    }
}

/**
 * Modifiers are plain strings, and selection is tested with contains. Two equal strings in the
 * list therefore render as two options that are selected together, and both send the same value to
 * onChangeModifier.
 */
@Composable
internal fun Modifiers(
    onChangeModifier: (String) -> Unit,
    modifiers: List<String>,
    modifiersSelected: List<String>,
    enabled: Boolean,
) = Column(
    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    horizontalAlignment = Alignment.Start,
    modifier = Modifier.fillMaxWidth()
) {

    // The title uses the same enabled flag as the options, so it greys out together with them.
    Title(stringResource(R.string.modifiers), enabled)

    // Two rows per page. For example, with 3 items per row a page holds 6 modifiers, and 7
    // modifiers make two pages holding 6 and 1.
    val chunkedSize = getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS() * Int.two
    // The page count is chunked size, so an empty modifiers list gives zero pages and the pager
    // draws nothing.
    val state = rememberPagerState { modifiers.chunked(chunkedSize).size }

    // Swiping between pages is blocked while disabled, matching the disabled option cards.
    HorizontalPager(
        state = state,
        userScrollEnabled = enabled
    ) { page ->

        val pageItems = modifiers.chunked(chunkedSize)

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            maxItemsInEachRow = getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS()
        ) {
            // pageItems is rebuilt for every page, and the page index is always below the chunk
            // count that the pager state reported.
            pageItems[page].forEach {
                Option(
                    { onChangeModifier(it) },
                    it,
                    modifiersSelected.contains(it),
                    enabled
                )
            }

            // Pad the last row so its options keep the same width as in full rows
            val remainder = pageItems[page].size % getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS()
            // A remainder of zero means the last row is full, so no spacers are added.
            if (remainder.isGtZero()) {
                // Continuing the example of 7 modifiers at 3 per row: page 1 holds 1 item, so the
                // remainder is 1 and need is 2 spacers.
                val need = getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS() - remainder
                // Spacers carry the same height and weight as an option, so the short row's
                // options keep the width they have in full rows.
                repeat(need) {
                    Spacer(
                        Modifier
                            .height(REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT)
                            .weight(Float.one)
                    )
                }
            }

            // A later page with a single row gets an empty row so the pager height stays the same
            if (page.isGtZero() && pageItems[page].size.isLte(getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS())) {
                // Page 1 in the example then adds 3 more spacers, so 1 option plus 2 and 3 spacers
                // make 6 slots, the same two-row height as page 0. Page 0 is never padded, so a
                // list that fits one row stays one row tall.
                repeat(getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS()) {
                    Spacer(
                        Modifier
                            .height(REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT)
                            .weight(Float.one)
                    )
                }
            }
        }
    }

    // The indicator shares the pager state and greys out with the grid.
    PagerIndicator(pagerState = state, enabled = enabled)
}

/**
 * Card showing the product's unit price. For generic products the card is
 * tappable and shows an edit icon.
 */
@Composable
internal fun UnitPrice(
    onChangeUnitPriceRequest: () -> Unit,
    generic: Boolean,
    salePrice: Double,
    currency: CurrencyEnum,
    isSelected: Boolean
) = OutlinedCard(onClick = if (generic) {
    // Generic products get the caller's request callback here.
    onChangeUnitPriceRequest
} else {
    // A null onClick leaves the card not tappable, so only generic products can have their unit
    // price changed from here.
    null
}, enabled = isSelected) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        // Icon and label colours come from composition locals, so a disabled card can restyle them
        // without extra parameters.
        Icon(AriIcons.Icons.Outlined.Money.bill, tint = localAriIconColor.current)
        Text(
            text = stringResource(R.string.unit_price),
            modifier = Modifier.weight(Float.one),
            color = localAriLabelColor.current,
            style = MaterialTheme.typography.labelLarge
        )
        // The price is formatted with the currency's symbol, so the currency parameter must match
        // the one salePrice is held in.
        Text(
            text = salePrice.toStringCurrencyWithSymbol(currency),
            color = localAriPrimaryColor.current,
            style = MaterialTheme.typography.labelLarge
        )
        // The pen icon is shown under the same condition that enables onClick, so it appears only
        // when tapping the card does something.
        if (generic) {
            Icon(
                AriIcons.Icons.Outlined.MessagesConversation.pen,
                tint = localAriIconColor.current
            )
        }
    }
}

/*
 * Quantity card: an expandable card whose header row shows the cart icon,
 * the quantity label and its value, plus an edit icon when the quantity can
 * be edited by hand; its body animates on the manual scale mode.
 */
@Composable
internal fun Quantity(
    onChangeQuantityRequest: () -> Unit,
    onChangeScaleType: () -> Unit,
    onChangeScaleZero: () -> Unit,
    onChangeScaleTare: () -> Unit,
    quantity: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    scale: Boolean,
    manual: Boolean,
    tare: Boolean,
    enabled: Boolean
) {
    // The card expands only in scale mode. The header opens manual quantity entry when enabled and
    // either the scale is off or manual mode is on. For example, scale on with manual off leaves
    // the header inert, because the reading comes from the scale.
    CardExpandable(
        expanded = scale,
        enabled = enabled,
        header = {
            Row(
                modifier = Modifier
                    .clickable(
                        enabled = enabled && (!scale || manual),
                        onClick = onChangeQuantityRequest,
                    )
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    AriIcons.Icons.Outlined.ShoppingEcommerce.cartLarge4,
                    tint = LocalAriIconColor.current,
                )
                Text(
                    stringResource(R.string.quantity),
                    modifier = Modifier.weight(Float.one),
                    color = LocalAriLabelColor.current,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    quantity.toStringUnitMeasurementWithSymbol(unitMeasurementType),
                    color = LocalAriLabelColor.current,
                    style = MaterialTheme.typography.labelLarge
                )
                // The pen icon uses the same condition as the header's clickable, so it appears
                // exactly when a tap opens the quantity sheet.
                if (!scale || manual)
                    Icon(
                        AriIcons.Icons.Outlined.MessagesConversation.pen,
                        tint = LocalAriIconColor.current,
                    )
            }
        },
    ) {
        // Switching manual animates between the two states of the body. The body is built by
        // RegistrySaleProductSetupQuantityScale from the scale callbacks, the current quantity and
        // the tare flag.
        AnimatedContent(
            targetState = manual,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = MaterialTheme.ariPaddingScheme.card)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.card),
            label = "animated_content_scale_manual",
            content = RegistrySaleProductSetupQuantityScale(
                onChangeScaleType = onChangeScaleType,
                enabled = enabled,
                onChangeScaleZero = onChangeScaleZero,
                onChangeScaleTare = onChangeScaleTare,
                quantity = quantity,
                unitMeasurementType = unitMeasurementType,
                tare = tare,
            ),
        )
    }
}

// Scale setup content of the registry sale side sheet: the automatic scale
// reading with zero and tare controls, and the manual entry mode.
@Composable
internal fun ScaleAutomatic(
    onChangeScaleType: () -> Unit,
    onZero: () -> Unit,
    onChangeScaleTare: () -> Unit,
    scale: Double,
    unitMeasurementType: UnitMeasurementTypeEnum,
    showTare: Boolean,
    enabled: Boolean
) {
    // Automatic scale mode, top to bottom: a switch to manual entry, the live reading, a hint, and
    // the zero and tare controls.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.three
        )
    ) {
        // Calls onChangeScaleType, the same callback ScaleManual uses to go back, so mode
        // switching stays with the caller.
        OutlinedButton(
            text = "Ingreso manual",
            onClick = onChangeScaleType,
            enabled = enabled
        )
        // The reading is formatted with the product's unit measurement type and shown large and
        // centred.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = scale.toStringUnitMeasurementWithSymbol(unitMeasurementType),
            color = LocalAriPrimaryColor.current,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = "Coloca el producto en la balanza",
            color = LocalAriLabelColor.current,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleSmall
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three,
                alignment = Alignment.CenterHorizontally
            )
        ) {
            // Zero only forwards the click. Any reset of the reading happens in the caller's
            // handler.
            OutlinedButton(
                text = stringResource(R.string.zero),
                onClick = onZero,
                enabled = enabled
            )
            // Tare shows as a filled button when showTare is true and as an outlined one
            // otherwise. Both call onChangeScaleTare, so only the style shows the tare state.
            AnimatedContent(
                targetState = showTare,
                label = "animated_content_scale_tare",
            ) {
                if (it) {
                    Button(
                        text = stringResource(R.string.tare),
                        onClick = onChangeScaleTare,
                        enabled = enabled
                    )
                } else {
                    OutlinedButton(
                        text = stringResource(R.string.tare),
                        onClick = onChangeScaleTare,
                        enabled = enabled
                    )
                }
            }
        }
    }
}

/**
 * Manual mode shows just one button that switches back to scale entry through onChangeScaleType.
 */
@Composable
internal fun ScaleManual(
    onChangeScaleType: () -> Unit,
    enabled: Boolean
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Disabled together with the rest of the sheet while a load runs.
        OutlinedButton(
            text = "Ingreso con balanza",
            onClick = onChangeScaleType,
            enabled = enabled
        )
    }
}

// Expandable card with the sale discount in its title and one removable chip per discount.
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun Discount(
    onAddDiscountRequest: () -> Unit,
    onRemoveDiscount: (String) -> Unit,
    saleDiscount: Double,
    currency: CurrencyEnum,
    discounts: List<DiscountVM>,
    enabled: Boolean
) {
    // The card opens on its own when at least one discount exists and closes when the last one is
    // removed, so an empty list shows only the header.
    CardExpandable(
        expanded = discounts.isNotEmpty(),
        enabled = enabled,
        header = {
            Row(
                modifier = Modifier
                    .clickable(enabled = enabled, onClick = onAddDiscountRequest)
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Tapping anywhere in the header row asks to add a discount, and the trailing add
                // icon only marks that.
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Money.sale,
                    enabled = enabled
                )
                Text(
                    modifier = Modifier.weight(Float.one),
                    text = stringResource(R.string.discount),
                    style = MaterialTheme.typography.labelLarge,
                    color = LocalAriLabelColor.current
                )
                // saleDiscount is the combined amount, always shown in currency, while the chips
                // below show each discount in its own form.
                Text(
                    text = saleDiscount.toStringCurrencyWithSymbol(currency),
                    style = MaterialTheme.typography.labelLarge,
                    color = LocalAriLabelColor.current
                )
                Icon(
                    imageVector = AriIcons.Icons.Outlined.EssentionalUI.add,
                    enabled = enabled
                )
            }
        },
        content = {
            FlowRow(
                modifier = Modifier
                    .padding(bottom = MaterialTheme.ariPaddingScheme.card)
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                // One chip per discount. Tapping a chip sends that discount's id to
                // onRemoveDiscount, so removal is by id and not by position.
                discounts.forEach { discount ->
                    InputChip(
                        selected = true,
                        enabled = enabled,
                        onClick = { onRemoveDiscount(discount.id) },
                        label = if (discount.percentDiscount) {
                            // A percentage discount shows with a percent symbol. A fixed one is
                            // formatted in the product currency, so 5.0 shows as 5 percent or as
                            // 5.00 in currency depending on percentDiscount.
                            discount.discount.toStringPercentWithSymbol()
                        } else {
                            discount.discount.toStringCurrencyWithSymbol(currency)
                        },
                    )
                }
            }
        }
    )
}

// Alert-coloured card for the global discount, removed by swiping.
@Composable
internal fun GlobalDiscount(
    onRemoveGlobalDiscount: () -> Unit,
    enabled: Boolean
) {
    // Removal only happens through the swipe action's delete button, which is disabled together
    // with the card while a load runs.
    SwipeToAction(
        action = SwipeDefaults.actionDelete(
            enabled = enabled,
            onClick = onRemoveGlobalDiscount
        )
    ) {
        // The card shows no amount, only the label and a swipe hint icon.
        ColoredCard(
            enabled = enabled,
            colors = AriCardDefaults.cardColors(color = ColorStatusDefault.Alert)
        ) {
            Row(
                modifier = Modifier
                    .padding(MaterialTheme.ariPaddingScheme.card)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
            ) {
                Column(
                    modifier = Modifier.weight(Float.one),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.global_discount),
                        style = MaterialTheme.typography.labelLarge,
                        color = LocalAriLabelColor.current
                    )
                }
                Icon(
                    imageVector = AriIcons.Icons.Outlined.Arrows.swipe,
                    tint = LocalAriLabelColor.current
                )
            }
        }
    }
}

/**
 * Opens the note modal request on tap. The note text appears under the title row only when it is
 * not blank.
 */
@Composable
internal fun Note(
    onChangeNoteRequest: () -> Unit,
    note: String,
    enabled: Boolean
) {
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        onClick = onChangeNoteRequest,
        enabled = enabled
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Outlined.Notes.notes, tint = localAriIconColor.current)
            Text(
                text = stringResource(R.string.notes),
                modifier = Modifier.weight(Float.one),
                color = localAriLabelColor.current,
                style = MaterialTheme.typography.labelLarge
            )

            AnimatedContent(
                targetState = note.isBlank(),
                label = "animated_content_note_icon",
            ) { _ ->
            }
        }
        // isBlank treats a note made only of whitespace as empty, so such a note stays hidden.
        AnimatedVisibility(visible = !note.isBlank()) {
            Text(
                text = note,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Outlined cancel button that only forwards the tap to onCancel.
 */
@Composable
private fun CancelAction(
    onCancel: () -> Unit
) {
    com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton(
        onClick = onCancel,
        text = stringResource(R.string.cancel)
    )
}

/**
 * Save button whose cart icon depends on showBadge.
 */
@Composable
private fun LaunchSave(
    onClick: () -> Unit,
    enabled: Boolean,
    showBadge: Boolean = false
) {
    // With showBadge left at its default of false, the cart icon shows; the badge state drops it.
    com.jalvovia.common.android.library.styles_compose.ui.button.Button(
        onClick = onClick,
        enabled = enabled,
        icon = if (showBadge) null else AriIcons.Icons.Outlined.ShoppingEcommerce.cartLarge4,
        text = stringResource(R.string.save_changes)
    )
}

/**
 * Full-width coloured button whose status colour shows whether the option is active.
 */
@Composable
private fun FilledToggle(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean,
    isActive: Boolean
) {
    // Active is warning fill; inactive is the neutral fill. The button keeps text readable on
    // either fill.
    com.jalvovia.common.android.library.styles_compose.ui.button.ColoredButton(
        modifier = Modifier
            .fillMaxWidth(),
        onClick = onClick,
        enabled = enabled,
        status = if (isActive) ColorStatusDefault.Warning.colorStatus() else ColorStatusDefault.Neutral.colorStatus(),
        text = text
    )
}

/**
 * Same layout as Note, with a document icon and the license plate text under the row.
 */
@Composable
internal fun LicensePlate(
    onChangeLicensePlateRequest: () -> Unit,
    licensePlate: String,
    enabled: Boolean
) {
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        onClick = onChangeLicensePlateRequest,
        enabled = enabled
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(Outlined.Notes.documentAdd, tint = localAriIconColor.current)
            Text(
                text = stringResource(R.string.license_plate),
                modifier = Modifier.weight(Float.one),
                color = localAriLabelColor.current,
                style = MaterialTheme.typography.labelLarge
            )

            AnimatedContent(
                targetState = licensePlate.isBlank(),
                label = "animated_content_license_plate_icon",
            ) { _ ->
            }
        }
        // A blank or whitespace-only plate keeps the text hidden, so the card shows only its title
        // row.
        AnimatedVisibility(visible = !licensePlate.isBlank()) {
            Text(
                text = licensePlate,
                textAlign = TextAlign.Start,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}

/**
 * Draws one titled variant group per type, all sharing one selected list and one change callback.
 */
@Composable
internal fun TypeVariants(
    onChangeVariant: (VariantVM) -> Unit,
    typeVariants: List<TypeVariantVM>,
    variantsSelected: List<VariantVM>,
    enabled: Boolean
) {
    // With three types, indices 0 and 1 get a divider and index 2 does not. An empty list draws
    // nothing.
    typeVariants.forEachIndexed { index, typeVariant ->
        TypeVariant(
            onChangeVariant = onChangeVariant,
            typeVariant = typeVariant,
            variantsSelected = variantsSelected,
            // every type but the last one is followed by another
            showDivider = index.isLt(typeVariants.lastIndex),
            enabled = enabled
        )
    }
}

/**
 * Title, paged variant grid and an optional divider stacked in one column.
 */
@Composable
private fun TypeVariant(
    onChangeVariant: (VariantVM) -> Unit,
    typeVariant: TypeVariantVM,
    variantsSelected: List<VariantVM>,
    showDivider: Boolean,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        horizontalAlignment = Alignment.Start
    ) {
        // The enabled flag doubles as the title's selected state, so the title greys out while
        // disabled.
        Title(typeVariant.name, enabled)
        Variants(onChangeVariant = onChangeVariant, variants = typeVariant.variants, variantsSelected = variantsSelected, enabled = enabled)
        // Only drawn between groups, as decided by TypeVariants.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}

/**
 * Same paging and padding scheme as Modifiers, but selection here matches on variant id, not on
 * equal names.
 */
@Composable
private fun ColumnScope.Variants(
    onChangeVariant: (VariantVM) -> Unit,
    variants: List<VariantVM>,
    variantsSelected: List<VariantVM>,
    enabled: Boolean
) {
    val chunkSize = getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS() * Int.two // Variants per page
    // Zero variants give zero pages, so the type shows its title and indicator with an empty
    // pager.
    val pagerState = rememberPagerState { variants.chunked(chunkSize).size }

    HorizontalPager(state = pagerState, userScrollEnabled = enabled) { page ->
        val chunks = variants.chunked(chunkSize)
        // The page index is always within the chunk count reported to the pager state.
        val currentChunk = chunks[page]

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            maxItemsInEachRow = getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS()
        ) {
            // A variant is selected if any selected variant has its id, so variants with the same
            // name but different ids are told apart.
            currentChunk.forEach { variant ->
                val selected = variantsSelected.any { it.id == variant.id }
                Variant(
                    onChangeVariant = {
                        onChangeVariant(variant)
                    },
                    name = variant.name,
                    selected = selected,
                    enabled = enabled
                )
            }
            // Add empty Spacers for remaining items to push them towards the left
            val remainder = currentChunk.size % getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS()
            if (remainder.isGtZero()){
                // With 4 per row and 10 variants, page 1 holds 2, so 2 spacers complete its row.
                repeat(getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS() - remainder) {
                    Spacer(modifier = Modifier.height(REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT).weight(Float.one))
                }
            }
            // Fill a second row on later pages that only hold one row
            if (page.isGtZero() && currentChunk.size.isLte(getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS())){
                // The same page 1 then gets 4 more spacers, so 2 variants plus 6 spacers give 8
                // slots and keep the page as tall as page 0.
                repeat(getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS()) {
                    Spacer(modifier = Modifier.height(REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT).weight(Float.one))
                }
            }
        }
    }

    PagerIndicator(
        pagerState = pagerState,
        enabled = enabled
    )
}

/**
 * Variants look and behave exactly like modifier options. Only the argument names differ.
 */
@Composable
private fun RowScope.Variant(
    onChangeVariant: () -> Unit,
    name: String,
    selected: Boolean,
    enabled: Boolean
) {
    Option(
        onChangeVariant,
        name,
        selected,
        enabled
    )
}

/**
 * Draws every bundle section. Each section decides whether it is expanded by comparing its id with
 * expandedId, so at most one section is open, and a null expandedId closes them all.
 */
@Composable
fun BundleSections(
    onChangeBundleSectionExpanded: (String) -> Unit,
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleSections: List<BundleSectionVM>,
    bundleProductsSelected: List<BundleProductVM>,
    expandedId: String?,
    enabled: Boolean
) {
    // The per-section lambda is remembered on the callback and the section, so BundleSection gets
    // the same instance across recompositions while neither changes.
    bundleSections.forEach { section ->
        val onChange = remember(onChangeBundleSectionExpanded, section) {
            {
                // Passes the section id up. Whether this opens or closes the section is decided by
                // whatever expandedId the caller sends back.
                onChangeBundleSectionExpanded(section.id)
            }
        }
        // The full selected list is passed, and each section counts only its own entries.
        BundleSection(
            onChange,
            onChangeBundleProduct,
            section,
            bundleProductsSelected,
            expandedId,
            enabled
        )
    }
}

// Draws one bundle section: a card whose header shows the section title and whose body
// lists the bundle products, tracking whether the section is complete and whether it is
// expanded.
@Composable
private fun BundleSection(
    onChangeBundleSectionExpanded: () -> Unit,
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleSection: BundleSectionVM,
    bundleProductsSelected: List<BundleProductVM>,
    expandedId: String?,
    enabled: Boolean
) {
    // A None section is always complete. Any other section is complete once the number of selected
    // products carrying its id reaches min. For example, min 2 with one selection gives false, and
    // a second selection gives true.
    val completed by remember(bundleSection, bundleProductsSelected) {
        derivedStateOf {
            when (bundleSection.choiceType) {
                ChoiceTypeEnum.None -> true
                else -> {
                    val count = bundleProductsSelected.count { it.idBundleSection == bundleSection.id }
                    count.isGte(bundleSection.min)
                }
            }
        }
    }
    // Derived from the section and the caller's expandedId, so the open state lives with the
    // caller and not here.
    val expanded by remember(bundleSection, expandedId) {
        derivedStateOf { bundleSection.id == expandedId }
    }
    // The header title stays visible while collapsed, and the products show only when the section
    // is expanded.
    CardExpandable(
        expanded = expanded,
        enabled = enabled,
        colors = AriCardDefaults.outlinedCardColors(
            containerColor = MaterialTheme.ariColorScheme.primary
        ),
        header = {
            BundleSectionTitle(
                onChangeBundleSectionExpanded,
                bundleSection.name,
                bundleSection.choiceType,
                bundleSection.max,
                bundleSection.min,
                bundleProductsSelected.count { it.idBundleSection == bundleSection.id },
                completed,
                bundleSection.required,
                expanded,
                enabled
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.ariPaddingScheme.card),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // Selection is passed down unchanged, and BundleProducts matches on both product
                // id and section id.
                BundleProducts(
                    onChangeBundleProduct,
                    bundleSection.products,
                    bundleProductsSelected,
                    enabled
                )
            }
        }
    )
}

@Composable
private fun BundleSectionTitle(
    onClick: () -> Unit,
    title: String,
    choiceType: ChoiceTypeEnum,
    maxOptions: Int,
    minOptions: Int,
    badgeCount: Int,
    isSelected: Boolean,
    isRequired: Boolean,
    isExpanded: Boolean,
    isEnabled: Boolean
) {
    // 0 degrees when expanded and 180 when collapsed, animated between them, so the up arrow
    // points down on a closed section.
    val arrowRotate by animateFloatAsState(
        targetValue = if (isExpanded) Float.Zero else 180f,
        label = "bundle_section_rotate"
    )

    // The whole title block is one click target clipped to the card shape, so the ripple stays
    // inside the rounded corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AriCardDefaults.shape)
            .clickable(
                enabled = isEnabled,
                onClick = onClick
            )
            .padding(MaterialTheme.ariPaddingScheme.card),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(Float.One),
                color = if (isEnabled) {
                    MaterialTheme.ariColorScheme.onSurfaceVariant
                } else {
                    MaterialTheme.ariColorScheme.disabled
                },
                style = MaterialTheme.typography.labelMedium
            )

            // The badge shows how many products are picked in this section. It is Success once
            // complete, Warning for an incomplete single choice and Error otherwise. Since None is
            // always complete, it always shows Success.
            Badge(
                count = badgeCount,
                colorStatusDefault = if (isSelected) {
                    ColorStatusDefault.Success
                } else if (choiceType == ChoiceTypeEnum.Single) {
                    ColorStatusDefault.Warning
                } else {
                    ColorStatusDefault.Error
                },
                enabled = isEnabled
            )

            // None sections are marked as included. Other sections show required or optional from
            // the section's required flag.
            when (choiceType) {
                ChoiceTypeEnum.None -> {
                    Tag(
                        label = stringResource(R.string.included_male),
                        colorStatusDefault = ColorStatusDefault.Success,
                        enabled = isEnabled
                    )
                }

                else -> {
                    if (isRequired) {
                        Tag(
                            label = stringResource(R.string.required_male),
                            colorStatusDefault = ColorStatusDefault.Alert,
                                enabled = isEnabled
                        )
                    } else {
                        Tag(
                            label = stringResource(R.string.optional),
                            colorStatusDefault = ColorStatusDefault.Safe,
                                enabled = isEnabled
                        )
                    }
                }
            }

            Icon(
                icon = AriIcons.Icons.Outlined.Arrows.AltArrowUp,
                modifier = Modifier
                    .rotate(arrowRotate),
                enabled = isEnabled
            )
        }

        // Used as an expression, this when must be exhaustive, so these three branches cover every
        // ChoiceTypeEnum value. For example, Multiple with min 1 and max 3 builds the range
        // sentence with 1 and 3.
        Text(
            text = when (choiceType) {
                ChoiceTypeEnum.None -> {
                    "Todos incluidos"
                }

                ChoiceTypeEnum.Single -> {
                    "Elige una opción"
                }

                ChoiceTypeEnum.Multiple -> {
                    "Elige de $minOptions a $maxOptions opciones"
                }
            },
            modifier = Modifier.fillMaxWidth(),
            color = if (isEnabled) {
                MaterialTheme.ariColorScheme.onSurface
            } else {
                MaterialTheme.ariColorScheme.disabled
            },
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Draws every product of one section, highlighting the ones present in the selected list.
 */
@Composable
private fun BundleProducts(
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleProducts: List<BundleProductVM>,
    bundleProductsSelected: List<BundleProductVM>,
    enabled: Boolean
) {
    bundleProducts.forEach { bundleProduct ->
        // A product counts as selected when both its id and its bundle section match
        val isSelected = bundleProductsSelected.any {
            // Matching on the section id as well keeps a product that appears in two sections from
            // showing as selected in both when it was picked in only one.
            it.id == bundleProduct.id &&
                    it.idBundleSection == bundleProduct.idBundleSection
        }
        // The whole product is sent up on tap, so the caller can tell its section from
        // idBundleSection.
        BundleProduct(
            bundleProduct = bundleProduct,
            onChangeBundleProduct = {
                onChangeBundleProduct(bundleProduct)
            },
            highlighted = isSelected,
            enabled = enabled
        )
    }
}

package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AlertBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.QuantityBottomSheet
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.AmountBottomSheet
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.sixtyFour
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.common.android.library.ui_compose.ui.ImageZoom
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetAction
import com.jalvovia.common.android.library.ui_compose.ui.SideSheetDefaults
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.rememberPresentation
import com.jalvovia.sale.pos.feature.registry_sale.presentation.modal.RegistrySaleProductSetupLicensePlateModal
import com.jalvovia.sale.pos.feature.registry_sale.presentation.modal.RegistrySaleProductSetupNameModal
import com.jalvovia.sale.pos.feature.registry_sale.presentation.modal.RegistrySaleProductSetupNoteModal
import com.jalvovia.sale.pos.feature.registry_sale.presentation.presentation.RegistrySaleProductSetupPresentation
import com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.bottom.RegistrySaleProductSetupAddDiscountBottomSheet
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleProductSetupVS
import org.koin.androidx.compose.koinViewModel

private val REGISTRY_SALE_PRODUCT_SETUP_CARD_HEIGHT = Dp.sixtyFour

private val REGISTRY_SALE_PRODUCT_SETUP_CARD_CONTENT_PADDING = PaddingValues(Dp.four)

// Compact windows show three items per row, wider windows four.
@Composable
private fun getREGISTRY_SALE_PRODUCT_SETUP_ROW_ITEMS(): Int {
    return if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) Int.three else Int.four
}

@Composable
fun RegistrySaleProductSetupSideSheet(
    onDismissRequest: () -> Unit,
    onChangeShoppingCartProduct: (String) -> Unit,
    idShoppingCart: String,
    saleId: String?,
    idProduct: String,
    productCode: String?,
    isNew: Boolean,
    unitPrice: Double,
    total: Double,
    isGeneric: Boolean,
    model: RegistrySaleProductSetupViewModel = koinViewModel(),
) {
    val uiState = model.state.collectAsState()
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val presentation = rememberPresentation(context, ::RegistrySaleProductSetupPresentation)
    // Keyed on Unit, so this runs once when the sheet enters composition. If no presentation is
    // available then, the model is never initialised and the effect does not run again.
    DisposableEffect(Unit) {
        when (presentation) {
            null -> {}
            else -> {
                // The callback is set before the presentation is handed to the model and before
                // values are loaded, so it is already in place for anything that runs during
                // initialisation.
                presentation.onAddCartSuccessfully = onChangeShoppingCartProduct
                model.setRegistrySaleProductSetupPresentation(presentation)
                // Every caller argument is passed straight through. Whether this is a new line or
                // an edit of an existing one is left to the model.
                model.initOrRefreshValues(
                    productCode = productCode,
                    idShoppingCart = idShoppingCart,
                    saleId = saleId,
                    idProduct = idProduct,
                    isNew = isNew,
                    unitPrice = unitPrice,
                    total = total,
                    isGeneric = isGeneric,
                )
            }
        }

        // Both the model and the presentation are cleared when the sheet leaves composition. The
        // presentation may be null here, hence the safe call.
        onDispose {
            model.clearVM()
            presentation?.clear()
        }
    }

    // Restarts whenever productChoose changes by equality, so the presentation always mirrors the
    // latest chosen product.
    LaunchedEffect(key1 = uiState.value.productChoose) {
        presentation?.updateProductChoose(productChoose = uiState.value.productChoose)
    }

    // Same as above for productSetup. The two keys restart independently.
    LaunchedEffect(key1 = uiState.value.productSetup) {
        presentation?.updateProductSetup(productSetup = uiState.value.productSetup)
    }

    // True only while nothing is loading. It gates dismissal, the header actions and image zoom,
    // so the sheet cannot be closed or edited mid-request.
    val enabled = remember(uiState.value.loadingType) {
        derivedStateOf {
            (uiState.value.loadingType == RegistrySaleProductSetupVS.LoadingType.None)
        }
    }
    val isGeneric = remember(uiState.value.productChoose) {
        derivedStateOf {
            ((uiState.value.productChoose.productType != ProductTypeEnum.Configurable))
        }
    }
    SideSheet(
        onDismissed = onDismissRequest,
        dismissOnClickOutside = enabled.value,
        dismissOnBackPress = enabled.value,
        showDragHandle = false,
        headline = uiState.value.productSetup.name,
        actionIcon = if (uiState.value.productSetup.generic) {
            SideSheetAction(
                icon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                onClick = { model.changeModalType(RegistrySaleProductSetupVS.ModalType.ChangeName) },
                enabled = enabled.value,
            )
        } else {
            null
        },
        closeIcon = SideSheetDefaults.trailing(enabled = enabled.value),
        modal = {
            when (uiState.value.modalType) {
                RegistrySaleProductSetupVS.ModalType.None -> Unit
                RegistrySaleProductSetupVS.ModalType.ChangeLicensePlate ->
                    RegistrySaleProductSetupLicensePlateModal(
                        onDismiss = model::licensePlateModal,
                        onSave = model::licensePlateSave,
                        oldLicensePlate = uiState.value.productSetup.licensePlate,
                    )
                RegistrySaleProductSetupVS.ModalType.ChangeName -> RegistrySaleProductSetupNameModal(
                    onDismiss = model::nameModal,
                    onSave = model::nameSave,
                    oldName = uiState.value.productSetup.name,
                )
                RegistrySaleProductSetupVS.ModalType.ChangeNote -> RegistrySaleProductSetupNoteModal(
                    onDismiss = model::noteModal,
                    onSave = model::noteSave,
                    oldNote = uiState.value.productSetup.note,
                )
            }
        },
        bottomSheet = {
            when (uiState.value.bottomSheetType) {
                RegistrySaleProductSetupVS.BottomSheetType.None -> Unit
                RegistrySaleProductSetupVS.BottomSheetType.AddDiscount -> {
                    // The base offered for a discount excludes the ICBPER charge and any discount
                    // already applied, e.g. 10.00 sale price − 0.50 icbper − 1.00 discount = 8.50.
                    RegistrySaleProductSetupAddDiscountBottomSheet(
                        onDismissRequest = model::addDiscountDismiss,
                        unitPrice = uiState.value.productSetup.salePrice -
                            uiState.value.productSetup.icbper -
                            uiState.value.productSetup.saleDiscount,
                        sign = uiState.value.productSetup.currency,
                        onAddDiscount = model::addDiscountConfirm,
                    )
                }
                // Dismissing this alert closes the whole side sheet through the caller's callback
                // rather than only resetting the model's bottom-sheet state, since there is no
                // product to configure.
                RegistrySaleProductSetupVS.BottomSheetType.CantLoadProduct ->
                    AlertBottomSheet(
                        onDismissRequest = onDismissRequest,
                        headline = "Producto no encontrado",
                        supportingText = "No pudimos obtener el producto seleccionado",
                    )
                // The unit measurement type of the chosen product is passed so the quantity input
                // can follow that product's unit.
                RegistrySaleProductSetupVS.BottomSheetType.ChangeQuantity ->
                    QuantityBottomSheet(
                        onDismissRequest = model::quantityDismiss,
                        onSave = model::quantitySave,
                        unitMeasurementType = uiState.value.productChoose.unitMeasurementType,
                    )
                RegistrySaleProductSetupVS.BottomSheetType.ChangeUnitPrice ->
                    AmountBottomSheet(
                        onDismissRequest = model::amountDismiss,
                        onConfirm = model::amountSave,
                        sign = uiState.value.productChoose.currency,
                        headline = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.change_unit_price),
                    )
            }
        },
        verticalFooter = {
            Footer(
                scrollState = scrollState,
                actionEnabled = uiState.value.actionEnabled,
                isLoading = uiState.value.loadingType != RegistrySaleProductSetupVS.LoadingType.None,
                mainButtonText = if (uiState.value.edit) {
                    stringResource(com.jalvovia.common.android.library.styles_compose.R.string.update_with_amount, uiState.value.productSetup.total.toStringCurrencyWithSymbol(uiState.value.productSetup.currency))
                } else {
                    stringResource(com.jalvovia.common.android.library.styles_compose.R.string.add_with_amount, uiState.value.productSetup.total.toStringCurrencyWithSymbol(uiState.value.productSetup.currency))
                },
                onButtonClick = model::footerAction,
            )
        },
        content = { _, _ ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Images are stacked in media order, each followed by a 4 dp gap, including the
                // last one. An empty media list leaves the column empty.
                uiState.value.productChoose.media.forEach {
                    ImageZoom(
                        modifier = Modifier
                            .fillMaxWidth(),
                        enabled = enabled.value,
                        url = it.url,
                        showLowResBeforeLoading = false,
                        description = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.product),
                        contentScale = ContentScale.Fit,
                    )
                    Spacer(modifier = Modifier.height(Dp.four))
                }
            }
        },
    )
}

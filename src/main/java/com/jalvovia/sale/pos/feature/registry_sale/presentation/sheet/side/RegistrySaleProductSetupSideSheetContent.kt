/*
 * Renders the body of the product setup side sheet from the single view state held in uiState. The
 * host calls content with a dismiss callback and a Dp. An effect keyed on the state's updated
 * field runs RegistrySaleProductSetupContentEffect with that callback and
 * onChangeShoppingCartProduct. Outside loading, the form shows its sections in a fixed order, each
 * shown or hidden by the product's data and two flags. User actions go back to the view model,
 * either through function objects built on it or through lambdas that set a modal or bottom sheet
 * type.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.base.android.library.base_compose.features.base.presentation.screens.AriLoader
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleProductSetupVS

/** Side sheet body: a loader while loading, otherwise the product setup form. */
internal class RegistrySaleProductSetupSideSheetContent(
    private val uiState: State<RegistrySaleProductSetupVS>,
    private val onChangeShoppingCartProduct: (String) -> Unit,
    private val scrollState: ScrollState,
    private val registrySaleProductSetupViewModel: RegistrySaleProductSetupViewModel,
    private val enabled: State<Boolean>,
    private val notConfigurableEnabled: State<Boolean>,
) {

    /**
     * The side sheet's content slot. The side sheet host supplies dismissOnAction and dp.
     */
    val content: @Composable ColumnScope.((() -> Unit) -> Unit, Dp) -> Unit = { dismissOnAction, dp ->
        // The effect restarts only when updated changes, so a repeated identical value does not
        // run it again.
        LaunchedEffect(key1 = uiState.value.updated) {
            // The effect receives the State object itself rather than its current value, along
            // with the host's dismiss callback.
            RegistrySaleProductSetupContentEffect(dismissOnAction, uiState, onChangeShoppingCartProduct)
        }

        if (uiState.value.loadingType == RegistrySaleProductSetupVS.LoadingType.Loading)
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // Only LoadingType.Loading shows the loader and hides the whole form; every other
                // loading type renders the form.
                AriLoader()
            }
        else
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(
                        start = MaterialTheme.ariPaddingScheme.four,
                        top = MaterialTheme.ariPaddingScheme.three,
                        end = MaterialTheme.ariPaddingScheme.four,
                        bottom = MaterialTheme.ariPaddingScheme.five,
                    ), verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                horizontalAlignment = Alignment.Start,
            ) {
                // The header is always shown first, and enabled.value is passed as its isSelected
                // flag.
                ProductHeader(
                    photo = uiState.value.productChoose.photo,
                    categoryProduct = uiState.value.productChoose.categoryProduct,
                    isSelected = enabled.value,
                )

                // Variants and bundles come from product, while modifiers and license plate come
                // from productChoose; each section is skipped when its list is empty.
                if (uiState.value.product.typeVariants.isNotEmpty())
                    TypeVariants(ChangeVariantFunction(registrySaleProductSetupViewModel), uiState.value.product.typeVariants, uiState.value.productSetup.variants, enabled.value)

                if (uiState.value.product.bundleSections.isNotEmpty())
                    // The expanded section comes from idBundleSectionExpanded in the state, so
                    // expanding goes through the view model and is not held by the section.
                    BundleSections(ChangeBundleSectionExpandedFunction(registrySaleProductSetupViewModel), ChangeBundleProductFunction(registrySaleProductSetupViewModel), uiState.value.product.bundleSections, uiState.value.productSetup.bundleProducts, uiState.value.idBundleSectionExpanded, enabled.value)

                // When notConfigurableEnabled is false, modifiers and license plate are removed
                // entirely rather than shown disabled.
                if (uiState.value.productChoose.modifiers.isNotEmpty() && notConfigurableEnabled.value)
                    Modifiers(ChangeModifierFunction(registrySaleProductSetupViewModel), uiState.value.productChoose.modifiers, uiState.value.productSetup.modifiers, enabled.value)

                if (uiState.value.productChoose.supportLicensePlate && notConfigurableEnabled.value)
                    // Tapping only sets the ChangeLicensePlate modal type; the plate shown is read
                    // from productSetup.
                    LicensePlate({ registrySaleProductSetupViewModel.changeModalType(RegistrySaleProductSetupVS.ModalType.ChangeLicensePlate) }, uiState.value.productSetup.licensePlate, enabled.value)

                // Unit price is gated by enabled alone. With enabled true and
                // notConfigurableEnabled false, price stays editable while quantity, discount and
                // note are disabled.
                UnitPrice(
                    { registrySaleProductSetupViewModel.changeBottomSheetType(RegistrySaleProductSetupVS.BottomSheetType.ChangeUnitPrice) },
                    uiState.value.productSetup.generic, uiState.value.productSetup.salePrice, uiState.value.productSetup.currency, enabled.value
                )

                // Quantity gets the scale, manual scale and tare state plus the unit measurement
                // type, and is enabled only when both flags are true.
                Quantity(
                    { registrySaleProductSetupViewModel.changeBottomSheetType(RegistrySaleProductSetupVS.BottomSheetType.ChangeQuantity) },
                    ChangeScaleTypeFunction(registrySaleProductSetupViewModel),
                    ChangeZeroFunction(registrySaleProductSetupViewModel),
                    ChangeTareFunction(registrySaleProductSetupViewModel),
                    uiState.value.productSetup.quantity, uiState.value.productChoose.unitMeasurementType, uiState.value.scale, uiState.value.manualScale, uiState.value.tare, enabled.value && notConfigurableEnabled.value,
                )

                // Discounts marked globalDiscount are filtered out of this list. For example, with
                // discounts A (global false) and B (global true), only A is listed here.
                Discount(
                    { registrySaleProductSetupViewModel.changeBottomSheetType(RegistrySaleProductSetupVS.BottomSheetType.AddDiscount) },
                    RemoveDiscountFunction(registrySaleProductSetupViewModel),
                    uiState.value.productSetup.saleDiscount, uiState.value.productSetup.currency, uiState.value.productSetup.discounts.filter { !it.globalDiscount }, enabled.value && notConfigurableEnabled.value
                )

                // The global discount row appears only when productSetup.globalDiscount is true,
                // and it can be removed only when both flags are true.
                if (uiState.value.productSetup.globalDiscount)
                    GlobalDiscount(RemoveGlobalDiscountFunction(registrySaleProductSetupViewModel), enabled.value && notConfigurableEnabled.value)

                // The note is the last section and is always shown; tapping it sets the ChangeNote
                // modal type.
                Note({ registrySaleProductSetupViewModel.changeModalType(RegistrySaleProductSetupVS.ModalType.ChangeNote) }, uiState.value.productSetup.note, enabled.value && notConfigurableEnabled.value)
            }
    }
}

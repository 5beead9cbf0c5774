/*
 * Holds the whole state of a product editing screen as one immutable value: loading flag, selected
 * menu tab, the product being edited, variant and bundle section selection, surcharge and tax
 * data, and which overlay is open. Nested types list the menu tabs, bottom sheets, side sheets,
 * modals, snackbars and steps, and each overlay family has a None member meaning nothing of that
 * kind is shown. Members that carry data hold the item their overlay acts on. Because ProductVS is
 * a data class, a change is expressed as a copy with new values.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM

/**
 * Defaults describe the state before anything has loaded: loading is true, step is Loading, the
 * BasicInformation tab is selected, the product is empty, sectionCount is one and every overlay is
 * None.
 */
data class ProductVS(
    val loading: Boolean = true,
    val menu: Menu? = Menu.BasicInformation,
    val product: ProductVM = ProductVM(),
    val typeVariants: List<TypeVariantVM> = emptyList(),
    val idTypeVariant: String? = null,
    val productChild: ProductVM? = null,
    val idSection: String? = null,
    val sectionCount: Int = Int.one,
    val bundleProduct: BundleProductVM? = null,
    val bottomSheetType: BottomSheetType = BottomSheetType.None,
    val modalType: ModalType = ModalType.None,
    val snackbarType: SnackbarType = SnackbarType.None,
    val sideSheetType: SideSheetType = SideSheetType.None,
    val edit: Boolean = false,
    val biCurrency: Boolean = false,
    val step: Step = Step.Loading,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val taxes: List<TaxVM> = emptyList(),
) {

    /**
     * Each entry carries a string resource id for its label, exposed as baseName.
     */
    enum class Menu(val baseName: Int) {
        BasicInformation(R.string.product_menu_basic_information),
        Price(R.string.product_menu_price),
        Configuration(R.string.product_menu_configuration),
        Stock(R.string.product_menu_stock),
        Variants(R.string.product_menu_variants),
        Sections(R.string.product_menu_sections),
        Presentation(R.string.product_menu_presentation),
        Modifiers(R.string.product_menu_modifiers),
        Preparation(R.string.product_menu_preparation),
        Production(R.string.product_menu_production),
        Features(R.string.product_menu_features),
        Channels(R.string.product_menu_channels),
    }

    /**
     * Members with a payload carry the tax, variant child, bundle section or bundle product that
     * the sheet edits or deletes, so an open sheet holds its own target.
     */
    sealed interface BottomSheetType {
        data object None : BottomSheetType
        data object Cost : BottomSheetType
        data object Price : BottomSheetType
        data object StockMedium : BottomSheetType
        data object StockLow : BottomSheetType
        data object StockStarting : BottomSheetType
        data class Tax(val tax: TaxVM) : BottomSheetType
        data class VariantStockStarting(val productChild: ProductVM) : BottomSheetType
        data class VariantPrice(val productChild: ProductVM) : BottomSheetType
        data class SectionDelete(val bundleSection: BundleSectionVM) : BottomSheetType
        data class SectionChooseType(val bundleSection: BundleSectionVM) : BottomSheetType
        data class SectionProductQuantity(val bundleProduct: BundleProductVM) : BottomSheetType
        data class SectionProductPrice(val bundleProduct: BundleProductVM) : BottomSheetType
        data class SectionProductOptions(val bundleProduct: BundleProductVM) : BottomSheetType
        data class SectionProductDelete(val bundleProduct: BundleProductVM) : BottomSheetType
    }

    /**
     * None is the only member, so modalType can hold no other value.
     */
    sealed interface ModalType {
        data object None : ModalType
    }

    sealed interface SideSheetType {
        data object None : SideSheetType
        data object TypeVariants : SideSheetType
        data class SectionProducts(val bundleSection: BundleSectionVM) : SideSheetType
    }

    /**
     * Color defaults to Neutral and FieldsError overrides it with Error, so code that reads
     * colorStatusDefault gets a color for any subtype.
     */
    sealed class SnackbarType(val colorStatusDefault: ColorStatusDefault = ColorStatusDefault.Neutral) {
        data object None : SnackbarType()
        data class FieldsError(val title: String, val message: String) :
            SnackbarType(colorStatusDefault = ColorStatusDefault.Error)
    }

    /**
     * A fresh state starts at Loading.
     */
    sealed interface Step {
        data object Loading : Step
        data object Edit : Step
        data object Processing : Step
        data object Processed : Step
    }

}

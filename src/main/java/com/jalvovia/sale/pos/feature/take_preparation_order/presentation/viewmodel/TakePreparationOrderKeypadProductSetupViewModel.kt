/*
 * Drives the screen that sets up one product line of a preparation order, either a new line or one
 * already saved. setParams loads the catalogue product and, when editing, the saved line in
 * parallel, then puts both into a single immutable view state. After that, each change or remove
 * method copies the productSetup held in that state, and the ones that can change validity also
 * recompute actionEnabled through validateProduct. productChoose holds the concrete product the
 * setup points at; for a configurable product it moves from the parent to a child as variants are
 * picked. change saves the finished setup on the IO dispatcher and sets updated, so setParams must
 * have run first.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import android.content.SharedPreferences

import androidx.lifecycle.viewModelScope

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductReplaceInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByIdInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TaxVMMapper
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AdditionalVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ModifierGroupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ModifierVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PackagingVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductXPackagingVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductXRecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.RecipeItemVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.VariantVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper.ProductXAdditionalVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderKeypadProductSetupVS

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All screen data lives in one TakePreparationOrderKeypadProductSetupVS held in _state, and every
 * mutation goes through _state.update with a copy. So the UI always sees a complete snapshot,
 * never a half-applied change.
 */
class TakePreparationOrderKeypadProductSetupViewModel(
    private val productGetByIdInteractor: ProductGetByIdInteractor,
    private val preparationOrderXProductGetByIdInteractor: PreparationOrderXProductGetByIdInteractor,
    internal val preparationOrderXProductReplaceInteractor: PreparationOrderXProductReplaceInteractor,
    internal val sharedPreferences: SharedPreferences
): CoreViewModel() {

    /**
     * Used only in getProductById, and only for the taxes of the top-level product; child products
     * get no taxes mapped.
     */
    private val taxVMMapper = TaxVMMapper()
    /**
     * Starts from a default view state, which is also what clean restores. Until setParams
     * succeeds, product and productSetup hold those defaults.
     */
    private val _state: MutableStateFlow<TakePreparationOrderKeypadProductSetupVS> = MutableStateFlow(TakePreparationOrderKeypadProductSetupVS())
    /**
     * Exposes the same flow typed as StateFlow, so callers can collect it but cannot assign new
     * values.
     */
    val state: StateFlow<TakePreparationOrderKeypadProductSetupVS> get() = _state

    /**
     * Calling this with no argument resets the loading indicator to None. The other change*Type
     * setters below follow the same default-to-None rule for their own overlay.
     */
    fun changeLoadingType(loadingType: TakePreparationOrderKeypadProductSetupVS.LoadingType = TakePreparationOrderKeypadProductSetupVS.LoadingType.None) {
        _state.update { it.copy(loadingType = loadingType) }
    }

    /**
     * Replaces the side sheet selection; the default argument closes it.
     */
    fun changeSideSheetType(sideSheetType: TakePreparationOrderKeypadProductSetupVS.SideSheetType = TakePreparationOrderKeypadProductSetupVS.SideSheetType.None) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    /**
     * setParams and change also set bottomSheetType directly, to GetProductError or
     * UpdateProductError, without going through this setter.
     */
    fun changeBottomSheetType(bottomSheetType: TakePreparationOrderKeypadProductSetupVS.BottomSheetType = TakePreparationOrderKeypadProductSetupVS.BottomSheetType.None) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    /**
     * Replaces the snackbar selection; the default argument hides it.
     */
    fun changeSnackbarType(snackbarType: TakePreparationOrderKeypadProductSetupVS.SnackbarType = TakePreparationOrderKeypadProductSetupVS.SnackbarType.None) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Replaces the modal selection; the default argument dismisses it.
     */
    fun changeModalType(modalType: TakePreparationOrderKeypadProductSetupVS.ModalType = TakePreparationOrderKeypadProductSetupVS.ModalType.None) {
        _state.update { it.copy(modalType = modalType) }
    }

    fun clean() {
        // Drops every field, including product, productSetup and the updated flag. setParams must
        // run again before the setup methods have real data to work on.
        _state.update { TakePreparationOrderKeypadProductSetupVS() } // reset
    }

    /**
     * idProductParent, when given, is the product that gets loaded, so the state's product is the
     * parent and the child is resolved from it. idPreparationOrderXProduct decides between editing
     * a saved line (non-null) and creating a new one (null).
     */
    fun setParams(
        idProduct: String,
        idProductParent: String?,
        idPreparationOrder: String,
        idPreparationOrderXProduct: String?,
        idPreparationOrderXCourse: String?,
        idAttentionArea: String
    ) {
        // The whole load runs in one coroutine. The try covers both awaits, so an exception thrown
        // from either async body lands in the catch below.
        viewModelScope.launch {
            try {
                // The two fetches run concurrently. Each fetch method catches its own exceptions
                // and returns null, so failure usually shows up as a null result rather than an
                // exception.
                val defProductVM = async { getProductById(id = idProductParent ?: idProduct) }
                // For a new line this async resolves to null right away, because there is no saved
                // line to read.
                val defProductSetupVM = async {
                    idPreparationOrderXProduct?.let {
                        getPreparationOrderXProductById(idPreparationOrder = idPreparationOrder, idPreparationOrderXProduct = it)
                    }
                }

                val productVM = defProductVM.await()
                var productSetupVM = defProductSetupVM.await()

                // Without the catalogue product nothing can be shown, so the error sheet opens and
                // the state is left untouched, with loadingType unchanged.
                if (productVM.isNull) {
                    _state.update { it.copy(bottomSheetType = TakePreparationOrderKeypadProductSetupVS.BottomSheetType.GetProductError) }
                    return@launch
                }
                // A new line gets a fresh hex ObjectId as its id. Its bundleProducts are prefilled
                // from every section whose choiceType is None, because the user cannot pick in
                // those sections through changeBundleProduct. Example: sections A (None, products
                // x and y) and B (Single) give bundleProducts [x, y].
                if (idPreparationOrderXProduct.isNull) {
                    productSetupVM = ProductSetupVM(
                        id = ObjectId().toHexString(),
                        name = productVM!!.name,
                        idProduct = productVM.id,
                        idCourse = idPreparationOrderXCourse,
                        productType = productVM.productType,
                        idGlobalAreaOfPreparationArea = productVM.idGlobalAreaOfPreparationArea,
                        currency = productVM.currency,
                        bundleProducts = productVM.bundleSections.filter { it.choiceType == ChoiceTypeEnum.None }.flatMap { it.products }
                    )
                }
                // Reached only when a saved line was requested but getPreparationOrderXProductById
                // returned null.
                if (productSetupVM.isNull) {
                    _state.update { it.copy(bottomSheetType = TakePreparationOrderKeypadProductSetupVS.BottomSheetType.GetProductError) }
                    return@launch
                }

                // When editing a saved configurable line, productChoose becomes the child whose id
                // equals the saved idProduct, so its variants, packagings and bundle sections
                // drive the screen. If no child matches, or in any other case, it falls back to
                // the loaded product itself.
                val productChooseVM = productVM!!.takeIf { it.productType == ProductTypeEnum.Configurable && idPreparationOrderXProduct.isNotNullOrBlank }?.run {
                    products.find { prod -> prod.id == productSetupVM!!.idProduct } ?: this
                } ?: productVM

                // One update sets all loaded data together and clears loadingType, so the UI never
                // sees product without productSetup. actionEnabled is computed from these fresh
                // values, not from the defaults that validateProduct would otherwise read from
                // state.
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderKeypadProductSetupVS.LoadingType.None,
                        idPreparationOrder = idPreparationOrder,
                        idAttentionArea = idAttentionArea,
                        product = productVM!!,
                        productChoose = productChooseVM,
                        productSetup = productSetupVM!!,
                        actionEnabled = validateProduct(
                            productChoose = productChooseVM,
                            productSetup = productSetupVM!!
                        )
                    )
                }
            } catch (exception: Exception) {
                // The half-second pause runs before the error sheet appears, so the sheet shows
                // only after that delay.
                delay(500L)
                exception.printStackTrace()
                _state.update { it.copy(bottomSheetType = TakePreparationOrderKeypadProductSetupVS.BottomSheetType.GetProductError) }
            }
        }
    }

    fun changePreparationNote(preparationNote: String) {
        // Toggle: a note already in the list is removed, any other note is added. Example: [a, b]
        // with a gives [b]; [b] with c gives [b, c].
        val mutablePreparationNotes = _state.value.productSetup.preparationNotes.toMutableList()
        if (mutablePreparationNotes.contains(preparationNote))
            mutablePreparationNotes.remove(preparationNote)
        else
            mutablePreparationNotes.add(preparationNote)

        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    preparationNotes = mutablePreparationNotes
                )
            )
        }
    }

    /**
     * Toggle matched by id only. A modifier whose id is already selected is removed even if its
     * other fields differ; otherwise it is appended. actionEnabled is not recomputed, since
     * validateProduct does not read modifiers.
     */
    fun changeModifier(modifier: ModifierVM) {
        val mutableModifiers = _state.value.productSetup.modifiers.toMutableList()
        val modifiersRemoved = mutableModifiers.removeIf { it.id == modifier.id }
        if (!modifiersRemoved) mutableModifiers.add(modifier)

        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    modifiers = mutableModifiers
                )
            )
        }
    }

    fun changeVariant(variant: VariantVM) {
        // Keeps variants of other types, plus the variant with the same id in the same type. Any
        // other variant of this type is dropped, so each type holds at most one selection.
        val mutableVariants = _state.value.productSetup.variants.filter { it.idTypeVariant != variant.idTypeVariant || it.id == variant.id }.toMutableList()
        // Picking a variant that is already selected changes nothing and returns before any state
        // update.
        if (mutableVariants.any { it.idTypeVariant == variant.idTypeVariant && it.id == variant.id }) return

        mutableVariants.add(variant)

        // The first child with no variants at all, or with every one of its variants among the
        // selection, becomes productChoose. Example: selection [Large, Red] matches a child with
        // variants Large and Red, but not one needing Large and Blue. If no child matches, the
        // parent stays chosen, and validateProduct then disables the action because the parent is
        // Configurable.
        val productChooseVM = _state.value.product.products.find { prod ->
            val variants = prod.typeVariants.flatMap { it.variants }
            variants.isEmpty() || (mutableVariants.isNotEmpty() && variants.all { vari -> mutableVariants.any { it.id == vari.id } })
        } ?: _state.value.product

        // Switching the concrete product resets quantity to one and clears additionals and
        // packagings, since those belong to the previous product. Only preparation notes offered
        // by the new product are kept. Modifiers, bundle products, note and shipping type carry
        // over unchanged.
        val productSetupVM = _state.value.productSetup.copy(
            name = productChooseVM.name,
            idProduct = productChooseVM.id,
            productType = productChooseVM.productType,
            idGlobalAreaOfPreparationArea = productChooseVM.idGlobalAreaOfPreparationArea,
            quantity = Double.one,
            preparationNotes = productChooseVM.preparationNotes.filter { note -> _state.value.productSetup.preparationNotes.contains(note) },
            variants = mutableVariants,
            additionals = emptyList(),
            packagings = emptyList()
        )

        _state.update {
            it.copy(
                productChoose = productChooseVM,
                productSetup = productSetupVM,
                actionEnabled = validateProduct(productChooseVM, productSetupVM)
            )
        }
    }

    /**
     * The section is looked up in productChoose, not in product. A bundle product whose section is
     * not found there, or whose section has choiceType None, is ignored.
     */
    fun changeBundleProduct(bundleProduct: BundleProductVM) {
        val bundleSectionVM = _state.value.productChoose.bundleSections.find { it.id == bundleProduct.idBundleSection } ?: return
        val mutableBundleProducts = when(bundleSectionVM.choiceType) {
            ChoiceTypeEnum.None -> return
            // Single sections hold one product. Whether picking the same product again clears the
            // section depends on required.
            ChoiceTypeEnum.Single -> changeBundleProductSingle(required = bundleSectionVM.required, bundleProduct = bundleProduct)
            // Multiple sections toggle individual products, up to the section's max.
            ChoiceTypeEnum.Multiple -> changeBundleProductMultiple(max = bundleSectionVM.max, bundleProduct = bundleProduct)
        }

        val productSetupVM = _state.value.productSetup.copy(bundleProducts = mutableBundleProducts)

        _state.update {
            // validateProduct gets only productSetup here, so productChoose comes from the current
            // state through the default parameter.
            it.copy(
                productSetup = productSetupVM,
                actionEnabled = validateProduct(
                    productSetup = productSetupVM
                )
            )
        }
    }

    private fun changeBundleProductSingle(required: Boolean, bundleProduct: BundleProductVM): List<BundleProductVM> {
        val mutableBundleProducts = _state.value.productSetup.bundleProducts.toMutableList()
        // In a required section, a selection can only be replaced, never cleared. The first
        // existing entry for the section is removed, then the new product is appended. Example:
        // section S holds p1, picking p2 leaves p2; picking p1 again leaves p1.
        if (required) {
            val index = mutableBundleProducts.indexOfFirst { it.idBundleSection == bundleProduct.idBundleSection }
            if (index.isGteZero) mutableBundleProducts.removeAt(index)
            mutableBundleProducts.add(bundleProduct)
        } else {
            // In an optional section, picking the selected product again clears the section, and
            // picking another product replaces it. exists must be computed before removeAll,
            // because removeAll deletes the entry it checks for.
            val exists = mutableBundleProducts.any { it.idBundleSection == bundleProduct.idBundleSection && it.idProduct == bundleProduct.idProduct }
            mutableBundleProducts.removeAll { it.idBundleSection == bundleProduct.idBundleSection }
            if (!exists) mutableBundleProducts.add(bundleProduct)
        }

        return mutableBundleProducts
    }

    private fun changeBundleProductMultiple(max: Int, bundleProduct: BundleProductVM): List<BundleProductVM> {
        val mutableBundleProducts = _state.value.productSetup.bundleProducts.toMutableList()

        // Toggling by section and product id. A product already in the section is removed even
        // when the section is at max, so a selection can always shrink.
        val index = mutableBundleProducts.indexOfFirst { it.idBundleSection == bundleProduct.idBundleSection && it.idProduct == bundleProduct.idProduct }
        if (index.isGteZero) {
            mutableBundleProducts.removeAt(index)
        } else {
            val count = mutableBundleProducts.count { it.idBundleSection == bundleProduct.idBundleSection }
            // Adds only while the section holds fewer than max products. Example: max 2 with p1
            // and p2 already chosen makes picking p3 a no-op, with no message.
            if (count.isLt(max))
                mutableBundleProducts.add(bundleProduct)
        }

        return mutableBundleProducts
    }

    /**
     * Stored as typed; the text is not trimmed or checked for blank.
     */
    fun changeNote(note: String) {
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    note = note
                )
            )
        }
    }

    /**
     * InPlace clears all packagings. Any other shipping type replaces the list with the
     * non-optional packagings of productChoose, which drops optional packagings the user picked
     * before. Choosing the same non-InPlace type again therefore also resets optional picks.
     */
    fun changeShippingType(shippingType: ShippingTypeEnum) {
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    shippingType = shippingType,
                    packagings = if (shippingType == ShippingTypeEnum.InPlace) emptyList() else it.productChoose.packagings.filterNot { packaging -> packaging.optional }.map { packaging -> ProductXPackagingVM(packaging.id, packaging.idProduct, packaging.name, packaging.quantity, packaging.unitMeasurementType) }
                )
            )
        }
    }

    /**
     * Any earlier entry for this item is dropped first, so the list keeps one entry per id. The
     * item is then recorded with its boolean set to true and no parent. Calling this twice leaves
     * a single entry.
     */
    fun removeRecipeItem(recipeItem: RecipeItemVM) {
        val mutableProductXRecipeItems = _state.value.productSetup.productXRecipeItems.toMutableList()
        mutableProductXRecipeItems.removeIf { it.id == recipeItem.id }
        mutableProductXRecipeItems.add(ProductXRecipeItemVM(recipeItem.id, recipeItem.name, true, null))

        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    productXRecipeItems = mutableProductXRecipeItems
                )
            )
        }
    }

    /**
     * Removes the parent's own entry (the one with no parent) and any replacement already chosen
     * under this parent. A parent therefore holds at most one replacement.
     */
    fun changeRecipeItem(recipeItem: RecipeItemVM, idRecipeItemParent: String) {
        val mutableProductXRecipeItems = _state.value.productSetup.productXRecipeItems.toMutableList()
        mutableProductXRecipeItems.removeIf { (it.id == idRecipeItemParent && it.idProductXRecipeItemParent.isNull) || (it.idProductXRecipeItemParent == idRecipeItemParent) }
        // Choosing the parent item itself leaves no entry for it. Any other item is recorded with
        // its boolean set to false, under idRecipeItemParent.
        if (recipeItem.id != idRecipeItemParent) {
            mutableProductXRecipeItems.add(ProductXRecipeItemVM(recipeItem.id, recipeItem.name, false, idRecipeItemParent))
        }

        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    productXRecipeItems = mutableProductXRecipeItems
                )
            )
        }
    }

    /**
     * Toggle by packaging id, as in changeModifier. It is independent of shippingType, so a
     * packaging can be added here even after changeShippingType set InPlace.
     */
    fun changePackaging(packaging: PackagingVM) {
        val mutablePackagings = _state.value.productSetup.packagings.toMutableList()
        val packagingsRemoved = mutablePackagings.removeIf { it.id == packaging.id }
        if (!packagingsRemoved) mutablePackagings.add(
            ProductXPackagingVM(packaging.id, packaging.idProduct, packaging.name, packaging.quantity, packaging.unitMeasurementType)
        )

        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    packagings = mutablePackagings
                )
            )
        }
    }

    /**
     * Stored as given, with no range check. actionEnabled is not recomputed, since validateProduct
     * does not read quantity.
     */
    fun changeQuantity(quantity: Double) {
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    quantity = quantity
                )
            )
        }
    }

    /**
     * Always appends and never merges with an existing entry, so the same id can appear more than
     * once. removeAdditional drops every entry with that id.
     */
    fun changeAdditional(additional: AdditionalVM) {
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    additionals = it.productSetup.additionals + ProductXAdditionalVM(additional.id, additional.quantity, additional.idGlobalAreaOfPreparationArea)
                )
            )
        }
    }

    /**
     * Removes all entries with this id. An id that is not present leaves the list unchanged.
     */
    fun removeAdditional(id: String) {
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    additionals = it.productSetup.additionals.filter { prodXAditi -> prodXAditi.id != id }
                )
            )
        }
    }

    /**
     * Disabling the action before the save starts keeps a second tap from starting another save
     * while the first is running.
     */
    fun change() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    loadingType = TakePreparationOrderKeypadProductSetupVS.LoadingType.Updating,
                    actionEnabled = false
                )
            }

            try {
                withContext(Dispatchers.IO) {
                    // The line is built from the setup and replaced by saveProductSetupChange.
                    saveProductSetupChange()
                }
                // On success only updated is set. loadingType stays Updating and actionEnabled
                // stays false, so the screen keeps blocking input while it reacts to updated.
                _state.update {
                    it.copy(
                        updated = true
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // After the pause, the action is re-enabled and the error sheet opens, so the user
                // can retry with the same setup.
                delay(500L)
                _state.update {
                    it.copy(
                        loadingType = TakePreparationOrderKeypadProductSetupVS.LoadingType.None,
                        actionEnabled = true,
                        bottomSheetType = TakePreparationOrderKeypadProductSetupVS.BottomSheetType.UpdateProductError
                    )
                }
            }
        }
    }

    /**
     * Builds a ProductSetupVM from a saved line. It returns null on any exception, which setParams
     * turns into GetProductError.
     */
    internal suspend fun getPreparationOrderXProductById(idPreparationOrder: String, idPreparationOrderXProduct: String): ProductSetupVM? {
        return try {
            // The inner return leaves the function with the withContext result directly. The outer
            // try still catches exceptions thrown inside.
            return withContext(Dispatchers.IO) {
                val item = preparationOrderXProductGetByIdInteractor.execute(
                    PreparationOrderXProductGetByIdInteractor.Params(
                        idPreparationOrder = idPreparationOrder,
                        idPreparationOrderXProduct = idPreparationOrderXProduct
                    )
                )

                // The setup keeps the saved line's id, so a later replace targets the same line
                // instead of creating a new one.
                ProductSetupVM(
                    id = item.id,
                    name = item.product.name,
                    idProduct = item.product.id,
                    idCourse = item.idPreparationOrderXCourse,
                    productType = item.product.productType,
                    idGlobalAreaOfPreparationArea = item.product.globalPreparationArea?.id,
                    quantity = item.quantity,
                    note = item.note,
                    preparationNotes = emptyList(),
                    shippingType = item.shippingType,
                    variants = item.product.typeVariants.flatMap { it.variants.map { variant -> VariantVM(variant.id, variant.name, variant.idTypeVariant) } },
                    bundleProducts = item.bundleItemProducts.map {
                        // idBundleSection comes from the saved bundle item's idBundleItem. It must
                        // match a BundleSectionVM id for changeBundleProduct and
                        // validateProductBundle to count it.
                        BundleProductVM(
                            idBundleSection = it.bundleItemProduct.idBundleItem,
                            idProduct = it.bundleItemProduct.product.id,
                            name = it.bundleItemProduct.product.name,
                            productType = it.bundleItemProduct.product.productType,
                            quantity = it.bundleItemProduct.quantity,
                            available = it.bundleItemProduct.product.available,
                            unitMeasurementType = it.bundleItemProduct.product.unitMeasurementType,
                            idGlobalAreaOfPreparationArea = it.bundleItemProduct.product.globalPreparationArea?.id
                        )
                    }
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Maps the domain product into the ProductVM tree the screen uses: variants, packagings,
     * additionals, modifier groups, one level of child products, and bundle sections. Any
     * exception gives null, which setParams reports as GetProductError.
     */
    internal suspend fun getProductById(id: String): ProductVM? {
        return try {
            return withContext(Dispatchers.IO) {
                val item = productGetByIdInteractor.execute(
                    ProductGetByIdInteractor.Params(
                        id = id
                    )
                )

                ProductVM(
                    id = item.id,
                    name = item.name,
                    productType = item.productType,
                    unitMeasurementType = item.unitMeasurementType,
                    supportLicensePlate = item.supportLicensePlate,
                    sumOfProducts = item.sumOfProducts,
                    preparationNotes = item.preparationNotes.map { it.preparationNote },
                    idGlobalAreaOfPreparationArea = item.globalPreparationArea?.id,
                    typeVariants = item.typeVariants.map { typeVariant ->
                        TypeVariantVM(
                            typeVariant.id, typeVariant.name, typeVariant.variants.map { variant ->
                                VariantVM(
                                    id = variant.id,
                                    name = variant.name,
                                    idTypeVariant = variant.idTypeVariant
                                )
                            }
                        )
                    },
                    packagings = item.packagings.map {
                        // id is the packaging item's own product id, and idProduct is copied from
                        // the packaging link. changePackaging and changeShippingType copy both
                        // into ProductXPackagingVM.
                        PackagingVM(
                            id = it.product.id,
                            idProduct = it.idProduct,
                            name = it.product.name,
                            quantity = it.quantity,
                            salePrice = it.salePrice,
                            currency = it.product.currency,
                            unitMeasurementType = it.product.unitMeasurementType,
                            optional = it.optional
                        )
                    },
                    additionals = item.additionals.map {
                        AdditionalVM(
                            id = it.product.id,
                            name = it.product.name,
                            unitMeasurementType = it.product.unitMeasurementType,
                            idGlobalAreaOfPreparationArea = it.product.globalPreparationArea?.id,
                            unlimited = it.unlimited,
                            maxQuantity = it.maxQuantity
                        )
                    },
                    modifierGroups = item.modifierGroups.map {
                        // The modifier group id comes from idModifierGroup, not from the link
                        // record's own id. Each modifier's currency is the owning product's
                        // currency.
                        ModifierGroupVM(
                            id = it.idModifierGroup,
                            name = it.name,
                            required = it.required,
                            maxToPick = it.maxToPick,
                            modifiers = it.modifiers.map { modifier ->
                                ModifierVM(
                                    id = modifier.idModifier,
                                    idModifierGroup = modifier.idModifierGroup,
                                    name = modifier.name,
                                    salePrice = modifier.salePrice,
                                    currency = item.currency,
                                    default = modifier.default
                                )
                            }
                        )
                    },
                    available = item.available,
                    products = item.products.map {
                        // Child products are mapped with variants, modifiers, additionals and
                        // packagings but without bundle sections, child products or taxes. So a
                        // child picked as productChoose offers only the bundle sections its
                        // ProductVM defaults provide.
                        ProductVM(
                            id = it.id,
                            name = it.name,
                            productType = it.productType,
                            unitMeasurementType = it.unitMeasurementType,
                            idGlobalAreaOfPreparationArea = it.globalPreparationArea?.id,
                            preparationNotes = it.preparationNotes.map { note -> note.preparationNote },
                            typeVariants = it.typeVariants.map { typeVariant ->
                                TypeVariantVM(
                                    id = typeVariant.id,
                                    name = typeVariant.name,
                                    variants = typeVariant.variants.map { variant ->
                                        VariantVM(
                                            id = variant.id,
                                            name = variant.name,
                                            idTypeVariant = variant.idTypeVariant
                                        )
                                    }
                                )
                            },
                            modifierGroups = it.modifierGroups.map { modifierGroup ->
                                ModifierGroupVM(
                                    id = modifierGroup.idModifierGroup,
                                    name = modifierGroup.name,
                                    required = modifierGroup.required,
                                    maxToPick = modifierGroup.maxToPick,
                                    modifiers = modifierGroup.modifiers.map { modifier ->
                                        ModifierVM(
                                            id = modifier.idModifier,
                                            idModifierGroup = modifier.idModifierGroup,
                                            name = modifier.name,
                                            salePrice = modifier.salePrice,
                                            currency = it.currency,
                                            default = modifier.default
                                        )
                                    }
                                )
                            },
                            available = it.available,
                            additionals = it.additionals.map { additional ->
                                AdditionalVM(
                                    id = additional.product.id,
                                    name = additional.product.name,
                                    unitMeasurementType = additional.product.unitMeasurementType,
                                    idGlobalAreaOfPreparationArea = additional.product.globalPreparationArea?.id,
                                    unlimited = additional.unlimited,
                                    maxQuantity = additional.maxQuantity
                                )
                            },
                            packagings = it.packagings.map { packaging ->
                                PackagingVM(
                                    id = packaging.product.id,
                                    idProduct = packaging.idProduct,
                                    name = packaging.product.name,
                                    quantity = packaging.quantity,
                                    salePrice = packaging.salePrice,
                                    currency = packaging.product.currency,
                                    unitMeasurementType = packaging.product.unitMeasurementType,
                                    optional = packaging.optional
                                )
                            }
                        )
                    },
                    bundleSections = item.bundleItems.map {
                        // Each bundle product gets the id of its enclosing section as
                        // idBundleSection, which is what section lookups match on.
                        BundleSectionVM(
                            id = it.id,
                            name = it.name,
                            required = it.required,
                            choiceType = it.choiceType,
                            max = it.max,
                            min = it.min,
                            products = it.bundleItemProducts.map { bundleItemProduct ->
                                BundleProductVM(
                                    idBundleSection = it.id,
                                    idProduct = bundleItemProduct.product.id,
                                    name = bundleItemProduct.product.name,
                                    productType = bundleItemProduct.product.productType,
                                    quantity = bundleItemProduct.quantity,
                                    available = bundleItemProduct.product.available,
                                    unitMeasurementType = bundleItemProduct.product.unitMeasurementType,
                                    idGlobalAreaOfPreparationArea = bundleItemProduct.product.globalPreparationArea?.id
                                )
                            }
                        )
                    },
                    taxes = item.taxes.map { taxVMMapper.map(it) }
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    /**
     * Enables the action when three things hold: a product id is set, the product is no longer the
     * Configurable parent, and, for a bundle, every required section is satisfied. Example: an
     * empty idProduct or an unresolved Configurable setup returns false before any bundle check
     * runs.
     */
    private fun validateProduct(
        productChoose: ProductVM = state.value.productChoose,
        productSetup: ProductSetupVM = state.value.productSetup
    ): Boolean = productSetup.idProduct.isNotBlank() &&
            productSetup.productType != ProductTypeEnum.Configurable &&
            (productSetup.productType != ProductTypeEnum.Bundle || validateProductBundle(productChoose, productSetup))

    // Every required section must have at least one product (single) or reach its minimum (multiple)
    private fun validateProductBundle(productChoose: ProductVM, productSetup: ProductSetupVM): Boolean = productChoose.bundleSections
        .filter { it.required && it.choiceType != ChoiceTypeEnum.None }
        .all { section ->
            val sectionCount = productSetup.bundleProducts.count { prod -> prod.idBundleSection == section.id }
            // Each required Single or Multiple section is checked against the number of setup
            // bundle products that carry its id.
            when (section.choiceType) {
                // Unreachable after the filter above, but it keeps the when exhaustive over
                // ChoiceTypeEnum.
                ChoiceTypeEnum.None -> true
                // Any non-zero count passes. Example: zero products in the section fails, one
                // passes.
                ChoiceTypeEnum.Single -> !sectionCount.isZero
                // A count equal to min passes. Example: min 2 with one product fails, with two
                // passes.
                ChoiceTypeEnum.Multiple -> !sectionCount.isLt(section.min)
            }
        }

}

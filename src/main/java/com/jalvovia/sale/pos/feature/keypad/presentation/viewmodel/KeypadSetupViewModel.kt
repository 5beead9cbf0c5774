/*
 * Holds the keypad product setup screen's state in one StateFlow and changes it only through
 * copy-based updates. setParams must run first: it resets the state, loads the company surcharge
 * settings, the product, an optional child and the line, then links the scale when the product can
 * be weighed. The change methods edit the line through updateSetup, so actionButtonEnable follows
 * each edit. changeVariant picks the child product once every variant type has a pick. upsert
 * writes the line to the cart or the preparation order, and disconnectScale stops readings on save
 * and in onCleared.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel

import android.content.SharedPreferences
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductReplaceInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartGetHeaderByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductUpdateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.PreparationNoteVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.TypeVariantNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.VariantNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel.viewstate.KeypadSetupVS
import com.sunmi.electronicscaleservice.ScaleCallback
import com.sunmi.scalelibrary.ScaleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.Color

/**
 * Sets up one product line before it goes into a shopping cart (registry sale) or a preparation
 * order (take order). idSource is the cart or order id, idSourceXProduct the line being edited.
 */
class KeypadSetupViewModel(
    private val productGetByIdInteractor: ProductGetByIdInteractor,
    private val shoppingCartXProductGetByIdInteractor: ShoppingCartXProductGetByIdInteractor,
    private val preparationOrderXProductGetByIdInteractor: PreparationOrderXProductGetByIdInteractor,
    internal val shoppingCartGetHeaderByIdInteractor: ShoppingCartGetHeaderByIdInteractor,
    internal val shoppingCartXProductCreateInteractor: ShoppingCartXProductCreateInteractor,
    internal val shoppingCartXProductUpdateInteractor: ShoppingCartXProductUpdateInteractor,
    internal val preparationOrderXProductReplaceInteractor: PreparationOrderXProductReplaceInteractor,
    internal val companyGetByIdInteractor: CompanyGetByIdInteractor,
    internal val sharedPreferences: SharedPreferences,
) : CoreViewModel() {

    /**
     * Private mutable source. Screens read the read-only state view, and every write goes through
     * update, which applies each copy atomically against the latest value.
     */
    private val _state = MutableStateFlow(KeypadSetupVS())
    val state: StateFlow<KeypadSetupVS>
        get() = _state

    /** Null until a scalable product connects to the built-in scale. */
    private var scaleManager: ScaleManager? = null

    /**
     * Receives readings once getData is called on the ScaleManager with this callback. getPrice
     * and error have empty bodies, so only weight readings change the state.
     */
    private val scaleResult = object : ScaleCallback.Stub() {
        override fun getData(weight: Int, tare: Int, stable: Int) {
            // Kilogram readings come in grams: 1250 becomes 1.25.
            val quantity = if (state.value.product.unitMeasurementType == UnitMeasurementTypeEnum.Kilogram) {
                weight.toDouble() / Double.thousand
            } else {
                // Other units keep the raw reading, so 3 stays 3.0.
                weight.toDouble()
            }
            // The action button is enabled only when the reading is positive and the scale reports
            // stable as 1. tare becomes true for any positive tare value.
            _state.update {
                it.copy(
                    keypadProductSetupNew = it.keypadProductSetupNew.copy(quantity = quantity),
                    actionButtonEnable = quantity.isGtZero() && stable == 1,
                    tare = tare.isGtZero(),
                )
            }
        }

        override fun getPrice(net: Int, tare: Int, unit: Int, unitPrice: String?, totalPrice: String?, status: Int) { }

        override fun error(errorCode: Int) { }
    }

    /**
     * The None default lets callers close any open bottom sheet with no argument.
     */
    fun changeBottomSheetType(bottomSheetType: KeypadSetupVS.BottomSheetType = KeypadSetupVS.BottomSheetType.None) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    /**
     * The None default closes any open modal when called with no argument.
     */
    fun changeModalType(modalType: KeypadSetupVS.ModalType = KeypadSetupVS.ModalType.None) {
        _state.update { it.copy(modalType = modalType) }
    }

    /**
     * Loads the product and the line (new or stored) for the given source. The surcharge settings
     * come from the company, so the sale prices match the cart.
     */
    fun setParams(
        idProduct: String,
        idProductParent: String?,
        idSource: String,
        idSourceXProduct: String?,
        idAttentionArea: String,
        idPreparationOrderXCourse: String?,
        registrySale: Boolean,
    ) {
        // Replaces the whole state rather than copying it, so values left by an earlier product
        // (open sheets, manual scale, the updated flag) are cleared. editMode is true only when a
        // non-blank line id is given. A null or blank id means a new line.
        _state.update {
            KeypadSetupVS(
                loading = true,
                idSource = idSource,
                idAttentionArea = idAttentionArea,
                registrySale = registrySale,
                editMode = !idSourceXProduct.isNullOrBlank(),
            )
        }
        // Order matters here. The company surcharge settings reach the state before any product is
        // mapped, because mapProduct and mapBundleProduct read them from the state to build sale
        // prices.
        viewModelScope.launch {
            try {
                val company = withContext(Dispatchers.IO) { CompanyLoader(this@KeypadSetupViewModel)() }
                _state.update {
                    it.copy(
                        applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                        consumptionSurchargePercent = company.consumptionSurcharge,
                    )
                }
                val product = ProductLoader(this@KeypadSetupViewModel, idProductParent, idProduct)()
                // When idProductParent is given, idProduct is loaded a second time on its own as
                // the child. Otherwise the child is an empty ProductVM with a blank id.
                val productChild = if (idProductParent != null) getProductById(idProduct) else ProductVM()
                // A blank id marks the empty ProductVM, so the line is priced from the child only
                // when one was loaded.
                val chosen = if (productChild.id.isBlank()) product else productChild
                val setup = KeypadProductSetupNewLoader(
                    idSourceXProduct = idSourceXProduct,
                    registrySale = registrySale,
                    idPreparationOrderXCourse = idPreparationOrderXCourse,
                    viewModel = this@KeypadSetupViewModel,
                    idSource = idSource,
                )().let { loaded ->
                    if (idSourceXProduct.isNullOrBlank()) {
                        // A new line is seeded from the chosen product, and its bundle products
                        // start as those marked included across all sections. withDiscounts then
                        // recomputes the totals for the new prices. A stored line is kept exactly
                        // as loaded.
                        loaded.copy(
                            idProduct = chosen.id,
                            name = chosen.name,
                            price = chosen.price,
                            salePrice = chosen.salePrice,
                            productType = chosen.productType,
                            idGlobalAreaOfPreparationArea = chosen.idGlobalAreaOfPreparationArea,
                            products = product.sections.flatMap { section -> section.products.filter { it.included } },
                        ).withDiscounts(loaded.discounts)
                    } else {
                        loaded
                    }
                }
                // One update sets everything the screen needs, so loading clears at the same
                // moment the product and line appear, and validation runs on the final line.
                _state.update {
                    it.copy(
                        loading = false,
                        product = product,
                        productChild = productChild,
                        keypadProductSetupNew = setup,
                        actionButtonEnable = validate(product, productChild, setup),
                    )
                }
                // Called after the update above, so the first scale reading changes the loaded
                // line instead of being replaced by it.
                connectScale(chosen.productType, chosen.unitMeasurementType)
            } catch (ex: Exception) {
                // Any failure in the company, product or line load ends here. The state keeps the
                // reset values from the start of setParams, with the CantLoadProduct sheet open.
                ex.printStackTrace()
                _state.update {
                    it.copy(loading = false, bottomSheetType = KeypadSetupVS.BottomSheetType.CantLoadProduct)
                }
            }
        }
    }

    /**
     * Runs the lookup on the IO dispatcher and sends a null id as an empty string. Sale prices use
     * the surcharge settings already in the state.
     */
    internal suspend fun getProductById(id: String?): ProductVM = withContext(Dispatchers.IO) {
        mapProduct(productGetByIdInteractor.execute(ProductGetByIdInteractor.Params(id = id.orEmpty())))
    }

    /**
     * Maps a stored cart line. Prices come from mapping line.product, not from the line.
     * Discounts, global ones included, are copied and then totalled by withDiscounts.
     */
    internal suspend fun getShoppingCartXProductById(id: String): KeypadProductSetupNewVM = withContext(Dispatchers.IO) {
        val line = shoppingCartXProductGetByIdInteractor.execute(ShoppingCartXProductGetByIdInteractor.Params(id = id))
        val product = mapProduct(line.product)
        KeypadProductSetupNewVM(
            id = line.id,
            idProduct = line.product.id,
            name = line.product.name,
            price = product.price,
            salePrice = product.salePrice,
            quantity = line.quantity,
            note = line.note,
            licensePlate = line.licensePlate,
            productType = line.product.productType,
            idGlobalAreaOfPreparationArea = line.product.globalPreparationArea?.id,
            products = line.bundleItemProducts.map { mapBundleProduct(it.bundleItemProduct, it.included) },
            discounts = line.discounts.map {
                DiscountVM(
                    id = it.id,
                    idDiscount = it.idDiscount,
                    percentDiscount = it.percentDiscount,
                    discount = it.discount,
                    globalDiscount = it.globalDiscount,
                )
            },
        ).let { it.withDiscounts(it.discounts) }
    }

    /**
     * Works like the cart lookup, but the order id is also needed and may be null, in which case
     * it is sent empty. The line keeps createdAt and its course id. No license plate or discounts
     * are copied here.
     */
    internal suspend fun getPreparationOrderXProductById(idSource: String?, id: String): KeypadProductSetupNewVM = withContext(Dispatchers.IO) {
        val line = preparationOrderXProductGetByIdInteractor.execute(
            PreparationOrderXProductGetByIdInteractor.Params(
                idPreparationOrder = idSource.orEmpty(),
                idPreparationOrderXProduct = id,
            )
        )
        val product = mapProduct(line.product)
        KeypadProductSetupNewVM(
            id = line.id,
            idProduct = line.product.id,
            name = line.product.name,
            price = product.price,
            salePrice = product.salePrice,
            quantity = line.quantity,
            note = line.note,
            createdAt = line.createdAt,
            idPreparationOrderXCourse = line.idPreparationOrderXCourse,
            idGlobalAreaOfPreparationArea = line.product.globalPreparationArea?.id,
            productType = line.product.productType,
            products = line.bundleItemProducts.map { mapBundleProduct(it.bundleItemProduct, it.included) },
        )
    }

    /**
     * The text is trimmed before it is stored, so " Cola " is kept as "Cola". updateSetup reruns
     * validate.
     */
    fun changeName(name: String) {
        updateSetup(state.value.keypadProductSetupNew.copy(name = name.trim()))
    }

    /**
     * Trimmed like the name, so a note of only spaces is stored as an empty string.
     */
    fun changeNote(note: String) {
        updateSetup(state.value.keypadProductSetupNew.copy(note = note.trim()))
    }

    fun changeLicensePlate(licensePlate: String) {
        updateSetup(state.value.keypadProductSetupNew.copy(licensePlate = licensePlate.trim()))
    }

    /**
     * A quantity of 0 or less makes validate return false and disables the action button.
     */
    fun changeQuantity(quantity: Double) {
        updateSetup(state.value.keypadProductSetupNew.copy(quantity = quantity))
    }

    /** The price typed includes taxes; the base price is recovered with removeTaxes. */
    fun changeSalePrice(salePrice: Double) {
        // Uses the child's taxes when a variant is chosen, since the line is priced from that
        // product.
        val product = chosenProduct()
        val price = TaxUtils.removeTaxes(
            origin = salePrice,
            taxOperationType = product.taxOperationType,
            taxes = product.taxes,
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent,
        )
        val setup = state.value.keypadProductSetupNew
        // Both prices change together, and withDiscounts recomputes the totals because percent
        // discounts depend on them.
        updateSetup(setup.copy(price = price, salePrice = salePrice).withDiscounts(setup.discounts))
    }

    /** A percent discount is given as 0..100 of the unit sale price. */
    fun changeDiscount(discount: Double, percent: Boolean) {
        // Each new discount gets a fresh ObjectId hex string as its id, so removeDiscount can tell
        // two equal amounts apart. idDiscount stays null and the discount never counts as global.
        val setup = state.value.keypadProductSetupNew
        val discounts = setup.discounts + DiscountVM(
            id = ObjectId().toHexString(),
            idDiscount = null,
            percentDiscount = percent,
            discount = discount,
            globalDiscount = false,
        )
        // For example, with salePrice 50.0 a 10 percent discount adds 5.0 to saleDiscount, while a
        // fixed 3.0 adds 3.0 to both totals.
        updateSetup(setup.withDiscounts(discounts))
    }

    fun removeDiscount(id: String) {
        val setup = state.value.keypadProductSetupNew
        // Removes every entry with that id. An unknown id leaves the list unchanged, and the
        // totals are still recomputed.
        updateSetup(setup.withDiscounts(setup.discounts.filter { it.id != id }))
    }

    /** Toggles one preparation note of the chosen product (the child when there is one). */
    fun changePreparationNote(note: String) {
        // Flips every note with the given name on the child when its id is not blank, otherwise on
        // the main product. No revalidation runs, because notes play no part in validate.
        _state.update {
            val toggle = { product: ProductVM ->
                product.copy(preparationNotes = product.preparationNotes.map { item ->
                    if (item.name == note) item.copy(selected = !item.selected) else item
                })
            }
            if (it.productChild.id.isBlank()) it.copy(product = toggle(it.product))
            else it.copy(productChild = toggle(it.productChild))
        }
    }

    /** Picking a variant selects the matching child product once every type has a variant. */
    fun changeVariant(variant: VariantNewVM) {
        val setup = state.value.keypadProductSetupNew
        // One pick per variant type: an earlier pick of the same type is dropped before the new
        // one is added.
        val variants = setup.variants.filter { it.idTypeVariant != variant.idTypeVariant } + variant
        val product = state.value.product
        _state.update { it.copy(keypadProductSetupNew = setup.copy(variants = variants)) }
        // Until every type has a pick, any earlier child is cleared and saving is blocked. For
        // example, with size and color types and only size picked, 1 < 2 returns here.
        if (variants.size < product.typeVariants.size) {
            _state.update { it.copy(productChild = ProductVM(), actionButtonEnable = false) }
            return
        }
        viewModelScope.launch {
            // A child matches when its variant ids include every picked id. The first match in
            // list order wins.
            val child = product.products.firstOrNull { child ->
                child.typeVariants.flatMap { it.variants }.map { it.id }.containsAll(variants.map { it.id })
            }
            if (child == null) {
                _state.update { it.copy(productChild = ProductVM(), actionButtonEnable = false) }
                return@launch
            }
            // If the reload fails, the child as mapped inside the parent is used instead, so the
            // selection still goes through.
            val productChild = try { getProductById(child.id) } catch (ex: Exception) { child }
            // Reads the line from the state again rather than using setup, so edits made while the
            // child loaded are kept. productType is always set to ConfigurableChild.
            val newSetup = state.value.keypadProductSetupNew.copy(
                idProduct = productChild.id,
                name = productChild.name,
                price = productChild.price,
                salePrice = productChild.salePrice,
                productType = ProductTypeEnum.ConfigurableChild,
                idGlobalAreaOfPreparationArea = productChild.idGlobalAreaOfPreparationArea,
            )
            _state.update {
                it.copy(
                    productChild = productChild,
                    keypadProductSetupNew = newSetup.withDiscounts(newSetup.discounts),
                    actionButtonEnable = validate(it.product, productChild, newSetup),
                )
            }
            // The child may be weighable even when the parent was not, so the scale link is
            // checked again for it.
            connectScale(productChild.productType, productChild.unitMeasurementType)
        }
    }

    /**
     * Flips the expanded flag of the section with the matching id. The line itself is not touched.
     */
    fun expandOrCollapseBundleSection(section: BundleSectionVM) {
        _state.update {
            it.copy(product = it.product.copy(sections = it.product.sections.map { item ->
                if (item.id == section.id) item.copy(expanded = !item.expanded) else item
            }))
        }
    }

    /**
     * Single choice: the pick replaces the section's current product (a required section always
     * keeps one). Multiple choice: toggles the product, up to the section's max.
     */
    fun changeBundleProduct(section: BundleSectionVM, product: BundleProductVM) {
        val setup = state.value.keypadProductSetupNew
        // Only the line's products in this section count toward the selection and the max limit.
        val inSection = setup.products.filter { it.idBundleSection == section.id }
        val selected = inSection.any { it.id == product.id }
        val products = when (section.choiceType) {
            // A None section ignores picks, and the list stays unchanged.
            ChoiceTypeEnum.None -> setup.products
            ChoiceTypeEnum.Single -> when {
                // Picking the chosen product again clears it in an optional section. In a required
                // section nothing changes.
                selected && !section.required -> setup.products.filter { !(it.idBundleSection == section.id && it.id == product.id) }
                selected -> setup.products
                else -> setup.products.filter { it.idBundleSection != section.id } + product
            }
            else -> when {
                // Multiple choice: picking a chosen product removes it, and once max is reached
                // new picks are ignored. A max of 0 means no limit. With max 2 and two chosen, a
                // third pick leaves the list as is.
                selected -> setup.products.filter { !(it.idBundleSection == section.id && it.id == product.id) }
                section.max > 0 && inSection.size >= section.max -> setup.products
                else -> setup.products + product
            }
        }
        // When the bundle is priced as the sum of its products, the sale price is rebuilt from
        // every selected product. For example, 2 x 3.0 plus 1 x 4.5 gives 10.5. Otherwise the
        // current sale price stays.
        val salePrice = if (state.value.product.sumOfProducts) products.sumOf { it.price * it.quantity } else setup.salePrice
        val newSetup = setup.copy(products = products, salePrice = salePrice)
        updateSetup(newSetup.withDiscounts(newSetup.discounts))
    }

    /**
     * Exceptions from the scale are caught and dropped, and a null manager makes this a no-op, so
     * saving and clearing never fail because of the scale.
     */
    fun disconnectScale() {
        try {
            scaleManager?.cancelGetData()
        } catch (ex: Exception) { }
    }

    /**
     * Same guard as disconnectScale: without a connected scale nothing happens.
     */
    fun changeTare() {
        try {
            scaleManager?.tare()
        } catch (ex: Exception) { }
    }

    /**
     * Same guard: errors are dropped and a null manager does nothing.
     */
    fun changeZero() {
        try {
            scaleManager?.zero()
        } catch (ex: Exception) { }
    }

    /** Manual mode stops scale readings and asks for the quantity; leaving it resumes readings. */
    fun changeScaleType() {
        // The flag flips first and the scale follows it. Manual mode stops readings, and automatic
        // mode restarts them with the same callback.
        val manualScale = !state.value.manualScale
        try {
            if (manualScale) scaleManager?.cancelGetData() else scaleManager?.getData(scaleResult)
        } catch (ex: Exception) { }
        _state.update {
            it.copy(
                manualScale = manualScale,
                bottomSheetType = if (manualScale) KeypadSetupVS.BottomSheetType.ChangeQuantityRequest else KeypadSetupVS.BottomSheetType.None,
            )
        }
    }

    /** Stores the line in the cart (registry sale) or in the preparation order. */
    fun upsert() {
        // A second tap while a save runs returns here. upserting is set before the coroutine
        // starts, so even a quick double tap is caught.
        if (state.value.upserting) return
        _state.update { it.copy(upserting = true) }
        // Stopping readings first keeps the quantity from changing while the line is saved.
        disconnectScale()
        viewModelScope.launch {
            try {
                // The line and product are read once at the start of the save, and those values
                // are written.
                val setup = state.value.keypadProductSetupNew
                val product = chosenProduct()
                withContext(Dispatchers.IO) {
                    // Take-order mode always writes to the preparation order. In registry-sale
                    // mode a stored line is updated and a new one is created.
                    when {
                        !state.value.registrySale -> keypadSetupUpsertPreparationOrderXProduct(
                            keypadProductSetupNew = setup,
                            product = product,
                            idPreparationOrder = state.value.idSource,
                        )
                        state.value.editMode -> keypadSetupUpdateShoppingCartXProduct(
                            keypadProductSetupNew = setup,
                            idShoppingCart = state.value.idSource,
                            product = product,
                        )
                        else -> ShoppingCartXProductCreation(
                            viewModel = this@KeypadSetupViewModel,
                            keypadProductSetupNew = setup,
                            product = product,
                            idShoppingCart = state.value.idSource,
                        )()
                    }
                }
                // updated becomes true only after the write finishes without an exception.
                _state.update { it.copy(upserting = false, updated = true) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // On failure only the upserting flag is cleared, so the user can tap again. The
                // scale stays disconnected.
                _state.update { it.copy(upserting = false) }
            }
        }
    }

    /**
     * Stops scale readings before the view model is destroyed.
     */
    override fun onCleared() {
        disconnectScale()
        super.onCleared()
    }

    /**
     * A blank child id means no child was chosen, so the main product is used.
     */
    private fun chosenProduct(): ProductVM =
        if (state.value.productChild.id.isBlank()) state.value.product else state.value.productChild

    /**
     * Every line edit passes through here, so actionButtonEnable is recomputed from the latest
     * product and child in the same atomic update.
     */
    private fun updateSetup(setup: KeypadProductSetupNewVM) {
        _state.update {
            it.copy(
                keypadProductSetupNew = setup,
                actionButtonEnable = validate(it.product, it.productChild, setup),
            )
        }
    }

    /**
     * A line can be saved with a positive quantity; a configurable needs its child chosen and a
     * bundle every required section filled to its minimum.
     */
    private fun validate(product: ProductVM, productChild: ProductVM, setup: KeypadProductSetupNewVM): Boolean {
        // This check applies to every product type, so a weighed 0.0 blocks saving.
        if (!setup.quantity.isGtZero()) return false
        return when (product.productType) {
            ProductTypeEnum.Configurable -> productChild.id.isNotBlank()
            // A required section needs at least max(min, 1) picks, so min 0 still needs one and
            // min 2 needs two. Optional sections are never checked.
            ProductTypeEnum.Bundle -> product.sections.filter { it.required }.all { section ->
                setup.products.count { it.idBundleSection == section.id } >= maxOf(section.min, 1)
            }
            else -> true
        }
    }

    /**
     * The per-unit discount is the sum of the line's own discounts over the unit sale price; the
     * cart's global discount (kept in the list as in the cart, 0..100) is applied by the cart.
     */
    private fun KeypadProductSetupNewVM.withDiscounts(discounts: List<DiscountVM>): KeypadProductSetupNewVM {
        // Global discounts stay in the list but add nothing to either total.
        val own = discounts.filter { !it.globalDiscount }
        // saleDiscount uses the taxed unit price and discount the base one. For example, 10
        // percent with salePrice 118.0 and price 100.0 gives 11.8 and 10.0, while a fixed amount
        // adds the same value to both.
        val saleDiscount = own.sumOf { if (it.percentDiscount) salePrice * it.discount / Double.hundred else it.discount }
        val discount = own.sumOf { if (it.percentDiscount) price * it.discount / Double.hundred else it.discount }
        return copy(discounts = discounts, saleDiscount = saleDiscount, discount = discount)
    }

    private fun connectScale(productType: ProductTypeEnum, unitMeasurementType: UnitMeasurementTypeEnum) {
        // All four conditions must hold. Brand and model are compared upper-cased, so lower-case
        // spellings also match.
        val scalable = (productType == ProductTypeEnum.Simple || productType == ProductTypeEnum.ConfigurableChild) &&
            Build.BRAND.uppercase().contains("SUNMI") &&
            Build.MODEL.uppercase().startsWith("S") &&
            unitMeasurementType.isScalable
        if (scalable) {
            try {
                // The manager is kept so that later tare, zero and disconnect calls reach the same
                // instance. Connection errors are dropped, and the screen then works without the
                // scale.
                scaleManager = ScaleManager.getInstance(context)
                scaleManager?.getData(scaleResult)
            } catch (ex: Exception) { }
        } else {
            // A product that cannot be weighed stops any readings left over from an earlier
            // product or child.
            disconnectScale()
        }
    }

    /**
     * Sale prices add taxes and the surcharge read from the state, so the company settings must be
     * loaded before this runs.
     */
    private fun mapProduct(origin: ProductEntity): ProductVM = with(origin) {
        // A bundle priced as the sum of its products has no own price.
        val finalPrice = if (productType == ProductTypeEnum.Bundle && sumOfProducts) Double.zero else price
        // Child products are mapped recursively in the same way, and bundle items get this product
        // as their parent so its tax rules apply. A category color that cannot be parsed becomes
        // Color.Unspecified instead of failing the load.
        ProductVM(
            id = id,
            name = name,
            photo = photo,
            generic = generic,
            price = finalPrice,
            salePrice = TaxUtils.addTaxes(
                origin = finalPrice,
                taxOperationType = taxOperationType,
                taxes = taxes,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent,
            ),
            currency = currency,
            productType = productType,
            unitMeasurementType = unitMeasurementType,
            taxOperationType = taxOperationType,
            category = CategoryProductVM(
                name = categoryProduct.name,
                color = try { Color(android.graphics.Color.parseColor(categoryProduct.color)) } catch (ex: Exception) { Color.Unspecified },
            ),
            sumOfProducts = sumOfProducts,
            preparationNotes = preparationNotes.map { PreparationNoteVM(name = it.preparationNote) },
            typeVariants = typeVariants.map { type ->
                TypeVariantNewVM(
                    id = type.id,
                    name = type.name,
                    variants = type.variants.map { VariantNewVM(id = it.id, name = it.name, idTypeVariant = it.idTypeVariant) },
                )
            },
            products = products.map { mapProduct(it) },
            sections = bundleItems.map { item ->
                BundleSectionVM(
                    id = item.id,
                    name = item.name,
                    required = item.required,
                    choiceType = item.choiceType,
                    max = item.max,
                    min = item.min,
                    expanded = true,
                    products = item.bundleItemProducts.map { mapBundleProduct(it, item.choiceType == ChoiceTypeEnum.None, origin) },
                )
            },
            taxes = taxes,
            available = available,
            supportLicensePlate = supportLicensePlate,
            idGlobalAreaOfPreparationArea = globalPreparationArea?.id,
        )
    }

    /**
     * In a sum-of-products bundle each item is priced from its product's own price, otherwise from
     * the bundle item price. Taxes come from the parent when one is given, else from the item's
     * product.
     */
    private fun mapBundleProduct(origin: BundleItemProductEntity, included: Boolean, parent: ProductEntity? = null): BundleProductVM {
        val price = if (parent?.sumOfProducts == true) origin.product.price else origin.price
        return BundleProductVM(
            id = origin.product.id,
            name = origin.product.name,
            quantity = origin.quantity,
            photo = origin.product.photo,
            idBundleSection = origin.idBundleItem,
            salePrice = price,
            price = TaxUtils.addTaxes(
                origin = price,
                taxOperationType = parent?.taxOperationType ?: origin.product.taxOperationType,
                taxes = parent?.taxes ?: origin.product.taxes,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent,
            ),
            included = included,
            currency = origin.product.currency,
            unitMeasurementType = origin.product.unitMeasurementType,
            available = origin.product.available,
            idGlobalAreaOfPreparationArea = origin.product.globalPreparationArea?.id,
        )
    }
}

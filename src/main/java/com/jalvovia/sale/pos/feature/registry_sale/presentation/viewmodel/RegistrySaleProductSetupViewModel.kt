/*
 * Drives the screen where one cart line is set up before it is added to, or saved back into, a
 * shopping cart. It loads the product and, when editing, the existing cart line, then builds a
 * ProductSetupVM. That setup is then changed as the user edits price, quantity, variants, bundle
 * choices and discounts. All screen state lives in one MutableStateFlow of
 * RegistrySaleProductSetupVS; most change methods copy it and recompute actionEnabled through
 * validateProductByType. setParams must run first, because later methods read productChoose and
 * productSetup from the state it fills. On matching Sunmi devices, a scale callback streams
 * weights into the quantity until upsert stops it and starts the create or update.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.breakLine
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLt
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductCreateInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.shopping_cart.domain.interactor.ShoppingCartXProductUpdateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.VariantVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.mapper.ProductVMMapper
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.viewstate.RegistrySaleProductSetupVS
import com.sunmi.electronicscaleservice.ScaleCallback
import com.sunmi.scalelibrary.ScaleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The create and update interactors are internal rather than private, so other code in the same
 * module can reach them; the two getters are used only by the load helpers below.
 */
class RegistrySaleProductSetupViewModel(
    private val productGetByIdInteractor: ProductGetByIdInteractor,
    private val shoppingCartXProductGetByIdInteractor: ShoppingCartXProductGetByIdInteractor,
    internal val shoppingCartXProductCreateInteractor: ShoppingCartXProductCreateInteractor,
    internal val shoppingCartXProductUpdateInteractor: ShoppingCartXProductUpdateInteractor,
) : CoreViewModel() {
    /**
     * Stays null until connectScale obtains an instance; every call goes through ?., so scale
     * actions do nothing on devices without a scale.
     */
    private var scaleManager: ScaleManager? = null

    /**
     * Scale callback. getData turns each reading into a quantity: for Kilogram units the raw
     * weight is divided by a thousand (1250 becomes 1.25), otherwise it is used as is. The
     * quantity is built twice because validateProductByType's default argument reads state.value,
     * which does not yet hold the new quantity inside this update lambda. The action is enabled
     * only when the reading is valid and stable equals one, and tare is flagged whenever the scale
     * reports a tare above zero.
     */
    private val scaleResult = object : ScaleCallback.Stub() {
        override fun getData(weight: Int, tare: Int, stable: Int) {
            _state.update {
                it.copy(
                    productSetup = it.productSetup.copy(
                        quantity = if (it.productChoose.unitMeasurementType == UnitMeasurementTypeEnum.Kilogram) {
                            weight.toDouble() / Double.thousand
                        } else {
                            weight.toDouble()
                        }
                    ),
                    actionEnabled = validateProductByType(productSetup = it.productSetup.copy(
                        quantity = if (it.productChoose.unitMeasurementType == UnitMeasurementTypeEnum.Kilogram) {
                            weight.toDouble() / Double.thousand
                        } else {
                            weight.toDouble()
                        }
                    )) && stable.equal(Int.one),
                    tare = tare.isGtZero(),
                )
            }
        }

        // Price readings and scale errors are received but ignored; only getData affects the
        // screen.
        override fun getPrice(
            net: Int,
            tare: Int,
            unit: Int,
            unitPrice: String?,
            totalPrice: String?,
            status: Int
        ) { }

        override fun error(errorCode: Int) { }
    }

    /**
     * Single source of truth for the screen; every mutation goes through update with a copy of the
     * current value.
     */
    private val _state = MutableStateFlow(RegistrySaleProductSetupVS())
    val state: StateFlow<RegistrySaleProductSetupVS>
        get() = _state

    /**
     * The four change*Type methods open one UI element by type; calling them with no argument
     * falls back to None, which closes it.
     */
    fun changeSideSheetType(
        sideSheetType: RegistrySaleProductSetupVS.SideSheetType = RegistrySaleProductSetupVS.SideSheetType.None
    ) {
        _state.update { it.copy(sideSheetType = sideSheetType) }
    }

    fun changeBottomSheetType(
        bottomSheetType: RegistrySaleProductSetupVS.BottomSheetType = RegistrySaleProductSetupVS.BottomSheetType.None
    ) {
        _state.update { it.copy(bottomSheetType = bottomSheetType) }
    }

    fun changeModalType(modalType: RegistrySaleProductSetupVS.ModalType = RegistrySaleProductSetupVS.ModalType.None) {
        _state.update { it.copy(modalType = modalType) }
    }

    fun changeSnackbarType(
        snackbarType: RegistrySaleProductSetupVS.SnackbarType = RegistrySaleProductSetupVS.SnackbarType.None
    ) {
        _state.update { it.copy(snackbarType = snackbarType) }
    }

    /**
     * Resets every field to the view state defaults, including the cart id, surcharge settings,
     * product and setup, so setParams must run again before further edits.
     */
    fun clean() {
        _state.update { RegistrySaleProductSetupVS() }
    }

    /**
     * Entry point for the screen. It loads the product and, when idShoppingCartXProduct is given,
     * the existing cart line, then fills productChoose, productSetup, validation and scale flags.
     */
    fun setParams(
        idProduct: String,
        idProductParent: String?,
        idShoppingCart: String,
        idShoppingCartXProduct: String?,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double,
        globalDiscount: Double,
        percentGlobalDiscount: Boolean,
    ) {
        // The cart id and surcharge settings are stored before loading, because getProductById and
        // the bundle sale price below read applyConsumptionSurcharge and
        // consumptionSurchargePercent from state.
        _state.update {
            it.copy(
                idShoppingCart = idShoppingCart,
                applyConsumptionSurcharge = applyConsumptionSurcharge,
                consumptionSurchargePercent = consumptionSurchargePercent,
            )
        }
        // The product and the cart line are fetched in parallel. When a parent id is given, the
        // parent is loaded, so a configurable child is always reached through its parent.
        viewModelScope.launch {
            val productAsync = async { getProductById(idProductParent ?: idProduct) }
            val productSetupAsync = async {
                // Without a cart line id this stays null and a fresh setup is built below.
                idShoppingCartXProduct?.let { getShoppingCartXProductById(it) }
            }
            var product = productAsync.await()
            var productSetup = productSetupAsync.await()
            // A failed product load shows the CantLoadProduct sheet and stops. loadingType is left
            // as it was.
            if (product.isNull()) {
                _state.update {
                    it.copy(bottomSheetType = RegistrySaleProductSetupVS.BottomSheetType.CantLoadProduct)
                }
                return@launch
            }
            // A new line item starts with the fixed products of the bundle
            if (idShoppingCartXProduct.isNull()) {
                // Sections with ChoiceType None are fixed, so their products are preselected.
                // Products of Single or Multiple sections wait for changeBundleProduct.
                val bundleProducts = product!!.bundleSections
                    .filter { it.choiceType == ChoiceTypeEnum.None }
                    .flatMap { it.products }
                // Only bundles get a computed price from the fixed products. Other types take the
                // catalogue price.
                val price = if (product!!.productType == ProductTypeEnum.Bundle) {
                    calculateBundlePrice(product!!.price, product!!.sumOfProducts, bundleProducts)
                } else {
                    product!!.price
                }
                // For bundles the tax-inclusive price is rebuilt from the computed net price.
                // Other products use the mapped salePrice directly.
                val salePrice = if (product!!.productType == ProductTypeEnum.Bundle) {
                    TaxUtil.addTaxes(
                        origin = price,
                        taxOperationType = product!!.taxOperationType,
                        taxes = product!!.taxes,
                        applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                        consumptionSurchargePercent = state.value.consumptionSurchargePercent
                    )
                } else {
                    product!!.salePrice
                }
                // A new line gets a freshly generated id and a quantity left at the model default.
                // Only the global discount entry is added here; the discount and saleDiscount
                // amounts are not set.
                productSetup = ProductSetupVM(
                    id = ObjectId().toHexString(),
                    idProduct = product!!.id,
                    name = product!!.name,
                    generic = product!!.generic,
                    price = price,
                    currency = product!!.currency,
                    salePrice = salePrice,
                    icbper = TaxUtil.getIcbper(product!!.taxes),
                    globalDiscount = globalDiscount.isGtZero(product!!.currency),
                    discounts = if (globalDiscount.isGtZero(product!!.currency)) {
                        listOf(
                            DiscountVM(
                                id = ObjectId().toHexString(),
                                percentDiscount = percentGlobalDiscount,
                                discount = globalDiscount,
                                globalDiscount = true
                            )
                        )
                    } else {
                        emptyList()
                    },
                    bundleProducts = bundleProducts,
                )
            }
            // Reached when editing and the cart line could not be loaded; the same error sheet is
            // shown.
            if (productSetup.isNull()) {
                _state.update {
                    it.copy(bottomSheetType = RegistrySaleProductSetupVS.BottomSheetType.CantLoadProduct)
                }
                return@launch
            }
            // When editing a configurable product, the child whose id the cart line stored is
            // chosen, falling back to the parent. A new configurable line starts on the parent, so
            // validation stays false until changeVariant picks a child.
            val productChoose = if (
                product!!.productType == ProductTypeEnum.Configurable &&
                idShoppingCartXProduct.isNotNullOrBlank
            ) {
                product!!.products.find { p -> p.id == productSetup!!.idProduct }
                    ?: product!!
            } else {
                product!!
            }
            // loadingType goes back to None only here, after both loads succeed. edit decides
            // later whether upsert creates or updates.
            _state.update {
                it.copy(
                    loadingType = RegistrySaleProductSetupVS.LoadingType.None,
                    product = product!!,
                    productChoose = productChoose,
                    productSetup = productSetup!!,
                    idBundleSectionExpanded = productChoose.bundleSections.firstOrNull()?.id,
                    actionEnabled = validateProductByType(
                        productChoose = productChoose,
                        productSetup = productSetup!!,
                    ),
                    edit = idShoppingCartXProduct.isNotNullOrBlank,
                    scale = hasScale(
                        productType = productChoose.productType,
                        unitMeasurementType = productChoose.unitMeasurementType,
                    ),
                )
            }
            // The scale is started or stopped for the chosen product once the state is in place.
            connectScale(productChoose.productType, productChoose.unitMeasurementType)
        }
    }

    /**
     * The entered unit price is tax-inclusive; the net price is derived from it with the chosen
     * product's taxes and the surcharge settings. Existing discount amounts are kept as they are
     * and are not recomputed against the new price.
     */
    fun changeUnitPrice(unitPrice: Double) {
        val salePrice = unitPrice
        val price = TaxUtil.removeTaxes(
            origin = salePrice,
            taxOperationType = state.value.productChoose.taxOperationType,
            taxes = state.value.productChoose.taxes,
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
        val productSetup = state.value.productSetup.copy(
            price = price,
            salePrice = salePrice,
        )
        _state.update {
            it.copy(
                productSetup = productSetup,
                actionEnabled = validateProductByType(productSetup = productSetup),
            )
        }
    }

    /**
     * Name edits are trimmed and do not affect actionEnabled.
     */
    fun changeName(name: String) {
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(name = name.trim()),
            )
        }
    }

    /**
     * Revalidates with the new quantity, so a quantity of zero disables the action.
     */
    fun changeQuantity(quantity: Double) {
        val productSetup = state.value.productSetup.copy(quantity = quantity)
        _state.update {
            it.copy(
                productSetup = productSetup,
                actionEnabled = validateProductByType(productSetup = productSetup)
            )
        }
    }

    /**
     * Notes and license plates are stored trimmed; neither affects validation.
     */
    fun changeNote(note: String) {
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(note = note.trim()),
            )
        }
    }

    fun changeLicensePlate(licensePlate: String) {
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(licensePlate = licensePlate.trim()),
            )
        }
    }

    /**
     * Toggles a modifier. With [a], passing a gives [] and passing b gives [a, b]; removal uses
     * filter, so any duplicates of the value go too.
     */
    fun changeModifier(modifier: String) {
        val exists = state.value.productSetup.modifiers.contains(element = modifier)
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    modifiers = if (exists) {
                        it.productSetup.modifiers.filter { m -> m != modifier }
                    } else {
                        it.productSetup.modifiers + modifier
                    }
                ),
            )
        }
    }

    /**
     * Keeps at most one variant per variant type. Other variants of the same type as the new one
     * are dropped first. Selected [Red(color), M(size)] plus Blue(color) becomes [M, Blue].
     */
    fun changeVariant(variant: VariantVM) {
        var listVariant = state.value.productSetup.variants
            .filterNot { f -> f.idTypeVariant == variant.idTypeVariant && f.id != variant.id }
            .toMutableList()
        // Picking a variant that is already selected returns with no change, so tapping it again
        // does not deselect it.
        if (
            listVariant.any { a ->
                a.idTypeVariant == variant.idTypeVariant && a.id == variant.id
            }
        ) {
            return
        } else {
            listVariant.add(variant)
        }
        // The child chosen is the first one whose variants are all selected. A child with no
        // variants matches at once, since all over an empty list is true. If none matches, the
        // parent is used, which keeps the action disabled.
        val productSetup = state.value.productSetup
        // Child product whose variants are all among the selected ones
        val product = state.value.product.products
            .firstOrNull { f ->
                f.typeVariants
                    .flatMap { tv -> tv.variants }
                    .all { a ->
                        listVariant.any { it.id == a.id }
                    }
            } ?: state.value.product
        // Switching child resets price, tax and quantity to the child's values and to one. It also
        // drops discounts other than global ones, zeroes both discount amounts, and keeps only the
        // modifiers the child offers.
        val productSetupChoose = productSetup.copy(
            idProduct = product.id,
            name = product.name,
            icbper = TaxUtil.getIcbper(product.taxes),
            price = product.price,
            salePrice = product.salePrice,
            discount = Double.zero,
            saleDiscount = Double.zero,
            quantity = Double.one,
            modifiers = product.modifiers.filter { f -> state.value.productSetup.modifiers.contains(f) },
            discounts = state.value.productSetup.discounts.filter { f -> f.globalDiscount },
            variants = listVariant,
        )
        // The scale is connected or released before the state changes, so a child with a
        // non-scalable unit stops the weight stream.
        connectScale(product.productType, product.unitMeasurementType)
        _state.update {
            it.copy(
                productChoose = product,
                productSetup = productSetupChoose,
                scale = hasScale(product.productType, product.unitMeasurementType),
                actionEnabled = validateProductByType(
                    productChoose = product,
                    productSetup = productSetupChoose,
                ),
            )
        }
    }

    /**
     * Accordion behaviour: tapping the open section collapses it, tapping another opens that one
     * instead.
     */
    fun changeBundleSectionExpanded(idBundleSection: String) {
        _state.update {
            it.copy(
                idBundleSectionExpanded = if (
                    it.idBundleSectionExpanded == idBundleSection
                ) {
                    null
                } else {
                    idBundleSection
                }
            )
        }
    }

    /**
     * Applies a tap on a bundle item. Unknown sections and fixed (None) sections are ignored.
     * Single sections replace or clear their choice, and Multiple sections toggle within max.
     */
    fun changeBundleProduct(bundleProduct: BundleProductVM) {
        val bundleSection = state.value.productChoose.bundleSections
            .find { f -> f.id == bundleProduct.idBundleSection } ?: return
        val bundleProducts = when (bundleSection.choiceType) {
            ChoiceTypeEnum.None -> {
                return
            }
            ChoiceTypeEnum.Single -> {
                changeBundleProductSingle(
                    required = bundleSection.required,
                    bundleProduct = bundleProduct,
                )
            }
            ChoiceTypeEnum.Multiple -> {
                changeBundleProductMultiple(
                    max = bundleSection.max,
                    bundleProduct = bundleProduct,
                ) ?: return
            }
        }
        // The bundle price is recomputed from the new selection, then taxes are added to get the
        // sale price.
        val price = calculateBundlePrice(
            price = state.value.productChoose.price,
            sumOfProducts = state.value.productChoose.sumOfProducts,
            bundleProducts = bundleProducts,
        )
        val salePrice = TaxUtil.addTaxes(
            origin = price,
            taxOperationType = state.value.productChoose.taxOperationType,
            taxes = state.value.productChoose.taxes,
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
        // Manual discounts are dropped and both amounts zeroed, since they were computed from the
        // old price; global discount entries stay.
        val productSetup = state.value.productSetup.copy(
            price = price,
            salePrice = salePrice,
            discount = Double.zero,
            saleDiscount = Double.zero,
            discounts = state.value.productSetup.discounts.filter { it.globalDiscount },
            bundleProducts = bundleProducts,
        )
        _state.update {
            it.copy(
                productSetup = productSetup,
                actionEnabled = validateProductByType(productSetup = productSetup),
            )
        }
    }

    /**
     * Adds a manual discount and adds its effect onto the running totals. discount is the net part
     * and saleDiscount the tax-inclusive part, both computed without the ICBPER amount.
     * actionEnabled is not recomputed.
     */
    fun addDiscount(saleDiscount: Double, percent: Boolean) {
        val product = state.value.productChoose
        val productSetup = state.value.productSetup
        val discounts = productSetup.discounts.toMutableList()
        discounts.add(
            DiscountVM(
                id = ObjectId().toHexString(),
                percentDiscount = percent,
                discount = saleDiscount,
                globalDiscount = false,
            )
        )
        val tax = TaxUtil.getIcbper(product.taxes)
        val discount: Double
        val newSaleDiscount: Double
        when {
            // Percent discounts compound on what is left. With price 100, salePrice 118, ICBPER 0
            // and no earlier discount, 10% gives discount 10 and saleDiscount 11.8. A second 10%
            // gives 9 and 10.62.
            percent -> {
                val saleTotal = productSetup.salePrice - tax - productSetup.saleDiscount
                discount =
                    (productSetup.price - productSetup.discount) * saleDiscount / Double.hundred
                newSaleDiscount = saleTotal * saleDiscount / Double.hundred
            }
            else -> {
                // A fixed amount is turned into a share of the remaining tax-inclusive total. 11.8
                // off 118 gives 0.1, so discount 10 and saleDiscount 11.8. The share is zero when
                // that total times quantity is not above zero, which also avoids dividing by zero.
                val saleTotal = productSetup.salePrice - tax - productSetup.saleDiscount
                val percentKnow = if (saleTotal.times(productSetup.quantity).isGtZero(productSetup.currency)) {
                    (saleDiscount) / (saleTotal)
                } else {
                    Double.zero
                }
                discount = (productSetup.price - productSetup.discount) * percentKnow
                newSaleDiscount = saleTotal * percentKnow
            }
        }
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    discount = it.productSetup.discount + discount,
                    saleDiscount = it.productSetup.saleDiscount + newSaleDiscount,
                    discounts = discounts,
                ),
            )
        }
    }

    /**
     * Recomputes both totals from scratch over the remaining manual discounts, in list order.
     * Percent entries compound like addDiscount. Fixed amounts add the amount to saleDiscount and
     * its tax-free value to discount. Global entries are kept in the list but add nothing to the
     * totals.
     */
    fun removeDiscount(id: String) {
        val product = state.value.productChoose
        val productSetup = state.value.productSetup
        val discounts = productSetup.discounts.filter { it.id != id }
        val tax = TaxUtil.getIcbper(product.taxes)
        var discountTotal = Double.zero
        var saleDiscountTotal = Double.zero
        discounts.filter { it.globalDiscount.not() }.forEach {
            if (it.percentDiscount) {
                val saleTotal = productSetup.salePrice - tax - saleDiscountTotal
                discountTotal += (productSetup.price - discountTotal) * it.discount / Double.hundred
                saleDiscountTotal += saleTotal * it.discount / Double.hundred
            } else {
                discountTotal += TaxUtil.removeTaxes(
                    origin = it.discount,
                    taxOperationType = product.taxOperationType,
                    taxes = product.taxes,
                    applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                    consumptionSurchargePercent = state.value.consumptionSurchargePercent
                )
                saleDiscountTotal += it.discount
            }
        }
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    discount = discountTotal,
                    saleDiscount = saleDiscountTotal,
                    discounts = discounts,
                ),
            )
        }
    }

    /**
     * Clears the global flag and its entries; the discount and saleDiscount amounts are left
     * unchanged.
     */
    fun removeGlobalDiscount() {
        _state.update {
            it.copy(
                productSetup = it.productSetup.copy(
                    globalDiscount = false,
                    discounts = it.productSetup.discounts.filter { it.globalDiscount.not() },
                ),
            )
        }
    }

    /**
     * Stops the weight stream. Exceptions from the scale service are swallowed, and the call does
     * nothing when no manager was obtained.
     */
    fun disconnectScale() {
        try {
            scaleManager?.cancelGetData()
        } catch (ex: Exception) { }
    }

    /**
     * Tare and zero are forwarded to the scale; failures are ignored and the next getData reading
     * shows the result.
     */
    fun changeTare() {
        try {
            scaleManager?.tare()
        } catch (ex: Exception) { }
    }

    fun changeZero() {
        try {
            scaleManager?.zero()
        } catch (ex: Exception) { }
    }

    /**
     * Toggles between scale and manual entry. Going manual stops the stream and opens the
     * ChangeQuantity sheet. Going back resumes getData and closes any sheet.
     */
    fun changeScaleType() {
        val manualScale = state.value.manualScale.not()
        if (manualScale) {
            try {
                scaleManager?.cancelGetData()
            } catch (ex: Exception) { }
        } else {
            try {
                scaleManager?.getData(scaleResult)
            } catch (ex: Exception) { }
        }
        _state.update {
            it.copy(
                manualScale = manualScale,
                bottomSheetType = when {
                    manualScale -> RegistrySaleProductSetupVS.BottomSheetType.ChangeQuantity
                    else -> RegistrySaleProductSetupVS.BottomSheetType.None
                }
            )
        }
    }

    /**
     * Loading is shown and the action disabled before the write starts, so a second tap cannot
     * submit twice. The scale is stopped so a new reading cannot change the quantity while saving.
     */
    fun upsert() {
        _state.update {
            it.copy(
                loadingType = RegistrySaleProductSetupVS.LoadingType.Updating,
                actionEnabled = false,
            )
        }
        try {
            scaleManager?.cancelGetData()
        } catch (ex: Exception) { }
        when (state.value.edit) {
            true -> updateShoppingCartXProduct()
            else -> createShoppingCartXProduct()
        }
    }

    /**
     * Runs the create off the main thread. On success only updated is raised and loading stays
     * Updating. On failure the scale stream is resumed and the action re-enabled so the user can
     * retry.
     */
    private fun createShoppingCartXProduct() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    createShoppingCartXProductCoroutine()
                }
                // On success the loading state stays Updating; only updated is raised.
                _state.update { it.copy(updated = true) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Resume reading the scale so the user can retry
                try {
                    // The same device and unit test as hasScale, but applied to the loaded product
                    // rather than productChoose.
                    if (
                        Build.BRAND.uppercase().contains("SUNMI") &&
                        Build.MODEL.uppercase().startsWith("S") &&
                        state.value.product.unitMeasurementType.isScalable
                    ) {
                        scaleManager?.getData(scaleResult)
                    }
                } catch (ex: Exception) { }
                _state.update {
                    it.copy(
                        loadingType = RegistrySaleProductSetupVS.LoadingType.None,
                        actionEnabled = true,
                    )
                }
            }
        }
    }

    /**
     * Same flow as createShoppingCartXProduct, used when the screen was opened for an existing
     * cart line.
     */
    private fun updateShoppingCartXProduct() {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    updateShoppingCartXProductCoroutine()
                }
                _state.update { it.copy(updated = true) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                // Resume reading the scale so the user can retry
                try {
                    if (
                        Build.BRAND.uppercase().contains("SUNMI") &&
                        Build.MODEL.uppercase().startsWith("S") &&
                        state.value.product.unitMeasurementType.isScalable
                    ) {
                        scaleManager?.getData(scaleResult)
                    }
                } catch (ex: Exception) { }
                _state.update {
                    it.copy(
                        loadingType = RegistrySaleProductSetupVS.LoadingType.None,
                        actionEnabled = true,
                    )
                }
            }
        }
    }

    /**
     * A scale applies only to Simple and ConfigurableChild products. The device brand must contain
     * SUNMI, the model must start with S, and the unit must be scalable; bundles and configurable
     * parents never use it.
     */
    private fun hasScale(
        productType: ProductTypeEnum,
        unitMeasurementType: UnitMeasurementTypeEnum,
    ): Boolean {
        when (productType) {
            ProductTypeEnum.Simple, ProductTypeEnum.ConfigurableChild -> {
                if (
                    Build.BRAND.uppercase().contains("SUNMI") &&
                    Build.MODEL.uppercase().startsWith("S") &&
                    unitMeasurementType.isScalable
                ) {
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Starts the weight stream when hasScale holds and stops it otherwise.
     */
    private fun connectScale(
        productType: ProductTypeEnum,
        unitMeasurementType: UnitMeasurementTypeEnum
    ) {
        if (hasScale(productType, unitMeasurementType)) {
            // Any failure to reach the scale is ignored, so scale can be true with no readings
            // arriving.
            try {
                // Any failure to reach the scale is ignored, so scale can be true with no
                // readings arriving.
                scaleManager = ScaleManager.getInstance(context)
                scaleManager?.getData(scaleResult)
            } catch (ex: Exception) { }
        } else {
            disconnectScale()
        }
    }

    /**
     * Single-choice sections keep one product per section. When required, the current choice is
     * replaced, so the section can never be emptied by a tap. When optional, tapping the chosen
     * product clears the section and tapping another replaces it.
     */
    private fun changeBundleProductSingle(
        required: Boolean,
        bundleProduct: BundleProductVM
    ): List<BundleProductVM> {
        val listBundleProduct = state.value.productSetup.bundleProducts.toMutableList()
        if (required) {
            val index = listBundleProduct.indexOfFirst {
                it.idBundleSection == bundleProduct.idBundleSection
            }
            if (index.isGteZero) {
                listBundleProduct.removeAt(index = index)
            }
            listBundleProduct.add(bundleProduct)
        } else {
            val exist = listBundleProduct.any {
                it.idBundleSection == bundleProduct.idBundleSection &&
                        it.id == bundleProduct.id
            }
            listBundleProduct.removeAll { it.idBundleSection == bundleProduct.idBundleSection }
            if (exist.not()) {
                listBundleProduct.add(bundleProduct)
            }
        }
        return listBundleProduct
    }

    /**
     * Toggles a product in a multiple-choice section. It is added only while the section holds
     * fewer than max items. With max 2 and two chosen, a third tap returns the list unchanged.
     */
    private fun changeBundleProductMultiple(
        max: Int,
        bundleProduct: BundleProductVM
    ): List<BundleProductVM>? {
        val listBundleProduct = state.value.productSetup.bundleProducts.toMutableList()
        val index = listBundleProduct.indexOfFirst {
            it.idBundleSection == bundleProduct.idBundleSection &&
                    it.id == bundleProduct.id
        }
        if (index.isGteZero) {
            listBundleProduct.removeAt(index = index)
        } else {
            val count = listBundleProduct.count {
                it.idBundleSection == bundleProduct.idBundleSection
            }
            if (count.isLt(value = max)) {
                listBundleProduct.add(bundleProduct)
            }
        }
        return listBundleProduct
    }

    /**
     * With sumOfProducts the price is the sum of item price times quantity: items 5×2 and 3×1 give
     * 13. Otherwise the base price plus each item price once, ignoring quantity: base 20 with the
     * same items gives 28.
     */
    private fun calculateBundlePrice(
        price: Double,
        sumOfProducts: Boolean,
        bundleProducts: List<BundleProductVM>
    ): Double {
        var newPrice = if (sumOfProducts) {
            Double.zero
        } else {
            price
        }
        newPrice += bundleProducts.sumOf { it.price * if (sumOfProducts) { it.quantity } else { Double.one } }
        return newPrice
    }

    /**
     * Loads on IO and maps on Default. The mapper takes the surcharge settings from state, which
     * is why setParams writes them before loading. Any exception is printed and turned into null,
     * which setParams shows as CantLoadProduct.
     */
    internal suspend fun getProductById(id: String): ProductVM? {
        try {
            return withContext(Dispatchers.IO) {
                val product = productGetByIdInteractor.execute(ProductGetByIdInteractor.Params(id = id))
                val productVMMapper = ProductVMMapper(
                    applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                    consumptionSurchargePercent = state.value.consumptionSurchargePercent
                )
                return@withContext withContext(Dispatchers.Default) {
                    productVMMapper.map(product)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    /**
     * Rebuilds a ProductSetupVM from a stored cart line, recomputing prices and discounts from the
     * product's current taxes and surcharge settings; any exception yields null.
     */
    internal suspend fun getShoppingCartXProductById(
        idShoppingCartXProduct: String
    ): ProductSetupVM? {
        try {
            return withContext(Dispatchers.IO) {
                val shoppingCartXProduct = shoppingCartXProductGetByIdInteractor.execute(
                    ShoppingCartXProductGetByIdInteractor.Params(
                        id = idShoppingCartXProduct,
                    )
                )
                // Each bundle item is priced from its catalogue product when the bundle sums its
                // products, otherwise from the price stored on the bundle item. This matches the
                // two modes of calculateBundlePrice.
                val bundleProducts = shoppingCartXProduct.bundleItemProducts.map {
                    val price = if (shoppingCartXProduct.product.sumOfProducts) {
                        it.bundleItemProduct.product.price
                    } else {
                        it.bundleItemProduct.price
                    }
                    return@map BundleProductVM(
                        id = it.bundleItemProduct.product.id,
                        name = it.bundleItemProduct.product.name,
                        quantity = it.bundleItemProduct.quantity,
                        photo = it.bundleItemProduct.product.photo,
                        idBundleSection = it.bundleItemProduct.idBundleItem,
                        price = price,
                        salePrice = TaxUtils.addTaxes(
                            origin = price,
                            taxes = shoppingCartXProduct.product.taxes,
                            taxOperationType = shoppingCartXProduct.product.taxOperationType,
                            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                            consumptionSurchargePercent = state.value.consumptionSurchargePercent,
                        ),
                        currency = it.bundleItemProduct.product.currency,
                        unitMeasurementType = it.bundleItemProduct.product.unitMeasurementType,
                        available = it.bundleItemProduct.product.available,
                    )
                }
                val price = if (shoppingCartXProduct.product.productType == ProductTypeEnum.Bundle) {
                        calculateBundlePrice(
                            price = shoppingCartXProduct.product.price,
                            sumOfProducts = shoppingCartXProduct.product.sumOfProducts,
                            bundleProducts = bundleProducts,
                        )
                    } else {
                        shoppingCartXProduct.product.price
                    }
                val salePrice = TaxUtils.addTaxes(
                    origin = price,
                    taxOperationType = shoppingCartXProduct.product.taxOperationType,
                    taxes = shoppingCartXProduct.product.taxes,
                    applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                    consumptionSurchargePercent = state.value.consumptionSurchargePercent
                )
                val tax = TaxUtils.getIcbper(taxes = shoppingCartXProduct.product.taxes)
                // A stored percent discount is treated as a fraction of the net price: 0.1 on
                // price 100 gives 10. Otherwise the stored value is already the net amount.
                val discount = if (shoppingCartXProduct.percentDiscount == true) {
                    shoppingCartXProduct.discount * price
                } else {
                    shoppingCartXProduct.discount
                }
                // The tax-inclusive discount excludes ICBPER. A fixed net discount 10 on price 100
                // with salePrice 118 gives 11.8. A zero price gives zero and avoids dividing by
                // zero.
                val saleDiscount = when {
                    shoppingCartXProduct.percentDiscount == true -> {
                        (salePrice - tax) * shoppingCartXProduct.discount
                    }
                    price.isGtZero(currency = shoppingCartXProduct.product.currency) -> {
                        (salePrice - tax) * ((discount) / (price))
                    }
                    else -> {
                        Double.zero
                    }
                }
                return@withContext ProductSetupVM(
                    id = shoppingCartXProduct.id,
                    idProduct = shoppingCartXProduct.product.id,
                    name = shoppingCartXProduct.product.name,
                    generic = shoppingCartXProduct.product.generic,
                    quantity = shoppingCartXProduct.quantity,
                    currency = shoppingCartXProduct.product.currency,
                    icbper = TaxUtils.getIcbper(shoppingCartXProduct.product.taxes),
                    price = price,
                    salePrice = salePrice,
                    discount = discount,
                    saleDiscount = saleDiscount,
                    note = shoppingCartXProduct.note,
                    licensePlate = shoppingCartXProduct.licensePlate.ifNullEmpty(),
                    globalDiscount = shoppingCartXProduct.discounts.any { it.globalDiscount },
                    modifiers = shoppingCartXProduct.preparationNotes
                        .split(String.breakLine),
                    discounts = shoppingCartXProduct.discounts.map {
                        DiscountVM(
                            id = it.id,
                            percentDiscount = it.percentDiscount,
                            discount = it.discount,
                            globalDiscount = it.globalDiscount,
                        )
                    },
                    variants = shoppingCartXProduct.product.typeVariants.flatMap {
                        return@flatMap it.variants.map { vv ->
                            VariantVM(
                                id = vv.id,
                                name = vv.name,
                                idTypeVariant = vv.idTypeVariant
                            )
                        }
                    },
                    bundleProducts = bundleProducts,
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            return null
        }
    }

    /**
     * Default arguments read the current state, so callers inside update lambdas pass the new
     * setup explicitly. A configurable parent is never valid; a child variant must be picked
     * first.
     */
    private fun validateProductByType(
        productChoose: ProductVM = state.value.productChoose,
        productSetup: ProductSetupVM = state.value.productSetup,
    ): Boolean {
        when (productChoose.productType) {
            ProductTypeEnum.Configurable -> {
                return false
            }
            ProductTypeEnum.Bundle -> {
                return validateProductBundle(productChoose, productSetup)
            }
            else -> {
                return validateProduct(productChoose.unitMeasurementType, productSetup)
            }
        }
    }

    /**
     * Requires a price above zero for the currency and a quantity above zero for the unit.
     */
    private fun validateProduct(
        unitMeasurementType: UnitMeasurementTypeEnum,
        productSetup: ProductSetupVM,
    ): Boolean {
        return productSetup.price.isGtZero(productSetup.currency) &&
                productSetup.quantity.isGtZero(unitMeasurementType)
    }

    /**
     * Each required selectable section must have a choice. Single sections need at least one item
     * and Multiple sections at least min. Only then are the price and quantity checked.
     */
    private fun validateProductBundle(
        productChoose: ProductVM,
        productSetup: ProductSetupVM,
    ): Boolean {
        productChoose.bundleSections.filter {
            it.required && it.choiceType != ChoiceTypeEnum.None
        }.forEach {
            val count = productSetup.bundleProducts.count { bp ->
                bp.idBundleSection == it.id
            }
            if (it.choiceType == ChoiceTypeEnum.Single) {
                if (count.isZero()) return false
            } else if (it.choiceType == ChoiceTypeEnum.Multiple) {
                if (count.isLt(it.min)) return false
            }
        }
        return validateProduct(
            unitMeasurementType = productChoose.unitMeasurementType,
            productSetup = productSetup
        )
    }
}

/*
 * Backs a product create/edit form for simple, configurable, bundle and service products. It keeps
 * one ProductVS in a MutableStateFlow, and each public method replaces that state with a copy,
 * either at once through update or after a coroutine in viewModelScope. setParams must run first,
 * while the step is Loading: it loads company settings, the tax catalog, type variants and, when
 * editing, the stored product, then moves the step to Edit. Later edits to prices, taxes,
 * classification, variant children and bundle sections recompute derived prices through TaxUtil,
 * using the consumption surcharge settings that setParams copied from the company. makeRequest
 * validates by product type, posting a FieldsError snackbar on the first failed rule; it then
 * creates or updates on Dispatchers.IO and moves the step to Processing, then to Processed, or
 * back to Edit on failure.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.Hundred
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLtRound
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_compose.toHexRgb
import com.jalvovia.core.android.library.core.features.company.domain.interactor.CompanyGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductCreateInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductGetByIdInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateInteractor
import com.jalvovia.core.android.library.core.features.product.domain.interactor.TaxListInteractor
import com.jalvovia.core.android.library.core.features.type_variant.domain.interactor.TypeVariantCreateInteractor
import com.jalvovia.core.android.library.core.features.type_variant.domain.interactor.TypeVariantListInteractor
import com.jalvovia.core.android.library.core.features.type_variant.domain.interactor.VariantCreateInteractor
import com.jalvovia.core.android.library.core_compose.features.core.presentation.viewmodel.CoreViewModel
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.core.android.library.core_model.category_product.SubCategoryProductEntity
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.product.TaxEntity
import com.jalvovia.core.android.library.core_model.type_variant.TypeVariantEntity
import com.jalvovia.core.android.library.core_model.type_variant.VariantEntity
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM
import com.jalvovia.sale.pos.feature.product.presentation.model.TypeVariantVM
import com.jalvovia.sale.pos.feature.product.presentation.model.VariantVM
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.TypeVariantVMMapper
import com.jalvovia.sale.pos.feature.product.presentation.model.mapper.VariantVMMapper
import com.jalvovia.sale.pos.feature.product.presentation.utils.TaxUtil
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The create and company interactors are internal rather than private. Code elsewhere in the same
 * module, such as ProductViewModelMakeCreate, which is handed this instance, can therefore reach
 * them. The get and list interactors are only called from this class and stay private.
 */
class ProductViewModel(
    internal val companyGetByIdInteractor: CompanyGetByIdInteractor,
    internal val productCreateInteractor: ProductCreateInteractor,
    internal val productUpdateInteractor: ProductUpdateInteractor,
    private val productGetByIdInteractor: ProductGetByIdInteractor,
    private val taxListInteractor: TaxListInteractor,
    internal val typeVariantCreateInteractor: TypeVariantCreateInteractor,
    private val typeVariantListInteractor: TypeVariantListInteractor,
    internal val variantCreateInteractor: VariantCreateInteractor,
) : CoreViewModel() {

    /**
     * Used only by createTypeVariant and createVariant to turn the entity each create interactor
     * returns into the view model kept in state.
     */
    internal val typeVariantVMMapper = TypeVariantVMMapper()
    /**
     * Used only in createVariant. A new variant is mapped before it is inserted into its type
     * variant's list.
     */
    internal val variantVMMapper = VariantVMMapper()

    /**
     * The single mutable state of the screen. It is internal, so code in the same module may write
     * it too. Every change here replaces the whole ProductVS with a copy.
     */
    internal val _state = MutableStateFlow(ProductVS())
    /**
     * Exposes the same flow as a read-only StateFlow, so observers can read the state but cannot
     * emit into it.
     */
    val state: StateFlow<ProductVS> get() = _state

    /**
     * The coroutine launched by setParams. It is kept so that a call made while a load is still
     * running returns early instead of starting a second, concurrent load.
     */
    var setParamsJob: Job? = null

    /**
     * Changing the menu also clears the selected type variant and the variant child being edited,
     * so a selection or draft from the previous menu does not carry into the new one.
     */
    fun changeMenu(menu: ProductVS.Menu?) {
        _state.update {
            it.copy(
                menu = menu,
                idTypeVariant = null,
                productChild = null,
            )
        }
    }

    /**
     * Plain setter. The other change*Type methods below follow the same pattern and touch no other
     * state field.
     */
    fun changeSideSheetType(sideSheetType: ProductVS.SideSheetType) {
        _state.update {
            it.copy(sideSheetType = sideSheetType)
        }
    }

    fun changeBottomSheetType(bottomSheetType: ProductVS.BottomSheetType) {
        _state.update {
            it.copy(bottomSheetType = bottomSheetType)
        }
    }

    fun changeModalType(modalType: ProductVS.ModalType) {
        _state.update {
            it.copy(modalType = modalType)
        }
    }

    /**
     * The validation methods write FieldsError values into this same field, so a type set here is
     * replaced by the next failed validation.
     */
    fun changeSnackbarType(snackbarType: ProductVS.SnackbarType) {
        _state.update {
            it.copy(snackbarType = snackbarType)
        }
    }

    /**
     * Loads everything the form needs and fills the state in one update. A null or blank id means
     * "create a new product of productType"; any other id means "edit that product".
     */
    fun setParams(
        id: String?,
        productType: ProductTypeEnum,
    ) {
        // The form only initialises while the step is Loading. Once the update below sets Edit,
        // any further call returns here without reloading, which keeps user edits from being
        // overwritten.
        if (state.value.step != ProductVS.Step.Loading) return
        // A previous load that is still running is not restarted
        if (!setParamsJob.isNull() && setParamsJob?.isCompleted != true) return
        // The try covers the whole coroutineScope, so a failure in any async child ends up in the
        // catch below. The state is then left untouched: step stays Loading and setParamsJob has
        // completed, so a later setParams call can retry the load.
        setParamsJob = viewModelScope.launch {
            try {
                coroutineScope {
            // The company is fetched first and alone, because getProductById needs its surcharge
            // settings. The three loads below start only after this returns.
            val company = withContext(Dispatchers.IO) {
                companyGetByIdInteractor.execute(CompanyGetByIdInteractor.Params())
            }
            Timber.tag("product").d("company -> $company")
            // Taxes, type variants and the product load concurrently as children of the
            // surrounding coroutineScope.
            val taxesAsync = async { listTaxes() }
            // Only Configurable products need the type variant catalog. For every other type this
            // yields an empty list, so state.typeVariants stays empty.
            val typeVariantsAsync = async {
                if (productType == ProductTypeEnum.Configurable) listTypeVariants()
                else emptyList()
            }
            // For a new product only productType is set on a fresh ProductVM. An existing one is
            // fetched by id and converted with the company's surcharge flag and percent.
            val productAsync = async {
                if (id.isNullOrBlank()) ProductVM(productType = productType)
                else getProductById(
                    id = id,
                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                    consumptionSurchargePercent = company.consumptionSurcharge
                )
            }
            // If any of the three loads throws, the whole load is cancelled and the state is not
            // updated.
            val taxes = taxesAsync.await()
            val typeVariants = typeVariantsAsync.await()
            val product = productAsync.await()

            // mainTax is computed only for the debug log on the next line. The state update does
            // not use it.
            val mainTax = taxes.firstOrNull { it.isMain }
            Timber.tag("pd").d("taxes: $taxes, mainTax: $mainTax")
            // For a new product, purchasable is true unless the type is Bundle or Service, and its
            // taxes are seeded with only the Igv-coded entries of the catalog. For an existing
            // product the stored purchasable flag is kept, except that Bundle and Service are
            // forced to false. state.taxes keeps the full catalog, which changePrice later reads
            // to re-add the Igv tax.
            _state.update {
                // When editing, only the catalog type variants the product already uses are kept.
                // Each catalog variant is marked enabled = false if the product already has it and
                // true if not. Example: the product's type T holds variant a, and catalog T holds
                // a and b. Then a becomes disabled and b enabled. A new product gets the whole
                // catalog unchanged.
                it.copy(
                    loading = false,
                    product = if (id.isNullOrBlank())
                        product.copy(
                            purchasable = productType != ProductTypeEnum.Bundle && productType != ProductTypeEnum.Service,
                            taxes = taxes.filter { tax -> tax.taxCodeType == TaxCodeTypeEnum.Igv },
                        )
                    else product.copy(
                        purchasable = if (productType != ProductTypeEnum.Bundle && productType != ProductTypeEnum.Service)
                            product.purchasable
                        else false,
                    ),
                    typeVariants = typeVariants.let { typeVariants ->
                        if (id.isNullOrBlank()) typeVariants
                        else typeVariants.filter { typeVariantOut ->
                            product.typeVariants.any { typeVariantIn -> typeVariantIn.id == typeVariantOut.id }
                        }.map { typeVariantOut ->
                            typeVariantOut.copy(
                                variants = typeVariantOut.variants.map { variantOut ->
                                    variantOut.copy(
                                        enabled = product.typeVariants
                                            .firstOrNull { typeVariantIn -> typeVariantIn.id == typeVariantOut.id }?.variants
                                            ?.any { variantIn -> variantIn.id == variantOut.id }
                                            ?.not() ?: true
                                    )
                                }
                            )
                        }
                    },
                    productChild = null,
                    edit = id.isNotNullOrBlank(),
                    step = ProductVS.Step.Edit,
                    biCurrency = company.allowBiCurrencySales,
                    applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                    consumptionSurchargePercent = company.consumptionSurcharge,
                    taxes = taxes,
                )
            }
                }
            } catch (e: Exception) {
                // A failure is only printed. No snackbar is set and loading is not cleared.
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches the tax catalog on the IO dispatcher and maps each entry field by field to TaxVM,
     * renaming percent to isPercent and main to isMain.
     */
    internal suspend fun listTaxes() = withContext(Dispatchers.IO) {
        // Interactor.None is passed because this list call takes no parameters.
        taxListInteractor.execute(Interactor.None).map { tax ->
            TaxVM(
                id = tax.id,
                name = tax.name,
                value = tax.value,
                isPercent = tax.percent,
                canModify = tax.canModify,
                isMain = tax.main,
                taxCodeType = tax.taxCodeType,
                taxInternationalCode = tax.taxInternationalCode
            )
        }
    }

    /**
     * Fetches type variants on IO with one request and maps each entity and its variants to view
     * models carrying only id and name. Only what this single request with these two arguments
     * returns ever reaches the form.
     */
    internal suspend fun listTypeVariants() = withContext(Dispatchers.IO) {
        // No further requests follow, whatever the size of the catalog.
        typeVariantListInteractor.execute(
            TypeVariantListInteractor.Params(Int.One, Int.Hundred)
        ).map { typeVariant ->
            TypeVariantVM(
                typeVariant.id,
                typeVariant.name,
                typeVariant.variants.map { variant -> VariantVM(variant.id, variant.name) }
            )
        }
    }

    /**
     * Fetches the stored product on IO, then runs productFromEntity on Dispatchers.Default with
     * the company's surcharge settings. The caller receives the converted ProductVM.
     */
    internal suspend fun getProductById(
        id: String,
        applyConsumptionSurcharge: Boolean,
        consumptionSurchargePercent: Double,
    ) = withContext(Dispatchers.IO) {
        // The surcharge values come from the company loaded in setParams, because that company is
        // not yet in state when this runs.
        productGetByIdInteractor.execute(ProductGetByIdInteractor.Params(id)).let { productEntity ->
            withContext(Dispatchers.Default) {
                // This conversion runs on Dispatchers.Default rather than on the IO thread used
                // for the fetch.
                productEntity.productFromEntity(
                    applyConsumptionSurcharge = applyConsumptionSurcharge,
                    consumptionSurchargePercent = consumptionSurchargePercent
                )
            }
        }
    }

    /**
     * Applies the basic-information form to the state product. addToKeypad is forced false when
     * the product is not sellable. The stock, stockLow and stockMedium values are rounded for the
     * unit of measurement. The Icbper tax is dropped when the unit is anything other than Unit.
     */
    fun changeBasicInformation(product: ProductVM) {
        // The Icbper lookup is made on the incoming product, and the same value decides both the
        // tax filtering and the price recalculation that follows.
        val icbperTax = product.taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Icbper }
        // update returns Unit, so this return only ends the method; the also block runs after the
        // state has been written.
        return _state.update {
            it.copy(
                product = product.copy(
                    addToKeypad = product.sellable && product.addToKeypad,
                    stock = product.stock.round(product.unitMeasurementType),
                    stockLow = product.stockLow.round(product.unitMeasurementType),
                    stockMedium = product.stockMedium.round(product.unitMeasurementType),
                    taxes = if (product.unitMeasurementType != UnitMeasurementTypeEnum.Unit && icbperTax.isNotNull())
                        product.taxes.filter { it.taxCodeType != TaxCodeTypeEnum.Icbper }
                    else product.taxes,
                    products = product.products.map {
                        // Only children not yet stored (new) inherit the parent's SKU mode, unit
                        // and tax filtering, and have their stock rounded. Children loaded from
                        // storage are left exactly as they are.
                        if (it.new) {
                            it.copy(
                                autoGenerateSku = product.autoGenerateSku,
                                unitMeasurementType = product.unitMeasurementType,
                                stock = it.stock.round(product.unitMeasurementType),
                                stockLow = it.stockLow.round(product.unitMeasurementType),
                                stockMedium = it.stockMedium.round(product.unitMeasurementType),
                                taxes = if (product.unitMeasurementType != UnitMeasurementTypeEnum.Unit && icbperTax.isNotNull())
                                    it.taxes.filter { tax -> tax.taxCodeType != TaxCodeTypeEnum.Icbper }
                                else it.taxes,
                            )
                        } else it
                    }
                ),
            )
        }.also {
            // After the Icbper tax has been removed, prices are recomputed from the product just
            // written to state. This keeps price and salePrice in line with the shorter tax list.
            // When nothing was removed, prices are left as entered.
            if (product.unitMeasurementType != UnitMeasurementTypeEnum.Unit && icbperTax.isNotNull())
                changePrice(state.value.product)
        }
    }

    /**
     * The derived children come from productsForCategory, computed on Dispatchers.Default. The
     * subcategory is reset to an empty SubCategoryProductVM because it belonged to the previous
     * category.
     */
    fun updateCategoryProduct(categoryProduct: CategoryProductVM) {
        viewModelScope.launch {
            // The product is read once, as a snapshot. The write below copies this snapshot, not
            // it.product, so the stored product is built from the state as it was when the
            // coroutine started.
            val product = state.value.product
            val products = withContext(Dispatchers.Default) {
                product.productsForCategory(categoryProduct = categoryProduct)
            }
            // The category, the reset subcategory and the recomputed children are written in a
            // single update, so observers never see one without the others.
            _state.update {
                it.copy(
                    product = product.copy(
                        categoryProduct = categoryProduct,
                        subCategoryProduct = SubCategoryProductVM(),
                        products = products
                    ),
                )
            }
        }
    }

    /**
     * Same pattern as updateCategoryProduct, but the category is kept and only the subcategory and
     * the children derived by productsForSubCategory change.
     */
    fun updateSubCategoryProduct(subCategoryProduct: SubCategoryProductVM) {
        viewModelScope.launch {
            val product = state.value.product
            val products = withContext(Dispatchers.Default) {
                product.productsForSubCategory(subCategoryProduct = subCategoryProduct)
            }
            _state.update {
                it.copy(
                    product = product.copy(
                        subCategoryProduct = subCategoryProduct,
                        products = products
                    ),
                )
            }
        }
    }

    /**
     * The brand may be null. The null is both stored and passed to productsForBrand, and
     * vmToEntity then sends no brand.
     */
    fun updateBrand(brand: BrandVM?) {
        viewModelScope.launch {
            val product = state.value.product
            val products = withContext(Dispatchers.Default) {
                product.productsForBrand(brand = brand)
            }
            _state.update {
                it.copy(
                    product = product.copy(
                        brand = brand,
                        products = products
                    ),
                )
            }
        }
    }

    /**
     * Same snapshot pattern as the category and brand updates, using productsForPreparationArea to
     * derive the children.
     */
    fun updateGlobalPreparationArea(globalPreparationArea: GlobalPreparationAreaVM) {
        viewModelScope.launch {
            val product = state.value.product
            val products = withContext(Dispatchers.Default) {
                product.productsForPreparationArea(globalPreparationArea = globalPreparationArea)
            }
            _state.update {
                it.copy(
                    product = product.copy(
                        globalPreparationArea = globalPreparationArea,
                        products = products,
                    ),
                )
            }
        }
    }

    /**
     * Only the parent's cost changes. Children keep their own cost values, and no price is
     * recomputed.
     */
    fun changeCost(cost: Double) {
        _state.update {
            val product = it.product.copy(cost = cost)
            it.copy(
                product = product,
            )
        }
    }

    /**
     * The user typed the pre-tax price. salePrice is derived from it with the parent's taxes and
     * operation type and with the surcharge settings stored in state.
     */
    fun changePriceGross(price: Double) {
        val product = state.value.product
        // addTaxes receives the surcharge flag and percent copied from the company in setParams,
        // so the result depends on the company as well as on the product's own taxes.
        val salePrice = TaxUtil.addTaxes(
            price,
            taxOperationType = product.taxOperationType,
            taxes = product.taxes,
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
        // The same price pair is copied to new children only. Children already stored keep their
        // prices.
        _state.update {
            it.copy(
                product = product.copy(
                    price = price,
                    salePrice = salePrice,
                    products = product.products.map { productChild ->
                        if (productChild.new)
                            productChild.copy(
                                price = price,
                                salePrice = salePrice,
                            )
                        else productChild
                    },
                ),
            )
        }
    }

    /**
     * The inverse of changePriceGross. The user typed the sale price, and the pre-tax price is
     * derived from it with removeTaxes using the same taxes and settings.
     */
    fun changePriceSale(salePrice: Double) {
        val product = state.value.product
        // The same pair is then pushed into every new child, exactly as in changePriceGross.
        val price = TaxUtil.removeTaxes(
            salePrice,
            taxOperationType = product.taxOperationType,
            taxes = product.taxes,
            applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
            consumptionSurchargePercent = state.value.consumptionSurchargePercent
        )
        _state.update {
            it.copy(
                product = product.copy(
                    price = price,
                    salePrice = salePrice,
                    products = product.products.map { productChild ->
                        if (productChild.new)
                            productChild.copy(
                                price = price,
                                salePrice = salePrice
                            )
                        else productChild
                    },
                ),
            )
        }
    }

    /**
     * Rebuilds the tax list for the given product's operation type, then recomputes its price pair
     * and those of its new children. The result is written from this argument, not from the
     * current state, so the caller's product becomes the state product.
     */
    fun changePrice(product: ProductVM) {
        // Except for Unaffected, the Igv tax is always taken from the catalog in state.taxes: the
        // product's own Igv entry is removed and the catalog entry is appended, if one exists.
        // Icbper is kept only for Taxed. Example: Taxed with [Igv, Icbper, Isc] and a catalog Igv
        // gives [Icbper, Isc, catalog Igv]. Unaffected simply drops Igv and Icbper and adds
        // nothing.
        val taxes = if (product.taxOperationType != TaxOperationTypeEnum.Unaffected) {
            val igvTax = state.value.taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Igv }
            // With no Igv in the catalog, the product ends up with no Igv tax at all.
            if (igvTax.isNull())
                product.taxes.filter {
                    product.taxOperationType == TaxOperationTypeEnum.Taxed
                            || it.taxCodeType != TaxCodeTypeEnum.Icbper
                }.filter { it.taxCodeType != TaxCodeTypeEnum.Igv }
            else (product.taxes.filter {
                // This branch gives the same filtered list as above, plus the catalog Igv appended
                // at the end.
                product.taxOperationType == TaxOperationTypeEnum.Taxed
                        || it.taxCodeType != TaxCodeTypeEnum.Icbper
            }.filter { it.taxCodeType != TaxCodeTypeEnum.Igv }) + igvTax
        } else product.taxes.filterNot { it.taxCodeType == TaxCodeTypeEnum.Igv || it.taxCodeType == TaxCodeTypeEnum.Icbper }
        // priceWithTaxes decides which value the user entered. When it is true, salePrice is kept
        // and price is derived with removeTaxes; when it is false, price is kept and salePrice is
        // derived with addTaxes. Both use the rebuilt tax list.
        val (price, salePrice) = if (product.priceWithTaxes) {
            val salePrice = product.salePrice
            val price = TaxUtil.removeTaxes(
                salePrice,
                taxOperationType = product.taxOperationType,
                taxes = taxes,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent
            )
            price to salePrice
        } else {
            val price = product.price
            val salePrice = TaxUtil.addTaxes(
                product.price,
                taxOperationType = product.taxOperationType,
                taxes = taxes,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent
            )
            price to salePrice
        }
        // Each new child keeps its own entered value, but is recomputed with the parent's rebuilt
        // taxes, operation type and priceWithTaxes flag. These values are also copied onto the
        // child.
        val products = product.products.map { productChild ->
            if (productChild.new) {
                // The child's direction follows the parent's priceWithTaxes flag, not the child's
                // own flag, which is overwritten just below.
                val (price, salePrice) = if (product.priceWithTaxes) {
                    val salePrice = productChild.salePrice
                    val price = TaxUtil.removeTaxes(
                        productChild.salePrice,
                        taxOperationType = product.taxOperationType,
                        taxes = taxes,
                        applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                        consumptionSurchargePercent = state.value.consumptionSurchargePercent
                    )
                    price to salePrice
                } else {
                    val price = productChild.price
                    val salePrice = TaxUtil.addTaxes(
                        price,
                        taxOperationType = product.taxOperationType,
                        taxes = taxes,
                        applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                        consumptionSurchargePercent = state.value.consumptionSurchargePercent
                    )
                    price to salePrice
                }
                // Copying taxOperationType and the taxes keeps new children consistent with the
                // parent, so changeVariantPrice later computes them with the same taxes.
                productChild.copy(
                    priceWithTaxes = product.priceWithTaxes,
                    salePrice = salePrice,
                    price = price,
                    taxOperationType = product.taxOperationType,
                    taxes = taxes,
                )
            } else productChild
        }
        // The rebuilt taxes, the recomputed prices and the children are written together in one
        // update.
        _state.update {
            it.copy(
                product = product.copy(
                    products = products,
                    taxes = taxes,
                    price = price,
                    salePrice = salePrice,
                ),
            )
        }
    }

    /**
     * Replaces a tax by id. Any entry with the same id is removed and the given tax is appended,
     * so an edited tax moves to the end of the list; an unknown id is simply added. changePrice
     * then applies the tax rules and recomputes prices.
     */
    fun changeTax(tax: TaxVM) {
        changePrice(
            product = state.value.product
                .copy(
                    taxes = state.value.product.taxes.filter { it.id != tax.id } + tax
                )
        )
    }

    /**
     * Stock changes are delegated to productChangeStock inside a coroutine. This method returns
     * before that work finishes.
     */
    fun changeStock(product: ProductVM) {
        viewModelScope.launch {
            productChangeStock(product = product)
        }
    }

    /**
     * Acts as a toggle: passing the id that is already selected clears the selection, and any
     * other id selects that type variant.
     */
    fun changeTypeVariant(idTypeVariant: String) {
        _state.update {
            it.copy(idTypeVariant = if (idTypeVariant == it.idTypeVariant) null else idTypeVariant)
        }
    }

    /**
     * Creates a type variant on the server while loading is shown. It is added to the list, and
     * the list is re-sorted by name.
     */
    fun createTypeVariant(name: String) {
        viewModelScope.launch {
            try {
                // loading is set before the IO call, and both the success path and the catch path
                // below clear it again.
                _state.update {
                    it.copy(loading = true)
                }
                // The create call and the mapping both run on Dispatchers.IO.
                val typeVariant = withContext(Dispatchers.IO) {
                    typeVariantVMMapper.map(
                        typeVariantCreateInteractor.execute(TypeVariantCreateInteractor.Params(name))
                    )
                }
                // The new type variant also becomes the selected idTypeVariant, so its variants
                // can be added next.
                _state.update {
                    it.copy(
                        loading = false,
                        typeVariants = (it.typeVariants + typeVariant).sortedBy { typeVariantVM -> typeVariantVM.name },
                        idTypeVariant = typeVariant.id
                    )
                }
            } catch (e: Exception) {
                // On failure only loading is reset. The list and the selection stay as they were.
                e.printStackTrace()
                _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    /**
     * Creates a variant under the type variant with idTypeVariant and inserts it into that type's
     * list, sorted by name.
     */
    fun createVariant(idTypeVariant: String, name: String) {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(loading = true)
                }
                val variant = withContext(Dispatchers.IO) {
                    variantVMMapper.map(
                        variantCreateInteractor.execute(VariantCreateInteractor.Params(name, idTypeVariant))
                    )
                }
                // The list is read after the create call returns, and the update below writes this
                // whole copied list back into state.
                val typeVariants = state.value.typeVariants.toMutableList()
                // If the id is not in the list, indexOfFirst returns -1 and the indexed access
                // below throws. The catch then only clears loading.
                val index = typeVariants.indexOfFirst { it.id == idTypeVariant }
                // Appending and then sorting by name means the new variant lands in alphabetical
                // position, not at the end of the list.
                typeVariants[index] = typeVariants[index].copy(
                    variants = (typeVariants[index].variants + variant).sortedBy { it.name }
                )
                // loading is cleared and the updated type variant list is written in the same
                // update.
                _state.update {
                    it.copy(
                        loading = false,
                        typeVariants = typeVariants,
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(loading = false)
                }
            }
        }
    }

    /**
     * Saves the edited child draft back into the parent's children by id and closes the editor by
     * clearing productChild. An id not in the list changes nothing, and the draft stays open.
     */
    fun changeProductVariant(productChild: ProductVM) {
        val products = state.value.product.products.toMutableList()
        val index = products.indexOfFirst { it.id == productChild.id }
        // An unknown id returns here before any state is written.
        if (index.isLtZero) return
        products[index] = productChild
        _state.update {
            val product = it.product
            it.copy(
                product = product.copy(
                    products = products,
                ),
                productChild = null,
            )
        }
    }

    /**
     * A non-null child opens the variant editor on that draft, and null closes it. The parent's
     * children are not touched until changeProductVariant.
     */
    fun editProductVariant(productChild: ProductVM?) {
        _state.update {
            it.copy(
                productChild = productChild
            )
        }
    }

    /**
     * Recomputes a child draft's price pair with the child's own taxes and operation type, in the
     * direction set by its priceWithTaxes flag. Only the productChild draft changes;
     * product.products is updated later by changeProductVariant.
     */
    fun changeVariantPrice(productChild: ProductVM) {
        // Example: with priceWithTaxes true, the entered salePrice is kept and price becomes
        // removeTaxes(salePrice). With false it is the reverse.
        val (intPrice, intSalePrice) = if (productChild.priceWithTaxes) {
            val intSalePrice = productChild.salePrice
            val intPrice = TaxUtil.removeTaxes(
                productChild.salePrice,
                taxOperationType = productChild.taxOperationType,
                taxes = productChild.taxes,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent
            )
            intPrice to intSalePrice
        } else {
            val intPrice = productChild.price
            val intSalePrice = TaxUtil.addTaxes(
                productChild.price,
                taxOperationType = productChild.taxOperationType,
                taxes = productChild.taxes,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent
            )
            intPrice to intSalePrice
        }
        // Only the draft receives the new pair. The parent product and its other children are
        // untouched.
        _state.update {
            it.copy(
                productChild = productChild.copy(
                    salePrice = intSalePrice,
                    price = intPrice,
                ),
            )
        }
    }

    /**
     * Stores the draft exactly as given. Unlike changeBasicInformation, no rounding or tax change
     * is applied.
     */
    fun changeVariantStock(productChild: ProductVM) {
        _state.update {
            it.copy(
                productChild = productChild
            )
        }
    }

    /**
     * Regenerates all children from the chosen type variants. The result of variantProducts
     * replaces product.products as a whole, and the chosen list is stored on the product.
     */
    fun generateVariantProducts(typeVariants: List<TypeVariantVM>) {
        viewModelScope.launch {
            // Any open child draft is discarded before regeneration, because it may refer to a
            // child that will no longer exist.
            _state.update {
                it.copy(loading = true, productChild = null)
            }
            // The children are generated on Dispatchers.Default, and the state is written once
            // they are ready.
            val products = withContext(Dispatchers.Default) {
                variantProducts(typeVariants)
            }
            // loading is cleared in the same update that installs the new children and type
            // variants.
            _state.update {
                val product = state.value.product
                it.copy(
                    loading = false,
                    product = product.copy(
                        products = products,
                        typeVariants = typeVariants
                    ),
                )
            }
        }
    }

    // Cartesian product: one single-variant type variant of each type per combination
    internal fun combineTypeVariants(typeVariants: List<TypeVariantVM>): List<List<TypeVariantVM>> {
        // Starts from one empty combination. Example: for A{a1,a2} and B{b1}, after A the list is
        // [A(a1)], [A(a2)]; after B it is [A(a1),B(b1)], [A(a2),B(b1)].
        val combinations = mutableListOf<List<TypeVariantVM>>(emptyList())
        // The count is the product of the variant counts. An empty input list returns one empty
        // combination.
        for (typeVariant in typeVariants) {
            val newCombinations = ArrayList<List<TypeVariantVM>>()
            // Each variant of the current type is paired with every combination built so far. A
            // type with no variants therefore empties the result.
            for (variant in typeVariant.variants) {
                for (combination in combinations) {
                    // Each type variant copy holds only the chosen variant, so each combination
                    // carries exactly one variant per type.
                    newCombinations.add(combination + typeVariant.copy(variants = listOf(variant)))
                }
            }
            // The old combinations are replaced rather than extended, so each pass adds exactly
            // one more type to every combination.
            combinations.clear()
            combinations.addAll(newCombinations)
        }
        // Returns the list built here as List<List<TypeVariantVM>>.
        return combinations
    }

    /**
     * Adds an empty bundle section and makes it the current one through idSection.
     */
    fun createProductSection() {
        // The id is generated locally with ObjectId, so the section can be addressed before
        // anything is saved.
        val productSectionId = ObjectId().toHexString()
        // The default name is formatted with sectionCount as it was before the increment.
        // removeProductSection never lowers the counter, so later sections keep counting up.
        _state.update {
            val product = it.product
            it.copy(
                sectionCount = it.sectionCount + Int.One,
                idSection = productSectionId,
                product = product.copy(
                    sections = it.product.sections + BundleSectionVM(
                        id = productSectionId,
                        name = context.getString(
                            R.string.product_sections_section_name_default,
                            it.sectionCount
                        )
                    )
                ),
            )
        }
    }

    /**
     * Prices a product inside a bundle section with the parent's taxes, operation type and
     * priceWithTaxes flag. The entered custom value is kept and the other one is derived.
     */
    fun changeProductSectionPrice(bundleProduct: BundleProductVM) {
        val product = state.value.product
        // Example: with priceWithTaxes true, customSalePrice stays as entered and customPrice
        // becomes removeTaxes(customSalePrice).
        val (customPrice, customSalePrice) = if (product.priceWithTaxes) {
            val customSalePrice = bundleProduct.customSalePrice
            val customPrice = TaxUtil.removeTaxes(
                bundleProduct.customSalePrice,
                taxOperationType = product.taxOperationType,
                taxes = product.taxes,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent
            )
            customPrice to customSalePrice
        } else {
            val customPrice = bundleProduct.customPrice
            val customSalePrice = TaxUtil.addTaxes(
                bundleProduct.customPrice,
                taxOperationType = product.taxOperationType,
                taxes = product.taxes,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent
            )
            customPrice to customSalePrice
        }
        // Only the bundleProduct draft changes. changeProductSection(BundleProductVM) later writes
        // it into its section.
        _state.update {
            it.copy(
                bundleProduct = bundleProduct.copy(
                    customPrice = customPrice,
                    customSalePrice = customSalePrice,
                ),
            )
        }
    }

    /**
     * A non-null value opens the section product editor on that draft, and null closes it.
     */
    fun editProductSection(bundleProduct: BundleProductVM?) {
        _state.update {
            it.copy(
                bundleProduct = bundleProduct
            )
        }
    }

    /**
     * Commits a section product draft. The section is found by idBundleSection and the product by
     * idProduct, and the draft is cleared once it is written.
     */
    fun changeProductSection(bundleProduct: BundleProductVM) {
        val sections = state.value.product.sections.toMutableList()
        val indexSection = sections.indexOfFirst { it.id == bundleProduct.idBundleSection }
        // An unknown section or product id returns early and leaves the draft open.
        if (indexSection.isLtZero) return
        val products = sections[indexSection].products.toMutableList()
        val indexProduct = products.indexOfFirst { it.idProduct == bundleProduct.idProduct }
        // An unknown product id inside a found section also returns early, so sections never
        // receive a product that was not already in them.
        if (indexProduct.isLtZero) return
        products[indexProduct] = bundleProduct
        sections[indexSection] = sections[indexSection].copy(products = products)
        // The sections and the cleared draft are written in one update.
        _state.update {
            val product = it.product
            it.copy(
                product = product.copy(
                    sections = sections,
                ),
                bundleProduct = null,
            )
        }
    }

    /**
     * Selects the current section, and null deselects it. Nothing checks that the id exists.
     */
    fun changeCurrentProductSection(idSection: String?) {
        _state.update {
            it.copy(
                idSection = idSection
            )
        }
    }

    /**
     * An overload of changeProductSection: it replaces a whole section by id, for example after
     * renaming it or changing its min or max. An unknown id changes nothing.
     */
    fun changeProductSection(bundleSection: BundleSectionVM) {
        val sections = state.value.product.sections.toMutableList()
        val indexSection = sections.indexOfFirst { bundleSection.id == it.id }
        // Only a found index leads to a state update. Otherwise the call is silently ignored.
        if (indexSection.isGteZero) {
            sections[indexSection] = bundleSection
            _state.update {
                val product = it.product
                it.copy(
                    product = product.copy(
                        sections = sections,
                    ),
                )
            }
        }
    }

    /**
     * Removes the section by id. An unknown id leaves the list unchanged. idSection is not
     * cleared, even if it pointed to the removed section.
     */
    fun removeProductSection(bundleSection: BundleSectionVM) {
        val sections = state.value.product.sections
            .filter { bundleSection.id != it.id }
        // The update rewrites the sections list even when nothing was removed.
        _state.update {
            val product = it.product
            it.copy(
                product = product.copy(
                    sections = sections
                ),
            )
        }
    }

    /**
     * Removes one product, matched by idProduct, from the section given by idBundleSection. An
     * unknown section id changes nothing.
     */
    fun removeProductSectionProduct(bundleProduct: BundleProductVM) {
        val sections = state.value.product.sections.toMutableList()
        val indexSection = sections.indexOfFirst { it.id == bundleProduct.idBundleSection }
        // Removing the last product leaves an empty section, which validateFieldsSections then
        // rejects.
        if (indexSection.isGteZero) {
            sections[indexSection] = sections[indexSection].copy(
                products = sections[indexSection].products.filter { it.idProduct != bundleProduct.idProduct }
            )
            _state.update {
                val product = it.product
                it.copy(
                    product = product.copy(
                        sections = sections
                    ),
                )
            }
        }
    }

    /**
     * Nothing is sent unless every validation rule for the product type passes. Each failure has
     * already set a snackbar.
     */
    fun makeRequest() {
        if (validateFields()) {
            // The edit flag was set by setParams from whether an id was given.
            if (state.value.edit) makeUpdate()
            else makeCreate()
        }
    }

    /**
     * Moves the step to Processing, runs ProductViewModelMakeCreate with this instance on IO, then
     * moves the step to Processed.
     */
    private fun makeCreate() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true,
                        step = ProductVS.Step.Processing
                    )
                }
                // The creation work runs on Dispatchers.IO through the invoke operator of
                // ProductViewModelMakeCreate.
                withContext(Dispatchers.IO) {
                    ProductViewModelMakeCreate(this@ProductViewModel)()
                }
                _state.update {
                    it.copy(
                        loading = false,
                        step = ProductVS.Step.Processed
                    )
                }
            } catch (e: Exception) {
                // On failure the step returns to Edit, so the form can be changed and submitted
                // again. No snackbar is set here.
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                        step = ProductVS.Step.Edit
                    )
                }
            }
        }
    }

    /**
     * Same flow as makeCreate, but it sends the entity built by vmToEntity to the update
     * interactor.
     */
    private fun makeUpdate() {
        viewModelScope.launch {
            try {
                _state.update {
                    it.copy(
                        loading = true,
                        step = ProductVS.Step.Processing
                    )
                }
                withContext(Dispatchers.IO) {
                    // vmToEntity reads state.value on the IO thread, so the entity reflects the
                    // state at that moment.
                    productUpdateInteractor.execute(ProductUpdateInteractor.Params(vmToEntity()))
                }
                _state.update {
                    it.copy(
                        loading = false,
                        step = ProductVS.Step.Processed
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                _state.update {
                    it.copy(
                        loading = false,
                        step = ProductVS.Step.Edit
                    )
                }
            }
        }
    }

    /**
     * The when covers every ProductTypeEnum value. All types check basic information first and
     * then price. Configurable also checks variants, and Bundle also checks sections.
     */
    private fun validateFields(): Boolean {
        return when (state.value.product.productType) {
            // Because && short-circuits, only the first failed check runs its update, so only one
            // snackbar is posted.
            ProductTypeEnum.Simple -> validateFieldsBasicInformation() && validateFieldsPrice()

            ProductTypeEnum.Configurable -> validateFieldsBasicInformation() && validateFieldsPrice() && validateFieldsVariants()

            ProductTypeEnum.ConfigurableChild -> validateFieldsBasicInformation() && validateFieldsPrice()

            ProductTypeEnum.Bundle -> validateFieldsBasicInformation() && validateFieldsPrice() && validateFieldsSections()

            ProductTypeEnum.Service -> validateFieldsBasicInformation() && validateFieldsPrice()
        }
    }

    /**
     * Checks the name, then the category id, then the SKU. The SKU is only required when
     * autoGenerateSku is off. The message wording depends on the product type.
     */
    private fun validateFieldsBasicInformation(): Boolean {
        val product = state.value.product
        // Simple, Configurable and ConfigurableChild share the product wording, while Bundle and
        // Service each have their own.
        if (product.name.isBlank()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_name_title),
                        when (product.productType) {
                            ProductTypeEnum.Simple,
                            ProductTypeEnum.Configurable,
                            ProductTypeEnum.ConfigurableChild ->
                                context.getString(R.string.product_snackbar_error_name_product_message)

                            ProductTypeEnum.Bundle ->
                                context.getString(R.string.product_snackbar_error_name_bundle_message)

                            ProductTypeEnum.Service ->
                                context.getString(R.string.product_snackbar_error_name_service_message)
                        }
                    )
                )
            }
            return false
        }
        // A blank category id means no category was picked, and vmToEntity needs one to build its
        // CategoryProductEntity.
        if (product.categoryProduct.id.isBlank()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_category_product_title),
                        when (product.productType) {
                            ProductTypeEnum.Simple,
                            ProductTypeEnum.Configurable,
                            ProductTypeEnum.ConfigurableChild ->
                                context.getString(R.string.product_snackbar_error_category_product_product_message)

                            ProductTypeEnum.Bundle ->
                                context.getString(R.string.product_snackbar_error_category_product_bundle_message)

                            ProductTypeEnum.Service ->
                                context.getString(R.string.product_snackbar_error_category_product_service_message)
                        }
                    )
                )
            }
            return false
        }
        if (product.sku.isBlank() && !product.autoGenerateSku) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_sku_title),
                        when (product.productType) {
                            ProductTypeEnum.Simple,
                            ProductTypeEnum.Configurable,
                            ProductTypeEnum.ConfigurableChild ->
                                context.getString(R.string.product_snackbar_error_sku_product_message)

                            ProductTypeEnum.Bundle ->
                                context.getString(R.string.product_snackbar_error_sku_bundle_message)

                            ProductTypeEnum.Service ->
                                context.getString(R.string.product_snackbar_error_sku_service_message)
                        }
                    )
                )
            }
            return false
        }
        return true
    }

    /**
     * Price checks apply to the pre-tax price only. sumOfProducts skips them all.
     */
    private fun validateFieldsPrice(): Boolean {
        val product = state.value.product
        // When the bundle price is the sum of its products, there is no own price to check.
        if (product.sumOfProducts) return true
        // The comparison with zero takes the currency into account through isLteZero.
        if (product.price.isLteZero(product.currency)) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_price_gross_price_title),
                        context.getString(
                            R.string.product_snackbar_error_price_gross_price_message,
                            Double.zero.toStringCurrencyWithSymbol(product.currency)
                        )
                    )
                )
            }
            return false
        }
        // The Isc check runs only when an Isc-coded tax is present.
        val taxIsc =
            product.taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Isc }
        if (taxIsc.isNotNull()) {
            // The Isc amount computed from the pre-tax price and the taxes must stay above zero.
            val price = TaxUtil.getIsc(
                origin = product.price,
                taxes = product.taxes
            )
            if (price.isLteZero(product.currency)) {
                _state.update {
                    it.copy(
                        snackbarType = ProductVS.SnackbarType.FieldsError(
                            context.getString(R.string.product_snackbar_error_price_isc_title),
                            context.getString(
                                R.string.product_snackbar_error_price_isc_message,
                                Double.zero.toStringCurrencyWithSymbol(product.currency)
                            )
                        )
                    )
                }
                return false
            }
        }
        // The Igv amount is checked only when an Igv tax is present and the operation is Taxed.
        val taxIgv = product.taxes.firstOrNull { it.taxCodeType == TaxCodeTypeEnum.Igv }
        if (taxIgv.isNotNull()) {
            // Other operation types skip this check even when an Igv tax remains in the list.
            if (product.taxOperationType == TaxOperationTypeEnum.Taxed) {
                val price = TaxUtil.getIgv(
                    origin = product.price,
                    taxes = product.taxes
                )
                if (price.isLteZero(product.currency)) {
                    _state.update {
                        it.copy(
                            snackbarType = ProductVS.SnackbarType.FieldsError(
                                context.getString(R.string.product_snackbar_error_price_igv_title),
                                context.getString(
                                    R.string.product_snackbar_error_price_igv_message,
                                    Double.zero.toStringCurrencyWithSymbol(product.currency)
                                )
                            )
                        )
                    }
                    return false
                }
            }
        }
        // The surcharge check runs only when the company applies a consumption surcharge, using
        // the percent copied into state by setParams.
        if (state.value.applyConsumptionSurcharge) {
            val consumptionSurchargePrice = TaxUtil.getConsumptionSurcharge(
                origin = product.price,
                taxes = product.taxes,
                applyConsumptionSurcharge = state.value.applyConsumptionSurcharge,
                consumptionSurchargePercent = state.value.consumptionSurchargePercent
            )
            if (consumptionSurchargePrice.isLteZero(product.currency)) {
                _state.update {
                    it.copy(
                        snackbarType = ProductVS.SnackbarType.FieldsError(
                            context.getString(R.string.product_snackbar_error_price_consumption_surcharge_title),
                            context.getString(
                                R.string.product_snackbar_error_price_consumption_surcharge_message,
                                Double.zero.toStringCurrencyWithSymbol(product.currency)
                            )
                        )
                    )
                }
                return false
            }
        }
        return true
    }

    private fun validateFieldsVariants(): Boolean {
        val product = state.value.product
        // A configurable product with no generated children is rejected outright.
        if (product.products.isEmpty()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_variants_empty_title),
                        context.getString(R.string.product_snackbar_error_variants_empty_message)
                    )
                )
            }
            return false
        }
        // The name and SKU checks cover every child, stored or new.
        val variantWithoutName = product.products.firstOrNull { it.name.isBlank() }
        if (variantWithoutName.isNotNull()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_variant_name_title),
                        context.getString(R.string.product_snackbar_error_variant_name_message)
                    )
                )
            }
            return false
        }
        // The failing child's name is shown in the message, and its presence has just been
        // checked.
        val variantWithoutSku = product.products.firstOrNull {
            !it.autoGenerateSku && it.sku.isBlank()
        }
        if (variantWithoutSku.isNotNull()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_variant_sku_title),
                        context.getString(
                            R.string.product_snackbar_error_variant_sku_message,
                            variantWithoutSku!!.name
                        )
                    )
                )
            }
            return false
        }
        // Unlike the parent's check on price, children are checked on salePrice, with a 0.1 floor
        // compared per currency through isLtRound.
        val variantLowPrice = product.products.firstOrNull { it.salePrice.isLtRound(0.1, it.currency) }
        if (variantLowPrice.isNotNull()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_variant_price_title),
                        context.getString(
                            R.string.product_snackbar_error_variant_price_message,
                            0.1.toStringCurrencyWithSymbol(variantLowPrice.currency),
                            variantLowPrice.name
                        )
                    )
                )
            }
            return false
        }
        // At least one child must be new, because vmToEntity sends only new children. A list with
        // only stored children would send none.
        if (!product.products.any { it.new }) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_variants_not_new_title),
                        context.getString(R.string.product_snackbar_error_variants_not_new_message)
                    )
                )
            }
            return false
        }
        return true
    }

    /**
     * Checks that sections exist, that they have names, that each has products, and that each has
     * at least min products.
     */
    private fun validateFieldsSections(): Boolean {
        val product = state.value.product
        // A bundle with no sections is rejected before any per-section check.
        if (product.sections.isEmpty()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_sections_empty_title),
                        context.getString(R.string.product_snackbar_error_sections_empty_message)
                    )
                )
            }
            return false
        }
        // The section checks stop at the first offending section.
        val sectionWithoutName = product.sections.firstOrNull { it.name.isBlank() }
        if (sectionWithoutName.isNotNull()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_section_name_title),
                        context.getString(R.string.product_snackbar_error_section_name_message)
                    )
                )
            }
            return false
        }
        // The message names the first section found without products.
        val sectionWithoutProducts = product.sections.firstOrNull { it.products.isEmpty() }
        if (sectionWithoutProducts.isNotNull()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_section_products_empty_title),
                        context.getString(
                            R.string.product_snackbar_error_section_products_empty_message,
                            sectionWithoutProducts!!.name
                        )
                    )
                )
            }
            return false
        }
        // The check uses min whatever the choice type. Example: min 3 with 2 products fails.
        // vmToEntity still forces min to 1 for sections that are not Multiple.
        val sectionBelowMin = product.sections.firstOrNull { it.min.isGt(it.products.size) }
        if (sectionBelowMin.isNotNull()) {
            _state.update {
                it.copy(
                    snackbarType = ProductVS.SnackbarType.FieldsError(
                        context.getString(R.string.product_snackbar_error_section_products_min_title),
                        context.getString(
                            R.string.product_snackbar_error_section_products_min_message,
                            sectionBelowMin.name
                        )
                    )
                )
            }
            return false
        }
        return true
    }

    /**
     * Builds the ProductEntity sent by makeUpdate from the current state product, including its
     * new children, type variants and bundle sections.
     */
    internal fun vmToEntity(): ProductEntity {
        val product = state.value.product
        // A new product gets a locally generated ObjectId. The same id is then used as idParent
        // for the children and as idProduct for the bundle items, so they link to the parent
        // before it exists on the server.
        val id = product.id.ifBlank { ObjectId().toHexString() }
        return ProductEntity(
            id = id,
            idParent = product.idParent,
            name = product.name,
            sku = if (product.autoGenerateSku) String.empty else product.sku,
            photo = product.photo,
            barcode = product.barcode.ifBlankNull(),
            description = product.description.ifBlankNull(),
            currency = product.currency,
            productType = product.productType,
            unitMeasurementType = product.unitMeasurementType,
            price = product.price,
            cost = product.cost,
            enterPriceWithTaxes = product.priceWithTaxes,
            sumOfProducts = product.sumOfProducts,
            stockTracking = product.stockTracking,
            trackingSerialNumber = product.serialNumberTracking,
            sellWithoutStock = product.sellWithoutStock,
            null,
            stock = product.stock,
            stockLow = product.stockLow,
            stockMedium = product.stockMedium,
            autoGenerateSku = product.autoGenerateSku,
            available = true,
            supportLicensePlate = product.supportLicensePlate,
            consumable = product.consumable,
            sellable = product.sellable,
            purchasable = product.purchasable,
            globalPreparationArea = product.globalPreparationArea?.let {
                // The Compose color is converted with toHexRgb for the entity.
                GlobalPreparationAreaEntity(
                    id = it.id,
                    name = it.name,
                    color = it.color.toHexRgb()
                )
            },
            taxOperationType = product.taxOperationType,
            idUNSPSC = null,
            generic = false,
            categoryProduct = product.categoryProduct.let {
                // The category entity is always built, and validation guarantees its id is not
                // blank. The subcategory, by contrast, becomes null when its id is blank.
                CategoryProductEntity(
                    id = it.id,
                    name = it.name,
                    color = it.color.toHexRgb(),
                    photo = it.photo,
                    code = it.code
                )
            },
            subCategoryProduct = if (product.subCategoryProduct.id.isBlank()) null
            else SubCategoryProductEntity(
                id = product.subCategoryProduct.id,
                name = product.subCategoryProduct.name,
                code = product.subCategoryProduct.code,
            ),
            brand = product.brand?.let {
                BrandEntity(
                    id = it.id,
                    name = it.name
                )
            },
            taxes = product.taxes
                .map {
                    // A modifiable tax sends its customValue when one is set and its catalog value
                    // otherwise. A fixed tax always sends its catalog value.
                    TaxEntity(
                        id = it.id,
                        name = it.name,
                        value = if (it.canModify) (it.customValue ?: it.value).toDouble() else it.value,
                        main = it.isMain,
                        percent = it.isPercent,
                        canModify = it.canModify,
                        taxCodeType = it.taxCodeType,
                        taxInternationalCode = it.taxInternationalCode,
                    )
                },
            products = product.products
                .filter { it.new }
                .map {
                    // Only new children are sent, each pointing to the parent through the id
                    // resolved above. Stored children are omitted.
                    ProductEntity(
                        id = it.id,
                        idParent = id,
                        name = it.name,
                        sku = if (it.autoGenerateSku) String.empty else it.sku,
                        photo = it.photo,
                        barcode = it.barcode.ifBlankNull(),
                        description = it.description.ifBlankNull(),
                        currency = it.currency,
                        productType = it.productType,
                        unitMeasurementType = it.unitMeasurementType,
                        price = it.price,
                        cost = it.cost,
                        enterPriceWithTaxes = it.priceWithTaxes,
                        sumOfProducts = it.sumOfProducts,
                        stockTracking = it.stockTracking,
                        trackingSerialNumber = it.serialNumberTracking,
                        sellWithoutStock = it.sellWithoutStock,
                        null,
                        stock = it.stock,
                        stockLow = it.stockLow,
                        stockMedium = it.stockMedium,
                        autoGenerateSku = it.autoGenerateSku,
                        available = true,
                        supportLicensePlate = it.supportLicensePlate,
                        consumable = it.consumable,
                        sellable = it.sellable,
                        purchasable = it.purchasable,
                        globalPreparationArea = it.globalPreparationArea?.let {
                            // The children convert their preparation area the same way as the
                            // parent.
                            GlobalPreparationAreaEntity(
                                id = it.id,
                                name = it.name,
                                color = it.color.toHexRgb()
                            )
                        },
                        taxOperationType = it.taxOperationType,
                        idUNSPSC = null,
                        generic = false,
                        categoryProduct = it.categoryProduct.let {
                            // The child category entity is built from the child's own category,
                            // with colors converted the same way.
                            CategoryProductEntity(
                                id = it.id,
                                name = it.name,
                                color = it.color.toHexRgb(),
                                photo = it.photo
                            )
                        },
                        brand = it.brand?.let {
                            BrandEntity(
                                id = it.id,
                                name = it.name
                            )
                        },
                        taxes = it.taxes.map {
                            // Child taxes use the same customValue rule as the parent's taxes.
                            TaxEntity(
                                id = it.id,
                                name = it.name,
                                value = if (it.canModify) (it.customValue ?: it.value).toDouble() else it.value,
                                main = it.isMain,
                                percent = it.isPercent,
                                canModify = it.canModify,
                                taxCodeType = it.taxCodeType,
                                taxInternationalCode = it.taxInternationalCode,
                            )
                        },
                        typeVariants = it.typeVariants.map {
                            // Each child's type variants are sent with every variant tagged by its
                            // owning type id.
                            TypeVariantEntity(
                                id = it.id,
                                name = it.name,
                                variants = it.variants.map { variant ->
                                    VariantEntity(
                                        id = variant.id,
                                        name = variant.name,
                                        idTypeVariant = it.id
                                    )
                                },
                            )
                        }
                    )
                },
            typeVariants = product.typeVariants.map {
                // The parent's type variants are sent the same way, with idTypeVariant set from
                // the enclosing type on each variant.
                TypeVariantEntity(
                    id = it.id,
                    name = it.name,
                    variants = it.variants.map { variant ->
                        VariantEntity(
                            id = variant.id,
                            name = variant.name,
                            idTypeVariant = it.id
                        )
                    },
                )
            },
            bundleItems = product.sections.map { section ->
                BundleItemEntity(
                    id = section.id,
                    idProduct = id,
                    name = section.name,
                    required = section.required,
                    choiceType = section.choiceType,
                    min = if (section.choiceType == ChoiceTypeEnum.Multiple) section.min else Int.One,
                    max = if (section.choiceType == ChoiceTypeEnum.Multiple) section.max else Int.One,
                    bundleItemProducts = section.products.map { bundleProduct ->
                        BundleItemProductEntity(
                            idBundleItem = section.id,
                            quantity = bundleProduct.quantity,
                            default = false,
                            price =
                                if (product.sumOfProducts) Double.zero
                                else bundleProduct.customPrice,
                            product = ProductEntity(
                                id = bundleProduct.idProduct,
                                name = bundleProduct.name,
                                price = bundleProduct.productPrice,
                                unitMeasurementType = bundleProduct.unitMeasurementType
                            )
                        )
                    }
                )
            },
        )
    }

}

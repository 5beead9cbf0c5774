/*
 * Keeps products in step between a REST service and the local company database, and reads them
 * back as ProductEntity trees. Writes (create, update, availability) call the server first and
 * then mirror the result into the local product table and its link repositories. Local reads pull
 * a row through a DTO mapper and then fill in type variants, child products, bundle items or taxes
 * from the per-relation repositories. sync copies the Product table from a separate sync database
 * in batches, then asks each link repository to sync. Company id, establishment id and channel are
 * read from SharedPreferences through SettingsCore on each call that needs them.
 */
package com.jalvovia.core.android.library.core.features.product.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.core.database.QueryPager
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.company.domain.repository.CompanyRepository
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper.ProductSyncDtoMapper
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.ProductRestDataStore
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductAddToChannelRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateFromMasterRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductCreateRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateAvailabilityRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request.ProductUpdateStatusRequest
import com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response.ProductGetProductMasterResponse
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductRestDataMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductWithCategoryProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.data.mapper.ProductWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXAdditionalRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXModifierGroupRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPackagingRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPhotoRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXPreparationNoteRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXRecipeItemRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTaxRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductXTypeVariantRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.TaxRepository
import com.jalvovia.core.android.library.core.features.product.domain.utils.TaxUtils
import com.jalvovia.core.android.library.core.features.recipe.domain.repository.RecipeRepository
import com.jalvovia.core.android.library.core_model.brand.BrandEntity
import com.jalvovia.core.android.library.core_model.category_product.CategoryProductEntity
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber

/**
 * Product repository backed by a Room-style company database and a REST data store; KoinComponent
 * is implemented so the link repositories can be injected by property and so sync can reach the
 * Koin container for a scoped database.
 */
class ProductRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val productRestDataStore: ProductRestDataStore,
    private val sharedPreferences: SharedPreferences
) : ProductRepository, KoinComponent {

    /**
     * Each `by inject()` delegate is lazy, so a dependency is resolved from Koin on first access,
     * not when this repository is constructed.
     */
    private val companyRepository: CompanyRepository by inject()
    private val bundleItemRepository: BundleItemRepository by inject()
    private val productXAdditionalRepository: ProductXAdditionalRepository by inject()
    private val productXModifierGroupRepository: ProductXModifierGroupRepository by inject()
    private val productXPackagingRepository: ProductXPackagingRepository by inject()
    private val productXPhotoRepository: ProductXPhotoRepository by inject()
    private val productXTaxRepository: ProductXTaxRepository by inject()
    private val productXPreparationNoteRepository: ProductXPreparationNoteRepository by inject()
    private val productXRecipeItemRepository: ProductXRecipeItemRepository by inject()
    private val productXTypeVariantRepository: ProductXTypeVariantRepository by inject()
    private val taxRepository: TaxRepository by inject()
    private val recipeRepository: RecipeRepository by inject()

    /**
     * The mappers hold no constructor arguments and are created on first use, then reused for
     * every later call.
     */
    private val productWithDetailDtoDataMapper by lazy { ProductWithDetailDtoDataMapper() }
    private val productWithCategoryProductDtoDataMapper by lazy { ProductWithCategoryProductDtoDataMapper() }
    private val productRestDataMapper by lazy { ProductRestDataMapper() }

    /**
     * Asks the server to create a product from a master record with the given name and price, and
     * returns the id the server assigns; nothing is written to the local database here.
     */
    override suspend fun createFromMaster(id: String, name: String, price: Double): String {
        val response = productRestDataStore.createFromMaster(
            ProductCreateFromMasterRequest(
                id = id,
                name = name,
                price = price
            )
        )

        return response.id
    }

    /**
     * Creates the product on the server, then stores it locally with the SKUs the server returned.
     * If the REST call throws, nothing is written locally.
     */
    override suspend fun create(product: ProductEntity, createAccessInKeypad: Boolean) {
        // The company record is needed only to decide whether the request carries a consumption
        // surcharge and with what percent.
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        val response = productRestDataStore.create(
            entityToCreateRequest(
                company,
                product,
                createAccessInKeypad
            )
        )

        // The parent takes response.sku as is. Each direct child takes the SKU of the response
        // entry with the same id, but only if that SKU is non-blank; a missing entry, a null SKU
        // or a blank SKU keeps the child unchanged. For example, children A and B with a response
        // listing only A with sku "X1" store A with "X1" and B as sent. Grandchildren are not
        // matched.
        add(
            product.copy(
                sku = response.sku,
                products = product.products.map { product ->
                    response.products?.firstOrNull { mapResponse ->
                        mapResponse.id == product.id
                    }?.sku?.let { responseSku ->
                        if (responseSku.isBlank()) product else product.copy(sku = responseSku)
                    } ?: product
                }
            )
        )
    }

    /**
     * Registers the product id with the channel stored in settings; only the server is called.
     */
    override suspend fun addToChannel(id: String) {
        productRestDataStore.addToChannel(
            id,
            ProductAddToChannelRequest(
                channel = SettingsCore.getChannel(sharedPreferences)
            )
        )
    }

    /**
     * Writes each product and its relations to the local database, depth-first: the product row,
     * its tax links, its type-variant links and its bundle items, then its children through a
     * recursive call. A parent row is therefore always written before its children.
     */
    override suspend fun add(vararg products: ProductEntity) {
        products.forEach { product ->
            companyDatabase.productDao().add(
                entityToDto(product)
            )
            // Tax and type-variant links are keyed by the product id passed here; the lists are
            // spread into the repositories' vararg parameters.
            productXTaxRepository.add(product.id, *product.taxes.toTypedArray())
            productXTypeVariantRepository.add(product.id, *product.typeVariants.toTypedArray())
            // Bundle items are passed without the product id, so each item must already carry
            // whatever ties it to this product.
            bundleItemRepository.add(*product.bundleItems.toTypedArray())

            // The recursion ends at products with no children; an empty list is skipped rather
            // than calling add with no arguments.
            if (product.products.isNotEmpty()) {
                add(*product.products.toTypedArray())
            }
        }
    }

    /**
     * Sends the update to the server, then replaces the local copy: the old product subtree is
     * deleted and the edited entity re-added with server SKUs. Because the REST call comes first,
     * a failing call leaves local data as it was.
     */
    override suspend fun update(product: ProductEntity) {
        val company = companyRepository.get(SettingsCore.getCompanyId(sharedPreferences))
        val response = productRestDataStore.update(
            product.id,
            entityToUpdateRequest(company, product)
        )
        // Removes the local row, its relation rows and every descendant before add writes the
        // edited tree back, so children that were dropped from the entity do not remain in the
        // table.
        deleteById(product.id)

        // Unlike create, a null parent SKU in the response keeps the SKU already on the entity.
        // Children follow the same rule as in create: a non-blank response SKU for a matching id
        // replaces theirs, anything else keeps it.
        add(
            product.copy(
                sku = response.sku ?: product.sku,
                products = product.products.map { product ->
                    response.products?.firstOrNull { mapResponse ->
                        mapResponse.id == product.id
                    }?.sku?.let { responseSku ->
                        if (responseSku.isBlank()) product else product.copy(sku = responseSku)
                    } ?: product
                }
            )
        )
    }

    /**
     * Deletes one product locally together with its preparation notes, photos, tax links,
     * type-variant links and bundle items, then recurses into its children.
     */
    private suspend fun deleteById(id: String) {
        companyDatabase.productDao().deleteById(id)
        productXPreparationNoteRepository.deleteByIdProduct(id)
        productXPhotoRepository.deleteByIdProduct(id)
        productXTaxRepository.deleteByIdProduct(id)
        productXTypeVariantRepository.deleteByIdProduct(id)
        bundleItemRepository.deleteByIdProduct(id)
        // The own row is already gone at this point, but children are found by their idParent
        // column, so they are still listed and deleted; with deleteByIdParent this walks the whole
        // subtree.
        deleteByIdParent(id)
    }

    /**
     * Lists the children of a parent and deletes each through deleteById, which in turn deletes
     * their children, so the two functions together remove any depth of nesting.
     */
    private suspend fun deleteByIdParent(idParent: String) {
        companyDatabase.productDao().listByIdParent(idParent).forEach { product ->
            deleteById(product.product.id)
        }
    }

    /**
     * Fetches a master product from the server by barcode and converts it to an entity; the result
     * is not stored locally.
     */
    override suspend fun getProductMasterByBarcode(barcode: String): ProductEntity {
        val response = productRestDataStore.getProductMasterByBarcode(barcode)
        return mapProductMasterGetResponseToProductEntity(response)
    }

    /**
     * Only the local lookup is available; passing remote = true throws NotImplementedError.
     */
    override suspend fun getByBarcode(barcode: String, remote: Boolean): ProductEntity {
        if (remote) throw NotImplementedError()

        // A barcode with no local row raises Failure.EmptyData instead of returning null.
        val data = companyDatabase.productDao().getByBarcode(barcode)
            ?: throw Failure.EmptyData

        // bundle = true loads bundle items for a Bundle product in addition to type variants and
        // children.
        return getDetail(
            productWithDetailDtoDataMapper.map(data),
            bundle = true
        )
    }

    /**
     * With remote = true the product comes from the server; otherwise from the local database with
     * its details loaded.
     */
    override suspend fun getById(id: String, remote: Boolean): ProductEntity {
        when (remote) {
            true -> {
                // The REST response is mapped first; its tax list then has each entry replaced by
                // the full local tax looked up by id, one repository call per tax.
                val product = productRestDataMapper.map(productRestDataStore.get(id = id))

                return product.copy(
                    taxes = product.taxes.map { tax ->
                        taxRepository.getById(id = tax.id)
                    }
                )
            }
            false -> {
                // A missing id raises Failure.EmptyData.
                val data = companyDatabase.productDao().getById(id)
                    ?: throw Failure.EmptyData

                return getDetail(
                    productWithDetailDtoDataMapper.map(data),
                    bundle = true
                )
            }
        }
    }

    /**
     * Loads a product by id from the local database with its type variants, children and bundle
     * items; a missing id raises Failure.EmptyData.
     */
    override suspend fun getWithoutRecipeById(id: String): ProductEntity {
        val data = companyDatabase.productDao().getById(id)
            ?: throw Failure.EmptyData

        return getDetail(
            productWithDetailDtoDataMapper.map(
                data
            ),
            bundle = true,
            withRecipe = false
        )
    }

    /**
     * Returns the mapped row with type variants only; children and bundle items are left as the
     * mapper produced them.
     */
    override suspend fun getBaseById(id: String): ProductEntity {
        val product = companyDatabase.productDao().getById(id)
            ?: throw Failure.EmptyData

        val entity = productWithDetailDtoDataMapper.map(product)

        // Type variants are listed only for Configurable and ConfigurableChild products; every
        // other type gets an empty list.
        return entity.copy(
            typeVariants = if (entity.productType == ProductTypeEnum.Configurable || entity.productType == ProductTypeEnum.ConfigurableChild)
                productXTypeVariantRepository.listByIdProduct(idProduct = entity.id) else emptyList()
        )
    }

    /**
     * Loads the product row the DAO's getGeneric query returns, raising Failure.EmptyData if none
     * exists, and attaches only its tax links.
     */
    override suspend fun getGeneric(): ProductEntity {
        val entity = companyDatabase.productDao().getGeneric()
            ?: throw Failure.EmptyData

        return productWithDetailDtoDataMapper.map(entity).let { product ->
            product.copy(
                taxes = productXTaxRepository.listByIdProduct(product.id)
            )
        }
    }

    /**
     * Same lookup shape as getByBarcode but keyed by SKU: a missing SKU raises Failure.EmptyData,
     * and the detail load includes bundle items.
     */
    override suspend fun getBySku(sku: String): ProductEntity {
        return productWithDetailDtoDataMapper.map(
            companyDatabase.productDao().getBySku(sku)
                ?: throw Failure.EmptyData
        ).run {
            getDetail(
                product = this,
                bundle = true
            )
        }
    }

    /**
     * Pages through the products of one category; each row gets its tax links in a separate
     * repository call, and no type variants, children or bundle items are loaded.
     */
    override suspend fun listByIdCategoryProduct(
        idCategoryProduct: String,
        page: Int,
        size: Int
    ): List<ProductEntity> {
        // QueryPager turns page and size into the limit and offset passed to the DAO.
        val pager = QueryPager(page = page, size = size)
        return companyDatabase.productDao()
            .listWithCategoryProductByIdCategoryProduct(
                idCategoryProduct = idCategoryProduct,
                limit = pager.limit,
                offset = pager.offset
            ).map { dto ->
                productWithCategoryProductDtoDataMapper.map(dto)
            }.map { product ->
                product.copy(
                    taxes = productXTaxRepository.listByIdProduct(idProduct = product.id)
                )
            }
    }

    /**
     * Lists products filtered by any combination of product type, consumable flag and search
     * terms; a null type, a null consumable or blank terms means that filter is not applied.
     */
    override suspend fun listByIdProductType(
        productType: ProductTypeEnum?,
        consumable: Boolean?,
        terms: String?,
        page: Int,
        size: Int
    ): List<ProductEntity> {
        val pager = QueryPager(page = page, size = size)

        // Eight DAO queries cover the 2×2×2 filter cases. For example productType = null,
        // consumable = false and terms = "  " choose listWithDetailByConsumable(false), while
        // productType = Bundle, consumable = null and terms = "rice" choose
        // searchWithDetailByProductType. In the else branches terms and consumable are smart-cast
        // to non-null by the preceding checks.
        return when {
            productType == null -> {
                when {
                    consumable == null -> {
                        when {
                            terms.isNullOrBlank() -> companyDatabase.productDao().listWithDetail(
                                limit = pager.limit,
                                offset = pager.offset
                            )
                            else -> companyDatabase.productDao().searchWithDetail(
                                terms = terms,
                                limit = pager.limit,
                                offset = pager.offset
                            )
                        }
                    }
                    else -> {
                        when {
                            terms.isNullOrBlank() -> companyDatabase.productDao().listWithDetailByConsumable(
                                consumable = consumable,
                                limit = pager.limit,
                                offset = pager.offset
                            )
                            else -> companyDatabase.productDao().searchWithDetailByConsumable(
                                consumable = consumable,
                                terms = terms,
                                limit = pager.limit,
                                offset = pager.offset
                            )
                        }
                    }
                }
            }
            else -> {
                when {
                    consumable == null -> {
                        when {
                            terms.isNullOrBlank() -> companyDatabase.productDao().listWithDetailByProductType(
                                productType = productType,
                                limit = pager.limit,
                                offset = pager.offset
                            )
                            else -> companyDatabase.productDao().searchWithDetailByProductType(
                                productType = productType,
                                terms = terms,
                                limit = pager.limit,
                                offset = pager.offset
                            )
                        }
                    }
                    else -> {
                        when {
                            terms.isNullOrBlank() -> companyDatabase.productDao().listWithDetailByProductTypeAndConsumable(
                                productType = productType,
                                consumable = consumable,
                                limit = pager.limit,
                                offset = pager.offset
                            )
                            else -> companyDatabase.productDao().searchWithDetailByProductTypeAndConsumable(
                                productType = productType,
                                consumable = consumable,
                                terms = terms,
                                limit = pager.limit,
                                offset = pager.offset
                            )
                        }
                    }
                }
            }
        }.map { dto ->
            productWithDetailDtoDataMapper.map(dto)
        }.map { product ->
            getDetail(product)
        }
    }

    /**
     * Pages through the search results of searchParentWithCategoryProduct for the given terms,
     * attaching each product's tax links one query at a time.
     */
    override suspend fun listParent(terms: String, page: Int, size: Int): List<ProductEntity> {
        val pager = QueryPager(page = page, size = size)
        return companyDatabase.productDao().searchParentWithCategoryProduct(
            terms = terms,
            limit = pager.limit,
            offset = pager.offset
        ).map { dto ->
            productWithCategoryProductDtoDataMapper.map(dto)
        }.map { product ->
            product.copy(
                taxes = productXTaxRepository.listByIdProduct(product.id)
            )
        }
    }

    /**
     * Same shape as listParent but uses the DAO's searchAvailableToBundleWithCategoryProduct
     * query.
     */
    override suspend fun listAvailableToBundle(
        terms: String,
        page: Int,
        size: Int
    ): List<ProductEntity> {
        // Despite its name this holds the whole QueryPager; its limit and offset are used below.
        val limit = QueryPager(page = page, size = size)

        return companyDatabase.productDao().searchAvailableToBundleWithCategoryProduct(
            terms = terms,
            limit = limit.limit,
            offset = limit.offset
        ).map { dto ->
            productWithCategoryProductDtoDataMapper.map(dto)
        }.map { product ->
            product.copy(
                taxes = productXTaxRepository.listByIdProduct(product.id)
            )
        }
    }

    /**
     * With remote = true the server is told first, using the establishment and channel from
     * settings; a failing call throws before the local flag changes. With remote = false only the
     * local row is updated.
     */
    override suspend fun updateAvailability(id: String, available: Boolean, remote: Boolean) {
        if (remote) {
            productRestDataStore.updateAvailability(
                ProductUpdateAvailabilityRequest(
                    idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
                    channel = SettingsCore.getChannel(sharedPreferences),
                    idProduct = id,
                    available = available
                )
            )
        }

        // Runs in both cases, so the local available flag matches the value requested once this
        // returns.
        companyDatabase.productDao().updateAvailable(id = id, available = available)
    }

    /**
     * Sends the new status to the server only; no local column is updated here.
     */
    override suspend fun updateStatus(id: String, status: Boolean) {
        productRestDataStore.updateStatus(
            id = id,
            productUpdateStatus = ProductUpdateStatusRequest(status = status)
        )
    }

    /**
     * Copies products from a separate sync database into the company database, then syncs
     * preparation notes, taxes, photos, type variants and bundle items for the company. The
     * sqlite-tagged logs report elapsed milliseconds since init at each step.
     */
    override suspend fun sync(idCompany: String) {
        var init = System.currentTimeMillis()

        // The sync database lives in a Koin scope identified by this id and qualifier;
        // getOrCreateScope reuses the scope if it already exists.
        val scope = getKoin().getOrCreateScope(
            "ScopeCompanyDatabaseSync",
            named("CompanyDatabaseSync")
        )
        Timber.tag("sqlite")
            .d("Product Sync scope (${(System.currentTimeMillis() - init)}ms)")

        // The delegate is lazy, so CompanyDatabaseSync is actually resolved when openHelper is
        // first read below, not on this line.
        val companyDatabaseSync: CompanyDatabaseSync by scope.inject()

        Timber.tag("sqlite").d("Product Sync inject (${(System.currentTimeMillis() - init)}ms)")

        // Runs before any row is copied, so the copied rows go into a table that this call has
        // already cleared of what it removes.
        companyDatabase.productDao().delete()

        Timber.tag("sqlite").d("Product Sync delete (${(System.currentTimeMillis() - init)}ms)")

        // Reads go through the sync database's SQLite helper directly rather than through a DAO.
        val db = companyDatabaseSync.openHelper.readableDatabase

        Timber.tag("sqlite").d("Product Sync readable (${(System.currentTimeMillis() - init)}ms)")

        // The table counts as present when tableInfo for Product returns at least one row; use
        // closes that cursor either way. When it is absent no product rows are copied, but the
        // relation syncs below still run.
        val exists = db.tableInfo("Product").use { tableInfo -> tableInfo.count.isGtZero() }

        Timber.tag("sqlite").d("Product Sync exists (${(System.currentTimeMillis() - init)}ms)")

        // An absent Product table skips the copy entirely, leaving the product table as delete()
        // left it.
        if (exists) {
            db.query("SELECT * FROM Product").use { cursor ->
                Timber.tag("sqlite").d("Product Sync cursor (${(System.currentTimeMillis() - init)}ms)")
                // The mapper is built once from the cursor and reused for every row.
                val mapper = ProductSyncDtoMapper(cursor)
                val entities = arrayListOf<ProductDto>()
                Timber.tag("sqlite").d("Product Sync first ${cursor.isFirst} (${(System.currentTimeMillis() - init)}ms)")

                // Insert the copied rows in batches
                while (cursor.moveToNext()) {
                    // A new cursor sits before the first row, so the first moveToNext lands on row
                    // one and no row is skipped.
                    entities.add(mapper.map(cursor))

                    // When the buffer holds Int.thousand * Int.ten rows it is inserted as one
                    // batch and cleared. For a table with two and a half batches' worth of rows,
                    // two full batches are written here and the remaining half batch by the block
                    // after the loop.
                    if (entities.size.equal(Int.thousand * Int.ten)) {
                        Timber.tag("sqlite").d("Product Sync add B (${(System.currentTimeMillis() - init)}ms)")
                        companyDatabase.productDao().add(entities)
                        Timber.tag("sqlite").d("Product Sync add A (${(System.currentTimeMillis() - init)}ms)")
                        entities.clear()
                        Timber.tag("sqlite").d("Product Sync clear (${(System.currentTimeMillis() - init)}ms)")
                    }
                }

                // Writes the final partial batch; when the row count is an exact multiple of the
                // batch size the buffer is empty and no extra insert is made.
                if (entities.isNotEmpty()) {
                    Timber.tag("sqlite").d("Product Sync add B (${(System.currentTimeMillis() - init)}ms)")
                    companyDatabase.productDao().add(entities)
                    Timber.tag("sqlite").d("Product Sync add A (${(System.currentTimeMillis() - init)}ms)")
                }
            }
        }
        Timber.tag("sqlite").d("Product Sync (${(System.currentTimeMillis() - init)}ms)")

        // The relation syncs run only after the product rows are in place, and each uses the
        // company id passed in.
        productXPreparationNoteRepository.sync(idCompany = idCompany)
        productXTaxRepository.sync(idCompany = idCompany)
        productXPhotoRepository.sync(idCompany = idCompany)
        productXTypeVariantRepository.sync(idCompany = idCompany)
        bundleItemRepository.sync(idCompany = idCompany)
    }

    /**
     * Builds the create payload for a product and, recursively, for its children. Blank or null
     * SKUs are sent as null, so the server sees no SKU rather than an empty one.
     */
    private fun entityToCreateRequest(
        company: CompanyEntity,
        product: ProductEntity,
        createAccessInKeypad: Boolean
    ): ProductCreateRequest = ProductCreateRequest(
        id = product.id,
        idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences),
        idParent = product.idParent,
        productType = product.productType,
        basicInformation = ProductCreateRequest.BasicInformationRequest(
            null,
            createAccessInKeypad,
            null,
            name = product.name,
            brand = product.brand?.let { brand ->
                ProductCreateRequest.BasicInformationRequest.BrandRequest(
                    id = brand.id,
                    name = brand.name
                )
            },
            barcode = product.barcode,
            description = product.description,
            autogenerateSku = product.autoGenerateSku,
            sku = product.sku.isNullOrBlank().let { isNullOrBlank ->
                if (isNullOrBlank) null else product.sku
            },
            category = ProductCreateRequest.BasicInformationRequest.CategoryProductRequest(
                id = product.categoryProduct.id,
                name = product.categoryProduct.name,
                color = product.categoryProduct.color
            ),
            supportLicensePlate = product.supportLicensePlate,
            sellable = product.sellable,
            purchasable = product.purchasable,
            consumable = product.consumable
        ),
        priceInformation = ProductCreateRequest.PriceInformationRequest(
            currency = product.currency,
            unitMeasurementType = product.unitMeasurementType,
            sumOfProducts = product.sumOfProducts,
            enterPriceWithTaxes = product.enterPriceWithTaxes,
            taxOperationType = product.taxOperationType,
            price = product.price,
            cost = product.cost,
            taxes = product.taxes.map { tax ->
                ProductCreateRequest.PriceInformationRequest.TaxesRequest(
                    id = tax.id,
                    value = when (tax.value.isZero() || !tax.canModify) {
                        // A tax whose value is zero or that cannot be modified is sent with a null
                        // value. For example value 0.0 with canModify true gives null, value 5.0
                        // with canModify false gives null, and value 5.0 with canModify true gives
                        // 5.0.
                        true -> null
                        false -> tax.value
                    },
                    taxCodeType = tax.taxCodeType,
                    taxInternationalCode = tax.taxInternationalCode
                )
            },
            applyDetraction = false,
            detraction = null,
            consumptionSurcharge = if (company.applyConsumptionSurcharge) ProductCreateRequest.PriceInformationRequest.ConsumptionSurcharge(
                value = TaxUtils.getConsumptionSurcharge(
                    origin = product.price,
                    taxes = product.taxes,
                    applyConsumptionSurcharge = true,
                    consumptionSurchargePercent = company.consumptionSurcharge
                ),
                percent = company.consumptionSurcharge
            ) else null
        ),
        stockInformation = ProductCreateRequest.StockInformationRequest(
            stock = product.stock,
            stockTracking = product.stockTracking,
            stockMedium = product.stockMedium,
            stockLow = product.stockLow,
            serialNumberTracking = product.trackingSerialNumber,
            serialNumbers = listOf(),
            sellWithoutStock = product.sellWithoutStock
        ),
        products = product.products.map { product ->
            entityToCreateRequest(company, product, createAccessInKeypad = false)
        },
        variantTypes = product.typeVariants.map { typeVariant ->
            ProductCreateRequest.VariantTypesRequest(
                id = typeVariant.id,
                name = typeVariant.name,
                variants = typeVariant.variants.map { variant ->
                    ProductCreateRequest.VariantTypesRequest.VariantsRequest(
                        id = variant.id,
                        name = variant.name
                    )
                }
            )
        },
        sections = product.bundleItems.map { bundleItem ->
            ProductCreateRequest.SectionRequest(
                id = bundleItem.id,
                name = bundleItem.name,
                isRequired = bundleItem.required,
                isOnlyOne = bundleItem.choiceType == ChoiceTypeEnum.Single,
                isIncluded = bundleItem.choiceType == ChoiceTypeEnum.None,
                minQuantity = bundleItem.min,
                maxQuantity = bundleItem.max,
                products = bundleItem.bundleItemProducts.map { bundleItemProduct ->
                    ProductCreateRequest.SectionRequest.ProductRequest(
                        id = bundleItemProduct.product.id,
                        name = bundleItemProduct.product.name,
                        price = bundleItemProduct.product.price,
                        quantity = bundleItemProduct.quantity,
                        maxToPick = bundleItemProduct.maxToPick
                    )
                }
            )
        },
        idGlobalPreparationArea = product.globalPreparationArea?.id
    )

    /**
     * Builds the update payload; it mirrors entityToCreateRequest except that it has no
     * establishment id, always sends createAccessInKeypad = false, omits stock quantity and serial
     * numbers, and section products carry no maxToPick.
     */
    private fun entityToUpdateRequest(
        company: CompanyEntity,
        product: ProductEntity
    ): ProductUpdateRequest = ProductUpdateRequest(
        id = product.id,
        idParent = product.idParent,
        productType = product.productType,
        basicInformation = ProductUpdateRequest.BasicInformationRequest(
            null,
            name = product.name,
            brand = product.brand?.let { brand ->
                ProductUpdateRequest.BasicInformationRequest.BrandRequest(
                    id = brand.id,
                    name = brand.name
                )
            },
            barcode = product.barcode,
            createAccessInKeypad = false,
            sku = product.sku.let { sku ->
                if (sku.isNullOrBlank()) null else sku
            },
            autogenerateSku = product.autoGenerateSku,
            description = product.description,
            category = ProductUpdateRequest.BasicInformationRequest.CategoryProductRequest(
                id = product.categoryProduct.id,
                name = product.categoryProduct.name,
                color = product.categoryProduct.color
            ),
            supportLicensePlate = product.supportLicensePlate,
            sellable = product.sellable,
            purchasable = product.purchasable,
            consumable = product.consumable
        ),
        priceInformation = ProductUpdateRequest.PriceInformationRequest(
            currency = product.currency,
            unitMeasurementType = product.unitMeasurementType,
            sumOfProducts = product.sumOfProducts,
            enterPriceWithTaxes = product.enterPriceWithTaxes,
            taxOperationType = product.taxOperationType,
            price = product.price,
            cost = product.cost,
            taxes = product.taxes.map { tax ->
                ProductUpdateRequest.PriceInformationRequest.TaxesRequest(
                    id = tax.id,
                    value = when (tax.value.isZero() || !tax.canModify) {
                        // Same rule as in the create request: a zero value or a tax that cannot be
                        // modified is sent as null.
                        true -> null
                        false -> tax.value
                    },
                    taxCodeType = tax.taxCodeType,
                    taxInternationalCode = tax.taxInternationalCode
                )
            },
            applyDetraction = false,
            detraction = null,
            consumptionSurcharge = if (company.applyConsumptionSurcharge) ProductUpdateRequest.PriceInformationRequest.ConsumptionSurcharge(
                value = TaxUtils.getConsumptionSurcharge(
                    origin = product.price,
                    taxes = product.taxes,
                    applyConsumptionSurcharge = true,
                    consumptionSurchargePercent = company.consumptionSurcharge
                ),
                percent = company.consumptionSurcharge
            ) else null
        ),
        stockInformation = ProductUpdateRequest.StockInformationRequest(
            stockTracking = product.stockTracking,
            stockMedium = product.stockMedium,
            stockLow = product.stockLow,
            serialNumberTracking = product.trackingSerialNumber,
            sellWithoutStock = product.sellWithoutStock
        ),
        products = product.products.map { product ->
            entityToUpdateRequest(company, product)
        },
        variantTypes = product.typeVariants.map { typeVariant ->
            ProductUpdateRequest.VariantTypesRequest(
                id = typeVariant.id,
                name = typeVariant.name,
                variants = typeVariant.variants.map { variant ->
                    ProductUpdateRequest.VariantTypesRequest.VariantsRequest(
                        id = variant.id,
                        name = variant.name
                    )
                }
            )
        },
        sections = product.bundleItems.map { bundleItem ->
            ProductUpdateRequest.SectionRequest(
                id = bundleItem.id,
                name = bundleItem.name,
                isRequired = bundleItem.required,
                isOnlyOne = bundleItem.choiceType == ChoiceTypeEnum.Single,
                isIncluded = bundleItem.choiceType == ChoiceTypeEnum.None,
                minQuantity = bundleItem.min,
                maxQuantity = bundleItem.max,
                products = bundleItem.bundleItemProducts.map { bundleItemProduct ->
                    ProductUpdateRequest.SectionRequest.ProductRequest(
                        id = bundleItemProduct.product.id,
                        name = bundleItemProduct.product.name,
                        price = bundleItemProduct.product.price,
                        quantity = bundleItemProduct.quantity
                    )
                }
            )
        },
        idGlobalPreparationArea = product.globalPreparationArea?.id
    )

    /**
     * Flattens the entity into one local row. Related objects are stored only by id, and
     * idDetraction is always null.
     */
    private fun entityToDto(product: ProductEntity) = ProductDto(
        id = product.id,
        name = product.name,
        sku = product.sku,
        barcode = product.barcode,
        description = product.description,
        photo = product.photo,
        idCategoryProduct = product.categoryProduct.id,
        idSubCategoryProduct = product.subCategoryProduct?.id,
        idParent = product.idParent,
        unitMeasurementType = product.unitMeasurementType,
        productType = product.productType,
        enterPriceWithTaxes = product.enterPriceWithTaxes,
        sumOfProducts = product.sumOfProducts,
        price = product.price,
        cost = product.cost,
        idDetraction = null,
        trackingSerialNumber = product.trackingSerialNumber,
        stockTracking = product.stockTracking,
        sellWithoutStock = product.sellWithoutStock,
        idStock = product.idStock,
        stock = product.stock,
        stockLow = product.stockLow,
        stockMedium = product.stockMedium,
        idBrand = product.brand?.id,
        currency = product.currency,
        autoGenerateSku = product.autoGenerateSku,
        idGlobalPreparationArea = product.globalPreparationArea?.id,
        available = product.available,
        taxOperationType = product.taxOperationType,
        idUNSPSC = product.idUNSPSC,
        generic = product.generic,
        supportLicensePlate = product.supportLicensePlate,
        consumable = product.consumable,
        sellable = product.sellable,
        purchasable = product.purchasable
    )

    /**
     * Adds to a mapped product the relations its type needs, leaving taxes as the mapper produced
     * them. Configurable and ConfigurableChild get their type variants; Configurable also gets its
     * children, each detailed recursively; Bundle gets its bundle items only when bundle is true.
     */
    private suspend fun getDetail(
        product: ProductEntity,
        bundle: Boolean = false,
        withRecipe: Boolean = true
    ): ProductEntity {
        // Every non-matching case sets an empty list, so whatever the mapper put in these three
        // fields is always overwritten.
        return product.copy(
            typeVariants = when (product.productType == ProductTypeEnum.Configurable || product.productType == ProductTypeEnum.ConfigurableChild) {
                true -> productXTypeVariantRepository.listByIdProduct(product.id)
                false -> listOf()
            },
            products = when (product.productType == ProductTypeEnum.Configurable) {
                // Children are detailed with the defaults, so a child's bundle items are never
                // loaded here even when the parent call passed bundle = true.
                true -> companyDatabase.productDao().listByIdParent(product.id).map { product ->
                            productWithDetailDtoDataMapper.map(product)
                        }.map { product ->
                            getDetail(product)
                        }
                false -> listOf()
            },
            bundleItems = if (product.productType == ProductTypeEnum.Bundle && bundle) {
                // Both conditions must hold; a Bundle product read through listByIdProductType,
                // which uses the default bundle = false, gets an empty list.
                bundleItemRepository.listByIdProduct(product.id)
            } else {
                listOf()
            }
        )
    }

    /**
     * Turns a master-product response into an entity, taking only the photo URL and mapping
     * category and brand field by field. It is suspend because each tax id is looked up in the tax
     * repository, one call per tax; fields not named take the ProductEntity defaults.
     */
    private suspend fun mapProductMasterGetResponseToProductEntity(
        productGetProductMasterResponse: ProductGetProductMasterResponse
    ) = ProductEntity(
        id = productGetProductMasterResponse.id,
        name = productGetProductMasterResponse.name,
        photo = productGetProductMasterResponse.photo?.url,
        barcode = productGetProductMasterResponse.barcode,
        description = productGetProductMasterResponse.description,
        currency = productGetProductMasterResponse.currency,
        productType = productGetProductMasterResponse.productType,
        unitMeasurementType = productGetProductMasterResponse.unitMeasurementType,
        price = productGetProductMasterResponse.price,
        taxOperationType = productGetProductMasterResponse.taxOperationType,
        idUNSPSC = productGetProductMasterResponse.idUNSPSC,
        categoryProduct = CategoryProductEntity(
            id = productGetProductMasterResponse.categoryProduct.id,
            name = productGetProductMasterResponse.categoryProduct.name,
            color = productGetProductMasterResponse.categoryProduct.color
        ),
        brand = productGetProductMasterResponse.brand?.let { brandResponse ->
            BrandEntity(id = brandResponse.id, name = brandResponse.name)
        },
        taxes = productGetProductMasterResponse.taxes.map { response ->
            taxRepository.getById(id = response.id)
        },
    )
}

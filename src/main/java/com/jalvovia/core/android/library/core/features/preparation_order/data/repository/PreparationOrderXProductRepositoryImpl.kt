/*
 * Stores and fetches the products of a preparation order (order lines), either in the company
 * database or through a REST service, depending on the company's take-preparation-order server
 * type read from shared preferences. On each call the public methods check that setting:
 * Integrated works on local DAO rows, Cloud sends requests to ariServerUrlServer, and any other
 * value sends them to the establishment's local server IP. Reads from the database go through a
 * fixed pipeline: DAO row, then the DTO mapper, then bundle items attached by id, then
 * getProductToPreparationOrderXProduct, which refreshes the preparation area, the bundle items and
 * the catalog product. Bundle items, fires and courses live in other repositories, which this
 * class calls in a set order so child rows follow their parent line. Several methods do nothing,
 * or return an empty list, outside Integrated mode.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial.PreparationOrderXProductDiscountPartialDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXProductRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXProductCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXProductUpdateDiscountRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXProductResponseDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXCourseRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductXBundleItemProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.ProductRepository
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Gets its database, REST store and preferences through the constructor, while the sibling
 * repositories come lazily from Koin on first use, since the class is a KoinComponent.
 */
class PreparationOrderXProductRepositoryImpl(
    private val context: Context,
    private val companyDatabase: CompanyDatabase,
    private val preparationOrderXProductRestDataStore: PreparationOrderXProductRestDataStore,
    private val sharedPreferences: SharedPreferences,
) : PreparationOrderXProductRepository, KoinComponent {

    companion object {
        /**
         * Format template for the local server base URL; the establishment's local server IP, read
         * from preferences, fills the %s placeholder.
         */
        private const val LOCAL_SERVER_URL = "http://%s"
    }

    /**
     * Worked out once, on first use, from the app environment held in preferences; because the
     * delegate is lazy, an environment change after that first use is not seen by this instance.
     */
    private val ariServerUrlServer: String by lazy {
        val appEnvironment: AppEnvironmentEnum = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariServerUrlServer(appEnvironment)
    }

    /**
     * Resolved through Koin the first time it is read, not when the repository is built.
     */
    private val preparationAreaRepository: PreparationAreaRepository by inject()

    private val preparationOrderXProductXBundleItemProductRepository: PreparationOrderXProductXBundleItemProductRepository by inject()

    private val productRepository: ProductRepository by inject()

    private val preparationOrderXFireRepository: PreparationOrderXFireRepository by inject()

    private val preparationOrderXCourseRepository: PreparationOrderXCourseRepository by inject()

    /**
     * Maps REST responses to entities; used only on the non-Integrated path of getById.
     */
    private val preparationOrderXProductResponseDataMapper: PreparationOrderXProductResponseDataMapper by lazy {
        PreparationOrderXProductResponseDataMapper()
    }

    /**
     * Maps database DTOs to entities; every Integrated read goes through it before bundle items
     * and product data are attached.
     */
    private val preparationOrderXProductDtoDataMapper: PreparationOrderXProductDtoDataMapper by lazy {
        PreparationOrderXProductDtoDataMapper()
    }

    /**
     * In Integrated mode this acts as an upsert: each line is first removed by id, together with
     * its bundle items, then inserted again with fresh bundle items. Otherwise each line is posted
     * to the server on its own, one request per line.
     */
    override suspend fun add(vararg preparationOrderXProducts: PreparationOrderXProductEntity) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {

                // Deleting first means that re-adding an existing line does not clash with the old
                // row or leave its old bundle items behind next to the new ones.
                preparationOrderXProducts.forEach { preparationOrderXProduct ->
                    this.deleteById(preparationOrderXProduct.id)
                }

                // The DTO carries no bundle items, so they are written separately in the loop
                // below, after every parent row has been inserted.
                companyDatabase.preparationOrderXProductDao().add(
                    *preparationOrderXProducts.map { preparationOrderXProduct ->
                        entityToDto(preparationOrderXProduct)
                    }.toTypedArray()
                )

                // The parent product's sumOfProducts is passed with each bundle item; how it is
                // used is up to the bundle item repository.
                preparationOrderXProducts.forEach { preparationOrderXProduct ->
                    preparationOrderXProduct.bundleItemProducts.forEach { bundleItem ->
                        preparationOrderXProductXBundleItemProductRepository.add(
                            preparationOrderXProduct.product.sumOfProducts, bundleItem
                        )
                    }
                }

            }
            else -> {
                preparationOrderXProducts.forEach { preparationOrderXProduct ->
                    preparationOrderXProductRestDataStore.create(
                        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
                            TakePreparationOrderServerTypeEnum.Cloud -> {
                                ariServerUrlServer
                            }
                            else -> {
                                LOCAL_SERVER_URL.format(SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
                            }
                        }, entityToCreateRequest(preparationOrderXProduct)
                    )
                }
            }
        }
    }

    /**
     * Returns a fully enriched line, or throws Failure.EmptyData when the Integrated lookup finds
     * no row; failures from the REST call pass up to the caller.
     */
    override suspend fun getById(
        id: String,
    ): PreparationOrderXProductEntity {
        return when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // The DAO result may be null, so it is checked before mapping.
                val preparationOrderXProduct = companyDatabase.preparationOrderXProductDao().getById(id)

                if (preparationOrderXProduct.isNull()) {
                    throw Failure.EmptyData
                }

                // Bundle items are loaded from their own repository by line id, because the DTO
                // mapper does not restore them.
                val preparationOrderXProductDataMapper = preparationOrderXProduct.let { preparationOrderXProduct ->
                    preparationOrderXProductDtoDataMapper.map(preparationOrderXProduct)
                }.let { preparationOrderXProduct ->
                    preparationOrderXProduct.copy(
                        bundleItemProducts = preparationOrderXProductXBundleItemProductRepository.listByIdPreparationOrderXProduct(
                            idPreparationOrderXProduct = preparationOrderXProduct.id
                        )
                    )
                }

                // Replaces the preparation area and product with their current versions, and
                // refreshes the bundle items that were just attached.
                getProductToPreparationOrderXProduct(preparationOrderXProductDataMapper)
            }
            else -> {
                // The remote path relies on the response mapper for bundle items and does not
                // query the bundle item repository.
                preparationOrderXProductRestDataStore.get(
                    when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
                        TakePreparationOrderServerTypeEnum.Cloud -> {
                            ariServerUrlServer
                        }
                        else -> {
                            LOCAL_SERVER_URL.format(SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
                        }
                    }, id
                ).let { preparationOrderXProductResponseDataMapper.map(it) }.let { getProductToPreparationOrderXProduct(it) }
            }
        }
    }

    /**
     * Only Integrated mode reads anything; every other server type returns an empty list.
     */
    override suspend fun listByIdPreparationOrderAndIdPreparationOrderXCourseAndState(
        idPreparationOrder: String,
        idPreparationOrderXCourse: String?,
        statePreparationOrder: StatePreparationOrderEnum,
    ): List<PreparationOrderXProductEntity> {
        return when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // A null course id picks the DAO query for lines that have no course, rather than
                // passing null into the query that filters by course.
                if (idPreparationOrderXCourse.isNull().not()) {
                    companyDatabase.preparationOrderXProductDao().listByIdPreparationOrderAndIdPreparationOrderXCourseAndState(
                        idPreparationOrder, idPreparationOrderXCourse, statePreparationOrder
                    )
                } else {
                    companyDatabase.preparationOrderXProductDao().listByIdPreparationOrderAndIdPreparationOrderXCourseNullAndState(
                        idPreparationOrder, statePreparationOrder
                    )
                }.map { preparationOrderXProduct ->
                    preparationOrderXProductDtoDataMapper.map(preparationOrderXProduct)
                }.map { preparationOrderXProduct ->
                    getProductToPreparationOrderXProduct(
                        preparationOrderXProduct.copy(
                            bundleItemProducts = preparationOrderXProductXBundleItemProductRepository.listByIdPreparationOrderXProduct(
                                idPreparationOrderXProduct = preparationOrderXProduct.id
                            )
                        )
                    )
                }

            }
            else -> {
                // Remote modes provide no filtered listing here.
                listOf()
            }
        }
    }

    /**
     * In Integrated mode the line and its bundle items are removed together; remotely only the
     * line id is sent, and the server decides what else goes with it.
     */
    override suspend fun deleteById(id: String) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                companyDatabase.preparationOrderXProductDao().deleteById(id)

                // Runs after the parent row is deleted; it uses only the id passed in, so it does
                // not depend on that row still being there.
                preparationOrderXProductXBundleItemProductRepository.deleteByIdPreparationOrderXProduct(
                    idPreparationOrderXProduct = id
                )

            }
            else -> {
                preparationOrderXProductRestDataStore.delete(
                    when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
                        TakePreparationOrderServerTypeEnum.Cloud -> {
                            ariServerUrlServer
                        }
                        else -> {
                            LOCAL_SERVER_URL.format(SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
                        }
                    }, id
                )
            }
        }
    }

    /**
     * Only Integrated mode deletes anything: bundle items for the order are removed first, then
     * the order's lines. Remote modes do nothing.
     */
    override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {

                preparationOrderXProductXBundleItemProductRepository.deleteByIdPreparationOrder(
                    idPreparationOrder = idPreparationOrder
                )

                companyDatabase.preparationOrderXProductDao().deleteByIdPreparationOrder(idPreparationOrder)

            }
            else -> {

            }
        }
    }

    /**
     * Runs against the database whatever the server type is. Each line's bundle items are deleted
     * by line id, so the lines must be listed before they are removed.
     */
    override suspend fun deleteByIdPreparationOrderXCourse(idPreparationOrderXCourse: String) {
        companyDatabase.preparationOrderXProductDao().listByIdPreparationOrderXCourse(
            idPreparationOrderXCourse = idPreparationOrderXCourse
        ).forEach { preparationOrderXProductDto ->
            preparationOrderXProductXBundleItemProductRepository.deleteByIdPreparationOrderXProduct(
                idPreparationOrderXProduct = preparationOrderXProductDto.id
            )
        }

        // Runs last, because once these rows are gone the loop above could no longer find their
        // ids.
        companyDatabase.preparationOrderXProductDao().deleteByIdPreparationOrderXCourse(idPreparationOrderXCourse)
    }

    /**
     * Same pipeline as the state-filtered listing, but without the state filter; a null course id
     * selects lines that have no course.
     */
    override suspend fun listByIdPreparationOrderAndIdPreparationOrderXCourse(
        idPreparationOrder: String,
        idPreparationOrderXCourse: String?,
    ): List<PreparationOrderXProductEntity> {
        return when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                if (idPreparationOrderXCourse.isNull().not()) {
                    companyDatabase.preparationOrderXProductDao().listByIdPreparationOrderAndIdPreparationOrderXCourse(
                        idPreparationOrder, idPreparationOrderXCourse
                    )
                } else {
                    companyDatabase.preparationOrderXProductDao().listByIdPreparationOrderAndIdPreparationOrderXCourseNull(
                        idPreparationOrder
                    )
                }.map { preparationOrderXProduct ->
                    preparationOrderXProductDtoDataMapper.map(preparationOrderXProduct)
                }.map { preparationOrderXProduct ->
                    getProductToPreparationOrderXProduct(
                        preparationOrderXProduct.copy(
                            bundleItemProducts = preparationOrderXProductXBundleItemProductRepository.listByIdPreparationOrderXProduct(
                                idPreparationOrderXProduct = preparationOrderXProduct.id
                            )
                        )
                    )
                }
            }
            else -> {
                // Remote modes return no lines from this listing.
                listOf()
            }
        }
    }

    /**
     * Lists every line of one order in a given state, whatever its course; enriched the same way
     * as the other Integrated reads.
     */
    override suspend fun listByIdPreparationOrderAndState(
        idPreparationOrder: String,
        statePreparationOrder: StatePreparationOrderEnum,
    ): List<PreparationOrderXProductEntity> {
        return when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {

                companyDatabase.preparationOrderXProductDao().listByIdPreparationOrderAndState(
                    idPreparationOrder, statePreparationOrder
                ).map { preparationOrderXProduct ->
                    preparationOrderXProductDtoDataMapper.map(preparationOrderXProduct)
                }.map { preparationOrderXProduct ->
                    getProductToPreparationOrderXProduct(
                        preparationOrderXProduct.copy(
                            bundleItemProducts = preparationOrderXProductXBundleItemProductRepository.listByIdPreparationOrderXProduct(
                                idPreparationOrderXProduct = preparationOrderXProduct.id
                            )
                        )
                    )
                }

            }
            else -> {
                // Remote modes return no lines from this listing.
                listOf()
            }
        }
    }

    /**
     * Lists the lines of one fire, limited to one course or, when the course id is null, to lines
     * that have no course.
     */
    override suspend fun listByIdPreparationOrderXFireAndIdPreparationOrderXCourse(
        idPreparationOrderXFire: String,
        idPreparationOrderXCourse: String?,
    ): List<PreparationOrderXProductEntity> {
        return when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                if (idPreparationOrderXCourse.isNull().not()) {
                    companyDatabase.preparationOrderXProductDao().listByIdPreparationOrderXFireAndIdPreparationOrderXCourse(
                        idPreparationOrderXFire, idPreparationOrderXCourse
                    )
                } else {
                    companyDatabase.preparationOrderXProductDao().listByIdPreparationOrderXFireAndIdPreparationOrderXCourseNull(
                        idPreparationOrderXFire
                    )
                }.map { preparationOrderXProduct ->
                    preparationOrderXProductDtoDataMapper.map(preparationOrderXProduct)
                }.map { preparationOrderXProduct ->
                    getProductToPreparationOrderXProduct(
                        preparationOrderXProduct.copy(
                            bundleItemProducts = preparationOrderXProductXBundleItemProductRepository.listByIdPreparationOrderXProduct(
                                idPreparationOrderXProduct = preparationOrderXProduct.id
                            )
                        )
                    )
                }
            }
            else -> {
                // Remote modes return no lines from this listing.
                listOf()
            }
        }
    }

    /**
     * In Integrated mode this sets the state of the line and its bundle items, then may close the
     * fire and course the line belongs to. Remote modes do nothing here; updateState is the remote
     * path.
     */
    override suspend fun updateStateById(
        id: String,
        statePreparationOrder: StatePreparationOrderEnum,
    ) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {

                // The line and its bundle items are updated before the fire check, so the reload
                // below already sees the new state.
                companyDatabase.preparationOrderXProductDao().updateStateById(id, statePreparationOrder)

                preparationOrderXProductXBundleItemProductRepository.updateStateByIdPreparationOrderXProduct(id, statePreparationOrder)

                // Reloaded after the update to get its fire and course ids; if either id is null,
                // the fire and course are left alone.
                val preparationOrderXProduct = companyDatabase.preparationOrderXProductDao().getById(id)

                if (
                    preparationOrderXProduct.isNull().not() &&
                    preparationOrderXProduct.idPreparationOrderXCourse.isNull().not() &&
                    preparationOrderXProduct.idPreparationOrderXFire.isNull().not()
                ) {

                    // Every line sharing this fire, including the one just updated.
                    val preparationOrderXProducts = companyDatabase.preparationOrderXProductDao().listByIdPreparationOrderXFire(
                        preparationOrderXProduct.idPreparationOrderXFire
                    )

                    // Unless every product of the fire is canceled, the fire and course are done once none is still firing
                    preparationOrderXProducts.forEach { preparationOrderXProductOfFire ->
                        if (preparationOrderXProductOfFire.statePreparationOrder != StatePreparationOrderEnum.Canceled) {
                            // The first line that is not canceled decides the result. For example,
                            // with states [Canceled, Done, Fire] the Done line is reached, a Fire
                            // line exists, and nothing changes. With [Canceled, Done] the fire and
                            // course both become Done.
                            if (preparationOrderXProducts.any { it.statePreparationOrder == StatePreparationOrderEnum.Fire }) {
                                // Returns from the whole method, not just from the forEach lambda.
                                return@updateStateById
                            }
                            preparationOrderXFireRepository.updateStateById(preparationOrderXProduct.idPreparationOrderXFire, StatePreparationOrderEnum.Done)
                            preparationOrderXCourseRepository.updateStateById(preparationOrderXProduct.idPreparationOrderXCourse, StatePreparationOrderEnum.Done)
                            return@updateStateById
                        }
                    }
                    // Reached only when no line is outside Canceled, for example [Canceled,
                    // Canceled], or when the fire has no lines at all. The fire and course are
                    // then marked Canceled.
                    preparationOrderXFireRepository.updateStateById(preparationOrderXProduct.idPreparationOrderXFire, StatePreparationOrderEnum.Canceled)
                    preparationOrderXCourseRepository.updateStateById(preparationOrderXProduct.idPreparationOrderXCourse, StatePreparationOrderEnum.Canceled)
                }

            }
            else -> {

            }
        }
    }

    /**
     * Sends a state change to the server, stamped with the device's current time in epoch
     * milliseconds. In Integrated mode it does nothing; updateStateById handles that mode.
     */
    override suspend fun updateState(
        preparationOrderUpdateState: PreparationOrderUpdateStateEntity,
    ) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {

            }
            else -> {
                preparationOrderXProductRestDataStore.updateState(
                    when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
                        TakePreparationOrderServerTypeEnum.Cloud -> {
                            ariServerUrlServer
                        }
                        else -> {
                            LOCAL_SERVER_URL.format(SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
                        }
                    },
                    PreparationOrderUpdateStateRequest(
                        preparationOrderUpdateState.idPreparationOrder,
                        preparationOrderUpdateState.idPreparationOrderXCourse,
                        preparationOrderUpdateState.idPreparationOrderXProduct,
                        preparationOrderUpdateState.idPreparationOrderXFire,
                        preparationOrderUpdateState.idProduct,
                        preparationOrderUpdateState.idBundleItem,
                        preparationOrderUpdateState.statePreparationOrder,
                        Calendar.getInstance().timeInMillis
                    )
                )
            }
        }
    }

    /**
     * Saves the discount amount, whether it is a percentage, and the on-the-house flag. The
     * database path writes them as a partial row update; the remote path also sends the current
     * time as updatedAt.
     */
    override suspend fun updateDiscount(
        id: String,
        discount: Double,
        isPercentDiscount: Boolean,
        onTheHouse: Boolean,
    ) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // A partial DTO updates only the discount columns of the row with this id.
                companyDatabase.preparationOrderXProductDao().updateDiscount(
                    PreparationOrderXProductDiscountPartialDto(
                        id = id,
                        discount = discount,
                        percentDiscount = isPercentDiscount,
                        onTheHouse = onTheHouse
                    )
                )
            }
            else -> {
                preparationOrderXProductRestDataStore.updateDiscount(
                    when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
                        TakePreparationOrderServerTypeEnum.Cloud -> {
                            ariServerUrlServer
                        }
                        else -> {
                            LOCAL_SERVER_URL.format(SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
                        }
                    }, id, PreparationOrderXProductUpdateDiscountRequest(
                        discount = discount,
                        isPercentDiscount = isPercentDiscount,
                        onTheHouse = onTheHouse,
                        updatedAt = Calendar.getInstance().timeInMillis
                    )
                )
            }
        }
    }

    /**
     * Moves a line into a fire with a new state and applies the same fire and state to its bundle
     * items. Remote modes do nothing.
     */
    override suspend fun updatePreparationOrderXFireById(
        id: String,
        idPreparationOrderXFire: String,
        statePreparationOrder: StatePreparationOrderEnum,
    ) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {

                companyDatabase.preparationOrderXProductDao().updatePreparationOrderXFireById(
                    id, idPreparationOrderXFire, statePreparationOrder
                )

                // The bundle items are matched by the line id, so they follow their parent into
                // the new fire.
                preparationOrderXProductXBundleItemProductRepository.updatePreparationOrderXFire(
                    idPreparationOrderXProduct = id,
                    idPreparationOrderXFire = idPreparationOrderXFire,
                    statePreparationOrder = statePreparationOrder,
                )

            }
            else -> {

            }
        }
    }

    /**
     * Map
     */

    override fun entityToCreateRequest(preparationOrderXProduct: PreparationOrderXProductEntity): PreparationOrderXProductCreateRequest {
        // Builds the create payload from the entity, as a flat copy: product id and type, a
        // nullable preparation area id, waiter fields, timestamps converted with .time, and bundle
        // items converted by their own repository.
        return PreparationOrderXProductCreateRequest(
            id = preparationOrderXProduct.id,
            idProduct = preparationOrderXProduct.product.id,
            productType = preparationOrderXProduct.product.productType,
            idPreparationOrder = preparationOrderXProduct.idPreparationOrder,
            idPreparationOrderXCourse = preparationOrderXProduct.idPreparationOrderXCourse,
            idPreparationOrderXFire = preparationOrderXProduct.idPreparationOrderXFire,
            idPreparationArea = preparationOrderXProduct.preparationArea?.id,
            quantity = preparationOrderXProduct.quantity,
            discount = preparationOrderXProduct.discount,
            isPercentDiscount = preparationOrderXProduct.isPercentDiscount,
            onTheHouse = preparationOrderXProduct.onTheHouse,
            note = preparationOrderXProduct.note,
            serialNumber = preparationOrderXProduct.serialNumber,
            statePreparationOrder = preparationOrderXProduct.statePreparationOrder,
            idWaiter = preparationOrderXProduct.waiter.id,
            waiterFirstName = preparationOrderXProduct.waiter.firstName,
            waiterLastName = preparationOrderXProduct.waiter.lastName,
            createdAt = preparationOrderXProduct.createdAt.time,
            updatedAt = preparationOrderXProduct.updatedAt.time,
            shippingType = preparationOrderXProduct.shippingType,
            bundleItemProducts = preparationOrderXProduct.bundleItemProducts.map { bundleItemProduct ->
                preparationOrderXProductXBundleItemProductRepository.entityToCreateRequest(bundleItemProduct)
            }
        )
    }

    /**
     * Builds the database row for a line. Unlike the create request, it keeps createdAt and
     * updatedAt as they are and leaves out bundle items, which add stores through their own
     * repository.
     */
    private fun entityToDto(preparationOrderXProduct: PreparationOrderXProductEntity): PreparationOrderXProductDto {
        return PreparationOrderXProductDto(
            id = preparationOrderXProduct.id,
            idProduct = preparationOrderXProduct.product.id,
            productType = preparationOrderXProduct.product.productType,
            idPreparationOrder = preparationOrderXProduct.idPreparationOrder,
            idPreparationOrderXCourse = preparationOrderXProduct.idPreparationOrderXCourse,
            idPreparationOrderXFire = preparationOrderXProduct.idPreparationOrderXFire,
            idPreparationArea = preparationOrderXProduct.preparationArea?.id,
            quantity = preparationOrderXProduct.quantity,
            discount = preparationOrderXProduct.discount,
            percentDiscount = preparationOrderXProduct.isPercentDiscount,
            onTheHouse = preparationOrderXProduct.onTheHouse,
            note = preparationOrderXProduct.note,
            serialNumber = preparationOrderXProduct.serialNumber,
            statePreparationOrder = preparationOrderXProduct.statePreparationOrder,
            idWaiter = preparationOrderXProduct.waiter.id,
            waiterFirstName = preparationOrderXProduct.waiter.firstName,
            waiterLastName = preparationOrderXProduct.waiter.lastName,
            createdAt = preparationOrderXProduct.createdAt,
            updatedAt = preparationOrderXProduct.updatedAt,
            shippingType = preparationOrderXProduct.shippingType
        )
    }

    /**
     * Enrichment runs in two steps: first the preparation area and the bundle items' products are
     * refreshed, then the product is replaced by the current catalog entry.
     */
    override suspend fun getProductToPreparationOrderXProduct(
        preparationOrderXProduct: PreparationOrderXProductEntity,
    ): PreparationOrderXProductEntity = preparationOrderXProduct.let { preparationOrderXProduct ->
        preparationOrderXProduct.copy(
            preparationArea = getPreparationAreaToPreparationOrderXProduct(preparationOrderXProduct),
            bundleItemProducts = listPreparationOrderXProductXBundleItemToPreparationOrderXProduct(preparationOrderXProduct)
        )
    }.let { preparationOrderXProduct ->
        try {
            // Any exception from the product lookup sends the line to the fallback below, with its
            // product id kept and only its name and price replaced.
            productRepository.getById(preparationOrderXProduct.product.id).let {
                preparationOrderXProduct.copy(
                    product = it
                )
            }
        } catch (exception: Exception) {
            // Product no longer available: keep it as an inactive, free item
            preparationOrderXProduct.copy(
                onTheHouse = true,
                product = preparationOrderXProduct.product.copy(
                    name = context.resources.getString(R.string.product_inactive),
                    price = Double.ten / Double.hundred,
                )
            )
        }
    }

    /**
     * Returns the current preparation area, or null when the line has none or the lookup throws.
     * In that case the error is only printed, and the line simply ends up with no area.
     */
    private suspend fun getPreparationAreaToPreparationOrderXProduct(preparationOrderXProduct: PreparationOrderXProductEntity): PreparationAreaEntity? {
        return if (preparationOrderXProduct.preparationArea.isNull().not()) {
            try {
                // The non-null assertion holds because of the isNull check just above.
                preparationAreaRepository.getById(preparationOrderXProduct.preparationArea!!.id)
            } catch (exception: Exception) {
                exception.printStackTrace()
                null
            }
        } else {
            null
        }
    }

    /**
     * Each bundle item is handed to the bundle item repository to get its product data; the list
     * keeps its order and size.
     */
    private suspend fun listPreparationOrderXProductXBundleItemToPreparationOrderXProduct(preparationOrderXProduct: PreparationOrderXProductEntity): List<PreparationOrderXProductXBundleItemProductEntity> {
        return preparationOrderXProduct.bundleItemProducts.map { preparationOrderXProductXBundleItemProduct ->
            preparationOrderXProductXBundleItemProductRepository.getProductToPreparationOrderXProductXBundleItem(preparationOrderXProductXBundleItemProduct)
        }
    }
}

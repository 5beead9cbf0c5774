/*
 * Creates and reads preparation-order fires, and on each call chooses between a local database
 * path and a REST path based on the company's take-preparation-order server type in shared
 * preferences. In Integrated mode a fire is built here: a new id is generated, the fire row is
 * written already Finished, the order's fire sequence is advanced, and the chosen products and
 * their courses are stamped with the fire id and the Finished state. In Cloud mode the calls go to
 * the lazily built ari server URL. In any other mode they go to the establishment's local server
 * IP. Reads fill each fire with its waiter, area, table, courses and products from the other
 * injected repositories.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.AdsTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaRepository
import com.jalvovia.core.android.library.core.features.dining_table.domain.repository.DiningTableRepository
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXFireDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXFireRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXFireDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXFireResponseDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXCourseRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The database, the REST store and the preferences come through the constructor. The five sibling
 * repositories are taken from Koin by inject(), which resolves each one the first time it is used,
 * not when this object is built.
 */
class PreparationOrderXFireRepositoryImpl constructor(
    private val companyDatabase: CompanyDatabase,
    private val preparationOrderXFireRestDataStore: PreparationOrderXFireRestDataStore,
    private val sharedPreferences: SharedPreferences
): PreparationOrderXFireRepository, KoinComponent {
    companion object {
        /**
         * The %s receives the local server IP stored in preferences. Nothing else, such as a port
         * or path, is added here, so the URL is exactly the scheme plus the stored value.
         */
        private const val LOCAL_SERVER_URL = "http://%s"
    }

    /**
     * Built once, on first use, from the app environment in preferences. Because it is lazy, a
     * later change of environment is not seen by this instance. The server type and the local IP,
     * by contrast, are read again on every call.
     */
    private val ariServerUrlServer: String by lazy {
        val appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        ServerCore.ariServerUrlServer(appEnvironment)
    }
    /**
     * Each repository is resolved on first access, so a missing Koin binding only shows up at the
     * first call that needs it.
     */
    private val attentionAreaRepository: AttentionAreaRepository by inject()
    private val diningTableRepository: DiningTableRepository by inject()
    private val preparationOrderXCourseRepository: PreparationOrderXCourseRepository by inject()
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository by inject()
    private val preparationOrderRepository: PreparationOrderRepository by inject()
    /**
     * Both mappers are created on first use and then reused. The DTO mapper serves the Integrated
     * reads, and the response mapper serves the REST reads.
     */
    private val preparationOrderXFireDtoDataMapper: PreparationOrderXFireDtoDataMapper by lazy {
        PreparationOrderXFireDtoDataMapper()
    }
    private val preparationOrderXFireResponseDataMapper: PreparationOrderXFireResponseDataMapper by lazy {
        PreparationOrderXFireResponseDataMapper()
    }

    /**
    * Fire
    * **/
    override suspend fun create(vararg preparationOrderXFires: PreparationOrderXFireEntity) {
        // Every entity goes through entityToDto, which passes only id, order id, sequence and
        // state into the DTO. Waiter, area, table, pax and order number are not carried over,
        // which is why the readers below copy them back from the preparation order.
        companyDatabase
            .preparationOrderXFireDao()
            .add(*preparationOrderXFires.map { it.entityToDto() }.toTypedArray())
    }

    /**
     * Fires all pending products of an order at once and returns the fire id. Integrated mode
     * builds the fire locally. Every other mode asks the server and returns the id from its
     * response.
     */
    override suspend fun firePreparationOrder(preparationOrderFire: PreparationOrderFireEntity): String {
        // Read on each call rather than cached, so a change of server type applies to the very
        // next fire.
        val companyTakePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            // The order is loaded before the try block, so a failure to load it is not printed
            // here but still reaches the caller.
            val preparationOrder = preparationOrderRepository.getById(preparationOrderFire.idPreparationOrder)

            // The id is generated before anything is checked. When nothing is pending, an id that
            // was never saved is still returned.
            val idPreparationOrderXFire = ObjectId().toHexString()
            try {
                // Only products still in Pending are taken. Products this code has already fired
                // were set to Finished, so they are not picked up again.
                val products = preparationOrderXProductRepository
                    .listByIdPreparationOrderAndState(preparationOrder.id, StatePreparationOrderEnum.Pending)
                // With no pending products nothing is written: no fire row, no sequence change and
                // no product or course update.
                if (products.isEmpty()) return idPreparationOrderXFire

                // These two times are not stored, because entityToDto stamps its own current time
                // when the row is written.
                val createAt = Calendar.getInstance().time
                val updateAt = Calendar.getInstance().time
                // The fire is created already Finished, with empty placeholders for waiter,
                // reference and attention area and a pax of Int.one. None of these placeholders
                // reach the database.
                val fire = PreparationOrderXFireEntity(
                    id = idPreparationOrderXFire,
                    idPreparationOrder = preparationOrder.id,
                    sequence = preparationOrder.fireSequence + Int.one,
                    statePreparationOrder = StatePreparationOrderEnum.Finished,
                    waiter = UserEntity(),
                    customerReference = String.empty,
                    attentionArea = AttentionAreaEntity(),
                    diningTable = null,
                    pax = Int.one,
                    orderNumber = preparationOrder.orderNumber,
                    createdAt = createAt,
                    updatedAt = updateAt
                )
                create(fire)

                // The order's sequence is set to the same fireSequence + Int.one stored on the
                // fire, so the next fire of this order reads the advanced value and numbers itself
                // after this one.
                preparationOrderRepository.updateFireSequence(
                    preparationOrder.id,  preparationOrder.fireSequence + Int.one
                )

                // Setting each product to Finished and linking it to the fire is what takes it out
                // of the Pending list read above. The products are updated one call at a time, in
                // list order.
                products.forEach { product ->
                    preparationOrderXProductRepository
                        .updatePreparationOrderXFireById(
                            id = product.id,
                            idPreparationOrderXFire = idPreparationOrderXFire,
                            statePreparationOrder = StatePreparationOrderEnum.Finished
                        )
                }

                // Collects the distinct, non-blank course ids of the fired products: a null
                // becomes empty and is dropped, and groupBy(...).keys removes repeats. For
                // products with courses a, a, null and b, only a and b are updated, each once, to
                // point to this fire with state Finished.
                products
                    .map { it.idPreparationOrderXCourse ?: String.empty }
                    .filter { it.isNotBlank() }
                    .groupBy { it }
                    .keys
                    .forEach { idPreparationOrderXCourse ->
                        preparationOrderXCourseRepository
                            .updatePreparationOrderXFireById(
                                idPreparationOrderXCourse,
                                idPreparationOrderXFire,
                                StatePreparationOrderEnum.Finished
                            )
                    }
            } catch (e: Exception) {
                // Any failure after the id is generated is printed and passed on to the caller,
                // and the steps already written (fire row, sequence, some products) stay as
                // they are.
                e.printStackTrace()
                throw e
            }

            // Reached only when every step succeeds. The empty case already returned earlier.
            return idPreparationOrderXFire
        } else {
            // Cloud uses the lazily built ari server URL. Every other non-Integrated type builds
            // the local server URL from the stored IP.
            val ariServerUrl = if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Cloud) {
                this.ariServerUrlServer
            } else {
                String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
            }
            // The server performs the whole fire. Only idPreparationOrderXFire from its response
            // is returned, and no local rows are touched in this branch.
            return preparationOrderXFireRestDataStore
                .firePreparationOrder(
                    ariServerUrl, preparationOrderFire.idPreparationOrder
                )
                .idPreparationOrderXFire
        }
    }

    /**
     * Follows the same steps as firePreparationOrder but is limited to the pending products of one
     * course. It has no try block, so any failure reaches the caller without being printed.
     */
    override suspend fun firePreparationOrderXCourse(preparationOrderFire: PreparationOrderFireEntity): String {
        val companyTakePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            val preparationOrder = preparationOrderRepository.getById(preparationOrderFire.idPreparationOrder)

            val idPreparationOrderXFire = ObjectId().toHexString()
            // Filtered by order, course and Pending state, so every product found carries the
            // requested course id.
            val products = preparationOrderXProductRepository
                .listByIdPreparationOrderAndIdPreparationOrderXCourseAndState(
                    idPreparationOrder = preparationOrder.id,
                    idPreparationOrderXCourse = preparationOrderFire.idPreparationOrderXCourse,
                    statePreparationOrder = StatePreparationOrderEnum.Pending
                )

            // As in the whole-order fire, an empty result returns the fresh id without writing
            // anything.
            if (products.isEmpty()) return idPreparationOrderXFire

            val createAt = Calendar.getInstance().time
            val updateAt = Calendar.getInstance().time
            // Unlike the whole-order fire, orderNumber is left null here. It is not stored either
            // way, and the readers copy it from the preparation order.
            val fire = PreparationOrderXFireEntity(
                id = idPreparationOrderXFire,
                idPreparationOrder = preparationOrder.id,
                sequence = preparationOrder.fireSequence + Int.one,
                statePreparationOrder = StatePreparationOrderEnum.Finished,
                waiter = UserEntity(),
                customerReference = String.empty,
                attentionArea = AttentionAreaEntity(),
                diningTable = null,
                pax = Int.one,
                orderNumber = null,
                createdAt = createAt,
                updatedAt = updateAt
            )
            create(fire)

            preparationOrderRepository.updateFireSequence(
                preparationOrder.id,  preparationOrder.fireSequence + Int.one
            )

            products.forEach { product ->
                preparationOrderXProductRepository
                    .updatePreparationOrderXFireById(
                        id = product.id,
                        idPreparationOrderXFire = idPreparationOrderXFire,
                        statePreparationOrder = StatePreparationOrderEnum.Finished
                    )
            }

            // All products share the requested course id, so at most one course is updated here,
            // and none if that id is blank.
            products
                .map { it.idPreparationOrderXCourse ?: String.empty }
                .filter { it.isNotBlank() }
                .groupBy { it }
                .keys
                .forEach { idPreparationOrderXCourse ->
                    preparationOrderXCourseRepository
                        .updatePreparationOrderXFireById(
                            idPreparationOrderXCourse,
                            idPreparationOrderXFire,
                            StatePreparationOrderEnum.Finished
                        )
                }
            // The id is returned only after the fire, the sequence, the products and the course
            // have all been written.
            return idPreparationOrderXFire
        } else {
            val ariServerUrl = if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Cloud) {
                this.ariServerUrlServer
            } else {
                String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
            }
            return preparationOrderXFireRestDataStore
                .firePreparationOrderXCourse(
                    ariServerUrl,
                    preparationOrderFire.idPreparationOrder,
                    preparationOrderFire.idPreparationOrderXCourse
                )
                .idPreparationOrderXFire
        }
    }

    /**
     * Fires a single product by its id. Unlike the other two fire methods, no Pending check is
     * made: the product is attached to the new fire whatever its current state, and the sequence
     * advances each time.
     */
    override suspend fun firePreparationOrderXProduct(preparationOrderFire: PreparationOrderFireEntity): String {
        val companyTakePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            val preparationOrder = preparationOrderRepository.getById(preparationOrderFire.idPreparationOrder)

            val idPreparationOrderXFire = ObjectId().toHexString()
            try {
                // The product is loaded inside the try block. If loading fails, the error is
                // printed, no fire row is created, and the generated id is still returned.
                val product = preparationOrderXProductRepository
                    .getById(preparationOrderFire.idPreparationOrderXProduct)

                val createAt = Calendar.getInstance().time
                val updateAt = Calendar.getInstance().time
                val fire = PreparationOrderXFireEntity(
                    id = idPreparationOrderXFire,
                    idPreparationOrder = preparationOrder.id,
                    sequence = preparationOrder.fireSequence + Int.one,
                    statePreparationOrder = StatePreparationOrderEnum.Finished,
                    waiter = UserEntity(),
                    customerReference = String.empty,
                    attentionArea = AttentionAreaEntity(),
                    diningTable = null,
                    pax = Int.one,
                    orderNumber = null,
                    createdAt = createAt,
                    updatedAt = updateAt
                )
                create(fire)

                preparationOrderRepository.updateFireSequence(
                    preparationOrder.id, preparationOrder.fireSequence + Int.one
                )

                // Only this one product changes. Its course is not updated here, unlike in the
                // other two fire methods.
                preparationOrderXProductRepository
                    .updatePreparationOrderXFireById(
                        id = product.id,
                        idPreparationOrderXFire = idPreparationOrderXFire,
                        statePreparationOrder = StatePreparationOrderEnum.Finished
                    )
            } catch (e: Exception) {
                // The exception is printed and not rethrown. The caller gets the generated id even
                // if the fire row, the sequence or the product update was not written.
                e.printStackTrace()
            }
            // Returned whether or not the steps in the try block completed.
            return idPreparationOrderXFire
        } else {
            val ariServerUrl = if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Cloud) {
                this.ariServerUrlServer
            } else {
                String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
            }
            return preparationOrderXFireRestDataStore
                .firePreparationOrderXProduct(
                    ariServerUrl,
                    preparationOrderFire.idPreparationOrder,
                    preparationOrderFire.idPreparationOrderXProduct,
                )
                .idPreparationOrderXFire
        }
    }

    /**
     * Removes only the local fire rows of the order, whatever the server type. Product and course
     * rows are not touched here.
     */
    override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String) {
        companyDatabase
            .preparationOrderXFireDao()
            .deleteByIdPreparationOrder(idPreparationOrder)
    }

    /**
     * Returns one fire filled in for display. In Integrated mode it throws Failure.EmptyData when
     * no local row has this id.
     */
    override suspend fun getById(id: String): PreparationOrderXFireEntity {
        val companyTakePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)
        return if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            // A missing row makes the whole chain null, and the elvis at its end turns that into
            // Failure.EmptyData.
            companyDatabase
                .preparationOrderXFireDao()
                .getById(id)
                ?.let { dto -> preparationOrderXFireDtoDataMapper.map(dto) }
                ?.let { preparationOrderXFire ->
                    val preparationOrder = preparationOrderRepository.getById(preparationOrderXFire.idPreparationOrder)

                    // Only the courses and products linked to this fire id are loaded, not
                    // everything in the order.
                    val courses = preparationOrderXCourseRepository
                        .listByIdPreparationOrderXFire(preparationOrderXFire.id)

                    val products = preparationOrderXProductRepository
                        .listByIdPreparationOrderXFireAndIdPreparationOrderXCourse(idPreparationOrderXFire = preparationOrderXFire.id)

                    // Fields that the fire row does not hold come from the preparation order. Pax
                    // is the sum of its four pax counts, so 2 men, 1 woman, 1 child and 0 other
                    // give 4.
                    preparationOrderXFire.copy(
                        waiter = preparationOrder.waiter,
                        customerReference = preparationOrder.customerReference,
                        attentionArea = preparationOrder.attentionArea,
                        diningTable = preparationOrder.diningTable,
                        pax = preparationOrder.paxMen + preparationOrder.paxWomen + preparationOrder.paxChild + preparationOrder.paxOther,
                        orderNumber = preparationOrder.orderNumber,
                        courses = courses,
                        products = products
                    )
                } ?: throw Failure.EmptyData
        } else {
            // Same URL choice as in the fire methods: Cloud uses the ari server URL, and any other
            // type uses the local IP.
            val ariServerUrl = if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Cloud) {
                this.ariServerUrlServer
            } else {
                String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
            }
            // The server response is mapped and then completed from local repositories. The
            // attention area and dining table are looked up by id, and each product and course is
            // passed through its repository to get its details.
            return preparationOrderXFireResponseDataMapper
                .map(
                    preparationOrderXFireRestDataStore
                        .get(ariServerUrl, id)
                )
                .let { preparationOrderXFire ->
                    preparationOrderXFire.copy(
                        attentionArea = preparationOrderXFire.getAttentionAreaToPreparationOrder(),
                        diningTable = preparationOrderXFire.getDiningTableToPreparationOrder(),
                        products = preparationOrderXFire.listProductToPreparationOrder(),
                        courses = preparationOrderXFire.listCourseProductsToPreparationOrder()
                    )
                }
        }
    }

    /**
     * Integrated mode returns every local fire of the order with its details filled in. Any other
     * mode returns an empty list without calling the server.
     */
    override suspend fun listByIdPreparationOrder(idPreparationOrder: String): List<PreparationOrderXFireEntity> {
        val companyTakePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)
        return if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            // The order is loaded once and shared by every fire in the loop, since all of them
            // belong to this order.
            val preparationOrder = preparationOrderRepository
                .getById(idPreparationOrder)

            // Each fire costs two more repository reads, one for courses and one for products, so
            // n fires make 2n calls after the DAO list.
            companyDatabase
                .preparationOrderXFireDao()
                .listByIdPreparationOrder(idPreparationOrder)
                .map { dto ->
                    preparationOrderXFireDtoDataMapper.map(dto)
                }
                .map { preparationOrderXFire ->
                    val courses = preparationOrderXCourseRepository
                        .listByIdPreparationOrderXFire(preparationOrderXFire.id)

                    val products = preparationOrderXProductRepository
                        .listByIdPreparationOrderXFireAndIdPreparationOrderXCourse(idPreparationOrderXFire = preparationOrderXFire.id)

                    preparationOrderXFire.copy(
                        waiter = preparationOrder.waiter,
                        customerReference = preparationOrder.customerReference,
                        attentionArea = preparationOrder.attentionArea,
                        diningTable = preparationOrder.diningTable,
                        pax = preparationOrder.paxMen + preparationOrder.paxWomen + preparationOrder.paxChild + preparationOrder.paxOther,
                        orderNumber = preparationOrder.orderNumber,
                        courses = courses,
                        products = products
                    )
                }
        } else {
            // The early return gives back an empty, read-only list.
            return listOf()
        }
    }

    /**
     * Lists fires from the server only, passing the filters, sort flag and paging through
     * unchanged. Integrated mode returns an empty list.
     */
    override suspend fun listByAdsType(
        adsType: AdsTypeEnum,
        statePreparationOrder: StatePreparationOrderEnum,
        idAttentionAreas: String,
        idPreparationAreas: String,
        includeProductsWithoutPreparationArea: Boolean, // Produtos sem área de preparo
        sortDescending: Boolean, // false => Ordernar Crescente
        showAllFire: Boolean,
        page: Int,
        size: Int,
    ): List<PreparationOrderXFireEntity> {
        val companyTakePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)
        return if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            // No local query exists for this listing, so Integrated mode always yields an empty
            // page.
            listOf()
        } else {
            val ariServerUrl = if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Cloud) {
                this.ariServerUrlServer
            } else {
                String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
            }
            // Each fire in the page is completed the same way as in getById, so every fire costs a
            // lookup for its area and table plus one call per product and per course.
            preparationOrderXFireRestDataStore.listByAdsType(
                ariServerUrl = ariServerUrl,
                adsType = adsType,
                statePreparationOrder = statePreparationOrder,
                idAttentionAreas = idAttentionAreas,
                idPreparationAreas = idPreparationAreas,
                includeProductsWithoutPreparationArea = includeProductsWithoutPreparationArea,
                sortDescending = sortDescending,
                showAllFire = showAllFire,
                page = page,
                size = size
            ).map { response ->
                preparationOrderXFireResponseDataMapper.map(response)
            }.map { preparationOrderXFire ->
                preparationOrderXFire.copy(
                    attentionArea = preparationOrderXFire.getAttentionAreaToPreparationOrder(),
                    diningTable = preparationOrderXFire.getDiningTableToPreparationOrder(),
                    products = preparationOrderXFire.listProductToPreparationOrder(),
                    courses = preparationOrderXFire.listCourseProductsToPreparationOrder()
                )
            }
        }
    }

    /**
     * Only Integrated mode writes the state, to the local fire row. Other modes return without
     * doing anything; updateState is the method that reaches the server.
     */
    override suspend fun updateStateById(
        id: String,
        statePreparationOrder: StatePreparationOrderEnum
    ) {
        val companyTakePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)
        if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Integrated) {
            // Changes only the fire row. The state of its products and courses is left as it is.
            companyDatabase
                .preparationOrderXFireDao()
                .updateStateById(id, statePreparationOrder)
        }
    }

    /**
     * Always sends the change to a server, even in Integrated mode. That type is not Cloud, so the
     * local server URL is used, and nothing local is updated here.
     */
    override suspend fun updateState(preparationOrderUpdateState: PreparationOrderUpdateStateEntity) {
        val companyTakePreparationOrderServerType = SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)

        val ariServerUrl = if (companyTakePreparationOrderServerType == TakePreparationOrderServerTypeEnum.Cloud) {
            this.ariServerUrlServer
        } else {
            String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
        }

        with(preparationOrderUpdateState) {
            // Every id and the state are copied from the entity into the request. updatedAt is
            // stamped here with the current epoch milliseconds rather than taken from the entity.
            preparationOrderXFireRestDataStore.updateState(
                ariServerUrl = ariServerUrl,
                request = PreparationOrderUpdateStateRequest(
                    idPreparationOrder = this.idPreparationOrder,
                    idPreparationOrderXCourse = this.idPreparationOrderXCourse,
                    idPreparationOrderXProduct = this.idPreparationOrderXProduct,
                    idPreparationOrderXFire = this.idPreparationOrderXFire,
                    idProduct = this.idProduct,
                    idBundleItem = this.idBundleItem,
                    statePreparationOrder = this.statePreparationOrder,
                    updatedAt = Calendar.getInstance().timeInMillis
                )
            )
        }
    }

    /**
     * Functions
     * **/
    private suspend fun PreparationOrderXFireEntity.getAttentionAreaToPreparationOrder(): AttentionAreaEntity {
        // Looks up the area by the id already on the fire. Unlike the table lookup, a failure here
        // is not caught and stops the whole read.
        return attentionAreaRepository
            .getById(this.attentionArea.id)
    }

    /**
     * Returns null when the fire has no table or no table id, and also when the lookup throws, so
     * a missing table never fails the read.
     */
    private suspend fun PreparationOrderXFireEntity.getDiningTableToPreparationOrder(): DiningTableEntity? {
        this.diningTable
            ?.id?.let { idDiningTable ->
                try {
                    // A return from inside let leaves the whole function with the table that was
                    // found.
                    return diningTableRepository
                        .getById(idDiningTable)
                } catch (exception: java.lang.Exception) { return null }
            }
        return null
    }

    /**
     * Keeps the order and count of the products, replacing each one with what the product
     * repository returns for it.
     */
    private suspend fun PreparationOrderXFireEntity.listProductToPreparationOrder(): List<PreparationOrderXProductEntity> {
        return this.products.map { product ->
            preparationOrderXProductRepository
                .getProductToPreparationOrderXProduct(product)
        }
    }

    /**
     * Keeps the order and count of the courses, replacing each one with the version the course
     * repository returns with its products attached.
     */
    private suspend fun PreparationOrderXFireEntity.listCourseProductsToPreparationOrder(): List<PreparationOrderXCourseEntity> {
        return this.courses.map { course ->
            preparationOrderXCourseRepository
                .listPreparationOrderXProductToPreparationOrderXCourse(course)
        }
    }

    /**
     * Both timestamps come from the current time, not from the entity, so a new row records the
     * moment it is written.
     */
    private fun PreparationOrderXFireEntity.entityToDto(): PreparationOrderXFireDto {
        return PreparationOrderXFireDto(
            id = this.id,
            idPreparationOrder = this.idPreparationOrder,
            sequence = this.sequence,
            statePreparationOrder = this.statePreparationOrder,
            createdAt = Calendar.getInstance().time,
            updatedAt = Calendar.getInstance().time
        )
    }
}

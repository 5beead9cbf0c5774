/*
 * Stores and reads restaurant preparation orders either in the on-device company database or
 * through a REST server, choosing the target on every call from the company's
 * take-preparation-order server type kept in SharedPreferences. On the Integrated type, methods
 * use the local DAO plus the child repositories for courses, products, fires and authorization
 * actions. Any other type calls PreparationOrderRestDataStore, whose base URL is the cloud server
 * URL for Cloud and an http URL built from the establishment's local server IP otherwise. Reads
 * turn DTOs or REST responses into entities through two mappers, then attach the dining table, the
 * attention area and, for full reads, child lists fetched from other repositories. Writes turn
 * entities into DTOs, partial DTOs or request objects, and most REST update requests carry an
 * updatedAt taken either from the entity or from the current clock.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.utils.SelfServiceUser
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.attention_area.domain.repository.AttentionAreaRepository
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import com.jalvovia.core.android.library.core.features.dining_table.domain.repository.DiningTableRepository
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial.PreparationOrderDiningTablePartialDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial.PreparationOrderPaxPartialDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateDiningTableRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateGlobalDiscountRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateIdCheckoutRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateOrderNumberRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdatePaxRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderResponseDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXAuthorizeActionRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXCourseRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductEntity
import java.util.Calendar
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The constructor supplies the database, REST store and preferences that every method uses. The
 * repositories below come from Koin's inject(), which resolves each one on first access, so the
 * first method that touches one needs a started Koin context with that binding.
 */
class PreparationOrderRepositoryImpl(
    private val companyDatabase: CompanyDatabase,
    private val preparationOrderRestDataStore: PreparationOrderRestDataStore,
    private val sharedPreferences: SharedPreferences
) : PreparationOrderRepository, KoinComponent {

    /**
     * Built once, on first use, from the app environment stored at that moment; a later change to
     * the environment setting does not reach this instance. It is used only as the base URL when
     * the server type is Cloud.
     */
    private val ariServerUrlServer: String by lazy {
        ServerCore.ariServerUrlServer(
            SettingsCore.getAppEnvironment(sharedPreferences)
        )
    }

    // -----------------------------------------------------------------

    private val attentionAreaRepository: AttentionAreaRepository by inject()
    /**
     * Used only by REST full reads, to replace each authorization action's reason with the one
     * looked up by id, type and target.
     */
    private val authorizeActionReasonRepository: AuthorizeActionReasonRepository by inject()
    /**
     * Asked for the table on every read that attaches one; any exception it throws is turned into
     * a null table by getDiningTableToPreparationOrder.
     */
    private val diningTableRepository: DiningTableRepository by inject()
    /**
     * Touched only by deleteById on the Integrated path, to remove the order's authorization
     * actions.
     */
    private val preparationOrderXAuthorizeActionRepository: PreparationOrderXAuthorizeActionRepository by inject()
    /**
     * Writes courses on an Integrated add, lists them on Integrated full reads, converts them for
     * the REST create request and expands their products on REST full reads.
     */
    private val preparationOrderXCourseRepository: PreparationOrderXCourseRepository by inject()
    /**
     * Plays the same four roles as the course repository, for products: local write, local
     * listing, create-request conversion and per-product resolution on REST full reads.
     */
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository by inject()
    /**
     * Used only on the Integrated path, to delete fires with the order and list them on full
     * reads; REST full reads keep the fires exactly as the response mapper produced them.
     */
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository by inject()

    // -----------------------------------------------------------------

    private val preparationOrderDtoDataMapper by lazy { PreparationOrderDtoDataMapper() }
    /**
     * The DTO mapper serves Integrated reads and the response mapper serves REST reads; each is
     * created lazily on the first read that needs it.
     */
    private val preparationOrderResponseDataMapper by lazy { PreparationOrderResponseDataMapper() }

    /**
     * On Integrated, the order row is written first, then its courses, then its products, as three
     * separate calls, so a failure in a later call leaves the rows already written. Other types
     * send a single create request with the products and courses nested inside it.
     */
    override suspend fun add(preparationOrder: PreparationOrderEntity) {
        // The REST branch reads the server type a second time to choose the URL; at the first read
        // Integrated was already excluded, so that inner choice picks between Cloud and the
        // local-server address.
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // Add preparation order
                companyDatabase.preparationOrderDao().add(
                    entityToDto(preparationOrder)
                )

                // Add courses
                preparationOrderXCourseRepository.add(
                    *preparationOrder.courses.toTypedArray()
                )

                // Add products
                preparationOrderXProductRepository.add(
                    *preparationOrder.products.toTypedArray()
                )
            }
            else -> {
                // Create preparation order
                preparationOrderRestDataStore.create(
                    ariServerUrl = when(
                        SettingsCore.getCompanyTakePreparationOrderServerType(
                            sharedPreferences
                        )
                    ) {
                        TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                        else -> LOCAL_SERVER_URL.format(
                            SettingsCore.getEstablishmentLocalServerIp(
                                sharedPreferences
                            )
                        )
                    },
                    preparationOrderCreateRequest = entityToCreateRequest(
                        preparationOrder = preparationOrder
                    )
                )
            }
        }
    }

    /**
     * Assigns a table to an existing order. The order is identified by
     * diningTable.idPreparationOrder, not by a separate argument, and the attention area written
     * is the table's own area.
     */
    override suspend fun updateDiningTable(diningTable: DiningTableEntity) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(
            sharedPreferences
        )) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                val idPreparationOrder = diningTable.idPreparationOrder

                // A null order id makes the local branch return without writing anything. The
                // remote branch below returns the same way, before entityToUpdateDiningTable
                // is reached.
                if (idPreparationOrder.isNull()) return

                // freeAccount is always false here, and the same holds for the REST request, so
                // assigning a table makes the order a table order, not a free account.
                companyDatabase.preparationOrderDao().updateDiningTable(
                    PreparationOrderDiningTablePartialDto(
                        id = idPreparationOrder,
                        idDiningTable = diningTable.id,
                        diningTableName = diningTable.name,
                        idAttentionArea = diningTable.attentionArea.id,
                        freeAccount = false
                    )
                )
            }
            else -> {
                if (diningTable.idPreparationOrder.isNull()) return

                // entityToUpdateDiningTable reads idPreparationOrder with !!, so the null check
                // just above must stay ahead of this call.
                preparationOrderRestDataStore.updateDiningTable(
                    ariServerUrl = when(
                        SettingsCore.getCompanyTakePreparationOrderServerType(
                            sharedPreferences
                        )
                    ) {
                        TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                        else -> LOCAL_SERVER_URL.format(
                            SettingsCore.getEstablishmentLocalServerIp(
                                sharedPreferences
                            )
                        )
                    },
                    preparationOrderUpdateDiningTableRequest = entityToUpdateDiningTable(
                        diningTable = diningTable
                    )
                )
            }
        }
    }

    /**
     * Removes an order and its children only on the Integrated path; for Cloud and local-server
     * types the call does nothing, and remote removal is done only by cancelById.
     */
    override suspend fun deleteById(id: String) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            // The order row goes first, then authorization actions, courses, products and fires,
            // each deleted by the order id; the calls run one after another, so a failure part way
            // through stops the later deletes.
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // Delete preparation order
                companyDatabase.preparationOrderDao().deleteById(id = id)

                // Delete authorization flows
                preparationOrderXAuthorizeActionRepository.deleteByIdPreparationOrder(
                    idPreparationOrder = id
                )

                // Delete courses
                preparationOrderXCourseRepository.deleteByIdPreparationOrder(
                    idPreparationOrder = id
                )

                // Delete products
                preparationOrderXProductRepository.deleteByIdPreparationOrder(
                    idPreparationOrder = id
                )

                // Delete fires
                preparationOrderXFireRepository.deleteByIdPreparationOrder(
                    idPreparationOrder = id
                )
            }
            else -> {}
        }
    }

    /**
     * On Integrated, cancelling is a hard local delete through deleteById with no state change;
     * every other type sends a REST delete for the id.
     */
    override suspend fun cancelById(id: String) {
        if (
            SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)
            == TakePreparationOrderServerTypeEnum.Integrated
        ) {

            deleteById(id)

            // Without this return the REST delete below would also run after the local delete.
            return
        }

        preparationOrderRestDataStore.delete(
            ariServerUrl = when(
                SettingsCore.getCompanyTakePreparationOrderServerType(
                    sharedPreferences
                )
            ) {
                // The same URL rule as the other REST calls: Cloud gets the cloud URL, and
                // anything else gets the local-server address.
                TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                else -> LOCAL_SERVER_URL.format(
                    SettingsCore.getEstablishmentLocalServerIp(
                        sharedPreferences
                    )
                )
            },
            id = id
        )
    }

    /**
     * Unlike the single-state overload, this one has no Integrated branch: it always calls the
     * REST list. When the type is Integrated, the URL choice falls to the local-server address. A
     * null state list is passed to the data store unchanged.
     */
    override suspend fun list(
        statePreparationOrders: List<StatePreparationOrderEnum>?,
        sortDescending: Boolean
    ): List<PreparationOrderEntity> {
        return preparationOrderRestDataStore.list(
            ariServerUrl = when(
                SettingsCore.getCompanyTakePreparationOrderServerType(
                    sharedPreferences
                )
            ) {
                TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                else -> LOCAL_SERVER_URL.format(
                    SettingsCore.getEstablishmentLocalServerIp(
                        sharedPreferences
                    )
                )
            },
            statePreparationOrders = statePreparationOrders,
            sortDescending = sortDescending
        ).map {
            // Each response item is mapped on its own, with no dining table or attention area
            // lookup, so entities from this list are less complete than those from getById.
            preparationOrderResponseDataMapper.map(it)
        }
    }

    /**
     * The single state is wrapped in a one-item list for REST, so over REST both overloads send
     * the same request shape.
     */
    override suspend fun list(
        statePreparationOrder: StatePreparationOrderEnum,
        sortDescending: Boolean
    ): List<PreparationOrderEntity> {
        return when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            // The DAO query receives only the state; sortDescending is used only on the REST path,
            // so the local order is whatever listByState returns.
            TakePreparationOrderServerTypeEnum.Integrated ->
                companyDatabase.preparationOrderDao().listByState(
                    statePreparationOrder = statePreparationOrder
                ).map { preparationOrderDtoDataMapper.map(it) }
            else ->
                preparationOrderRestDataStore.list(
                    ariServerUrl = when(
                        SettingsCore.getCompanyTakePreparationOrderServerType(
                            sharedPreferences
                        )
                    ) {
                        TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                        else -> LOCAL_SERVER_URL.format(
                            SettingsCore.getEstablishmentLocalServerIp(
                                sharedPreferences
                            )
                        )
                    },
                    statePreparationOrders = listOf(statePreparationOrder),
                    sortDescending = sortDescending
                ).map { preparationOrderResponseDataMapper.map(it) }
        }
    }

    /**
     * With isFull true, the whole call is handed to getFullById. Otherwise the base order is read
     * locally or over REST, and only its dining table and attention area are resolved afterwards;
     * child lists stay as the mapper produced them.
     */
    override suspend fun getById(id: String, isFull: Boolean): PreparationOrderEntity {
        if (isFull) return getFullById(id = id)

        val preparationOrder =
            when (SettingsCore.getCompanyTakePreparationOrderServerType(
                sharedPreferences
            )) {
                // A missing local row throws Failure.EmptyData instead of returning null; the REST
                // branch has no such check here, so its errors come from the data store.
                TakePreparationOrderServerTypeEnum.Integrated ->
                    preparationOrderDtoDataMapper
                        .map(
                            companyDatabase.preparationOrderDao().getById(id = id)
                                ?: throw Failure.EmptyData
                        )
                else ->
                    preparationOrderResponseDataMapper
                        .map(
                            preparationOrderRestDataStore.get(
                                ariServerUrl = when(
                                    SettingsCore.getCompanyTakePreparationOrderServerType(
                                        sharedPreferences
                                    )
                                ) {
                                    TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                                    else -> LOCAL_SERVER_URL.format(
                                        SettingsCore.getEstablishmentLocalServerIp(
                                            sharedPreferences
                                        )
                                    )
                                },
                                id = id
                            )
                        )
            }

        // The attention area lookup has no catch, so its failure propagates out of getById, while
        // a failed table lookup only yields a null table.
        return preparationOrder.copy(
            diningTable = getDiningTableToPreparationOrder(preparationOrder),
            attentionArea = getAttentionAreaToPreparationOrder(preparationOrder),
        )
    }

    /**
     * Builds the order with all its children attached. The Integrated branch fetches every child
     * list from its own repository. The REST branch takes the children from a single getFull
     * response and then enriches them.
     */
    override suspend fun getFullById(id: String): PreparationOrderEntity {
        return when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                val preparationOrder =
                    preparationOrderDtoDataMapper.map(
                        companyDatabase.preparationOrderDao().getById(id = id)
                            ?: throw Failure.EmptyData
                    ).let {
                        // Each enrichment is a separate suspending call, made in order: table,
                        // area, fires, courses, then products. Products are listed by order id
                        // with null passed as the course id.
                        it.copy(
                            diningTable = getDiningTableToPreparationOrder(it),
                            attentionArea = getAttentionAreaToPreparationOrder(it),
                            fires = preparationOrderXFireRepository.listByIdPreparationOrder(
                                idPreparationOrder = it.id
                            ),
                            courses = preparationOrderXCourseRepository.listByIdPreparationOrder(
                                idPreparationOrder = it.id
                            ),
                            products = preparationOrderXProductRepository.listByIdPreparationOrderAndIdPreparationOrderXCourse(
                                idPreparationOrder = it.id,
                                idPreparationOrderXCourse = null
                            )
                        )
                    }

                preparationOrder
            }
            else -> {
                // The full REST response already holds the children, so here they are enriched
                // rather than fetched: authorization reasons are looked up again, each product and
                // course passes through its repository, and fires stay as mapped.
                val preparationOrder =
                    preparationOrderResponseDataMapper
                        .map(
                            preparationOrderRestDataStore.getFull(
                                ariServerUrl = when(
                                    SettingsCore.getCompanyTakePreparationOrderServerType(
                                        sharedPreferences
                                    )
                                ) {
                                    TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                                    else -> LOCAL_SERVER_URL.format(
                                        SettingsCore.getEstablishmentLocalServerIp(
                                            sharedPreferences
                                        )
                                    )
                                },
                                id = id
                            )
                        ).let { entity ->
                            entity.copy(
                                authorizeActions = mutableListOf<PreparationOrderXAuthorizeActionEntity>().also { list ->
                                    entity.authorizeActions.forEach {
                                        // A new list is built in the same order as the response,
                                        // and only the reason of each action is replaced; every
                                        // other field is copied as it came.
                                        list.add(
                                            it.copy(
                                                authorizeActionReason = if (it.authorizeActionReason.id.isNotBlank()) {
                                                    // A non-blank reason id is resolved by id together
                                                    // with the action's target and type, so the lookup
                                                    // depends on all three; a blank id keeps the reason
                                                    // the response carried, with no lookup.
                                                    authorizeActionReasonRepository.getByIdAndTypeAndTarget(
                                                        id = it.authorizeActionReason.id,
                                                        authorizeActionTarget = it.authorizeActionTarget,
                                                        authorizeActionType = it.authorizeActionType
                                                    )
                                                } else {
                                                    it.authorizeActionReason
                                                }
                                            )
                                        )
                                    }
                                },
                                diningTable = getDiningTableToPreparationOrder(entity),
                                attentionArea = getAttentionAreaToPreparationOrder(entity),
                                products = listProductToPreparationOrder(entity),
                                courses = listCourseProductsToPreparationOrder(entity)
                            )
                        }

                preparationOrder
            }
        }
    }

    /**
     * Both paths write the four pax counts and the customer reference. Only the local partial DTO
     * carries customerPremium, and only the REST request carries updatedAt, which is taken from
     * the entity rather than the clock, so the server receives the caller's timestamp.
     */
    override suspend fun updatePax(preparationOrder: PreparationOrderEntity) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // Update pax
                companyDatabase.preparationOrderDao().updatePax(
                    PreparationOrderPaxPartialDto(
                        id = preparationOrder.id,
                        paxMen = preparationOrder.paxMen,
                        paxWomen = preparationOrder.paxWomen,
                        paxChild = preparationOrder.paxChild,
                        paxOther = preparationOrder.paxOther,
                        customerReference = preparationOrder.customerReference,
                        customerPremium = preparationOrder.customerPremium
                    )
                )
            }
            else -> {
                preparationOrderRestDataStore.updatePax(
                    ariServerUrl = when(
                        SettingsCore.getCompanyTakePreparationOrderServerType(
                            sharedPreferences
                        )
                    ) {
                        TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                        else -> LOCAL_SERVER_URL.format(
                            SettingsCore.getEstablishmentLocalServerIp(
                                sharedPreferences
                            )
                        )
                    },
                    preparationOrderUpdatePaxRequest = PreparationOrderUpdatePaxRequest(
                        id = preparationOrder.id,
                        paxMen = preparationOrder.paxMen,
                        paxWomen = preparationOrder.paxWomen,
                        paxChild = preparationOrder.paxChild,
                        paxOther = preparationOrder.paxOther,
                        customerReference = preparationOrder.customerReference,
                        updatedAt = preparationOrder.updatedAt.time
                    )
                )
            }
        }
    }

    /**
     * The local path changes only the order's state, by its id. The course, product, fire, product
     * and bundle item ids reach only the REST request, and the local update does not use them.
     */
    override suspend fun updateState(preparationOrderUpdateState: PreparationOrderUpdateStateEntity) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // Update state
                companyDatabase.preparationOrderDao().updateStateById(
                    id = preparationOrderUpdateState.idPreparationOrder,
                    statePreparationOrder = preparationOrderUpdateState.statePreparationOrder
                )
            }
            else -> {
                // updatedAt is the device time in milliseconds when the request is built, not a
                // time supplied by the caller.
                preparationOrderRestDataStore.updateState(
                    ariServerUrl = when(
                        SettingsCore.getCompanyTakePreparationOrderServerType(
                            sharedPreferences
                        )
                    ) {
                        TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                        else -> LOCAL_SERVER_URL.format(
                            SettingsCore.getEstablishmentLocalServerIp(
                                sharedPreferences
                            )
                        )
                    },
                    preparationOrderUpdateStateRequest = PreparationOrderUpdateStateRequest(
                        idPreparationOrder = preparationOrderUpdateState.idPreparationOrder,
                        idPreparationOrderXCourse = preparationOrderUpdateState.idPreparationOrderXCourse,
                        idPreparationOrderXProduct = preparationOrderUpdateState.idPreparationOrderXProduct,
                        idPreparationOrderXFire = preparationOrderUpdateState.idPreparationOrderXFire,
                        idProduct = preparationOrderUpdateState.idProduct,
                        idBundleItem = preparationOrderUpdateState.idBundleItem,
                        statePreparationOrder = preparationOrderUpdateState.statePreparationOrder,
                        updatedAt = Calendar.getInstance().timeInMillis
                    )
                )
            }
        }
    }

    /**
     * Only the Integrated path writes the fire sequence; for any other type the call returns
     * without sending anything.
     */
    override suspend fun updateFireSequence(id: String, fireSequence: Int) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // Update fire sequence
                companyDatabase.preparationOrderDao().updateFireSequenceById(
                    id = id,
                    fireSequence = fireSequence
                )
            }
            else -> {}
        }
    }

    override suspend fun updateOrderNumber(id: String, orderNumber: String) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // Update order number
                companyDatabase.preparationOrderDao().updateOrderNumberById(
                    id = id,
                    orderNumber = orderNumber
                )
            }
            else -> {
                // The order id goes as a separate argument, and the request body holds only the
                // new number and the current time in milliseconds.
                preparationOrderRestDataStore.updateOrderNumber(
                    ariServerUrl = when(
                        SettingsCore.getCompanyTakePreparationOrderServerType(
                            sharedPreferences
                        )
                    ) {
                        TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                        else -> LOCAL_SERVER_URL.format(
                            SettingsCore.getEstablishmentLocalServerIp(
                                sharedPreferences
                            )
                        )
                    },
                    id = id,
                    request = PreparationOrderUpdateOrderNumberRequest(
                        orderNumber = orderNumber,
                        updatedAt = Calendar.getInstance().timeInMillis
                    )
                )
            }
        }
    }

    override suspend fun updateIdCheckout(id: String, idCheckout: String) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // Update id checkout
                companyDatabase.preparationOrderDao().updateIdCheckout(
                    id = id,
                    idCheckout = idCheckout,
                )
            }
            else -> {
                // As with the order number, the id travels outside the body, and the body carries
                // the new checkout id with the current time.
                preparationOrderRestDataStore.updateIdCheckout(
                    ariServerUrl = when(
                        SettingsCore.getCompanyTakePreparationOrderServerType(
                            sharedPreferences
                        )
                    ) {
                        TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                        else -> LOCAL_SERVER_URL.format(
                            SettingsCore.getEstablishmentLocalServerIp(
                                sharedPreferences
                            )
                        )
                    },
                    id = id,
                    request = PreparationOrderUpdateIdCheckoutRequest(
                        idCheckout = idCheckout,
                        updatedAt = Calendar.getInstance().timeInMillis
                    )
                )
            }
        }
    }

    /**
     * The discount and the isPercentDiscount flag are written as given on both paths; no check is
     * made here, so any value the caller passes is stored.
     */
    override suspend fun updateGlobalDiscount(
        id: String,
        discount: Double,
        isPercentDiscount: Boolean
    ) {
        when (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences)) {
            TakePreparationOrderServerTypeEnum.Integrated -> {
                // Update global discount
                companyDatabase.preparationOrderDao().updateGlobalDiscount(
                    id = id,
                    discount = discount,
                    isPercentDiscount = isPercentDiscount
                )
            }
            else -> {
                // The remote update sends the same pair along with the current time as updatedAt.
                preparationOrderRestDataStore.updateGlobalDiscount(
                    ariServerUrl = when(
                        SettingsCore.getCompanyTakePreparationOrderServerType(
                            sharedPreferences
                        )
                    ) {
                        TakePreparationOrderServerTypeEnum.Cloud -> ariServerUrlServer
                        else -> LOCAL_SERVER_URL.format(
                            SettingsCore.getEstablishmentLocalServerIp(
                                sharedPreferences
                            )
                        )
                    },
                    id = id,
                    request = PreparationOrderUpdateGlobalDiscountRequest(
                        discount = discount,
                        isPercentDiscount = isPercentDiscount,
                        updatedAt = Calendar.getInstance().timeInMillis
                    )
                )
            }
        }
    }

    // -----------------------------------------------------------------

    /** private */

    private fun entityToUpdateDiningTable(
        diningTable: DiningTableEntity
    ): PreparationOrderUpdateDiningTableRequest = PreparationOrderUpdateDiningTableRequest(
        id = diningTable.idPreparationOrder!!,
        idDiningTable = diningTable.id,
        diningTableName = diningTable.name,
        idAttentionArea = diningTable.attentionArea.id,
        isFreeAccount = false
    )

    /**
     * Each waiter field falls back to SelfServiceUser on its own: a blank id alongside a filled
     * name gives SelfServiceUser.id next to the given name. A null dining table gives a null table
     * id and a name from ifNullEmpty. Unlike entityToDto, it leaves out idCheckout and
     * customerPremium and sends dates as epoch milliseconds.
     */
    private fun entityToCreateRequest(
        preparationOrder: PreparationOrderEntity
    ) = PreparationOrderCreateRequest(
        id = preparationOrder.id,
        idWaiter = if (preparationOrder.waiter.id.isBlank()) SelfServiceUser.id else preparationOrder.waiter.id,
        waiterFirstName = if (preparationOrder.waiter.firstName.isBlank()) SelfServiceUser.firstName else preparationOrder.waiter.firstName,
        waiterLastName = if (preparationOrder.waiter.lastName.isBlank()) SelfServiceUser.lastName else preparationOrder.waiter.lastName,
        currency = preparationOrder.currency,
        paxMen = preparationOrder.paxMen,
        paxWomen = preparationOrder.paxWomen,
        paxChild = preparationOrder.paxChild,
        paxOther = preparationOrder.paxOther,
        fireSequence = preparationOrder.fireSequence,
        customerReference = preparationOrder.customerReference,
        idDiningTable = preparationOrder.diningTable?.id,
        diningTableName = preparationOrder.diningTable?.name.ifNullEmpty(),
        idAttentionArea = preparationOrder.attentionArea.id,
        note = preparationOrder.note,
        discount = preparationOrder.discount,
        isPercentDiscount = preparationOrder.percentDiscount,
        orderNumber = preparationOrder.orderNumber,
        statePreparationOrder = preparationOrder.statePreparationOrder,
        isFreeAccount = preparationOrder.isFreeAccount,
        createdAt = preparationOrder.createdAt.time,
        updatedAt = preparationOrder.updatedAt.time,
        products = preparationOrder.products.map {
            // Children are converted by their own repositories without any lookup, because this
            // function does not suspend; every product and course is nested in the single create
            // request.
            preparationOrderXProductRepository.entityToCreateRequest(it)
        },
        courses = preparationOrder.courses.map {
            preparationOrderXCourseRepository.entityToCreateRequest(it)
        }
    )

    /**
     * Builds the local row with the same per-field waiter fallbacks as the create request, adds
     * idCheckout and customerPremium, and keeps createdAt and updatedAt as the entity's date
     * objects. Courses and products are not part of the row, which is why add writes them
     * separately afterwards.
     */
    private fun entityToDto(
        preparationOrder: PreparationOrderEntity
    ) = PreparationOrderDto(
        id = preparationOrder.id,
        idCheckout = preparationOrder.idCheckout,
        idWaiter = if (
            preparationOrder.waiter.id.isBlank()
        ) SelfServiceUser.id else preparationOrder.waiter.id,
        waiterFirstName = if (
            preparationOrder.waiter.firstName.isBlank()
        ) SelfServiceUser.firstName else preparationOrder.waiter.firstName,
        waiterLastName = if (
            preparationOrder.waiter.lastName.isBlank()
        ) SelfServiceUser.lastName else preparationOrder.waiter.lastName,
        currency = preparationOrder.currency,
        paxMen = preparationOrder.paxMen,
        paxWomen = preparationOrder.paxWomen,
        paxChild = preparationOrder.paxChild,
        paxOther = preparationOrder.paxOther,
        fireSequence = preparationOrder.fireSequence,
        customerPremium = preparationOrder.customerPremium,
        customerReference = preparationOrder.customerReference,
        idDiningTable = preparationOrder.diningTable?.id,
        diningTableName = preparationOrder.diningTable?.name.ifNullEmpty(),
        idAttentionArea = preparationOrder.attentionArea.id,
        note = preparationOrder.note,
        discount = preparationOrder.discount,
        percentDiscount = preparationOrder.percentDiscount,
        statePreparationOrder = preparationOrder.statePreparationOrder,
        freeAccount = preparationOrder.isFreeAccount,
        orderNumber = preparationOrder.orderNumber,
        createdAt = preparationOrder.createdAt,
        updatedAt = preparationOrder.updatedAt
    )

    /**
     * Replaces the order's attention area with the one the repository returns for the same id;
     * nothing is caught here, so a failed lookup fails the whole read.
     */
    private suspend fun getAttentionAreaToPreparationOrder(
        preparationOrder: PreparationOrderEntity
    ): AttentionAreaEntity {
        return attentionAreaRepository.getById(
            id = preparationOrder.attentionArea.id
        )
    }

    /**
     * Returns null in four cases: a free account, no table on the order, a table without an id, or
     * a lookup that throws. The free-account check comes first, so a free-account order never gets
     * a table, even when a table id is stored.
     */
    private suspend fun getDiningTableToPreparationOrder(
        preparationOrder: PreparationOrderEntity
    ): DiningTableEntity? {
        /** conditionals */

        if (preparationOrder.isFreeAccount) return null

        val diningTable = preparationOrder.diningTable ?: return null
        val id = diningTable.id ?: return null

        return try {
            diningTableRepository.getById(
                id = id
            )
        } catch (e: Exception) {
            // Any Exception from the lookup becomes null, so the order still loads, just without a
            // table, instead of failing the whole read.
            null
        }
    }

    /**
     * Products are resolved one at a time, in sequence, through the product repository; the result
     * keeps the order and count of the input list.
     */
    private suspend fun listProductToPreparationOrder(
        preparationOrder: PreparationOrderEntity
    ): List<PreparationOrderXProductEntity> {
        /** products */

        return preparationOrder
            .products
            .map {
                preparationOrderXProductRepository.getProductToPreparationOrderXProduct(
                    preparationOrderXProduct = it
                )
            }
    }

    /**
     * Each course is handed to the course repository, and what it returns takes the course's
     * place; the list keeps the input order and size.
     */
    private suspend fun listCourseProductsToPreparationOrder(
        preparationOrder: PreparationOrderEntity
    ): List<PreparationOrderXCourseEntity> {
        /** courses */

        return preparationOrder
            .courses
            .map {
                preparationOrderXCourseRepository.listPreparationOrderXProductToPreparationOrderXCourse(
                    preparationOrderXCourse = it
                )
            }
    }

    // -----------------------------------------------------------------

    /** object */

    companion object {
        /**
         * Formatted with the establishment's local server IP; only the scheme is fixed here, so
         * any port the server needs has to be part of the stored value.
         */
        private const val LOCAL_SERVER_URL = "http://%s"
    }
}

/*
 * Stores and processes authorization requests attached to preparation orders, choosing the backend
 * from the company's take-preparation-order server type, which each method reads from
 * SharedPreferences on every call. For Integrated, rows go to the local company database, and
 * approval effects such as cancelling products or courses or applying discounts are applied here
 * through the other preparation-order repositories. For Cloud, calls go over REST to a URL built
 * from the app environment; any other type sends the same REST calls to the establishment's local
 * server IP. Listing maps REST responses or database rows into entities, then fills in each
 * non-blank reason from the reason repository.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifBlankNull
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXAuthorizeActionDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXAuthorizeActionRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXAuthorizeActionCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXAuthorizeActionProcessRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXAuthorizeActionDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXAuthorizeActionResponseDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXAuthorizeActionRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXCourseRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The database, REST data store and preferences come through the constructor, while the four
 * collaborating repositories come from Koin through inject(), which resolves each one on first
 * access rather than at construction.
 */
class PreparationOrderXAuthorizeActionRepositoryImpl (
    private val companyDatabase: CompanyDatabase,
    private val preparationOrderXAuthorizeActionRestDataStore: PreparationOrderXAuthorizeActionRestDataStore,
    private val sharedPreferences: SharedPreferences
) : PreparationOrderXAuthorizeActionRepository, KoinComponent {

    /**
     * Each mapper is created once per repository instance on first use and then reused by every
     * later list call.
     */
    private val preparationOrderXAuthorizeActionDtoDataMapper: PreparationOrderXAuthorizeActionDtoDataMapper by lazy {
        PreparationOrderXAuthorizeActionDtoDataMapper()
    }

    private val preparationOrderXAuthorizeActionResponseDataMapper: PreparationOrderXAuthorizeActionResponseDataMapper by lazy {
        PreparationOrderXAuthorizeActionResponseDataMapper()
    }

    /**
     * Computed once on first use, so the app environment read here stays fixed for the lifetime of
     * this instance; a later environment change in preferences does not alter the Cloud URL this
     * object uses.
     */
    private val ariServerUrlServer by lazy {
        ServerCore.ariServerUrlServer(SettingsCore.getAppEnvironment(sharedPreferences))
    }

    /**
     * Resolved lazily from Koin on first access, so a missing definition only surfaces when a
     * method that needs this repository actually runs.
     */
    private val authorizeActionReasonRepository: AuthorizeActionReasonRepository by inject()
    private val preparationOrderRepository: PreparationOrderRepository by inject()
    private val preparationOrderXCourseRepository: PreparationOrderXCourseRepository by inject()
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository by inject()

    companion object {
        private const val LOCAL_SERVER_URL = "http://%s"
    }

    /**
     * Sends the action to the remote server unless the server type is Integrated; in that case it
     * is written to the local database and, when it is already Approved, processed at once.
     */
    override suspend fun create(preparationOrderXAuthorizeAction: PreparationOrderXAuthorizeActionEntity) {
        if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) != TakePreparationOrderServerTypeEnum.Integrated) {
            // Cloud uses the environment-based URL; every remaining non-Integrated type falls back
            // to the establishment's local server IP read at call time.
            val serverUrl = if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) == TakePreparationOrderServerTypeEnum.Cloud) {
                ariServerUrlServer
            } else {
                String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
            }

            preparationOrderXAuthorizeActionRestDataStore.create(
                serverUrl = serverUrl,
                preparationOrderXAuthorizeActionCreateRequest = PreparationOrderXAuthorizeActionCreateRequest(
                    id = preparationOrderXAuthorizeAction.id,
                    idPreparationOrder = preparationOrderXAuthorizeAction.idPreparationOrder,
                    idEntity = preparationOrderXAuthorizeAction.idEntity,
                    authorizeActionState = preparationOrderXAuthorizeAction.authorizeActionState,
                    authorizeActionType = preparationOrderXAuthorizeAction.authorizeActionType,
                    authorizeActionTarget = preparationOrderXAuthorizeAction.authorizeActionTarget,
                    authorizeActionReason = if (preparationOrderXAuthorizeAction.authorizeActionReason.id.isBlank()) null else {
                        // A blank reason id means no reason was chosen, so the request carries a
                        // null reason object instead of an empty id, and a blank comment is
                        // likewise sent as null.
                        PreparationOrderXAuthorizeActionCreateRequest.AuthorizeActionReasonRequest(
                            idAuthorizeActionReason = preparationOrderXAuthorizeAction.authorizeActionReason.id,
                            authorizeActionReasonComment = preparationOrderXAuthorizeAction.authorizeActionReasonComment.ifBlankNull()
                        )
                    },
                    discount = preparationOrderXAuthorizeAction.discount,
                    percent = preparationOrderXAuthorizeAction.percent,
                    onTheHouse = preparationOrderXAuthorizeAction.onTheHouse,
                    createdAt = preparationOrderXAuthorizeAction.createdAt,
                    updatedAt = preparationOrderXAuthorizeAction.updatedAt,
                    userRequest = PreparationOrderXAuthorizeActionCreateRequest.UserRequest(
                        id = preparationOrderXAuthorizeAction.userRequest.id,
                        firstName = preparationOrderXAuthorizeAction.userRequest.firstName,
                        lastName = preparationOrderXAuthorizeAction.userRequest.lastName,
                    ),
                    userResponse = if (preparationOrderXAuthorizeAction.userResponse.id.isBlank()) null else {
                        // A blank responder id means nobody has answered yet, so userResponse is
                        // sent as null, while userRequest is sent in every case.
                        PreparationOrderXAuthorizeActionCreateRequest.UserRequest(
                            id = preparationOrderXAuthorizeAction.userResponse.id,
                            firstName = preparationOrderXAuthorizeAction.userResponse.firstName,
                            lastName = preparationOrderXAuthorizeAction.userResponse.lastName,
                        )
                    }
                )
            )
        } else {
            // Locally the reason id is stored as given, even when blank, while the three responder
            // fields become null when blank, so an unanswered request has no responder values.
            companyDatabase.preparationOrderXAuthorizeActionDao().add(
                PreparationOrderXAuthorizeActionDto(
                    id = preparationOrderXAuthorizeAction.id,
                    idPreparationOrder = preparationOrderXAuthorizeAction.idPreparationOrder,
                    authorizeActionState = preparationOrderXAuthorizeAction.authorizeActionState,
                    authorizeActionType = preparationOrderXAuthorizeAction.authorizeActionType,
                    authorizeActionTarget = preparationOrderXAuthorizeAction.authorizeActionTarget,
                    authorizeActionReasonComment = preparationOrderXAuthorizeAction.authorizeActionReasonComment,
                    idAuthorizeActionReason = preparationOrderXAuthorizeAction.authorizeActionReason.id,
                    idEntity = preparationOrderXAuthorizeAction.idEntity,
                    discount = preparationOrderXAuthorizeAction.discount,
                    percent = preparationOrderXAuthorizeAction.percent,
                    onTheHouse = preparationOrderXAuthorizeAction.onTheHouse,
                    createdAt = preparationOrderXAuthorizeAction.createdAt,
                    updatedAt = preparationOrderXAuthorizeAction.updatedAt,
                    idUserRequest = preparationOrderXAuthorizeAction.userRequest.id,
                    userRequestFirstName = preparationOrderXAuthorizeAction.userRequest.firstName,
                    userRequestLastName = preparationOrderXAuthorizeAction.userRequest.lastName,
                    idUserResponse = preparationOrderXAuthorizeAction.userResponse.id.ifBlankNull(),
                    userResponseFirstName = preparationOrderXAuthorizeAction.userResponse.firstName.ifBlankNull(),
                    userResponseLastName = preparationOrderXAuthorizeAction.userResponse.lastName.ifBlankNull()
                )
            )

            // An Approved request recorded locally needs its effect applied now, so it goes
            // straight through process with the requester passed as responder; other states are
            // only stored.
            if (preparationOrderXAuthorizeAction.authorizeActionState == AuthorizeActionStateEnum.Approved) {
                process(
                    approvedIds = listOf(preparationOrderXAuthorizeAction.id),
                    rejectedIds = listOf(),
                    canceledIds = listOf(),
                    userResponse = preparationOrderXAuthorizeAction.userRequest
                )
            }
        }
    }

    /**
     * Only the local table is cleared, and only for Integrated; for Cloud or local-server types
     * this call does nothing.
     */
    override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String) {
        if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) == TakePreparationOrderServerTypeEnum.Integrated) {
            companyDatabase.preparationOrderXAuthorizeActionDao().deleteByIdPreparationOrder(idPreparationOrder = idPreparationOrder)
        }
    }

    /**
     * authorizeActionState may be null and is forwarded unchanged to the REST list call.
     */
    override suspend fun listByIdPreparationOrderAndAuthorizeState(
        idPreparationOrder: String,
        authorizeActionState: AuthorizeActionStateEnum?
    ): List<PreparationOrderXAuthorizeActionEntity> {
        // Both branches yield entities, so the trailing map can enrich results the same way
        // whichever source produced them.
        return (
            if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) != TakePreparationOrderServerTypeEnum.Integrated) {
                val serverUrl = if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) == TakePreparationOrderServerTypeEnum.Cloud) {
                    ariServerUrlServer
                } else {
                    String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
                }

                preparationOrderXAuthorizeActionRestDataStore.list(
                    serverUrl = serverUrl,
                    idPreparationOrder = idPreparationOrder,
                    authorizeActionState = authorizeActionState
                ).map {
                    preparationOrderXAuthorizeActionResponseDataMapper.map(it)
                }
            } else {
                companyDatabase.preparationOrderXAuthorizeActionDao().listByIdPreparationOrder(idPreparationOrder = idPreparationOrder).map {
                    preparationOrderXAuthorizeActionDtoDataMapper.map(it)
                }
            }
        ).map {
            // Entries without a reason id pass through unchanged. Every other entry triggers its
            // own reason lookup keyed by id, type and target, run one after another, so five
            // entries with reasons cost five lookups.
            if (it.authorizeActionReason.id.isBlank()) {
                it
            } else {
                it.copy(
                    authorizeActionReason = authorizeActionReasonRepository.getByIdAndTypeAndTarget(
                        id = it.authorizeActionReason.id,
                        authorizeActionType = it.authorizeActionType,
                        authorizeActionTarget = it.authorizeActionTarget
                    )
                )
            }
        }
    }

    /**
     * Resolves requests in bulk. Remotely, all three id lists go in one request together with the
     * responder. Locally, the lists are applied in the order approved, rejected, canceled.
     */
    override suspend fun process(
        approvedIds: List<String>,
        rejectedIds: List<String>,
        canceledIds: List<String>,
        userResponse: UserEntity
    ) {
        if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) != TakePreparationOrderServerTypeEnum.Integrated) {
            val serverUrl = if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) == TakePreparationOrderServerTypeEnum.Cloud) {
                ariServerUrlServer
            } else {
                String.format(LOCAL_SERVER_URL, SettingsCore.getEstablishmentLocalServerIp(sharedPreferences))
            }

            preparationOrderXAuthorizeActionRestDataStore.process(
                serverUrl = serverUrl,
                preparationOrderXAuthorizeActionProcessRequest = PreparationOrderXAuthorizeActionProcessRequest(
                    approvedIds = approvedIds,
                    rejectedIds = rejectedIds,
                    canceledIds = canceledIds,
                    userResponse = PreparationOrderXAuthorizeActionProcessRequest.UserRequest(
                        id = userResponse.id,
                        firstName = userResponse.firstName,
                        lastName = userResponse.lastName
                    )
                )
            )
        } else {
            // Ids with no stored row are skipped one at a time, unlike the missing-entity case
            // below.
            approvedIds.forEach {
                val preparationOrderXAuthorizeAction = companyDatabase.preparationOrderXAuthorizeActionDao().getById(id = it) ?: return@forEach

                // The state is written before the effect, so if a later step returns early this
                // row stays Approved without its effect having been applied.
                companyDatabase.preparationOrderXAuthorizeActionDao().updateStateByIdAndPending(id = it, authorizeActionState = AuthorizeActionStateEnum.Approved)

                // A missing entity id ends the whole processing, not just this item
                when (preparationOrderXAuthorizeAction.authorizeActionType) {
                    // An annulment cancels the targeted product or course line; any other target
                    // only receives the state change above.
                    AuthorizeActionTypeEnum.Annul -> {
                        when (preparationOrderXAuthorizeAction.authorizeActionTarget) {
                            AuthorizeActionTargetEnum.Product -> {
                                // Because forEach is inline, this return exits process itself, so
                                // the remaining approvedIds and every id in rejectedIds and
                                // canceledIds are left untouched.
                                if (preparationOrderXAuthorizeAction.idEntity.isNull()) return

                                preparationOrderXProductRepository.updateStateById(id = preparationOrderXAuthorizeAction.idEntity, statePreparationOrder = StatePreparationOrderEnum.Canceled)
                            }
                            AuthorizeActionTargetEnum.Course -> {
                                if (preparationOrderXAuthorizeAction.idEntity.isNull()) return

                                preparationOrderXCourseRepository.updateStateById(id = preparationOrderXAuthorizeAction.idEntity, statePreparationOrder = StatePreparationOrderEnum.Canceled)
                            }
                            else -> {}
                        }
                    }
                    AuthorizeActionTypeEnum.Discount -> {
                        when (preparationOrderXAuthorizeAction.authorizeActionTarget) {
                            // A Root discount applies to the whole order, so it is keyed by
                            // idPreparationOrder and does not need idEntity.
                            AuthorizeActionTargetEnum.Root -> {
                                preparationOrderRepository.updateGlobalDiscount(id = preparationOrderXAuthorizeAction.idPreparationOrder, discount = preparationOrderXAuthorizeAction.discount, isPercentDiscount = preparationOrderXAuthorizeAction.percent)
                            }
                            // Product discounts also pass onTheHouse, so one call sets the
                            // discount, the percent flag and onTheHouse together.
                            AuthorizeActionTargetEnum.Product -> {
                                if (preparationOrderXAuthorizeAction.idEntity.isNull()) return

                                preparationOrderXProductRepository.updateDiscount(
                                    id = preparationOrderXAuthorizeAction.idEntity,
                                    discount = preparationOrderXAuthorizeAction.discount,
                                    isPercentDiscount = preparationOrderXAuthorizeAction.percent,
                                    onTheHouse = preparationOrderXAuthorizeAction.onTheHouse
                                )
                            }
                            else -> {}
                        }
                    }
                    AuthorizeActionTypeEnum.OnTheHouse -> {
                        // Here a non-Product target or a null idEntity skips only this item
                        // instead of returning from process.
                        if (preparationOrderXAuthorizeAction.authorizeActionTarget == AuthorizeActionTargetEnum.Product && preparationOrderXAuthorizeAction.idEntity.isNotNull()) {
                            preparationOrderXProductRepository.updateDiscount(
                                id = preparationOrderXAuthorizeAction.idEntity,
                                discount = preparationOrderXAuthorizeAction.discount,
                                isPercentDiscount = preparationOrderXAuthorizeAction.percent,
                                onTheHouse = preparationOrderXAuthorizeAction.onTheHouse
                            )
                        }
                    }
                    // Cancel requests receive only the state change made above.
                    AuthorizeActionTypeEnum.Cancel -> {}
                }
            }

            // Rejected and canceled ids only change state, with no effect on the order, and they
            // are handled after every approved id.
            rejectedIds.forEach {
                companyDatabase.preparationOrderXAuthorizeActionDao().updateStateByIdAndPending(id = it, authorizeActionState = AuthorizeActionStateEnum.Rejected)
            }

            canceledIds.forEach {
                companyDatabase.preparationOrderXAuthorizeActionDao().updateStateByIdAndPending(id = it, authorizeActionState = AuthorizeActionStateEnum.Canceled)
            }
        }
    }
}

/*
 * Stores and fetches the bundle-item product lines of a preparation order, either in the company
 * database DAO or through a REST data store. The company's take-preparation-order server type
 * decides the route: Integrated writes state and fire changes locally, and any other type sends
 * state updates over REST. When REST is used, Cloud targets the environment's server URL and every
 * other type targets the establishment's local server IP over plain http. Remote reads are mapped
 * to entities and then enriched with the current bundle item product and preparation area from the
 * injected repositories.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.repository

import android.content.Context
import android.content.SharedPreferences

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.core.android.library.core.R
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.platform.ServerCore
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductXBundleItemProductDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.PreparationOrderXProductXBundleItemProductRestDataStore
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderUpdateStateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request.PreparationOrderXProductXBundleItemProductCreateRequest
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXProductXBundleItemProductDtoDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.data.mapper.PreparationOrderXProductXBundleItemProductResponseDataMapper
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductXBundleItemProductRepository
import com.jalvovia.core.android.library.core.features.product.domain.repository.BundleItemProductRepository
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXProductXBundleItemProductEntity
import com.jalvovia.core.android.library.core_model.product.BundleItemProductEntity

import java.util.Calendar

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Context, database, REST store and preferences come through the constructor, while the
 * preparation area and bundle item product repositories are resolved from Koin, so both must be
 * registered there before the first call that needs them.
 */
class PreparationOrderXProductXBundleItemProductRepositoryImpl(
    private val context: Context,
    private val companyDatabase: CompanyDatabase,
    private val preparationOrderXProductXBundleItemProductRestDataStore: PreparationOrderXProductXBundleItemProductRestDataStore,
    private val sharedPreferences: SharedPreferences,
) : PreparationOrderXProductXBundleItemProductRepository, KoinComponent {

    /**
     * Computed once, on first use, from the app environment saved in preferences; a later change
     * to that setting is not seen by this instance.
     */
    private val ariServerUrlServer: String by lazy {
        ServerCore.ariServerUrlServer(
            appEnvironment = SettingsCore.getAppEnvironment(sharedPreferences)
        )
    }

    /**
     * Koin's inject() delegate resolves these on first access rather than at construction, so a
     * missing definition fails only when a lookup method first runs.
     */
    private val preparationAreaRepository: PreparationAreaRepository by inject()
    private val bundleItemProductRepository: BundleItemProductRepository by inject()

    /**
     * Both mappers are created on first use and the same instance is reused for every later
     * mapping call.
     */
    private val preparationOrderXProductXBundleItemProductResponseDataMapper by lazy {
        PreparationOrderXProductXBundleItemProductResponseDataMapper()
    }
    private val preparationOrderXProductXBundleItemProductDtoDataMapper by lazy {
        PreparationOrderXProductXBundleItemProductDtoDataMapper()
    }

    companion object {
        /**
         * The single %s receives the establishment local server IP read from preferences; no port
         * or path is added here, so the IP setting must carry whatever the REST store does not
         * append.
         */
        private const val LOCAL_SERVER_URL: String = "http://%s"
    }

    /**
     * The stored row takes sumOfProducts from the caller's argument rather than from the product,
     * so the caller decides how the bundle item is counted.
     */
    override suspend fun add(
        sumOfProducts: Boolean,
        preparationOrderXProductXBundleItemProduct: PreparationOrderXProductXBundleItemProductEntity
    ) {
        companyDatabase.preparationOrderXProductXBundleItemProductDao().add(
            entityToDto(
                sumOfProducts = sumOfProducts,
                preparationOrderXProductXBundleItemProduct = preparationOrderXProductXBundleItemProduct
            )
        )
    }

    /**
     * Removes every bundle-item product row belonging to the given preparation order in one DAO
     * call.
     */
    override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String) {
        companyDatabase.preparationOrderXProductXBundleItemProductDao().deleteByIdPreparationOrder(
            idPreparationOrder = idPreparationOrder
        )
    }

    /**
     * Deletes only the bundle-item rows under one order-product line, leaving other lines of the
     * same order untouched.
     */
    override suspend fun deleteByIdPreparationOrderXProduct(idPreparationOrderXProduct: String) {
        companyDatabase.preparationOrderXProductXBundleItemProductDao()
            .deleteByIdPreparationOrderXProduct(idPreparationOrderXProduct)
    }

    /**
     * Unlike entityToDto, sumOfProducts comes from the product itself, createdAt and updatedAt are
     * sent as their millisecond values, and pickTimes is included; the preparation area id is null
     * when no area is set.
     */
    override fun entityToCreateRequest(preparationOrderXProductXBundleItemProduct: PreparationOrderXProductXBundleItemProductEntity): PreparationOrderXProductXBundleItemProductCreateRequest {
        return PreparationOrderXProductXBundleItemProductCreateRequest(
            idPreparationOrderXProduct = preparationOrderXProductXBundleItemProduct.idPreparationOrderXProduct,
            idPreparationOrder = preparationOrderXProductXBundleItemProduct.idPreparationOrder,
            idPreparationOrderXCourse = preparationOrderXProductXBundleItemProduct.idPreparationOrderXCourse,
            idPreparationOrderXFire = preparationOrderXProductXBundleItemProduct.idPreparationOrderXFire,
            idBundleItem = preparationOrderXProductXBundleItemProduct.bundleItemProduct.idBundleItem,
            idProduct = preparationOrderXProductXBundleItemProduct.bundleItemProduct.product.id,
            productType = preparationOrderXProductXBundleItemProduct.bundleItemProduct.product.productType,
            idPreparationArea = preparationOrderXProductXBundleItemProduct.preparationArea?.id,
            included = preparationOrderXProductXBundleItemProduct.included,
            sumOfProducts = preparationOrderXProductXBundleItemProduct.bundleItemProduct.product.sumOfProducts,
            quantity = preparationOrderXProductXBundleItemProduct.bundleItemProduct.quantity,
            note = preparationOrderXProductXBundleItemProduct.note,
            statePreparationOrder = preparationOrderXProductXBundleItemProduct.statePreparationOrder,
            createdAt = preparationOrderXProductXBundleItemProduct.createdAt.time,
            updatedAt = preparationOrderXProductXBundleItemProduct.updatedAt.time,
            shippingType = preparationOrderXProductXBundleItemProduct.shippingType,
            pickTimes = preparationOrderXProductXBundleItemProduct.pickTimes
        )
    }

    /**
     * Refreshes the line with the current bundle item product for its bundle item and product ids.
     * If that lookup throws any Exception, the stored product is kept but renamed to the
     * inactive-product string and priced at ten divided by a hundred, which is 0.1, so the line
     * can still be shown. Exceptions from the preparation area lookup are not caught here and
     * reach the caller.
     */
    override suspend fun getProductToPreparationOrderXProductXBundleItem(
        preparationOrderXProductXBundleItemProduct: PreparationOrderXProductXBundleItemProductEntity
    ): PreparationOrderXProductXBundleItemProductEntity {
        val bundleItemProductEntity: BundleItemProductEntity = try {
            bundleItemProductRepository.getByIdBundleItemAndIdProduct(
                idBundleItem = preparationOrderXProductXBundleItemProduct.bundleItemProduct.idBundleItem,
                idProduct = preparationOrderXProductXBundleItemProduct.bundleItemProduct.product.id
            )
        } catch (exception: Exception) {
            // Product no longer available: keep the stored one, marked as inactive
            preparationOrderXProductXBundleItemProduct.bundleItemProduct.copy(
                product = preparationOrderXProductXBundleItemProduct.bundleItemProduct.product.copy(
                    name = context.resources.getString(R.string.product_inactive),
                    price = Double.ten / Double.hundred
                )
            )
        }
        // All other fields of the incoming entity are kept; only the product and the preparation
        // area are replaced.
        return preparationOrderXProductXBundleItemProduct.copy(
            bundleItemProduct = bundleItemProductEntity,
            preparationArea = getPreparationAreaToPreparationOrderXProductXBundleItem(
                preparationArea = preparationOrderXProductXBundleItemProduct.preparationArea
            )
        )
    }

    /**
     * Reads one line from the server by its four ids, maps the response to an entity, then
     * enriches it through getProductToPreparationOrderXProductXBundleItem, so the result carries
     * current product and area data rather than only what the server returned.
     */
    override suspend fun getById(
        idPreparationOrder: String,
        idPreparationOrderXProduct: String,
        idProduct: String,
        idBundleItem: String,
    ): PreparationOrderXProductXBundleItemProductEntity {
        return getProductToPreparationOrderXProductXBundleItem(
            preparationOrderXProductXBundleItemProductResponseDataMapper.map(
                preparationOrderXProductXBundleItemProductRestDataStore.get(
                    ariServerUrl = if (SettingsCore.getCompanyTakePreparationOrderServerType(
                            sharedPreferences
                        ) == TakePreparationOrderServerTypeEnum.Cloud
                    ) {
                        // Cloud uses the lazily built environment URL.
                        ariServerUrlServer
                    } else {
                        // Any non-Cloud type, Integrated included, formats the local server IP
                        // into the http template.
                        String.format(
                            LOCAL_SERVER_URL,
                            SettingsCore.getEstablishmentLocalServerIp(sharedPreferences)
                        )
                    },
                    idPreparationOrder = idPreparationOrder,
                    idPreparationOrderXProduct = idPreparationOrderXProduct,
                    idProduct = idProduct,
                    idBundleItem = idBundleItem
                )
            )
        )
    }

    /**
     * A null area is returned as null without touching the repository; otherwise the id is looked
     * up again and whatever preparationAreaRepository.getById returns replaces the stored area.
     */
    private suspend fun getPreparationAreaToPreparationOrderXProductXBundleItem(
        preparationArea: PreparationAreaEntity?
    ): PreparationAreaEntity? {
        return preparationArea?.let {
            preparationAreaRepository.getById(it.id)
        }
    }

    /**
     * Maps each local row one-to-one to an entity, with no product or area refresh, so names and
     * prices are those kept in the database.
     */
    override suspend fun listByIdPreparationOrderXProduct(idPreparationOrderXProduct: String): List<PreparationOrderXProductXBundleItemProductEntity> {
        return companyDatabase.preparationOrderXProductXBundleItemProductDao()
            .listByIdPreparationOrderXProduct(idPreparationOrderXProduct).map {
                // An empty DAO result gives an empty list.
                preparationOrderXProductXBundleItemProductDtoDataMapper.map(it)
            }
    }

    /**
     * Changes the state of all local rows under the order-product line, but only when the server
     * type is Integrated; for every other type the call does nothing.
     */
    override suspend fun updateStateByIdPreparationOrderXProduct(
        idPreparationOrderXProduct: String,
        statePreparationOrder: StatePreparationOrderEnum
    ) {
        if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) == TakePreparationOrderServerTypeEnum.Integrated) {
            companyDatabase.preparationOrderXProductXBundleItemProductDao()
                .updateStateByIdPreparationOrderXProduct(
                    idPreparationOrderXProduct = idPreparationOrderXProduct,
                    statePreparationOrder = statePreparationOrder
                )
        }
    }

    /**
     * The inverse of the local updates: only non-Integrated types send anything, so under
     * Integrated this call does nothing. The server type is read from preferences twice, once for
     * this check and once for the URL.
     */
    override suspend fun updateState(
        preparationOrderUpdateState: PreparationOrderUpdateStateEntity
    ) {
        if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) != TakePreparationOrderServerTypeEnum.Integrated) {
            // The request's updatedAt is the device clock at send time, not a value from the
            // incoming entity, and the ids are copied unchanged.
            preparationOrderXProductXBundleItemProductRestDataStore.updateState(
                ariServerUrl = if (SettingsCore.getCompanyTakePreparationOrderServerType(
                        sharedPreferences
                    ) == TakePreparationOrderServerTypeEnum.Cloud
                ) {
                    // Same URL choice as getById: Cloud uses the environment URL.
                    ariServerUrlServer
                } else {
                    // Any other non-Integrated type goes to the establishment's local server.
                    String.format(
                        LOCAL_SERVER_URL,
                        SettingsCore.getEstablishmentLocalServerIp(sharedPreferences)
                    )
                },
                preparationOrderUpdateState = PreparationOrderUpdateStateRequest(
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

    /**
     * Moves the local rows under the order-product line to the given fire id and state together,
     * only for the Integrated server type; other types leave the database unchanged.
     */
    override suspend fun updatePreparationOrderXFire(
        idPreparationOrderXProduct: String,
        idPreparationOrderXFire: String,
        statePreparationOrder: StatePreparationOrderEnum
    ) {
        if (SettingsCore.getCompanyTakePreparationOrderServerType(sharedPreferences) == TakePreparationOrderServerTypeEnum.Integrated) {
            companyDatabase.preparationOrderXProductXBundleItemProductDao()
                .updatePreparationOrderXFireByIdPreparationOrderXProduct(
                    idPreparationOrderXProduct = idPreparationOrderXProduct,
                    idPreparationOrderXFire = idPreparationOrderXFire,
                    statePreparationOrder = statePreparationOrder
                )
        }
    }

    /**
     * Builds the database row from an entity; dates are kept as objects rather than milliseconds,
     * pickTimes is not stored, and sumOfProducts is the caller's value passed in by add.
     */
    private fun entityToDto(
        sumOfProducts: Boolean,
        preparationOrderXProductXBundleItemProduct: PreparationOrderXProductXBundleItemProductEntity
    ): PreparationOrderXProductXBundleItemProductDto {
        return PreparationOrderXProductXBundleItemProductDto(
            idPreparationOrderXProduct = preparationOrderXProductXBundleItemProduct.idPreparationOrderXProduct,
            idPreparationOrder = preparationOrderXProductXBundleItemProduct.idPreparationOrder,
            idPreparationOrderXCourse = preparationOrderXProductXBundleItemProduct.idPreparationOrderXCourse,
            idPreparationOrderXFire = preparationOrderXProductXBundleItemProduct.idPreparationOrderXFire,
            idBundleItem = preparationOrderXProductXBundleItemProduct.bundleItemProduct.idBundleItem,
            idProduct = preparationOrderXProductXBundleItemProduct.bundleItemProduct.product.id,
            productType = preparationOrderXProductXBundleItemProduct.bundleItemProduct.product.productType,
            idPreparationArea = preparationOrderXProductXBundleItemProduct.preparationArea?.id,
            included = preparationOrderXProductXBundleItemProduct.included,
            sumOfProducts = sumOfProducts,
            note = preparationOrderXProductXBundleItemProduct.note,
            quantity = preparationOrderXProductXBundleItemProduct.bundleItemProduct.quantity,
            statePreparationOrder = preparationOrderXProductXBundleItemProduct.statePreparationOrder,
            createdAt = preparationOrderXProductXBundleItemProduct.createdAt,
            updatedAt = preparationOrderXProductXBundleItemProduct.updatedAt,
            shippingType = preparationOrderXProductXBundleItemProduct.shippingType
        )
    }

}

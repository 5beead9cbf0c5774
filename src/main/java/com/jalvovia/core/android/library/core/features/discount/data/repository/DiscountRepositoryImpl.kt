/*
 * Keeps local discount data and server checks together: it reads discounts from the company
 * database, asks the REST store which discounts or coupon apply, and rebuilds local discount
 * tables from a separate sync database. Reads map each DTO to a DiscountEntity, then load time
 * ranges for every schedule that is not all day. Sync clears the local Discount table, copies rows
 * from the sync database in batches, and then calls sync on each injected child repository in a
 * fixed order. The repositories are resolved through Koin on first use, and the mappers are built
 * once and reused.
 */
package com.jalvovia.core.android.library.core.features.discount.data.repository

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.thousand
import com.jalvovia.core.android.library.core.core.database.CompanyDatabase
import com.jalvovia.core.android.library.core.core.database.CompanyDatabaseSync
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.sync.mapper.DiscountSyncDtoMapper
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.DiscountRestDataStore
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request.DiscountValidateCouponRequest
import com.jalvovia.core.android.library.core.features.discount.data.datasource.rest.request.DiscountValidateDiscountsRequest
import com.jalvovia.core.android.library.core.features.discount.data.mapper.DiscountValidateCouponRestDataMapper
import com.jalvovia.core.android.library.core.features.discount.data.mapper.DiscountWithDetailDtoDataMapper
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountScheduleRangeRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountScheduleRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXCategoryProductRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXCategoryProductToReceiveRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXProductRepository
import com.jalvovia.core.android.library.core.features.discount.domain.repository.DiscountXProductToReceiveRepository
import com.jalvovia.core.android.library.core_model.discount.DiscountEntity
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import timber.log.Timber
import java.util.Date

class DiscountRepositoryImpl constructor(
    private val companyDatabase: CompanyDatabase,
    private val discountRestDataStore: DiscountRestDataStore
) : DiscountRepository, KoinComponent {

    //region - Injections -
    private val discountScheduleRepository: DiscountScheduleRepository by inject()
    /**
     * Used in two places: to fill schedule ranges while listing, and for its own sync step after
     * the Discount table is copied.
     */
    private val discountScheduleRangeRepository: DiscountScheduleRangeRepository by inject()
    private val discountXCategoryProductRepository: DiscountXCategoryProductRepository by inject()
    private val discountXCategoryProductToReceiveRepository: DiscountXCategoryProductToReceiveRepository by inject()
    private val discountXProductRepository: DiscountXProductRepository by inject()
    private val discountXProductToReceiveRepository: DiscountXProductToReceiveRepository by inject()
    //endregion

    //region - Mappers -
    private val discountWithDetailDtoDataMapper by lazy { DiscountWithDetailDtoDataMapper() }
    private val discountValidateCouponRestDataMapper by lazy { DiscountValidateCouponRestDataMapper() }
    //endregion

    //region - Database -
    override suspend fun listByDateAndDiscountApplyType(
        date: Date,
        discountApplyType: DiscountApplyTypeEnum?
    ): List<DiscountEntity> = when {
        // With an apply type given, the DAO also filters by that type; with null, the date-only
        // query is used. For each schedule, an allDay one is kept as is, and any other is copied
        // with ranges fetched by discount id and day of week. That means one range query per
        // schedule that is not all day.
        !discountApplyType.isNull() -> companyDatabase.discountDao().listByDateAndDiscountApplyType(
            date = date,
            discountApplyType = discountApplyType
        )
        else -> companyDatabase.discountDao().listByDate(date)
    }.map(discountWithDetailDtoDataMapper::map).map { discount ->
        discount.copy(
            discountSchedules = discount.discountSchedules.map { discountSchedule ->
                discountSchedule.takeIf { it.allDay }
                    ?: discountSchedule.copy(
                        discountScheduleRanges = discountScheduleRangeRepository.listByIdDiscountAndDayOfWeek(
                            discountSchedule.idDiscount,
                            discountSchedule.dayOfWeek
                        )
                    )
            }
        )
    }
    //endregion

    //region - RestDataStore -
    override suspend fun validateDiscounts(
        ids: List<String>,
        idEstablishment: String,
        idCustomer: String,
        currency: CurrencyEnum
    ) = discountRestDataStore.validateDiscounts(
        discountValidateDiscountsRequest = DiscountValidateDiscountsRequest(
            ids = ids,
            idEstablishment = idEstablishment,
            idCustomer = idCustomer,
            currency = currency
        )
    ).filter { it.valid }.map { it.id }

    /**
     * Returns only the id of the coupon response, with no validity check here. validateDiscounts
     * above works differently: it keeps the ids of entries marked valid, in response order, so an
     * empty or all-invalid response gives an empty list.
     */
    override suspend fun validateCoupon(
        couponCode: String,
        idEstablishment: String,
        idCustomer: String,
        currency: CurrencyEnum
    ) = discountRestDataStore.validateCoupon(
        discountValidateCouponRequest = DiscountValidateCouponRequest(
            couponCode = couponCode,
            idEstablishment = idEstablishment,
            idCustomer = idCustomer,
            currency = currency
        )
    ).id
    //endregion

    //region - Methods -
    override suspend fun sync(idCompany: String) {
        // Start time for the log line below, which measures only the Discount copy and not the
        // child repository syncs.
        val start = System.currentTimeMillis()

        //region - Init Company Database Sync -
        val scopeId = "ScopeCompanyDatabaseSync"
        // Reuses the scope with this id if one already exists. The scope is not closed here, so
        // later syncs get the same CompanyDatabaseSync.
        val scope = getKoin().getOrCreateScope(
            scopeId = scopeId,
            qualifier = named("CompanyDatabaseSync")
        )
        // Lazy, so the scope is only asked for the database when readableDatabase is first read
        // below.
        val companyDatabaseSync: CompanyDatabaseSync by lazy { scope.get() }
        //endregion

        //region - Sync Discount -
        companyDatabase.discountDao().delete()
        // The local Discount table has already been emptied at this point. If the sync database
        // has no Discount table, the local table therefore stays empty rather than keeping its old
        // rows.
        companyDatabaseSync.openHelper.readableDatabase.let { sqLiteDatabase ->
            if (sqLiteDatabase.tableInfo("Discount").use { it.count }.isGtZero()) {
                // use closes the query cursor after the loop. The mapper is built from the same
                // cursor once and then reused for every row.
                sqLiteDatabase.query("SELECT * FROM Discount").use { cursor ->
                    DiscountSyncDtoMapper(cursor).let { discountSyncDtoMapper ->
                        mutableListOf<DiscountDto>().apply {
                            // Each moveToNext advances to the next row until the cursor is
                            // exhausted. With zero rows nothing is mapped and nothing is written.
                            while (cursor.moveToNext()) {
                                add(discountSyncDtoMapper.map(cursor))
                                // The batch limit is Int.thousand times Int.ten. Writing and
                                // clearing at that size keeps memory bounded however many rows the
                                // sync table holds.
                                if (size equal (Int.thousand * Int.ten)) {
                                    companyDatabase.discountDao().add(this)
                                    // Clearing after the write stops rows that were already
                                    // inserted from being sent again with the next batch.
                                    clear()
                                }
                            }
                            // Writes the last partial batch. If the row count is an exact multiple
                            // of the batch size, the list is empty here and no extra call is made.
                            if (isNotEmpty()) companyDatabase.discountDao().add(this)
                        }
                    }
                }
            }
        }

        // Logs under the sqlite tag the elapsed milliseconds since start.
        Timber.tag("sqlite").d("Discount Sync (${System.currentTimeMillis() - start}ms)")
        //endregion

        //region - Sync DiscountSchedule -
        discountScheduleRepository.sync(idCompany)
        //endregion

        //region - Sync DiscountScheduleRange -
        discountScheduleRangeRepository.sync(idCompany)
        //endregion

        //region - Sync DiscountXCategoryProduct -
        discountXCategoryProductRepository.sync(idCompany)
        //endregion

        //region - Sync DiscountXCategoryProductToReceive -
        discountXCategoryProductToReceiveRepository.sync(idCompany)
        //endregion

        //region - Sync DiscountXProduct -
        discountXProductRepository.sync(idCompany)
        //endregion

        //region - Sync DiscountXProductToReceive -
        discountXProductToReceiveRepository.sync(idCompany)
        //endregion
    }
    //endregion
}

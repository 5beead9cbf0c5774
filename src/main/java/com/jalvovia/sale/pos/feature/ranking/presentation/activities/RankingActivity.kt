/*
 * Hosts the ranking screen. A caller builds the launch intent with newIntent, which stores the
 * currency, date range type, ranking type and both dates as extras. MainContent reads them back
 * through the getters and hands them, with finish as the back action, to RankingRoute. Every
 * getter ends in !!, so a missing extra throws when the content is built.
 */
package com.jalvovia.sale.pos.feature.ranking.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DateRangeTypeEnum
import com.jalvovia.common.android.library.extensions_android.withExtras
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.core.enums.RankingTypeEnum
import com.jalvovia.sale.pos.feature.ranking.presentation.routes.RankingRoute
import java.util.Date

class RankingActivity : CoreActivity() {

    /**
     * Recomputed on each access from the intent. API 33 and up uses the class-typed overload;
     * older versions use the untyped call with a safe cast, so a value of another type becomes
     * null there and then fails on !!.
     */
    private val currency: CurrencyEnum
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    ARG_CURRENCY,
                    CurrencyEnum::class.java
                )
            } else {
                // The untyped overload is deprecated from API 33, hence the suppression; this
                // branch runs only below that level.
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(ARG_CURRENCY) as? CurrencyEnum
            }!!
        }

    /**
     * Same version split and same failure on a missing extra as currency.
     */
    private val dateRangeType: DateRangeTypeEnum
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    ARG_DATE_RANGE_TYPE,
                    DateRangeTypeEnum::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(ARG_DATE_RANGE_TYPE) as? DateRangeTypeEnum
            }!!
        }

    private val rankingType: RankingTypeEnum
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    ARG_RANKING_TYPE,
                    RankingTypeEnum::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(ARG_RANKING_TYPE) as? RankingTypeEnum
            }!!
        }

    /**
     * Date is Serializable, so the same pattern applies; the API 33 branch asserts non-null inside
     * the branch and again after it.
     */
    private val startDate: Date
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    ARG_START_DATE,
                    Date::class.java
                )!!
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(ARG_START_DATE) as? Date
            }!!
        }

    private val endDate: Date
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    ARG_END_DATE,
                    Date::class.java
                )!!
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(ARG_END_DATE) as? Date
            }!!
        }

    /**
     * Each argument is read from the intent at the moment this runs, not cached in a field.
     */
    @Composable
    override fun MainContent() {
        RankingRoute(
            internetState = internetState,
            back = this::finish,
            currency = currency,
            dateRangeType = dateRangeType,
            rankingType = rankingType,
            startDate = startDate,
            endDate = endDate
        )
    }

    companion object {
        /**
         * These keys are private to this class; newIntent and the getters above must use the same
         * constant for each value.
         */
        private const val ARG_CURRENCY = "arg_currency"
        private const val ARG_RANKING_TYPE = "arg_ranking_type"
        private const val ARG_DATE_RANGE_TYPE = "arg_date_range_type"
        private const val ARG_START_DATE = "arg_start_date"
        private const val ARG_END_DATE = "arg_end_date"

        /**
         * Builds an explicit intent for this activity; every argument is non-null, which matches
         * the !! assertions in the getters that read the values back.
         */
        fun newIntent(
            context: Context,
            currency: CurrencyEnum,
            dateRangeType: DateRangeTypeEnum,
            rankingType: RankingTypeEnum,
            startDate: Date,
            endDate: Date
        ) =
            Intent(context, RankingActivity::class.java).withExtras(
                ARG_CURRENCY to currency,
                ARG_DATE_RANGE_TYPE to dateRangeType,
                ARG_RANKING_TYPE to rankingType,
                ARG_START_DATE to startDate,
                ARG_END_DATE to endDate
            )
    }
}

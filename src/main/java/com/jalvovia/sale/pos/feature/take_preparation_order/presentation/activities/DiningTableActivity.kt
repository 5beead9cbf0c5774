/*
 * Hosts the dining-table screen. newInstance packs the table and attention-area ids and names,
 * plus an optional preparation-order id, into Intent extras. MainContent reads them back under the
 * same private keys and hands them to DiningTableRoute. The route's callbacks close the activity
 * with a result code, and a creation also opens TakePreparationOrderActivity for the returned
 * order. Callers that need to know how it closed must start it for a result.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.routes.DiningTableRoute

class DiningTableActivity : CoreActivity() {

    @Composable
    override fun MainContent() {
        // The extras are read inside the composable, so every recomposition reads them again from
        // the same intent.
        val argIdDiningTable = intent.getStringExtra(ARG_ID_DINING_TABLE).ifNullEmpty()
        val argDiningTableName = intent.getStringExtra(ARG_DINING_TABLE_NAME).ifNullEmpty()
        val argIdAttentionArea = intent.getStringExtra(ARG_ID_ATTENTION_AREA).ifNullEmpty()
        val argAttentionAreaName = intent.getStringExtra(ARG_ATTENTION_AREA_NAME).ifNullEmpty()
        // When newInstance got no order id, this extra holds null, and the route receives whatever
        // ifNullEmpty yields for null.
        val argIdPreparationOrder = intent.getStringExtra(ARG_ID_PREPARATION_ORDER).ifNullEmpty()
        // onDiningTableCreated starts the take-order screen with the returned id, ignores the second
        // argument, and sets RESULT_OK before finish so the caller receives it.
        // onDiningTableUpdated finishes with RESULT_OK without opening anything.
        // onNavigationBackRequest returns RESULT_CANCELED, so the caller can tell a dismissal apart
        // from both success paths.
        DiningTableRoute(
            showTopBar = internetState,
            idDiningTable = argIdDiningTable,
            diningTableName = argDiningTableName,
            idAttentionArea = argIdAttentionArea,
            attentionAreaName = argAttentionAreaName,
            idPreparationOrder = argIdPreparationOrder,
            onDiningTableCreated = { idPreparationOrder, _ ->
                startActivity(TakePreparationOrderActivity.newInstance(this, idPreparationOrder))
                setResult(Activity.RESULT_OK)
                finish()
            },
            onDiningTableUpdated = {
                setResult(Activity.RESULT_OK)
                finish()
            },
            onNavigationBackRequest = {
                setResult(Activity.RESULT_CANCELED)
                finish()
            },
        )
    }

    /**
     * The keys are private, so newInstance is the only way outside this class to build an intent
     * that MainContent reads correctly.
     */
    companion object {
        private const val ARG_ID_DINING_TABLE = "arg_id_dining_table"
        private const val ARG_DINING_TABLE_NAME = "arg_dining_table_name"
        private const val ARG_ID_ATTENTION_AREA = "arg_id_attention_area"
        private const val ARG_ATTENTION_AREA_NAME = "arg_attention_area_name"
        private const val ARG_ID_PREPARATION_ORDER = "arg_id_preparation_order"
        /**
         * Only idPreparationOrder may be left out. putExtra with a null String still stores the
         * key, and getStringExtra then returns null for it.
         */
        fun newInstance(context: Context, idDiningTable: String, diningTableName: String, idAttentionArea: String, attentionAreaName: String, idPreparationOrder: String? = null): Intent {
            val intent = Intent(context, DiningTableActivity::class.java)
            intent.putExtra(ARG_ID_DINING_TABLE, idDiningTable)
            intent.putExtra(ARG_DINING_TABLE_NAME, diningTableName)
            intent.putExtra(ARG_ID_ATTENTION_AREA, idAttentionArea)
            intent.putExtra(ARG_ATTENTION_AREA_NAME, attentionAreaName)
            intent.putExtra(ARG_ID_PREPARATION_ORDER, idPreparationOrder)
            return intent
        }
    }

}

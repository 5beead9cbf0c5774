/*
 * Hosts the product screen. newInstance builds the launching Intent, the lazy properties read the
 * type and the optional id back from its extras, and MainContent passes them to ProductRoute with
 * internetState and finish.
 */
package com.jalvovia.sale.pos.feature.product.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.core.android.library.core_compose.features.core.presentation.activities.CoreActivity
import com.jalvovia.sale.pos.feature.product.presentation.routes.ProductRoute

class ProductActivity : CoreActivity() {

    companion object {
        private const val ARG_PRODUCT_TYPE = "arg_product_type"
        private const val ARG_ID_PRODUCT = "arg_id_product"

        /**
         * The id extra is always written. A null id is stored as a null extra, so getStringExtra
         * later returns null.
         */
        fun newInstance(
            context: Context,
            productType: ProductTypeEnum,
            id: String? = null
        ): Intent {
            val intent = Intent(context, ProductActivity::class.java)
            intent.putExtra(ARG_PRODUCT_TYPE, productType)
            intent.putExtra(ARG_ID_PRODUCT, id)
            return intent
        }
    }

    private val id: String? by lazy {
        intent.getStringExtra(ARG_ID_PRODUCT)
    }

    /**
     * This is read on first use during composition. The !! makes that read throw if the activity
     * was started without the type extra, so launch it only through newInstance.
     */
    private val productType: ProductTypeEnum by lazy {
        // API 33 and later use the typed overload. Older versions cast the untyped result, so a
        // value of the wrong type becomes null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ARG_PRODUCT_TYPE, ProductTypeEnum::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(ARG_PRODUCT_TYPE) as? ProductTypeEnum
        }!!
    }

    @Composable
    override fun MainContent() {
        when (MaterialTheme.windowSize) {
            else -> {
            }
        }
        ProductRoute(internetState, ::finish, id, productType)
    }
}

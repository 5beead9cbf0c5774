/*
 * Groups this screen's texts behind composable getters, so each read looks up the string resource
 * during composition.
 */
package com.jalvovia.sale.pos.feature.global_preparation_area.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.sale.pos.feature.global_preparation_area.R

/**
 * Texts of the preparation areas screen, read from this feature's string resources so they follow
 * the app's locale.
 */
internal object AltKitchenRes {
    /**
     * Each getter calls stringResource on every read and caches nothing, and can only be read
     * inside a composable.
     */
    object strings {
        /**
         * Title of the top bar.
         */
        val kitchenAreas: String
            /**
             * Same resource as globalPreparationAreasTitle.
             */
            @Composable get() = stringResource(R.string.global_preparation_areas_title)

        /**
         * Message shown when there are no areas.
         */
        val noAreas: String
            /**
             * Same resource as the title of globalPreparationAreasEmptyPanel.
             */
            @Composable get() = stringResource(R.string.global_preparation_areas_empty_title)
    }
}

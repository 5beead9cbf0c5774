/*
 * Holds fixed Dp measures in nested objects, so a value is read by its full path, for example
 * AriDesign.Layout.Forms.FormMaxWidth.
 */
package com.jalvovia.common.android.library.styles_compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed layout measures shared by screens.
 */
object AriDesign {

    object Layout {

        object Forms {
            /**
             * Widest a form column grows on large screens.
             */
            val FormMaxWidth: Dp = 600.dp
        }
    }
}

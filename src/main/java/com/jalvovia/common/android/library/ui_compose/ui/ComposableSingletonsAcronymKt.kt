/*
 * Holds nine ready-made composable lambdas, and each one draws a single Acronym with the same
 * first name, last name, image address and theme primary colour. They differ only in the
 * UiSizeEnum passed as use. That value runs Small, Medium, Large and then repeats, so lambdas 1–3,
 * 4–6 and 7–9 are three identical sets of three. Each lambda has the type @Composable
 * (WindowSizeEnum) -> Unit, so it can go into any slot that expects that type. Because the lambdas
 * are stored in vals of an object, each is built once and the same instance is returned on every
 * access.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.enums.UiSizeEnum

/**
 * Being internal, the object and its lambdas can only be seen inside this module.
 */
internal object ComposableSingletonsAcronymKt {

    /**
     * Small variant; lambdas 4 and 7 repeat this exact call, and primaryColor is read from the
     * theme each time this body composes.
     */
    internal val lambda_1 : @Composable (WindowSizeEnum) -> Unit =
        { size ->
            Acronym(
                firstName = "Jane",
                lastName = "Doe",
                use = UiSizeEnum.Small,
                primaryColor = MaterialTheme.ariColorScheme.primary,
                imageUrl = "https://picsum.photos/200"
            )
        }

    /**
     * Medium variant; lambdas 5 and 8 repeat this exact call.
     */
    internal val lambda_2 : @Composable (WindowSizeEnum) -> Unit =
        { size ->
            Acronym(
                firstName = "Jane",
                lastName = "Doe",
                use = UiSizeEnum.Medium,
                primaryColor = MaterialTheme.ariColorScheme.primary,
                imageUrl = "https://picsum.photos/200"
            )
        }

    /**
     * Large variant, which ends the first set of three; lambdas 6 and 9 match it.
     */
    internal val lambda_3 : @Composable (WindowSizeEnum) -> Unit =
        { size ->
            Acronym(
                firstName = "Jane",
                lastName = "Doe",
                use = UiSizeEnum.Large,
                primaryColor = MaterialTheme.ariColorScheme.primary,
                imageUrl = "https://picsum.photos/200"
            )
        }

    /**
     * Starts the second set with the same Small call as lambda_1.
     */
    internal val lambda_4 : @Composable (WindowSizeEnum) -> Unit =
        { size ->
            Acronym(
                firstName = "Jane",
                lastName = "Doe",
                use = UiSizeEnum.Small,
                primaryColor = MaterialTheme.ariColorScheme.primary,
                imageUrl = "https://picsum.photos/200"
            )
        }

    /**
     * Same Medium call as lambda_2.
     */
    internal val lambda_5 : @Composable (WindowSizeEnum) -> Unit =
        { size ->
            Acronym(
                firstName = "Jane",
                lastName = "Doe",
                use = UiSizeEnum.Medium,
                primaryColor = MaterialTheme.ariColorScheme.primary,
                imageUrl = "https://picsum.photos/200"
            )
        }

    /**
     * Same Large call as lambda_3, which closes the second set.
     */
    internal val lambda_6 : @Composable (WindowSizeEnum) -> Unit =
        { size ->
            Acronym(
                firstName = "Jane",
                lastName = "Doe",
                use = UiSizeEnum.Large,
                primaryColor = MaterialTheme.ariColorScheme.primary,
                imageUrl = "https://picsum.photos/200"
            )
        }

    /**
     * Starts the third set with the Small call from lambdas 1 and 4.
     */
    internal val lambda_7 : @Composable (WindowSizeEnum) -> Unit =
        { size ->
            Acronym(
                firstName = "Jane",
                lastName = "Doe",
                use = UiSizeEnum.Small,
                primaryColor = MaterialTheme.ariColorScheme.primary,
                imageUrl = "https://picsum.photos/200"
            )
        }

    /**
     * Medium call matching lambdas 2 and 5.
     */
    internal val lambda_8 : @Composable (WindowSizeEnum) -> Unit =
        { size ->
            Acronym(
                firstName = "Jane",
                lastName = "Doe",
                use = UiSizeEnum.Medium,
                primaryColor = MaterialTheme.ariColorScheme.primary,
                imageUrl = "https://picsum.photos/200"
            )
        }

    /**
     * Large call matching lambdas 3 and 6, the last of the nine.
     */
    internal val lambda_9 : @Composable (WindowSizeEnum) -> Unit =
        { size ->
            Acronym(
                firstName = "Jane",
                lastName = "Doe",
                use = UiSizeEnum.Large,
                primaryColor = MaterialTheme.ariColorScheme.primary,
                imageUrl = "https://picsum.photos/200"
            )
        }

}

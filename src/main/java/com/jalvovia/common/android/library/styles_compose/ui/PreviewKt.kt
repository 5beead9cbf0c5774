package com.jalvovia.common.android.library.styles_compose.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold

/**
 * A composable function that provides a preview of the compact screen layout.
 *
 * @param topBar A composable lambda function to display the top bar. Defaults to an empty lambda.
 * @param footer A composable lambda function to display the footer. Defaults to an empty lambda.
 * @param modal A composable lambda function to display a modal. Defaults to an empty lambda.
 * @param bottomSheet A composable lambda function to display a bottom sheet. Defaults to an empty lambda.
 * @param sideSheet A composable lambda function to display a side sheet. Defaults to an empty lambda.
 * @param content A composable lambda function to display the main content. The lambda receives the current [WindowSizeEnum] as a parameter.
 */
@Composable
fun PreviewCompactScreen(
    topBar: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
    modal: @Composable () -> Unit = {},
    bottomSheet: @Composable () -> Unit = {},
    sideSheet: @Composable () -> Unit = {},
    content: @Composable (WindowSizeEnum) -> Unit,
) {
    // The size class is a fixed constant, not measured from the preview window, so this always
    // renders the Compact variant whatever width the preview has.
    AriTheme(
        windowSizeClass = WindowSizeEnum.Compact
    ) {
        // The scaffold fills the whole preview area. Any slot left at its default empty lambda
        // emits nothing.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = topBar,
            footer = footer,
            modal = modal,
            bottomSheet = bottomSheet,
            sideSheet = sideSheet,
        ) {
            // Pass the same constant given to AriTheme, so content branches on the size the theme
            // was set up for. Changing only one of the two makes them disagree.
            content(WindowSizeEnum.Compact)
        }
    }
}

/**
 * A composable function that provides a preview of the medium screen layout.
 *
 * This function sets up the necessary theme and scaffold layout for a medium-sized screen,
 * allowing for the customization of the top bar, footer, modal, bottom sheet, side sheet, and content.
 *
 * @param topBar A composable lambda function to define the top bar. Defaults to an empty function.
 * @param footer A composable lambda function to define the footer. Defaults to an empty function.
 * @param modal A composable lambda function to define a modal. Defaults to an empty function.
 * @param bottomSheet A composable lambda function to define a bottom sheet. Defaults to an empty function.
 * @param sideSheet A composable lambda function to define a side sheet. Defaults to an empty function.
 * @param content A composable lambda function to define the main content, receiving the current screen size as a parameter.
 */
@Composable
fun PreviewMediumScreen(
    topBar: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
    modal: @Composable () -> Unit = {},
    bottomSheet: @Composable () -> Unit = {},
    sideSheet: @Composable () -> Unit = {},
    content: @Composable (WindowSizeEnum) -> Unit,
) {
    // The size class is fixed to Medium regardless of the preview's actual width.
    AriTheme(
        windowSizeClass = WindowSizeEnum.Medium
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = topBar,
            footer = footer,
            modal = modal,
            bottomSheet = bottomSheet,
            sideSheet = sideSheet,
        ) {
            // This must stay Medium to match the windowSizeClass given to AriTheme above.
            content(WindowSizeEnum.Medium)
        }
    }
}

/**
 * A composable function that provides a preview of the expanded screen layout.
 *
 * This function sets up the theme and scaffold for an expanded screen, allowing for
 * the customization of various UI components such as the top bar, footer, modal,
 * bottom sheet, side sheet, and the main content.
 *
 * @param topBar A composable lambda function to define the top bar.
 * @param footer A composable lambda function to define the footer.
 * @param modal A composable lambda function to define a modal.
 * @param bottomSheet A composable lambda function to define a bottom sheet.
 * @param sideSheet A composable lambda function to define a side sheet.
 * @param content A composable lambda function to define the main content of the screen.
 *   It takes a [WindowSizeEnum] parameter.
 */
@Composable
fun PreviewExpandedScreen(
    topBar: @Composable () -> Unit = {},
    footer: @Composable () -> Unit = {},
    modal: @Composable () -> Unit = {},
    bottomSheet: @Composable () -> Unit = {},
    sideSheet: @Composable () -> Unit = {},
    content: @Composable (WindowSizeEnum) -> Unit,
) {
    // The size class is fixed to Expanded regardless of the preview's actual width.
    AriTheme(
        windowSizeClass = WindowSizeEnum.Expanded
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = topBar,
            footer = footer,
            modal = modal,
            bottomSheet = bottomSheet,
            sideSheet = sideSheet,
        ) {
            // This must stay Expanded to match the windowSizeClass given to AriTheme above.
            content(WindowSizeEnum.Expanded)
        }
    }
}

/*
 * Maps a splash step to its localized status message and draws it as a centered, full-width title
 * in the theme's background text color. splashStepContent has the shape of an AnimatedContent
 * content lambda whose target state is SplashVS.Step. It can therefore be given to
 * AnimatedContent, which animates the text whenever the step changes.
 */
package com.jalvovia.sale.pos.features.splash.presentation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.sale.pos.R
import com.jalvovia.sale.pos.features.splash.presentation.viewmodel.viewstate.SplashVS
import com.jalvovia.sale.pos.features.splash.presentation.viewmodel.viewstate.SplashVS.Step

/**
 * This is a value holding one lambda rather than a function, so every caller shares the same
 * composable instance.
 */
internal val splashStepContent: @Composable (AnimatedContentScope.(targetState: SplashVS.Step) -> Unit) =
    { step ->
        val text = stringResource(
            when (step) {
                // Each listed step picks its own string. Any other Step value falls through to
                // splash_main, so a step not named here shows the generic message.
                Step.LoadingSettings -> R.string.splash_loading_settings
                Step.VerifyAccount -> R.string.splash_verify_account
                Step.DownloadDatabase -> R.string.splash_download_database
                Step.GetProfile -> R.string.splash_get_profile
                Step.Login -> R.string.splash_login
                Step.VerifyPermissions -> R.string.splash_verify_permissions
                Step.CheckAppUpdate -> R.string.splash_check_app_update
                else -> R.string.splash_main
            }
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
        )
    }

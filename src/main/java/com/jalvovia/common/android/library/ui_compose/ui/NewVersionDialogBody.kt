package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.styles_compose.theme.getAriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme

/**
 * Body of the new version dialog
 */
internal val NewVersionDialogBody: @Composable ColumnScope.() -> Unit =
    {
        Text(
            text = "Novedades",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.getAriColorScheme().onSurface,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = "hola mundo como estás\ndoble linea",
            modifier = Modifier
                .padding(top = MaterialTheme.getAriPaddingScheme().three)
                .fillMaxWidth(),
            color = MaterialTheme.getAriColorScheme().onSurfaceVariant,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = "Versión: 1.0.0",
            modifier = Modifier
                .padding(top = MaterialTheme.getAriPaddingScheme().four)
                .fillMaxWidth(),
        )
        Text(
            text = "50 mb",
            modifier = Modifier
                .padding(top = MaterialTheme.getAriPaddingScheme().one)
                .fillMaxWidth(),
        )
    }

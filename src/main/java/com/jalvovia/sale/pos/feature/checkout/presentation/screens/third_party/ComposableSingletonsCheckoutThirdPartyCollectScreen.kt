package com.jalvovia.sale.pos.feature.checkout.presentation.screens.third_party

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui.CheckCircle
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

// region Lambda-1
internal val `lambda-1`: @Composable () -> Unit = {

    com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle(
        "Cobro con aplicaciones de terceros"
    )

}
// endregion

// region Lambda-2
internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {

    com.jalvovia.common.android.library.styles_compose.ui.icon.Icon(
        imageVector = AriIcons.Icons.Filled.EssentionalUI.CheckCircle,
        modifier = Modifier
            .padding(end = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.three)
            .background(
                color = MaterialTheme.ariColorScheme.inversePrimary,
                shape = CircleShape
            ),
        tint = MaterialTheme.ariColorScheme.primary
    )

}
// endregion

// region Lambda-3
internal val `lambda-3`: @Composable AnimatedVisibilityScope.() -> Unit = {

    com.jalvovia.common.android.library.styles_compose.ui.icon.Icon(
        imageVector = AriIcons.Icons.Filled.EssentionalUI.CheckCircle,
        modifier = Modifier
            .padding(end = MaterialTheme.ariPaddingScheme.three, bottom = MaterialTheme.ariPaddingScheme.three)
            .background(
                color = MaterialTheme.ariColorScheme.inversePrimary,
                shape = CircleShape
            ),
        tint = MaterialTheme.ariColorScheme.primary
    )

}
// endregion

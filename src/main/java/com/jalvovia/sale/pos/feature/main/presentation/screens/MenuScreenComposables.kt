package com.jalvovia.sale.pos.feature.main.presentation.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.company.presentation.model.CompanyVM
import com.jalvovia.sale.pos.feature.device.presentation.model.DeviceVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

/**
 * Shared composable lambdas used by [MenuScreen] and its sample layouts.
 */
@Suppress("unused")
object MenuScreenComposables {

    /**
     * Divider shown inside an animated visibility block, using the
     * outline color of the app color scheme.
     */
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        HorizontalDivider(
            color = MaterialTheme.ariColorScheme.outline
        )
    }

    /**
     * Empty drawer body for the compact-width [MenuScreen] sample.
     */
    internal val lambda2: @Composable () -> Unit = {}

    /**
     * [MenuScreen] on compact width, shown inside an open navigation drawer.
     */
    internal val lambda3: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        val currentMenuItem: MutableState<MenuEnum> = remember { mutableStateOf(MenuEnum.RegistrySale) }
        val scrimColor = MaterialTheme.ariColorScheme.scrim
        val drawerState = rememberDrawerState(initialValue = DrawerValue.Open)
        ModalNavigationDrawer(
            drawerState = drawerState,
            scrimColor = scrimColor,
            drawerContent = {
                MenuScreen(
                    compact = true,
                    menu = currentMenuItem.value,
                    cashRegisterOpen = false,
                    user = UserVM(),
                    company = CompanyVM(),
                    device = DeviceVM(),
                    onClickLogOut = {},
                    onClickProfile = {},
                    onClickMenuItem = { menuEnum ->
                        currentMenuItem.value = menuEnum
                    },
                    onClickOpenCashRegister = {},
                    onClickCloseCashRegister = {},
                )
            },
            content = lambda2
        )
    }

    /**
     * Empty drawer body for the expanded-width [MenuScreen] sample.
     */
    internal val lambda4: @Composable () -> Unit = {}

    /**
     * [MenuScreen] on expanded width, shown inside an open navigation drawer.
     */
    internal val lambda5: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        val currentMenuItem: MutableState<MenuEnum> = remember { mutableStateOf(MenuEnum.RegistrySale) }
        val scrimColor = MaterialTheme.ariColorScheme.scrim
        val drawerState = rememberDrawerState(initialValue = DrawerValue.Open)
        ModalNavigationDrawer(
            drawerState = drawerState,
            scrimColor = scrimColor,
            drawerContent = {
                MenuScreen(
                    compact = false,
                    menu = currentMenuItem.value,
                    cashRegisterOpen = false,
                    user = UserVM(),
                    company = CompanyVM(),
                    device = DeviceVM(),
                    onClickLogOut = {},
                    onClickProfile = {},
                    onClickMenuItem = { menuEnum ->
                        currentMenuItem.value = menuEnum
                    },
                    onClickOpenCashRegister = {},
                    onClickCloseCashRegister = {},
                )
            },
            content = lambda4
        )
    }
}

/*
 * Lists nine scaffold content kinds as plain constants in declaration order.
 */
package com.jalvovia.common.android.library.styles_compose.ui.scaffold

enum class ScaffoldLayoutContent {
  TopBar,
  MainContent,
  Snackbar,
  Fab,
  Footer,
  BottomSheet,
  SideSheet,
  Modal,
  Internet
}

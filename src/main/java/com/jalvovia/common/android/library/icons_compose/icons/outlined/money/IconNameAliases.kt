/*
 * Every getter forwards on each read to the capitalised property of Money and returns its result;
 * none of them stores anything. Only the first letter changes case, so names such as Banknote2 and
 * Fastpay keep the rest of their spelling.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Other spellings that callers use for icons of this package (mostly the lower-case form). Each
 * returns the icon declared under the name it points at, so both names show the same drawing.
 */
val AriIcons.Icons.Outlined.Money.arrowUpDown: ImageVector
    get() = AriIcons.Icons.Outlined.Money.ArrowUpDown
/**
 * banknote and banknote2 point at two distinct properties.
 */
val AriIcons.Icons.Outlined.Money.banknote: ImageVector
    get() = AriIcons.Icons.Outlined.Money.Banknote
val AriIcons.Icons.Outlined.Money.banknote2: ImageVector
    get() = AriIcons.Icons.Outlined.Money.Banknote2
/**
 * The arrow direction stays in the name: the Down and Up forms go to separate properties.
 */
val AriIcons.Icons.Outlined.Money.banknoteArrowDown: ImageVector
    get() = AriIcons.Icons.Outlined.Money.BanknoteArrowDown
val AriIcons.Icons.Outlined.Money.banknoteArrowUp: ImageVector
    get() = AriIcons.Icons.Outlined.Money.BanknoteArrowUp
val AriIcons.Icons.Outlined.Money.bankTransfer: ImageVector
    get() = AriIcons.Icons.Outlined.Money.BankTransfer
val AriIcons.Icons.Outlined.Money.bill: ImageVector
    get() = AriIcons.Icons.Outlined.Money.Bill
val AriIcons.Icons.Outlined.Money.card: ImageVector
    get() = AriIcons.Icons.Outlined.Money.Card
/**
 * CreditCard caches its built vector, so this alias yields that same instance.
 */
val AriIcons.Icons.Outlined.Money.creditCard: ImageVector
    get() = AriIcons.Icons.Outlined.Money.CreditCard
val AriIcons.Icons.Outlined.Money.fastpay: ImageVector
    get() = AriIcons.Icons.Outlined.Money.Fastpay
val AriIcons.Icons.Outlined.Money.moneyBagSoles: ImageVector
    get() = AriIcons.Icons.Outlined.Money.MoneyBagSoles
val AriIcons.Icons.Outlined.Money.moneyExchange: ImageVector
    get() = AriIcons.Icons.Outlined.Money.MoneyExchange
/**
 * Sale also caches, so whichever name is read first triggers the one build.
 */
val AriIcons.Icons.Outlined.Money.sale: ImageVector
    get() = AriIcons.Icons.Outlined.Money.Sale
/**
 * tag and tagHeart map to separate properties; neither reads the other.
 */
val AriIcons.Icons.Outlined.Money.tag: ImageVector
    get() = AriIcons.Icons.Outlined.Money.Tag
val AriIcons.Icons.Outlined.Money.tagHeart: ImageVector
    get() = AriIcons.Icons.Outlined.Money.TagHeart
val AriIcons.Icons.Outlined.Money.wadOfMoney: ImageVector
    get() = AriIcons.Icons.Outlined.Money.WadOfMoney
val AriIcons.Icons.Outlined.Money.walletEdit: ImageVector
    get() = AriIcons.Icons.Outlined.Money.WalletEdit
/**
 * Like the rest, this is an expression body, so it runs the target getter on every read.
 */
val AriIcons.Icons.Outlined.Money.walletMoney: ImageVector
    get() = AriIcons.Icons.Outlined.Money.WalletMoney

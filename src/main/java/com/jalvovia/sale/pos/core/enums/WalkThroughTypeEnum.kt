/*
 * Pairs each walkthrough with a fixed 32-character id string. The entries do not mirror MenuEnum
 * one to one: some cover flows with no menu entry, and several names differ, such as Stocks versus
 * Stock and Cpes versus Cpe.
 */
package com.jalvovia.sale.pos.core.enums

/**
 * Entries are found by comparing id, because the strings follow no pattern tied to the constant
 * names.
 */
enum class WalkThroughTypeEnum(val id: String) {
    RegistrySale("6f61241afc544c2aa6a62474c70c2572"),
    QuickSale("ed81635a7dfb48c39e075acb75282eaa"),
    TakePreparationOrders("a35ce798c80e4abeb910037712f1bebd"),
    Sales("8537679ccab54749a5479bdae191ee58"),
    CashFlow("0b9dc439131c4df98dc6c933b6e7b1d6"),
    CashRegisterClosing("a5f5a34eb81848c688c0159b1f79e8e5"),
    CashRegisterOpening("0f736ede70884d54b516b052dabce78d"),
    Checkout("3dc144cac7354940bb53d409e16d98c7"),
    Products("ab07bb35a0114ee7894d8f56e8042a5a"),
    Stocks("a446ad65a54b47a49c9d0d884a9f09d8"),
    Customers("fa223e12e36b4da1956486d94a432542"),
    Statistics("00c4f1a89ceb4dc3bf25ef812bc162b6"),
    Ranking("e8062591ed6d4db29afbad0856b6a8eb"),
    Transactions("31c32648d1144d3aa35b24e8e1f8e79a"),
    Cpes("2c01d0adc3fb4334beda3394407a63e8"),
    Users("1779d01de5d84d8e90714f50ca3a625d"),
    Settings("1302b6d63dc24b1fbcfcf33002e0466d"),
    Tips("f3f51c7832624af582a098254b3a9c76"),
    /**
     * Welcome has no counterpart in MenuEnum.
     */
    Welcome("8270a7a85945450689009d31355d15c8")
}

/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.jalvovia.pay.android.library.interfaces

interface IVoucherPay

/*
 * Declares a device contract with one call, initSN, taking no arguments.
 */
package com.jalvovia.pay.android.library.interfaces

interface IDevice {
    fun initSN()
}

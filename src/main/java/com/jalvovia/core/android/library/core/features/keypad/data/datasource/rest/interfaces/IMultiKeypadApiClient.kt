/*
 * Multi-keypad REST contract type; it currently declares no endpoints.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.rest.interfaces

interface IMultiKeypadApiClient

/*
 * Binds the keypad REST contract to the shared core API client as a single object that the rest of
 * the keypad data layer can reach.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.rest.interfaces.IKeypadApiClient

/**
 * Passes the interface's Class object to the CoreApiClient constructor, which is also typed by
 * that interface.
 */
object KeypadApiClient : CoreApiClient<IKeypadApiClient>(IKeypadApiClient::class.java)

/*
 * Binds the multi-keypad REST contract to the shared core API client. Like KeypadApiClient, it is
 * a single object built from one Class argument.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.rest.interfaces.IMultiKeypadApiClient

/**
 * Passes the interface's Class object to the CoreApiClient constructor, which is also typed by
 * that interface.
 */
object MultiKeypadApiClient : CoreApiClient<IMultiKeypadApiClient>(IMultiKeypadApiClient::class.java)

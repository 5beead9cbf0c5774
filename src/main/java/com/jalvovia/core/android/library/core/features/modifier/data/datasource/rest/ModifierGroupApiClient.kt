/*
 * Supplies one shared CoreApiClient instance typed to IModifierGroupApiClient, and hands the base
 * class that interface's Java class object.
 */
package com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest

import com.jalvovia.core.android.library.core.features.core.data.datasource.rest.CoreApiClient
import com.jalvovia.core.android.library.core.features.modifier.data.datasource.rest.interfaces.IModifierGroupApiClient

internal object ModifierGroupApiClient : CoreApiClient<IModifierGroupApiClient>(IModifierGroupApiClient::class.java)

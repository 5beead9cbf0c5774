package com.alnolix.ingp.secure.client.lib.emv

import com.alnolix.ingp.emv.EmvConfig
import com.alnolix.ingp.emv.EmvConfigValue
import com.alnolix.ingp.secure.api.IRemoteP2PE
import com.alnolix.ingp.secure.api.PEmvConfig

/**
 * Reference to the EMVConfig used by the Secure Device Engine.
 * This reference allows to override the global EMV Config
 * reference via the [load] method.
 *
 * Usage:
 * ```
 * val newEmvConfig = object 路com.ingenico.ingp.emv.EmvConfig路{...}
 * val holder = SdeEmvConfigHolder()
 * holder.load(newEmvConfig)
 * ```
 */
class SdeEmvConfigHolder(var current: EmvConfigValue = EmvConfigValue()) : EmvConfig {
    /**
     * Stays null until assigned. While it is null, load only replaces the local value and the
     * secure device engine is not told.
     */
    internal var remoteP2pe: IRemoteP2PE? = null

    /**
     * Method allowing this lib to set some emvConfig data to
     * the secure device engine so that the device is aware
     * of the currently loaded parameters.
     * @param updated EmvConfig reference, containing the EMV parameters.
     */
    fun load(updated: EmvConfig) {
        // The local value is replaced before the engine is notified. If reloadEmvConfig throws,
        // the holder already serves the new parameters.
        current = EmvConfigValue(updated)
        remoteP2pe?.apply { reloadEmvConfig(PEmvConfig(updated)) }
    }

    /**
     * Every getter reads from current on each access, so a load redirects all four at once.
     */
    override val globalTags get() = current.globalTags

    override val terminalApplications get() = current.terminalApplications

    override val applicationSelectionMethod get() = current.applicationSelectionMethod

    override val flagIccLog get() = current.flagIccLog

}

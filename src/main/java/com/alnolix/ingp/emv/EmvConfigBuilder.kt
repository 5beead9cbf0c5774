/*
 * Collects EMV terminal settings through mutating calls and turns them into an EmvConfigValue with
 * build(). Global tags are kept with at most one entry per tag number. Every typed helper, such as
 * terminalType or tacOnline, wraps its argument in an EmvDataElement and funnels through tag(Long,
 * ByteArray), which drops any earlier value for that tag. Terminal applications are likewise
 * unique per AID and kernel ID pair, with a later call replacing the earlier one. Defaults are
 * PSE_THEN_AID selection and a null ICC log flag.
 */
package com.alnolix.ingp.emv

import com.alnolix.ingp.emv.kernel.AdditionalTerminalCapabilitiesElement
import com.alnolix.ingp.emv.kernel.AmexContactlessReaderCapabilitiesElement
import com.alnolix.ingp.emv.kernel.AmexEnhancedContactlessReaderCapabilitiesElement
import com.alnolix.ingp.emv.kernel.ApplicationVersionNumberElement
import com.alnolix.ingp.emv.kernel.BiasedSelectionThresholdElement
import com.alnolix.ingp.emv.kernel.ContactlessPosImplementationOptionsElement
import com.alnolix.ingp.emv.kernel.EmvDataElement
import com.alnolix.ingp.emv.kernel.KernelCapabilitiesElement
import com.alnolix.ingp.emv.kernel.MasterTransactionLimitCDVElement
import com.alnolix.ingp.emv.kernel.MasterTransactionLimitElement
import com.alnolix.ingp.emv.kernel.ReaderConfigurationParametersElement
import com.alnolix.ingp.emv.kernel.TacDeclineElement
import com.alnolix.ingp.emv.kernel.TacDefaultElement
import com.alnolix.ingp.emv.kernel.TacOnlineElement
import com.alnolix.ingp.emv.kernel.TargetMaxPercentageElement
import com.alnolix.ingp.emv.kernel.TargetPercentageElement
import com.alnolix.ingp.emv.kernel.TerminalCapabilitiesElement
import com.alnolix.ingp.emv.kernel.TerminalCountryCodeElement
import com.alnolix.ingp.emv.kernel.TerminalFloorLimitElement
import com.alnolix.ingp.emv.kernel.TerminalInterchangeProfileElement
import com.alnolix.ingp.emv.kernel.TerminalTypeElement
import com.alnolix.ingp.types.hexToByteArray
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.SelectionMethod
import com.alnolix.ingp.types.emv.TerminalType
import com.alnolix.ingp.types.iso7816.Aid

class EmvConfigBuilder {

    /**
     * Public and mutable, so entries added straight to this list skip the one-per-tag replacement
     * that tag performs.
     */
    var globalTags: MutableList<TagValue> = mutableListOf()

    var terminalApplications: MutableList<EmvApplicationConfig> = mutableListOf()
    var flagIccLog: Boolean? = null
    var applicationSelectionMethod: SelectionMethod = SelectionMethod.PSE_THEN_AID

    /**
     * Removing before adding keeps one value per tag and moves a re-set tag to the end of the
     * list. For example, setting 0x9F1A twice leaves a single 0x9F1A entry holding the second
     * value.
     */
    fun tag(tag: Long, value: ByteArray) {
        globalTags.removeAll { it.tag == tag }
        globalTags.add(TagValue(tag, value))
    }

    /**
     * Both arguments are hex text: "9F35" becomes the tag number 0x9F35, and the value is decoded
     * by hexToByteArray. toLong(16) throws NumberFormatException on non-hex input.
     */
    fun tag(tag: String, value: String) = tag(tag.toLong(16), value.hexToByteArray())

    /**
     * The element supplies its own tag number and encoded bytes, so the typed helpers below differ
     * only in which element class does the encoding.
     */
    fun element(element: EmvDataElement) = tag(element.tag, element.valueBytes)

    fun terminalType(terminalType: TerminalType) = element(TerminalTypeElement(terminalType))

    fun terminalCapabilities(capabilities: String) = element(TerminalCapabilitiesElement(capabilities))

    fun additionalTerminalCapabilities(capabilities: String) = element(AdditionalTerminalCapabilitiesElement(capabilities))

    fun terminalCountryCode(countryCode: String) = element(TerminalCountryCodeElement(countryCode))

    fun terminalCountryCode(countryCode: Int) = element(TerminalCountryCodeElement(countryCode))

    fun biasedSelectionThreshold(amount: Long) = element(BiasedSelectionThresholdElement(amount))

    fun targetPercentage(pct: Int) = element(TargetPercentageElement(pct))

    fun targetMaxPercentage(pct: Int) = element(TargetMaxPercentageElement(pct))

    fun terminalFloorLimit(limit: String) = element(TerminalFloorLimitElement(limit))

    fun masterTransactionLimit(limit: Long) = element(MasterTransactionLimitElement(limit))

    fun masterTransactionLimitCDV(limit: Long) = element(MasterTransactionLimitCDVElement(limit))

    fun contactlessPosImplementationOptions(options: String) = element(ContactlessPosImplementationOptionsElement(options))

    fun kernelCapabilities(capabilities: String) = element(KernelCapabilitiesElement(capabilities))

    fun terminalInterchangeProfile(profile: String) = element(TerminalInterchangeProfileElement(profile))

    fun readerConfigurationParameters(parameters: String) = element(ReaderConfigurationParametersElement(parameters))

    fun tacDefault(tac: String) = element(TacDefaultElement(tac))

    fun tacDenial(tac: String) = element(TacDeclineElement(tac))

    fun tacOnline(tac: String) = element(TacOnlineElement(tac))

    fun amexCtlReaderCapabilities(capabilities: String) = element(AmexContactlessReaderCapabilitiesElement(capabilities))

    fun amexEnhancedCtlReaderCapabilities(capabilities: String) = element(AmexEnhancedContactlessReaderCapabilitiesElement(capabilities))

    fun applicationVersionNumber(value: String) = element(ApplicationVersionNumberElement(value))

    fun terminalApplication(app: EmvApplicationConfig) {
        // Identity here is AID plus kernel ID, and the partial flag is not compared. An exact
        // entry and a partial entry for the same AID and kernel therefore cannot coexist; the
        // later one wins.
        terminalApplications.removeAll { it.aid == app.aid && it.kernelId == app.kernelId }
        terminalApplications.add(app)
    }

    /**
     * partial defaults to true, so the built entry also matches longer card AIDs that start with
     * this one when looked up through getApplicationConfig.
     */
    fun terminalApplication(aid: Aid, partial: Boolean = true, block: (ApplicationConfigBuilder.() -> Unit)) {
        terminalApplication(ApplicationConfigBuilder(aid, partial).apply(block).build())
    }

    fun terminalApplication(aid: String, partial: Boolean = true, block: (ApplicationConfigBuilder.() -> Unit)) =
        terminalApplication(Aid(aid), partial, block)

    /**
     * Each app goes through the single-app overload, so duplicates within the list resolve to the
     * last one.
     */
    fun terminalApplications(apps: List<EmvApplicationConfig>) = apps.forEach { terminalApplication(it) }

    fun terminalApplications(vararg apps: EmvApplicationConfig) = apps.forEach { terminalApplication(it) }

    fun flagIccLog(value: Boolean) {
        this.flagIccLog = value
    }

    fun selectionMethod(method: SelectionMethod) {
        this.applicationSelectionMethod = method
    }


    /**
     * Takes the builder's state as it stands at this call, so all tag and application calls must
     * come first.
     */
    fun build() = EmvConfigValue(globalTags, terminalApplications, applicationSelectionMethod, flagIccLog)
}

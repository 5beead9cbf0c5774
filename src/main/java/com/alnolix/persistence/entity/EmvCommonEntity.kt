package com.alnolix.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The terminal-wide EMV parameters: terminal type, country, capabilities, default action codes,
 * random selection parameters and the contactless reader settings.
 */
@Entity(tableName = "emv_common")
data class EmvCommonEntity(
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0,
    var termType: String = "",
    var termCountryCode: String = "",
    var termCapabilities: String = "",
    var termAddCapabilities: String = "",
    var tacDefault: String = "",
    var tacDenial: String = "",
    var tacOnline: String = "",
    var applicationVersionNumber: String = "",
    var biasedSelectionThreshold: Long = 0L,
    var targetPercentage: Int = 0,
    var targetMaxPercentage: Int = 0,
    var readerConfigurationParameters: String = "",
    var terminalInterchangeProfile: String = "",
    var amexCtlReaderCapabilities: String = "",
    var amexEnhancedCtlReaderCapabilities: String = ""
)

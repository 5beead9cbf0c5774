package com.alnolix.persistence.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One terminal application (AID) of the EMV configuration, for one kernel technology, with its
 * capabilities, action codes, DOLs and the floor/CVM/transaction limits in local currency and in
 * dollars.
 */
@Entity(tableName = "emv_aid")
data class EmvAidEntity(
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0,
    var id: Int = 0,
    var termCapabilities: String = "",
    var termAddCapabilities: String = "",
    var ttq: String = "",
    var name: String = "",
    @ColumnInfo(name = "AID")
    @get:JvmName("getAID") @set:JvmName("setAID")
    var aid: String = "",
    var debitFlag: Boolean = false,
    var technology: Int = 0,
    var appVersion1: String = "",
    var appVersion2: String = "",
    var appVersion3: String = "",
    var appVersion4: String = "",
    var tacDefault: String = "",
    var tacDenial: String = "",
    var tacOnline: String = "",
    var emvTDOL: String = "",
    var emvDDOL: String = "",
    var emvFloorLimit: Long = 0L,
    var clessFloorLimit: Long = 0L,
    var clessCvmLimit: Long = 0L,
    var clessTransactionLimit: Long = 0L,
    var clessCdcvmLimit: Long = 0L,
    var clessFloorLimitDolar: Long = 0L,
    var clessCvmLimitDolar: Long = 0L,
    var clessTransactionLimitDolar: Long = 0L,
    var clessCdcvmLimitDolar: Long = 0L
)

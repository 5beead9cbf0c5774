package com.alnolix.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A Certification Authority public key of a payment scheme (RID), by key index (hex).
 */
@Entity(tableName = "emv_cakey")
data class EmvCAKeyEntity(
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0,
    var id: Int = 0,
    var nameBrand: String = "",
    var rid: String = "",
    var index: String = "",
    var exponent: String = "",
    var expirationDate: String = "",
    var keyValue: String = ""
)

/*
 * SQL text for the User table kept as compile-time constants, with named :parameters for the
 * values each statement needs.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.database

/**
 * The SQL behind each UserDao method, as UserDao_Impl runs it.
 */
const val QUERY_ADD = "INSERT OR ABORT INTO `User` (`id`,`firstName`,`lastName`,`photo`,`email`,`idRole`,`phonePrefix`,`phoneNumber`,`idTypeDocumentIdentity`,`documentIdentityNumber`,`idGender`,`color`,`birthdate`,`pin`,`token`) VALUES (:id,:firstName,:lastName,:photo,:email,:idRole,:phonePrefix,:phoneNumber,:idTypeDocumentIdentity,:documentIdentityNumber,:idGender,:color,:birthdate,:pin,:token)"
/**
 * Changes only the token of the row with that id; an id with no row changes nothing.
 */
const val QUERY_UPDATE_TOKEN = "UPDATE User SET Token = :token WHERE id = :id"
const val QUERY_DELETE = "DELETE FROM `User` WHERE `id` = :id"
const val QUERY_GET_BY_ID = "SELECT * FROM User WHERE id = :id"
/**
 * Yields 0 when no user has the id, so existence can be tested without loading the row.
 */
const val QUERY_COUNT_BY_ID = "SELECT COUNT(id) FROM User WHERE id = :id"
const val QUERY_UPDATE_PIN = "UPDATE User SET pin = :pin WHERE id = :id"
/**
 * Binds :id in both SET and WHERE, so the id stays the same; photo, email, idRole, color, pin and
 * token keep their stored values.
 */
const val QUERY_UPDATE_FULL_NAME_AND_EMAIL = "UPDATE OR ABORT `User` SET `id` = :id,`firstName` = :firstName,`lastName` = :lastName,`phonePrefix` = :phonePrefix,`phoneNumber` = :phoneNumber,`idTypeDocumentIdentity` = :idTypeDocumentIdentity,`documentIdentityNumber` = :documentIdentityNumber,`idGender` = :idGender,`birthdate` = :birthdate WHERE `id` = :id"
/**
 * A user counts as having a pin whenever the column is not NULL.
 */
const val QUERY_LIST_WITH_PIN = "SELECT * FROM User WHERE pin IS NOT NULL"
const val QUERY_COUNT_WITH_PIN = "SELECT COUNT(id) FROM User WHERE pin IS NOT NULL"

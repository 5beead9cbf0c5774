package com.google.firebase.ktx

/**
 * Stand-in for the Firebase Kotlin entry point (com.google.firebase.ktx.Firebase), not served
 * here: the receiver of the product extensions (crashlytics).
 */
object Firebase

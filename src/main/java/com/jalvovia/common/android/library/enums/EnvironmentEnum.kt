/*
 * Deployment stages declared in order from Dev to Production, with no id strings.
 */
package com.jalvovia.common.android.library.enums

enum class EnvironmentEnum {
    Dev,
    Qa,
    Staging,
    Production
}

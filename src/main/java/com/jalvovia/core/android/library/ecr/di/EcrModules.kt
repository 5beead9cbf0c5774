/*
 * Wraps ecrModule in a list so callers load ECR modules as one group.
 */
package com.jalvovia.core.android.library.ecr.di

val ecrModules = listOf(ecrModule)

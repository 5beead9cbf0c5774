/*
 * Puts a LifecycleRegistry and a SavedStateRegistryController behind one SavedStateRegistryOwner,
 * so Compose content hosted outside an activity has both a lifecycle and a saved-state registry.
 * Callers move it forward either one event at a time or by setting currentState directly.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Lifecycle and saved-state owner for the Compose content of a CorePresentation, whose dialog
 * window has neither. The presentation drives it by hand: performRestore before ON_CREATE, then
 * the lifecycle events as the content is shown and disposed.
 */
class PresentationLifecycleOwner : SavedStateRegistryOwner {

    /**
     * The registry is created with this object as its owner, and observers registered through
     * lifecycle see the events the caller pushes.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    private val savedStateRegistryController: SavedStateRegistryController =
        SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    /**
     * Setting a state moves the registry straight to it and dispatches every event in between to
     * observers. handleLifecycleEvent moves it by a single event instead.
     */
    var currentState: Lifecycle.State
        get() = lifecycleRegistry.currentState
        set(value) {
            lifecycleRegistry.currentState = value
        }

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    /**
     * A null bundle restores nothing, and the registry starts empty.
     */
    fun performRestore(savedState: Bundle?) {
        savedStateRegistryController.performRestore(savedState)
    }
}

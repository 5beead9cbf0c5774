/*
 * Reads and taps the Compose screens of activities started without a compose rule, working from
 * the semantics of each activity's window. roots finds the Compose hosts in the view tree, and
 * nodes lays them out before walking their unmerged semantics breadth first. Text reads and taps
 * use those nodes. screenViewModel searches an activity's view model store and, by reflection, the
 * stores nested in its view models.
 */
package com.jalvovia.testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage

/*
 * The screens of an activity started without a compose test rule (its composition keeps running
 * after a helper returns): what they show and a tap on what they show, read from the Compose
 * semantics of the activity's window, as accessibility services read them.
 */

private fun roots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Measures and lays out the Compose content of the resumed activities, as a frame on a device does
 * (under Robolectric a composition that only invalidates itself is not laid out again, so lazy
 * items and sheets it adds would not be composed). [settleUntil] runs it on each step.
 */
fun layOutScreens() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
    .forEach { activity -> roots(activity.window.decorView).forEach { it.measureAndLayoutForTest() } }

private fun nodes(activity: Activity): List<SemanticsNode> = roots(activity.window.decorView).flatMap { root ->
    root.measureAndLayoutForTest()
    // Walks the unmerged tree level by level, stopping at the first level with no children.
    generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
}

private fun SemanticsNode.texts(): List<String> = config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

/** The texts on [activity]'s screen. */
fun screenTexts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

/** Taps the element showing [text] (the nearest clickable around the first node that shows it, or the [last]). */
fun tapText(activity: Activity, text: String, last: Boolean = false) {
    // A node matches when one of its texts equals the given text exactly.
    val shown = nodes(activity).filter { text in it.texts() }
    val node = if (last) shown.last() else shown.first()
    // Climbs the node's parents to the nearest one with a click action; first() throws if none has
    // one.
    val clickable = generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }
    // Calls the click action directly, without touch input.
    clickable.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * The view model of type [T] a screen of [activity] holds: in the activity's own store or in the
 * store of one of its navigation destinations (the navigation library keeps those in a view model
 * of the activity's store).
 */
inline fun <reified T : ViewModel> screenViewModel(activity: ComponentActivity): T? =
    viewModels(activity.viewModelStore).filterIsInstance<T>().firstOrNull()

/**
 * For each view model in the store, reads every Map-typed field declared on its class and
 * superclasses, then searches the ViewModelStores it holds recursively. Each model is listed
 * before its nested ones.
 */
fun viewModels(store: ViewModelStore): List<ViewModel> = store.keys().mapNotNull { store[it] }.flatMap { model ->
    listOf(model) + generateSequence<Class<*>>(model.javaClass) { it.superclass }.flatMap { it.declaredFields.asSequence() }
        .filter { Map::class.java.isAssignableFrom(it.type) }
        .flatMap { field -> field.isAccessible = true; (field.get(model) as Map<*, *>).values.filterIsInstance<ViewModelStore>().asSequence() }
        .flatMap { viewModels(it) }.toList()
}

/*
 * Holds sixteen named colour palettes, each an AsRefPaletteTokens value, inside Compose snapshot
 * state so that composables reading a palette are recomposed when it is replaced. The constructor
 * seeds every state with a caller value or the matching default token object from the ref package.
 * The public properties read and write through those states, and their setters are internal, so
 * only the same module can assign. Callers elsewhere get a variant through copy, which builds a
 * new scheme with its own states instead of changing this one. Calling toString inside composition
 * subscribes to all sixteen states, because it reads every property.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteBeigeTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteBlueTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteGrayTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteGreenTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteIndigoTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteLimeTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteMagentaTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteOliveTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteOrangeTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPalettePurpleTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteRedTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteSkyBlueTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteSteelTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteTurquoiseTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteVioletTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.asRefPaletteYellowTokens

/**
 * Each parameter defaults to the shared token object of the same name, so AriPaletteScheme() gives
 * the stock palette set. A caller may name only the palettes to change: passing just red keeps the
 * other fifteen defaults.
 */
class AriPaletteScheme(
    beige: AsRefPaletteTokens = asRefPaletteBeigeTokens,
    blue: AsRefPaletteTokens = asRefPaletteBlueTokens,
    gray: AsRefPaletteTokens = asRefPaletteGrayTokens,
    green: AsRefPaletteTokens = asRefPaletteGreenTokens,
    indigo: AsRefPaletteTokens = asRefPaletteIndigoTokens,
    lime: AsRefPaletteTokens = asRefPaletteLimeTokens,
    magenta: AsRefPaletteTokens = asRefPaletteMagentaTokens,
    olive: AsRefPaletteTokens = asRefPaletteOliveTokens,
    orange: AsRefPaletteTokens = asRefPaletteOrangeTokens,
    purple: AsRefPaletteTokens = asRefPalettePurpleTokens,
    red: AsRefPaletteTokens = asRefPaletteRedTokens,
    skyBlue: AsRefPaletteTokens = asRefPaletteSkyBlueTokens,
    steel: AsRefPaletteTokens = asRefPaletteSteelTokens,
    turquoise: AsRefPaletteTokens = asRefPaletteTurquoiseTokens,
    violet: AsRefPaletteTokens = asRefPaletteVioletTokens,
    yellow: AsRefPaletteTokens = asRefPaletteYellowTokens,
) {

    // Snapshot state so that Compose observes palette changes.
    private val beigeState = mutableStateOf(
        value = beige,
        policy = structuralEqualityPolicy()
    )
    /**
     * Every palette has its own state object, so replacing one palette invalidates only the
     * readers of that palette, not the readers of the other fifteen.
     */
    private val blueState = mutableStateOf(
        value = blue,
        policy = structuralEqualityPolicy()
    )
    private val grayState = mutableStateOf(
        value = gray,
        policy = structuralEqualityPolicy()
    )
    private val greenState = mutableStateOf(
        value = green,
        policy = structuralEqualityPolicy()
    )
    private val indigoState = mutableStateOf(
        value = indigo,
        policy = structuralEqualityPolicy()
    )
    private val limeState = mutableStateOf(
        value = lime,
        policy = structuralEqualityPolicy()
    )
    private val magentaState = mutableStateOf(
        value = magenta,
        policy = structuralEqualityPolicy()
    )
    private val oliveState = mutableStateOf(
        value = olive,
        policy = structuralEqualityPolicy()
    )
    /**
     * Each state is created once per scheme instance, in declaration order, and lives as long as
     * the scheme. The constructor parameter is used only here, as the initial value, and is not
     * kept anywhere else.
     */
    private val orangeState = mutableStateOf(
        value = orange,
        policy = structuralEqualityPolicy()
    )
    private val purpleState = mutableStateOf(
        value = purple,
        policy = structuralEqualityPolicy()
    )
    private val redState = mutableStateOf(
        value = red,
        policy = structuralEqualityPolicy()
    )
    private val skyBlueState = mutableStateOf(
        value = skyBlue,
        policy = structuralEqualityPolicy()
    )
    private val steelState = mutableStateOf(
        value = steel,
        policy = structuralEqualityPolicy()
    )
    private val turquoiseState = mutableStateOf(
        value = turquoise,
        policy = structuralEqualityPolicy()
    )
    private val violetState = mutableStateOf(
        value = violet,
        policy = structuralEqualityPolicy()
    )
    /**
     * Under the structural equality policy, assigning a value that equals the current one by
     * equals is not counted as a change and triggers no recomposition. This holds even for a
     * different token object that compares equal.
     */
    private val yellowState = mutableStateOf(
        value = yellow,
        policy = structuralEqualityPolicy()
    )

    /**
     * Reading this getter during composition, or inside a snapshot observer, records a read of
     * beigeState. There is no separate backing field: the getter and setter share that one state,
     * so they always agree.
     */
    var beige: AsRefPaletteTokens
        get() = beigeState.value
        /**
         * Only code compiled in the same module can assign. Callers elsewhere see a read-only
         * property and must use copy to get a scheme with a different beige palette.
         */
        internal set(tokens) {
            // The write goes through the snapshot system. Readers of beige see it once the
            // enclosing snapshot is applied, and they are then scheduled for recomposition.
            beigeState.value = tokens
        }

    var blue: AsRefPaletteTokens
        get() = blueState.value
        internal set(tokens) {
            blueState.value = tokens
        }

    var gray: AsRefPaletteTokens
        get() = grayState.value
        internal set(tokens) {
            grayState.value = tokens
        }

    var green: AsRefPaletteTokens
        get() = greenState.value
        internal set(tokens) {
            greenState.value = tokens
        }

    var indigo: AsRefPaletteTokens
        get() = indigoState.value
        internal set(tokens) {
            indigoState.value = tokens
        }

    var lime: AsRefPaletteTokens
        get() = limeState.value
        internal set(tokens) {
            limeState.value = tokens
        }

    /**
     * Like every other setter here, this one does no checking: any AsRefPaletteTokens value is
     * stored as given.
     */
    var magenta: AsRefPaletteTokens
        get() = magentaState.value
        internal set(tokens) {
            magentaState.value = tokens
        }

    var olive: AsRefPaletteTokens
        get() = oliveState.value
        internal set(tokens) {
            oliveState.value = tokens
        }

    var orange: AsRefPaletteTokens
        get() = orangeState.value
        internal set(tokens) {
            orangeState.value = tokens
        }

    var purple: AsRefPaletteTokens
        get() = purpleState.value
        internal set(tokens) {
            purpleState.value = tokens
        }

    var red: AsRefPaletteTokens
        get() = redState.value
        internal set(tokens) {
            redState.value = tokens
        }

    var skyBlue: AsRefPaletteTokens
        get() = skyBlueState.value
        internal set(tokens) {
            skyBlueState.value = tokens
        }

    var steel: AsRefPaletteTokens
        get() = steelState.value
        internal set(tokens) {
            steelState.value = tokens
        }

    var turquoise: AsRefPaletteTokens
        get() = turquoiseState.value
        internal set(tokens) {
            turquoiseState.value = tokens
        }

    var violet: AsRefPaletteTokens
        get() = violetState.value
        internal set(tokens) {
            violetState.value = tokens
        }

    /**
     * yellow follows the same pattern as the fifteen properties above it: it reads through its
     * state and can be written only from within the module.
     */
    var yellow: AsRefPaletteTokens
        get() = yellowState.value
        internal set(tokens) {
            yellowState.value = tokens
        }

    /**
     * Returns a copy of this AriPaletteScheme, optionally overriding some of the values.
     */
    fun copy(
        beige: AsRefPaletteTokens = this.beige,
        blue: AsRefPaletteTokens = this.blue,
        gray: AsRefPaletteTokens = this.gray,
        green: AsRefPaletteTokens = this.green,
        indigo: AsRefPaletteTokens = this.indigo,
        lime: AsRefPaletteTokens = this.lime,
        magenta: AsRefPaletteTokens = this.magenta,
        olive: AsRefPaletteTokens = this.olive,
        orange: AsRefPaletteTokens = this.orange,
        purple: AsRefPaletteTokens = this.purple,
        red: AsRefPaletteTokens = this.red,
        skyBlue: AsRefPaletteTokens = this.skyBlue,
        steel: AsRefPaletteTokens = this.steel,
        turquoise: AsRefPaletteTokens = this.turquoise,
        violet: AsRefPaletteTokens = this.violet,
        yellow: AsRefPaletteTokens = this.yellow,
    ): AriPaletteScheme = AriPaletteScheme(
        beige = beige,
        blue = blue,
        gray = gray,
        green = green,
        indigo = indigo,
        lime = lime,
        magenta = magenta,
        olive = olive,
        orange = orange,
        purple = purple,
        red = red,
        skyBlue = skyBlue,
        steel = steel,
        turquoise = turquoise,
        violet = violet,
        yellow = yellow,
    )

    /**
     * Builds the text from the public getters, so it reports the palettes current at the time of
     * the call, not the constructor arguments. Each value is rendered through its own toString.
     */
    override fun toString(): String {
        return "AriPaletteScheme(" +
            "beige=$beige" +
            "blue=$blue" +
            "gray=$gray" +
            "green=$green" +
            "indigo=$indigo" +
            "lime=$lime" +
            "magenta=$magenta" +
            "olive=$olive" +
            "orange=$orange" +
            "purple=$purple" +
            "red=$red" +
            "skyBlue=$skyBlue" +
            "steel=$steel" +
            "turquoise=$turquoise" +
            "violet=$violet" +
            "yellow=$yellow" +
            ")"
    }
}

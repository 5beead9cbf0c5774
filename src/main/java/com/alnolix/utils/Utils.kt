/*
 * Static Android helpers: broadcasts asking the system to enable or disable the status bar and
 * hardware keys, showing and hiding the soft keyboard, a one-button alert dialog, a Luhn check,
 * SHA-256 hex hashing, scaling a JSON decimal to a Long, and a mobile-data check. The methods
 * share no state. The key and status-bar methods only send intents, so their effect rests on
 * whatever receiver handles those actions.
 */
package com.alnolix.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest

class Utils {
    companion object {
        // region Buttons

        fun disableStatusBar(context: Context) {
            val intent = Intent("android.intent.action.STATUSBAR_DISABLE")
            context.sendBroadcast(intent)
        }

        fun disablePowerKey(context: Context) {
            val intent = Intent("android.intent.action.POWER_KEY_DISABLE")
            context.sendBroadcast(intent)
        }

        fun disableHomeKey(context: Context) {
            val intent = Intent("android.intent.action.HOME_KEY_DISABLE")
            context.sendBroadcast(intent)
        }

        fun disableNavigationKey(context: Context) {
            val intent = Intent("android.intent.action.NAVIGATION_DISABLE")
            context.sendBroadcast(intent)
        }

        fun enablePowerKey(context: Context) {
            val intent = Intent("android.intent.action.POWER_KEY_ENABLE")
            context.sendBroadcast(intent)
        }

        fun enableHomeKey(context: Context) {
            val intent = Intent("android.intent.action.HOME_KEY_ENABLE")
            context.sendBroadcast(intent)
        }

        fun enableNavigationKey(context: Context) {
            val intent = Intent("android.intent.action.NAVIGATION_ENABLE")
            context.sendBroadcast(intent)
        }

        fun enableStatusBar(context: Context) {
            val intent = Intent("android.intent.action.STATUSBAR_ENABLE")
            context.sendBroadcast(intent)
        }

        /**
         * Sends only the home and navigation disable broadcasts; power key and status bar keep
         * their state, while enableAllButtons sends all four enables.
         */
        fun disableAllButtons(context: Context) {
            disableHomeKey(context)
            disableNavigationKey(context)
        }

        fun enableAllButtons(context: Context) {
            enableHomeKey(context)
            enableNavigationKey(context)
            enablePowerKey(context)
            enableStatusBar(context)
        }

        fun showKeyboard(editText: EditText, activity: Activity) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 1 is InputMethodManager.SHOW_IMPLICIT, an implicit rather than forced show
            // request.
            imm.showSoftInput(editText, 1)
        }

        fun hideKeyboard(activity: Activity) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            val view = activity.currentFocus
            // With no focused view a null token is passed.
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }

        // endregion Buttons

        fun popUpDialogOneButton(
            context: Context,
            title: String,
            text: String,
            textButton: String,
            id: Int = 0
        ) {
            val builder = AlertDialog.Builder(context)

            builder.setTitle(title)
            builder.setMessage(text)

            // An id of 0, the default, means no icon.
            builder.setIcon(id)

            // The listener is empty; the dialog's standard button handling closes it.
            builder.setPositiveButton(textButton){ dialogInterface: DialogInterface, i: Int -> }

            builder.create().show()

        }

        /**
         * Counting from the right, even positions add as they are and odd ones are doubled, minus
         * 9 when the double reaches 10 (digit >= 5). For "18", reversed "81": 8 goes to s1, 1
         * doubles to 2 in s2, total 10, so true. An empty string sums to 0 and passes; non-digits
         * are not rejected but add their char distance from '0'.
         */
        fun checkLuhn(number: String): Boolean {
            var s1 = 0
            var s2 = 0
            val reverse: String = number.reversed()
            for (i in reverse.indices) {
                val digit = reverse[i] - '0'
                if (i % 2 == 0) {
                    s1 += digit;
                } else {
                    s2 += 2 * digit;
                    if (digit >= 5) {
                        s2 -= 9;
                    }
                }
            }
            return (s1 + s2) % 10 == 0;
        }

        private fun hashString(input: String, algorithm: String): String {
            val digest = MessageDigest.getInstance(algorithm)
            val bytes = digest.digest(input.toByteArray())
            // Each byte, negatives included, becomes two lowercase hex characters, so SHA-256
            // yields 64 characters.
            return bytes.fold("") { str, it -> str + "%02x".format(it) }
        }

        fun calculateSH256(secret: String): String {
            return hashString(secret, "SHA-256")
        }

        /**
         * Scales by 10^amountOfDecimals, with 0 treated as 100; toLong truncates, so 12.345 with 2
         * gives 1234. A negative amountOfDecimals makes BigInteger.pow throw, and results beyond
         * Long range lose high-order bits.
         */
        fun BigDecimal.formatFromJson(amountOfDecimals: Int): Long {
            return if (amountOfDecimals != 0) {
                this.multiply(BigDecimal.valueOf(BigInteger.valueOf(10).pow(amountOfDecimals).toLong())).toLong()
            } else {
                this.multiply(BigDecimal.valueOf(100)).toLong()
            }
        }

        /**
         * Returns false with no SIM; otherwise the reflected value, with any exception there
         * giving false, so null is never returned.
         */
        fun isMobileDataEnabled(context: Context):Boolean?{
            val telephonyService = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
            // From API 26 slots 0 and 1 are checked and only both absent counts as no SIM; earlier
            // versions read the default SIM.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (telephonyService.getSimState(0) == TelephonyManager.SIM_STATE_ABSENT &&
                    telephonyService.getSimState(1) == TelephonyManager.SIM_STATE_ABSENT)
                    return false
            } else if (telephonyService.simState == TelephonyManager.SIM_STATE_ABSENT) {
                return false
            }
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return try {
                // Hidden API, reached through reflection
                val getMobileDataEnabledMethod =
                    Class.forName(connectivityManager.javaClass.name)
                        .getDeclaredMethod("getMobileDataEnabled")
                getMobileDataEnabledMethod.isAccessible = true
                getMobileDataEnabledMethod.invoke(connectivityManager) as Boolean
            } catch (e: Exception){false}
        }

    }

}

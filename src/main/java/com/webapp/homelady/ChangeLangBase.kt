/*
 * Copies a context's configuration, sets another locale on the copy, and returns a new context
 * whose resources resolve strings in that language.
 */
package com.webapp.homelady

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

/** Gives a context whose resources speak the chosen language ("ar" or "en"). */
class ChangeLangBase {
    fun setLocale(context: Context?, language: String): Context? {
        // A null context, or one without resources, makes the method return null. The copy leaves
        // the caller's configuration untouched.
        val configuration = Configuration(context?.resources?.configuration ?: return null)
        configuration.setLocale(Locale(language))
        return context.createConfigurationContext(configuration)
    }
}

// Stand-in for anko's Context.startActivity<T>(vararg pairs) (not served here): opens activity T
// with the pairs put into the Intent as extras (see AnkoInternals).
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(this, T::class.java, params)

// Stand-in for anko's AnkoInternals (not served here): starts an activity with name/value pairs
// turned into Intent extras by their type; null values are left out.
package org.jetbrains.anko.internals

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

object AnkoInternals {

    @JvmStatic
    fun internalStartActivity(ctx: Context, activity: Class<out Activity>, params: Array<out Pair<String, Any?>>) {
        val intent = Intent(ctx, activity)
        putExtras(intent, params)
        // Anko's own internalStartActivity starts the Intent as built with no flags added; this
        // stub adds FLAG_ACTIVITY_NEW_TASK when ctx is not an Activity.
        if (ctx !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        ctx.startActivity(intent)
    }

    private fun putExtras(intent: Intent, params: Array<out Pair<String, Any?>>) {
        for ((key, value) in params) {
            when (value) {
                // Anko puts a null value in as a null Serializable extra, so hasExtra gives true
                // there but false here.
                null -> Unit
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Byte -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is ArrayList<*> -> putList(intent, key, value)
                is Array<*> -> putArray(intent, key, value)
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("extra '$key' has unsupported type ${value.javaClass.name}")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun putList(intent: Intent, key: String, list: ArrayList<*>) {
        when {
            list.all { it is String } -> intent.putStringArrayListExtra(key, list as ArrayList<String>)
            list.all { it is Parcelable } -> intent.putParcelableArrayListExtra(key, list as ArrayList<out Parcelable>)
            else -> intent.putExtra(key, list as Serializable)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun putArray(intent: Intent, key: String, array: Array<*>) {
        when {
            array.isArrayOf<String>() -> intent.putExtra(key, array as Array<String>)
            array.isArrayOf<Parcelable>() -> intent.putExtra(key, array as Array<Parcelable>)
            else -> throw IllegalArgumentException("extra '$key' is an array of an unsupported type")
        }
    }
}

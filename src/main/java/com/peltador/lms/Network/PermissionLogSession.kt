/*
 * Stores five string values in the private SharedPreferences file "prefs", with one setter and one
 * getter per key. Each method opens the preferences from the Context it is given, so calls on
 * different instances read and write the same data. Setters write with commit(), which blocks
 * until the data is on disk. Getters return the literal string "null" when a key is missing, never
 * a Kotlin null.
 */
package com.peltador.lms.Network

import android.content.Context
import android.content.SharedPreferences

class PermissionLogSession {
    // Shared Preferences reference
    var sharedPreferences: SharedPreferences? = null

    // Editor reference for Shared preferences
    var editor: SharedPreferences.Editor? = null

    /**
     * These strings are the keys on disk; renaming one leaves any value saved under the old key
     * unreadable.
     */
    val KEY_gpsResponse = "gpsResponse"
    val KEY_dateTime = "dateTime"
    val KEY_internetSetting = "internetSetting"
    val KEY_locationPermission = "locationPermission"
    val KEY_locationSetting = "locationSetting"

    /**
     * Passing null to putString removes the key. For example, setSateTime(null, ctx) followed by
     * getSateTime(ctx) returns the string "null".
     */
    fun setSateTime(name: String?, context: Context) {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Each setter replaces this shared editor field with a new editor before using it.
        editor = sharedPreferences.edit()
        editor?.putString(KEY_dateTime, name)
        editor?.commit()
    }

    fun getSateTime(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // Callers must compare against the text "null", since a missing key never yields a Kotlin
        // null.
        return sharedPreferences.getString(KEY_dateTime, "null")
    }

    fun setGpsResponse(name: String?, context: Context) {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor?.putString(KEY_gpsResponse, name)
        editor?.commit()
    }

    fun getGpsResponse(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getString(KEY_gpsResponse, "null")
    }

    fun setInternetSetting(name: String?, context: Context) {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor?.putString(KEY_internetSetting, name)
        editor?.commit()
    }

    fun getInternetSetting(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getString(KEY_internetSetting, "null")
    }

    fun setLocationPermission(name: String?, context: Context) {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor?.putString(KEY_locationPermission, name)
        editor?.commit()
    }

    fun getLocationPermission(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getString(KEY_locationPermission, "null")
    }

    fun setLocationSetting(name: String?, context: Context) {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        editor?.putString(KEY_locationSetting, name)
        editor?.commit()
    }

    fun getLocationSetting(context: Context): String? {
        val sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        return sharedPreferences.getString(KEY_locationSetting, "null")
    }
}

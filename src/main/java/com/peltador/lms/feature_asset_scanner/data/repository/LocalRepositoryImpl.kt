/*
 * Keeps a list of barcode strings on the device as one JSON array in a private SharedPreferences
 * file and reads it back into a list on demand, while clearEverything wipes the whole file.
 */
package com.peltador.lms.feature_asset_scanner.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.peltador.lms.feature_asset_scanner.domain.repository.LocalRepository
import com.google.gson.Gson

/**
 * Passing another SharedPreferences redirects every read and write; by default the private file
 * named CustomSharedPreferences is used.
 */
class LocalRepositoryImpl(
    private val context: Context,
    private val sharedPrefs: SharedPreferences = context
        .getSharedPreferences("CustomSharedPreferences", Context.MODE_PRIVATE)
) : LocalRepository {
    override fun saveBarcodes(barcodes: List<String>) {
        val json= Gson().toJson(barcodes.toList())
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getSavedBarcodes already sees the new list.
        sharedPrefs.edit().putString("barcodes", json).apply()
    }
    override fun getSavedBarcodes(): List<String> {
        // The default "[]" makes a missing key parse to an empty list; for example, a stored
        // ["A1","B2"] comes back as a two-item list.
        val savedJson=sharedPrefs.getString("barcodes", "[]")
        return Gson().fromJson(savedJson, Array<String>::class.java).toList()
    }
    /**
     * Removes every key in this preferences file, not only the barcodes.
     */
    override fun clearEverything() {sharedPrefs.edit().clear().apply()
}
}

/*
 * Contract for storing, reading and clearing saved barcodes on the device.
 */
package com.peltador.lms.feature_asset_scanner.domain.repository

interface LocalRepository {
    	fun saveBarcodes(barcodes: List<String>)
        fun getSavedBarcodes():List<String>
         fun clearEverything()
    }

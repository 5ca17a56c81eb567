/*
 * Holds one file part as three values: an optional file name, its raw bytes and a type string.
 */
package com.peltador.lms.fragments.LoanLeads

class FileDataPart {
var fileName: String? = null
var data: ByteArray
var type: String

constructor(fileName: String?, data: ByteArray, type: String) {
    this.fileName = fileName
    this.data = data
    this.type = type
}
}

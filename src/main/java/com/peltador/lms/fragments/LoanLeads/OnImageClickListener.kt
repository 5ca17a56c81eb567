/*
 * Callback contract with a single method that receives a list of strings.
 */
package com.peltador.lms.fragments.LoanLeads

interface OnImageClickListener {
    fun onImageClick(imageData: ArrayList<String>)
}

/*
 * A single-method callback that delivers an ArrayList of strings to whatever implements it.
 */
package com.peltador.lms.fragments.lp

import java.util.ArrayList

interface OnImageClickListenerLP {
    fun onImageClick(imageData: ArrayList<String>)
}

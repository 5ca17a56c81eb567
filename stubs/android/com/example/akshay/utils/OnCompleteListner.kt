// Stand-in for an outside helper interface that the sources import and nothing serves.
package com.example.akshay.utils

interface OnCompleteListner {
    fun onComplete()
}

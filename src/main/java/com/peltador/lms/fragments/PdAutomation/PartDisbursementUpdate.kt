package com.peltador.lms.fragments.PdAutomation

import android.location.Location

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

internal var mCurrentLocation: Location? = null
internal const val GETLATLONG = 456
var visitType = ""
var totalOutstanding = ""
var upLodeUrl = ""
/**
 * Values for image slots 1 to 6; an empty string means that slot is skipped during upload.
 */
var frontUploadUrl = ""
var cornerUploadUrl = ""
var insideUploadUrl = ""
var fourthUploadUrl = ""
var fifthUploadUrl = ""
var sixthUploadUrl = ""

package com.peltador.lms.fragments.LeadCapturing

/**
 * Bundle keys for the two string arguments; they are kept private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

package com.peltador.lms.fragments.LeadCapturing

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * These keys are private to this file, so they can repeat those in other files without clashing.
 */
private const val ARG_PARAM2 = "param2"

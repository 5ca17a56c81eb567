package com.peltador.lms.fragments.lp

/**
 * File-private argument keys; the same names in other files of the package do not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

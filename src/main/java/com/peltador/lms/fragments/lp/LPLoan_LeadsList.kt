package com.peltador.lms.fragments.lp

/**
 * Argument keys for this file; being private, they cannot clash with the same names in other files
 * of the package.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

package com.peltador.lms.fragments.Task

/**
 * Argument keys for the fragment's bundle; they must match the keys used when reading the
 * arguments back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

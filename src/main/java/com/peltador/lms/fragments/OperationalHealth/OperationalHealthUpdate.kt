package com.peltador.lms.fragments.OperationalHealth

/**
 * These key names match the list fragment's own private keys, but each file declares its own
 * private copy.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/*
 * Declares bundle argument key names that are visible only within this file.
 */
package com.peltador.lms.fragments.login

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

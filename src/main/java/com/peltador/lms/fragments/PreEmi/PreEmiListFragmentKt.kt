/*
 * Declares two argument keys that only code in this file can see.
 */
package com.peltador.lms.fragments.PreEmi

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/*
 * Declares private file-level constants: a log tag and two argument key names.
 */
@file:JvmName("IncentiveScreenKt")

package com.peltador.lms.fragments.roincentive

private const val TAG = "InsentiveScreen"
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/*
 * Declares argument key constants private to this file, for bundle lookups.
 */
@file:JvmName("SearchFragmentKt")

package com.peltador.lms.fragments.main

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

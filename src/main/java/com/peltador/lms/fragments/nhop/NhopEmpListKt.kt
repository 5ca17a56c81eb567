@file:JvmName("NhopEmpListKt")

package com.peltador.lms.fragments.nhop

/**
 * These keys are shared with NhopEmpList.newInstance and read back in its onCreate.
 */
internal const val ARG_PARAM1 = "param1"
internal const val ARG_PARAM2 = "param2"

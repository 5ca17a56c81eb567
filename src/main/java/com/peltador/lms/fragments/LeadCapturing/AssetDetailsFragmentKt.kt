@file:JvmName("AssetDetailsFragmentKt")

package com.peltador.lms.fragments.LeadCapturing

/**
 * These keys must match the literal strings used by newInstance and onCreate, which write and read
 * "param1" and "param2" directly.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

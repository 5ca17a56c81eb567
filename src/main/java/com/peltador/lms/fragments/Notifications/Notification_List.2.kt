package com.peltador.lms.fragments.Notifications

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER

private const val ARG_PARAM1 = "param1"
/**
 * These keys are file-private, so they are separate from the identical keys declared in other
 * files of this package.
 */
private const val ARG_PARAM2 = "param2"

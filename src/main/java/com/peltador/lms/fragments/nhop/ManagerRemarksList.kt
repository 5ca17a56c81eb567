/*
 * Holds one question id together with the remarks text given for it.
 */
package com.peltador.lms.fragments.nhop

class ManagerRemarksList
(
    var questionId: String,
    var remarks: String
)

/*
 * Serializable record of one task interaction with its remarks, reminder, images, position, time,
 * presence flag and attached loan.
 */
package com.peltador.lms.models

import java.io.Serializable
import java.util.Date

/**
 * One interaction (follow-up) of a Task. An id of -1 marks the editable row in
 * TaskCreationAdapter and 0 an interaction not yet known to the server.
 */
class TaskActivity : Serializable {
    var id: Long = 0
    var taskId: Long = 0
    var remarks: String = ""
    /**
     * reminder_date is kept as text, unlike createdAt, which is a Date.
     */
    var reminder_date: String = ""
    /**
     * Starts as an empty list rather than null, so callers can iterate it without a check.
     */
    var images: ArrayList<TaskImages> = ArrayList()
    var lat: Double = 0.0
    var lng: Double = 0.0
    var createdAt: Date? = null
    /**
     * 1 when the branch manager was present at the interaction, else 0.
     */
    var banchManagerPresent: Int = 0
    /**
     * Starts with a fresh TaskLoan, so taskLoan is never null, though its gcmNumber may be.
     */
    var taskLoan: TaskLoan = TaskLoan()

    /**
     * The loan attached to the interaction; gcmNumber drives the CRIF lookup.
     */
    class TaskLoan : Serializable {
        var gcmNumber: String? = null
    }
}

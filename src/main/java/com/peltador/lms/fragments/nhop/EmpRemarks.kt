/*
 * Pairs a question id with a remarks string, both mutable.
 */
package com.peltador.lms.fragments.nhop

class EmpRemarks(var questionId: String,var remarks: String)

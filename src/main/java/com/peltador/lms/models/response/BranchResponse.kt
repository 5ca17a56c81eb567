/*
 * Serializable wrapper holding a mutable, initially empty list of branch id-name entries.
 */
package com.peltador.lms.models.response

import java.io.Serializable

class BranchResponse : Serializable {
    var Branch = ArrayList<LpBranchIdName>()
}

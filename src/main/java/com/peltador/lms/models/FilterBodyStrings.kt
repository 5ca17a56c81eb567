/*
 * Serializable pair of lists, one of Long user ids and one of strings, both starting empty.
 */
package com.peltador.lms.models

import java.io.Serializable

class FilterBodyStrings : Serializable {
    var userids = ArrayList<Long>()
    var strings = ArrayList<String>()
}

/*
 * Orders Townlist entries by town; compareValues places null towns or null entries first.
 */
package com.peltador.lms.fragments.Task

import com.peltador.lms.models.response.Townlist

class TownComparator<T> : Comparator<Townlist> {
    override fun compare(o: Townlist?, t1: Townlist?): Int {
        return compareValues(o?.town, t1?.town)
    }

}

/*
 * Callback that Utility.getuserDetails invokes with the user it has just stored.
 */
package com.peltador.lms.utilities

import com.peltador.lms.models.User

interface UserListner {
    fun gotUser(user: User)
}

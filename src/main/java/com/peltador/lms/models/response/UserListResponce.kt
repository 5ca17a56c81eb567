/*
 * Holds a nullable list of User objects, which stays null until it is set.
 */
package com.peltador.lms.models.response

import com.peltador.lms.models.User

class UserListResponce {

    var userDetailList: ArrayList<User>? = null


}

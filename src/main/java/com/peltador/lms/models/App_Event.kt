/*
 * Data class holding one event's id, class name, message and string user id.
 */
package com.peltador.lms.models

data class App_Event (
        var id:Int,
        var className : String,
        var message : String,
        var userId : String
        )

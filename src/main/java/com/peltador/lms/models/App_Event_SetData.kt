/*
 * Same fields as App_Event but a plain class with an Int userId, so it has no generated equals or
 * copy.
 */
package com.peltador.lms.models

class App_Event_SetData (
        var id:Int,
        var className : String,
        var message : String,
        var userId : Int
        ) {
}

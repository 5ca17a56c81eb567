/*
 * Callback contract for adding, saving or showing an image of a TaskActivity, each call identified
 * by its list position.
 */
package com.peltador.lms.interfaces

import com.peltador.lms.models.TaskActivity

interface TaskCreationInterface {
    fun addImage(task: TaskActivity, position:Int)
    fun save(task: TaskActivity, position:Int)
    fun showImage(task: TaskActivity, position:Int, url:String)
}

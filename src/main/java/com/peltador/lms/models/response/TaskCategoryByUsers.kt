/*
 * As a data class, it gets value equality, copy and toString over its four required properties.
 */
package com.peltador.lms.models.response

data class TaskCategoryByUsers (
        var id:Int,
        var catId:Int,
        var userId:Long,
        var categoryName:String
)

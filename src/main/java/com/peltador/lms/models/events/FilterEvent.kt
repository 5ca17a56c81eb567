/*
 * Mutable pair of integer sort and filter codes, both zero by default.
 */
package com.peltador.lms.models.events

class FilterEvent(var sort:Int=0, var filter:Int=0 )

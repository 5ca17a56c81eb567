/*
 * Mutable holder for a single click-sort flag, false unless set.
 */
package com.peltador.lms.models.events

class LeadOptionEvent(var clicksort:Boolean=false)

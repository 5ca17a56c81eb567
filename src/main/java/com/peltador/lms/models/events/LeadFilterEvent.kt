/*
 * Mutable holder for a single sort-button flag, false unless set.
 */
package com.peltador.lms.models.events

class LeadFilterEvent( var btnsort: Boolean= false)

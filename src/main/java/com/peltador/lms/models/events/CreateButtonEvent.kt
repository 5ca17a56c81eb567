/*
 * Mutable holder for one expanded-or-collapsed flag, collapsed by default.
 */
package com.peltador.lms.models.events

class CreateButtonEvent(
    var isExpanded: Boolean = false
)

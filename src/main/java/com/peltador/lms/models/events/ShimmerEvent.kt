/*
 * Mutable holder for one integer value, zero unless passed in.
 */
package com.peltador.lms.models.events

class ShimmerEvent(
    var value: Int = 0
)

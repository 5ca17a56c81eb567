/*
 * Enumeration with a single constant, Senior.
 */
package com.peltador.lms.models

enum class ImageType {
    Senior
}

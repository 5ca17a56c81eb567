/*
 * Request body carrying an app version that defaults to Constants.APP_VERSION; it is open so
 * subclasses inherit the field.
 */
package com.peltador.lms.models.request

import com.peltador.lms.utilities.Constants

open class VersionBody(var appVersion: String = Constants.APP_VERSION)

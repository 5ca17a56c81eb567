/*
 * Carries device and app status in mutable fields that start as empty strings, zero or false.
 */
package com.peltador.lms.models.request

class UpdateAllocation {
    var username: String = ""
    var userid: Int = 0
    var type: String = ""
    var appVersion: String = ""
    var sdkVersion: String = ""
    var buildVersion: String = ""
    var oem: String = ""
    var gpsResponse: String = ""
    var dateTime: String = ""
    var batteryStatus: String = ""
    /**
     * The three permission and setting flags stay false until a caller sets them.
     */
    var locationPermission: Boolean = false
    var locationSetting: Boolean = false
    var internetSetting: Boolean = false
}

/*
 * Holds one visit report as nullable text fields that all default to null, so a caller can build
 * it empty and fill in only what it knows, coordinates and counts included.
 */
package com.peltador.lms.models.request

/**
 * As a data class, equals, hashCode and copy cover all seventeen fields.
 */
data class SaveDSAVisitRequest(
        var mobilenumberPersonMet: String? = null,
        var pincode: String? = null,
        var address: String? = null,
        var city: String? = null,
        var pictureWithLpUrl: String? = null,
        var dsaManagerName: String? = null,
        var remark: String? = null,
        var personMetAtOffice: String? = null,
        var trainingGiven: String? = null,
        var managerMobilenumber: String? = null,
        var dsaName: String? = null,
        var employeeLat: String? = null,
        var employeeLong: String? = null,
        var filesLoginLastMonth: String? = null,
        var state: String? = null,
        var businessExpectedFmPartner: String? = null,
        var purposeVisit: String? = null
)

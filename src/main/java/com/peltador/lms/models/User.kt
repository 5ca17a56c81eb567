/*
 * Holds one user's profile, contact, bank, employment and training values as a mutable record, in
 * which every field can be reassigned after construction. The createdBy and modifiedBy fields
 * point to other User records, and branch points to a nested BranchDetail.
 */
package com.peltador.lms.models

/**
 * Every property has a default, so User() builds a record with id 0 and null everywhere else.
 * Because User is a data class, equals, hashCode, toString and copy all use every constructor
 * property, including the nested users and the branch.
 */
data class User(
var id: Long = 0,
var emailId: String? = null,
var phoneNumber: String? = null,
var firstName: String? = null,
var lastName: String? = null,
var password: String? = null,
var uuid: String? = null,
var createdBy: User? = null,
var createdDate: String? = null,
var modifiedBy: User? = null,
var modifiedDate: String? = null,
var authToken: String? = null,
var tempToken: String? = null,
var deviceId: String? = null,
var bankName: String? = null,
var amountPaid: Long? = null,
var accountNumber: String? = null,
var ifscCode: String? = null,
var empCode: String? = null,
var userType: String? = null,
var status: String? = null,
var managerName: String? = null,
var department_name: String? = null,
var company_name: String? = null,
var profile_img: String? = null,
var groupAssigned: String? = null,
var groupVisibility: String? = null,
var reportEmpCode: String? = null,
var reportingPhone: String? = null,
var position_name: String? = null,
var trainingStatus: String? = null,
var branch: BranchDetail? = null,
var subRoFlag: String? = null,
var roMitra: String? = null,
var idType: String? = null,
var showTechnicalEvaluation: String? = null,
var enparadigm: String? = null,
var roiState: String? = null,
var vertical: String? = null

    ){
    /**
     * BranchDetail is a plain class, so two branches are equal only when they are the same object.
     * The stateName and eglBranchId parameters have no defaults and must always be passed, even
     * when the value is null.
     */
    class BranchDetail(
        var branchName: String? = null,
        var stateName: String?,
        var eglBranchId: String?
    )

}

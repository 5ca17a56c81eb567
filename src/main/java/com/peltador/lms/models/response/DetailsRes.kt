/*
 * Holds town, base-branch and nearest-branch figures as nullable strings, so coordinates,
 * distances, population and loan counts stay text and any unset field reads null.
 */
package com.peltador.lms.models.response

class DetailsRes {


    var townLongitude: String? = null


    var distance: String? = null


    var townName: String? = null


    var baseBranch: String? = null


    var nearestBranch: String? = null


    var distanceFromBaseBranch: String? = null


    var nearestBranchLatitude: String? = null


    var activeLoans: String? = null


    var nearestBranchDistance: String? = null


    var nearestBranchLongitude: String? = null


    var townLatitude: String? = null


    var population: String? = null

}

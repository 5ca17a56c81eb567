/*
 * Serializable tally of visits by category, where each category has a Long pair of mtd and pm
 * counters, all starting at zero.
 */
package com.peltador.lms.models

import java.io.Serializable

class VisitOverview : Serializable {
     var townmtd:Long = 0       // TOWN VISITED
     var townrpm:Long = 0

    var cscofficemtd:Long = 0   // CSC OFFICE VISITED
    var cscofficepm:Long = 0

    var cscmtd:Long = 0         // CSC VISIT
    var cscpm:Long = 0

    var mitraVisitmtd:Long = 0  // MITRA VISIT
    var mitraVisitpm:Long = 0

    var custmtd:Long = 0         // CX VISIT
    var custpm:Long = 0

    var brnchmtd:Long = 0         // BRANCH VISIT
    var brnchpm:Long = 0

    /**
     * Kept as a Long, not a Date, unlike Visit.createdAt.
     */
    var lastactivedate:Long = 0

    var emitramtd:Long = 0
    var emitrapm:Long = 0

    var leadmtd:Long = 0
    var leadpm:Long = 0

    var dsamtd:Long = 0
    var dsapm:Long = 0

    /**
     * The builder pair is declared pm first, and townrpm breaks the pm naming used by the other
     * pairs.
     */
    var builderpm: Long=0
    var buildermtd: Long=0
}

/*
 * Three mutable counters, assigned, ptp and complete, each starting at zero.
 */
package com.peltador.lms.models

class ChequeTabCount{
    var assigned = 0; var ptp =0; var complete = 0;
}

/*
 * Plain serializable bean for one pending row: five string fields, each read and written through a
 * getter and setter named after the field.
 */
package com.peltador.lms.models.response;

import java.io.Serializable;

/**
 * One RO incentive pending row. Written in Java because PendingScreen reads it through Java
 * getters (getCustomer_name() and so on).
 */
public class RoPendingItem implements Serializable {
    /**
     * The fields start null, so each getter returns null for anything never set.
     */
    private String customer_name;
    private String loan_no;
    private String chq_revised_final_status;
    private String final_status;
    private String reason;

    /**
     * The getter names keep the underscored field names, so Kotlin sees them as properties such as
     * customer_name.
     */
    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getLoan_no() {
        return loan_no;
    }

    public void setLoan_no(String loan_no) {
        this.loan_no = loan_no;
    }

    public String getChq_revised_final_status() {
        return chq_revised_final_status;
    }

    public void setChq_revised_final_status(String chq_revised_final_status) {
        this.chq_revised_final_status = chq_revised_final_status;
    }

    public String getFinal_status() {
        return final_status;
    }

    public void setFinal_status(String final_status) {
        this.final_status = final_status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}

/*
 * Plain serializable bean for one zone: an id, a name and a selected flag, each behind a getter
 * and setter.
 */
package com.peltador.lms.models.LeadFilterModels;

import java.io.Serializable;

/**
 * A zone in the lead filter. Written in Java so that Kotlin callers can use both the accessor
 * form (getZoneName(), isSelected()) and the property form (zoneName, isSelected = ...).
 * isSelected holds selection state and is serialized with the rest of the object.
 */
public class ZoneDetail implements Serializable {
    /**
     * The fields start with defaults, so a new ZoneDetail has id 0, an empty name and no selection
     * until the setters run.
     */
    private long id = 0;
    private String zoneName = "";
    private boolean isSelected = false;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

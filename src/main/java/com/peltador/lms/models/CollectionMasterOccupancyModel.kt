/*
 * Serializable holder of two lists of CollectionOccupancyProperty entries, both starting empty.
 */
package com.peltador.lms.models

import java.io.Serializable

class CollectionMasterOccupancyModel : Serializable {
    var occupancy_status = ArrayList<CollectionOccupancyProperty>()
    var property_type = ArrayList<CollectionOccupancyProperty>()
}

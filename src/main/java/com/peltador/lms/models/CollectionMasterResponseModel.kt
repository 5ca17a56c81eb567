/*
 * Serializable holder of three master lists; each starts as an empty list until data is assigned.
 */
package com.peltador.lms.models

import java.io.Serializable

class CollectionMasterResponseModel : Serializable {
    var collectionTimeLineMaster = ArrayList<CollectionTimeLineMaster>()
    var collectionMessageMaster = ArrayList<CollectionMessageMaster>()
    var collectionMoratoriumMaster = ArrayList<CollectionMoratoriumMaster>()
}

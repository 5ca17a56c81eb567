package com.peltador.lms.models.response

import java.io.Serializable

/**
 * An LP branch entry of BranchResponse; no member of it is read anywhere yet.
 */
class LpBranchIdName : Serializable

/*
 * Cheque update whose five fields all carry @Expose, so Gson keeps them even when it skips
 * unmarked fields.
 */
package com.peltador.lms.models.request

import com.google.gson.annotations.Expose

class UpdateCheque(@Expose var id: Int, @Expose var category: String, @Expose var subcategory: String, @Expose var followupdate: String, @Expose var comment: String)

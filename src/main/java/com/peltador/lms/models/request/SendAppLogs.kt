/*
 * Wraps a list of AppLogState entries so they travel as one request body.
 */
package com.peltador.lms.models.request

import com.peltador.lms.models.AppLogState

class SendAppLogs(var appLoglist: List<AppLogState>)

package com.peltador.lms.Network

/**
 * Gives callers one success path and one failure path with a message string.
 */
interface CustomApiCallback<T> {
    /**
     * Called when a response is received.
     */
    fun onResponse(response: T)

    /**
     * Called when a failure happens.
     */
    fun onFailure(error: String)
}

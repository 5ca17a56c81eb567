/*
 * Builds a Volley request whose body is a multipart/form-data payload made of text fields from the
 * request's params and file parts from byteData, which a subclass supplies by overriding it.
 * getBody writes every text part, then every file part, then the closing delimiter into an
 * in-memory stream. One boundary value, fixed when the request is built, is shared by
 * getBodyContentType and the body so the server can split the parts. The raw NetworkResponse goes
 * unchanged to the listener passed to the constructor, and errors go to Volley's error listener.
 */
package com.peltador.lms.fragments.LoanLeads

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException

open class VolleyFileUploadRequest(
    method: Int,
    url: String,
    listener: Response.Listener<NetworkResponse>,
    errorListener: Response.ErrorListener
) : Request<NetworkResponse>(method, url, errorListener) {

    private var responseListener: Response.Listener<NetworkResponse>?
    private var headers: Map<String, String>? = null
    /**
     * Built once per instance from the construction time in milliseconds, and every part delimiter
     * and the Content-Type header read this same value.
     */
    private val boundary = "imageRequest" + System.currentTimeMillis()
    /**
     * With ending, each part starts with "--" + boundary + CRLF, and the body ends with "--" +
     * boundary + "--" + CRLF.
     */
    private val divider = "--"
    private val ending = "\r\n"
    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        // headers is private and only initialised to null here, so this returns Volley's default
        // headers; a non-null map would be returned as a new mutable copy.
        return headers?.toMutableMap() ?: super.getHeaders()
    }
    override fun getBodyContentType(): String {
        return "multipart/form-data;boundary=$boundary"
    }

    @Throws(AuthFailureError::class)
    override fun getBody(): ByteArray {
        val bos = ByteArrayOutputStream()
        val dos = DataOutputStream(bos)
        try {
            // 數據填充器
            if (params != null && params!!.size > 0) {
                // Skipped when getParams returns null or an empty map, which is Volley's default,
                // so a request without fields carries only file parts.
                processParams(dos, params!!, paramsEncoding)
            }

            // 數據填充器
            val data = byteData as? Map<String, FileDataPart>
            // byteData is null unless a subclass overrides it, in which case no file parts are
            // written.
            if (data != null && !data.isEmpty()) {
                processData(dos, data)
            }

            // 結尾
            dos.writeBytes(divider + boundary + divider + ending)
            return bos.toByteArray()
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }
        // Reached only after writing threw an IOException; the partly built body is dropped and
        // Volley's default body is returned instead.
        return super.getBody()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<NetworkResponse> {
        return try {
            // The body is not decoded here; only cache metadata is derived from the headers, and
            // the raw bytes pass through for the listener to read.
            Response.success(response, HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Response.error(ParseError(e))
        }
    }

    override fun deliverResponse(response: NetworkResponse) {
        responseListener?.onResponse(response)
    }

    override fun deliverError(error: VolleyError) {
        errorListener?.onErrorResponse(error)
    }


    /**
     * 文件傳入
     */
    open val byteData: Map<String, Any>?
        @Throws(AuthFailureError::class)
        get() = null

    /**
     * 參數填充
     */
    @Throws(IOException::class)
    private fun processParams(
        dataOutputStream: DataOutputStream,
        params: Map<String, String>,
        encoding: String
    ) {
        try {
            for ((key, value) in params) {
                // For key "name" and value "Ann" this writes the delimiter line,
                // Content-Disposition: form-data; name="name", a blank line, then Ann and CRLF;
                // writeBytes keeps only the low eight bits of each char, so keys need single-byte
                // characters.
                dataOutputStream.writeBytes(divider + boundary + ending)
                dataOutputStream.writeBytes(
                    "Content-Disposition: form-data; name=\""
                            + key
                            + "\""
                            + ending
                )
                dataOutputStream.writeBytes(ending)
                // The value is encoded with the given encoding, so non-ASCII text arrives whole.
                dataOutputStream.write((value + ending).toByteArray(charset(encoding)))
            }
        } catch (uee: UnsupportedEncodingException) {
            FirebaseCrashlytics.getInstance().recordException(uee)
            throw RuntimeException(
                "Unsupported encoding not supported: " + encoding + " with error: " + uee.message,
                uee
            )
        }
    }

    /**
     * 圖片填充
     */
    @Throws(IOException::class)
    private fun processData(
        dataOutputStream: DataOutputStream,
        data: Map<String, FileDataPart>
    ) {
        var bytesAvailable = 0
        var bufferSize = 0
        // Files are copied in chunks of at most 1,048,576 bytes.
        val maxBufferSize = 1024 * 1024
        var bytesRead: Int
        for ((key, value) in data) {
            val fileData = value
            dataOutputStream.writeBytes(divider + boundary + ending)
            dataOutputStream.writeBytes(
                "Content-Disposition: form-data; name=\""
                        + key + "\"; filename=\""
                        + fileData.fileName + "\""
                        + ending
            )
            // The Content-Type line is optional, and a null or blank type leaves the part without
            // one.
            if (fileData.type != null && fileData.type.trim().isNotEmpty()) {
                dataOutputStream.writeBytes("Content-Type: " + fileData.type + ending)
            }
            dataOutputStream.writeBytes(ending)
            val fileInputStream = ByteArrayInputStream(fileData.data)
            bytesAvailable = fileInputStream.available()
            // For a 2,500,000-byte file the chunks are 1,048,576, 1,048,576 and 402,848 bytes;
            // once available() reaches 0, read of zero bytes returns 0 and the loop stops, so an
            // empty file writes no bytes.
            bufferSize = Math.min(bytesAvailable, maxBufferSize)
            val buffer = ByteArray(bufferSize)
            bytesRead = fileInputStream.read(buffer, 0, bufferSize)
            while (bytesRead > 0) {
                dataOutputStream.write(buffer, 0, bufferSize)
                bytesAvailable = fileInputStream.available()
                bufferSize = Math.min(bytesAvailable, maxBufferSize)
                bytesRead = fileInputStream.read(buffer, 0, bufferSize)
            }
            // CRLF after the file bytes closes this part before the next delimiter.
            dataOutputStream.writeBytes(ending)
        }
    }

    init {
        // Keeps the listener so deliverResponse can hand it the raw response.
        responseListener = listener
    }
}

// Stand-in for the maker's signature helper, which is outside this project and not served: it
// lists the SHA-256 digests of the installed package's signing certificates.
package com.peltador.partner.security

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

class CheckSumGeneration(private val context: Context) {

    @Suppress("DEPRECATION")
    fun getApplicationSignature(packageName: String): List<String> {
        val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        return info.signatures.orEmpty().map { signature ->
            MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                .joinToString("") { "%02x".format(it) }
        }
    }
}

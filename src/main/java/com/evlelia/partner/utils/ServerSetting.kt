package com.evlelia.partner.utils

/**
 * The one setting that points the app's requests at other servers: the system property
 * "partner.server" (scheme://host:port, e.g. the backend replacement of stubs/ on this machine).
 * Unset, every URL stays as the code writes it.
 */
object ServerSetting {
    fun rewrite(url: String): String {
        val server = System.getProperty("partner.server") ?: return url
        return url.replaceFirst(Regex("^https?://[^/]+"), server.trimEnd('/'))
    }
}

package club.ralrobex.fitness.tools

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64

import club.ralrobex.fitness.R

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object SecurityTools {

    /**
     * The Authorization value of a request signed with HMAC: "amx " and the Base64 of HmacSHA256
     * over "method\nurl\ncontent" (a null part counts as ""), keyed with the string resource amx.
     * That resource holds a placeholder, not the club's key (which the sources do not have): only
     * a server given the same placeholder, such as the stand-in in stubs/server, accepts it.
     */
    fun amx(method: String?, url: String?, content: String?): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(ResourceTools.getString(R.string.amx).toByteArray(), "HmacSHA256"))
        val signature = mac.doFinal("${method ?: ""}\n${url ?: ""}\n${content ?: ""}".toByteArray())
        return "amx " + Base64.encodeToString(signature, Base64.NO_WRAP)
    }

    /** A network is connected. */
    @Suppress("DEPRECATION")
    fun hasConnection(): Boolean = connectivity().activeNetworkInfo?.isConnected == true

    /** The active network reaches the internet. */
    fun isInternetAvailable(): Boolean {
        val manager = connectivity()
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private fun connectivity(): ConnectivityManager =
        App.context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

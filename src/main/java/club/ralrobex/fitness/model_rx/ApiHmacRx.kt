package club.ralrobex.fitness.model_rx

import club.ralrobex.fitness.R
import club.ralrobex.fitness.data_entry.ApiHmac
import club.ralrobex.fitness.service_network.HmacRouter
import club.ralrobex.fitness.tools.ResourceTools
import club.ralrobex.fitness.tools.Tools

import io.reactivex.rxjava3.core.Observable

import java.io.IOException

/**
 * The server's signed (HMAC) endpoints by name, from its configuration list: loaded on the first
 * lookup and kept in map.
 */
object ApiHmacRx {
    var map: Map<String, ApiHmac> = emptyMap()

    /** The endpoint of that name; an error when the server names no such endpoint. */
    fun api(name: String): Observable<ApiHmac> {
        val endpoints = if (map.isNotEmpty()) Observable.just(map)
        else HmacRouter.instance.getApi().flatMap { Rx.body(it) }
            .map { list -> list.associateBy { it.name ?: "" }.also { map = it } }
        return endpoints.flatMap { found ->
            val api = found[name]
            if (api != null) Observable.just(api)
            else Observable.error(IOException(ResourceTools.getString(R.string.error_internet, Tools.CODE_404_NOT_FOUND, name)))
        }
    }
}

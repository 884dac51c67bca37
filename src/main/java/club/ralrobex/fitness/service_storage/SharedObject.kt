/*
 * Stores one object as a JSON string under a lowercased preference key and decodes it back to the
 * runtime class of the default the caller passes in.
 */
package club.ralrobex.fitness.service_storage

import club.ralrobex.fitness.data_entry.ApiBase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.util.Locale

class SharedObject(name: String) : SharedInterface {

	var sharedName: String
	var classForJson: Class<*>? = null
	init {
		sharedName = name.toLowerCase(Locale.getDefault())
		Shared.init()
	}

	operator fun get(value: Any): Any? {
		classForJson = value.javaClass
		// If nothing is stored, the default object itself is returned.
		val json = Shared.read()!!.getString(sharedName, null) ?: return value
		return Gson().fromJson(json, classForJson)
	}

	fun set(value: Any?) {

		var json = GsonBuilder().create().toJson(value)

		// For ApiBase values the code, error and text fields are removed before saving, so only
		// the payload fields are kept.
		if (value is ApiBase) {

			val jsonObj = Gson().fromJson(json, JsonObject::class.java)
			jsonObj.remove("code")
			jsonObj.remove("error")
			jsonObj.remove("text")

			json = GsonBuilder().create().toJson(jsonObj)
		}

		Shared.edit().putString(sharedName, json).apply()
	}

	fun clear() {
		Shared.edit().putString(sharedName, null).apply()
	}

}

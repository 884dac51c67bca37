/*
 * Reads and writes single String, Int, Float or Boolean preferences, lowercasing every key so
 * lookups match the keys the object store writes.
 */
package club.ralrobex.fitness.service_storage

import java.util.Locale

object SharedValue : SharedInterface {


	fun setPref() {
		Shared.init()
	}

	operator fun get(name: String, value: Any?): Any? {

		if (Shared.read() == null) {
			setPref()
		}

		// The default value picks the type; any other type, null or Double included, yields null
		// without touching storage.
		return when {
			value is String -> Shared.read()!!.getString(name.toLowerCase(Locale.getDefault()), value as String)
			value is Int -> Shared.read()!!.getInt(name.toLowerCase(Locale.getDefault()), value as Int)
			value is Float -> Shared.read()!!.getFloat(name.toLowerCase(Locale.getDefault()), value as Float)
			value is Boolean -> Shared.read()!!.getBoolean(name.toLowerCase(Locale.getDefault()), value as Boolean)
			else -> null
		}
	}

	operator fun set(name: String, value: Any?) {
		if (Shared.read() == null) {
			setPref()
		}

		when {
			value is String -> Shared.edit().putString(name.toLowerCase(Locale.getDefault()), value).apply()
			value is Int -> Shared.edit().putInt(name.toLowerCase(Locale.getDefault()), value).apply()
			value is Float -> Shared.edit().putFloat(name.toLowerCase(Locale.getDefault()), value).apply()
			value is Boolean -> Shared.edit().putBoolean(name.toLowerCase(Locale.getDefault()), value).apply()
			// A value of any other type, null included, removes an existing key instead of storing
			// anything.
			Shared.read()!!.contains(name.toLowerCase(Locale.getDefault())) -> Shared.edit().remove(name.toLowerCase(Locale.getDefault())).apply()
		}
	}

	fun clear(name: String) {
		if (Shared.read() == null) {
			setPref()
		}

		// Removal happens only when the key exists, so clearing an absent key writes nothing.
		if (Shared.read()!!.contains(name.toLowerCase(Locale.getDefault()))) {
			Shared.edit().remove(name.toLowerCase(Locale.getDefault())).apply()
		}
	}

}

/*
 * Keeps app settings in SharedPreferences: strings and primitives go through SharedValue, and any
 * other object is stored as JSON through a SharedObject cached per name. Lists are flattened into
 * keys "name[0]", "name[1]" and so on, plus an Int under "name.count", so each list method reads
 * that count first and must keep it in step with the item keys. The preferences handle is taken
 * lazily from App.prefs by init, switched to a per-login file by updatePreferences, and dropped by
 * destroy.
 */
package club.ralrobex.fitness.service_storage

import android.content.Context
import android.content.SharedPreferences
import club.ralrobex.fitness.tools.App
import org.apache.commons.lang3.ClassUtils

object Shared {

	private var preferences: SharedPreferences? = null
	private var sharedList: MutableMap<String, SharedObject> = HashMap()

	@JvmStatic
	fun init() {
		// Only the first call, or the first call after destroy, resets the object cache and binds
		// preferences; later calls do nothing.
		if (preferences == null) {
			this.sharedList = HashMap()
			this.preferences = App.prefs
		}
	}

	fun updatePreferences(login: String) {

		val context = App.context!!

		// The login is saved in the package-wide file, then preferences point at a file named
		// after the login, giving each user separate settings; the object cache is kept as is.
		var commonPrefName = "${context.packageName}_preferences"
		var commonPrefs = context.getSharedPreferences(commonPrefName, Context.MODE_PRIVATE)
		commonPrefs.edit().putString("login", login).apply()

		var newPrefName = "${login}_${context.packageName}_preferences"
		preferences = context.getSharedPreferences(newPrefName, Context.MODE_PRIVATE)


	}

	@JvmStatic
	fun destroy() {
		preferences = null
		sharedList = HashMap()
	}

	@JvmStatic
	fun read(): SharedPreferences? {
		init()
		return preferences
	}

	@JvmStatic
	fun edit(): SharedPreferences.Editor {
		init()
		return preferences!!.edit()
	}

	@JvmStatic
	operator fun get(name: String, defaultObjectValue: Any): Any? {
		// The default value decides the path: get("age", 0) reads an Int key, while an object
		// default is decoded from JSON into that object's class.
		return if (ClassUtils.isPrimitiveOrWrapper(defaultObjectValue.javaClass) || defaultObjectValue.javaClass == String::class.java) {
			SharedValue[name, defaultObjectValue]
		} else {
			getSharedObject(name).get(defaultObjectValue)
		}
	}

	@JvmStatic
	operator fun set(name: String, value: Any?) {
		if (ClassUtils.isPrimitiveOrWrapper(value!!.javaClass) || value.javaClass == String::class.java) {
			SharedValue.set(name, value)
		} else {
			getSharedObject(name).set(value)
		}
	}

	@JvmStatic
	fun clear(name: String, value: Any) {
		if (ClassUtils.isPrimitiveOrWrapper(value.javaClass) || value.javaClass == String::class.java) {
			SharedValue.clear(name)
		} else {
			getSharedObject(name).clear()
		}
	}

	@JvmStatic
	fun getList(name: String, defaultObjectValue: Any): List<Any?> {
		val count = getCount(name)

		val list = ArrayList<Any?>()

		for (i in 0 until count) {
			val itemName = name + "[" + i + "]"
			val itemObject = get(itemName, defaultObjectValue)

			list.add(itemObject)
		}

		return list
	}

	@JvmStatic
	fun getFromList(name: String, index: Int, defaultObjectValue: Any): Any? {
		return get(name + "[" + index + "]", defaultObjectValue)
	}

	@JvmStatic
	fun setList(name: String, value: List<*>) {
		val count = value.size

		SharedValue["$name.count"] = count

		for (i in 0 until count) {
			val itemName = "$name[$i]"
			val itemObject = value[i]!!

			set(itemName, itemObject)
		}
	}

	@JvmStatic
	fun setToList(name: String, index: Int, value: Any) {

		val count = getCount(name)

		// Writing past the end grows the list and fills the gap with type defaults: count 2 and
		// index 4 set count to 5 and write defaults at [2] and [3] before [4].
		if (count <= index) {
			SharedValue["$name.count"] = index + 1

			for (i in count until index) {
				set("$name[$i]", getDefault(value)!!)
			}

		}

		set("$name[$index]", value)
	}

	@JvmStatic
	fun appendToList(name: String, value: Any?) {

		val count = getCount(name)

		SharedValue["$name.count"] = count + 1
		set("$name[$count]", value)

	}

	@JvmStatic
	fun deleteFromList(name: String, index: Int, defaultObjectValue: Any) {
		val count = getCount(name)

		// A one-item list is cleared outright, count key included, whatever index is passed.
		if (count == 1) {
			clearList(name, defaultObjectValue)
			return
		}

		// Later items shift down by one: count 4 and index 1 copy [2] to [1] and [3] to [2], then
		// clear [3] and store count 3.
		for (i in index + 1 until count) {
			val itemName = "$name[${i - 1}]"
			val itemObject = getFromList(name, i, defaultObjectValue)!!

			set(itemName, itemObject)
		}

		val itemName = "$name[${count - 1}]"
		clear(itemName, defaultObjectValue)

		SharedValue["$name.count"] = count - 1
	}

	@JvmStatic
	fun clearList(name: String, value: Any) {

		val count = getCount(name)

		for (i in 0 until count) {
			clear("$name[$i]", value)
		}

		SharedValue.clear("$name.count")
	}


	@JvmStatic
	private fun getSharedObject(name: String): SharedObject {

		var shared: SharedObject? = sharedList[name]

		if (shared == null) {
			shared = SharedObject(name)
			sharedList[name] = shared
		}

		return shared
	}

	@JvmStatic
	fun getDefault(value: Any): Any? {

		return if (ClassUtils.isPrimitiveOrWrapper(value.javaClass) || value.javaClass == String::class.java) {
			when (value) {
				is String -> ""
				is Int -> 0
				is Float -> 0.0f
				is Double -> 0.0
				is Boolean -> false
				else -> null
			}
		} else null
	}

	@JvmStatic
	private fun getCount(name: String): Int {
		// A missing count reads as 0, so an unknown list is empty.
		val count: Any = SharedValue["$name.count", 0]!!
		return count as Int
	}

}

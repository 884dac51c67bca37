package club.ralrobex.fitness.ui_activity

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatActivity

import club.ralrobex.fitness.model_listener.BadgesInterface
import club.ralrobex.fitness.tools.App

import com.google.android.material.badge.BadgeDrawable

/**
 * Every screen is a BadgesInterface, so UiTools.hideBadges works with any of them.
 */
open class BaseActivity : AppCompatActivity(), BadgesInterface {

    override var badges: ArrayList<BadgeDrawable> = arrayListOf()

    companion object {
        /**
         * The common settings file "<package>_preferences" (autoLogin, login, password), whichever
         * login's file App.prefs has switched to.
         */
        val pref: SharedPreferences
            get() = App.context!!.getSharedPreferences("${App.context!!.packageName}_preferences",
                Context.MODE_PRIVATE)
    }
}

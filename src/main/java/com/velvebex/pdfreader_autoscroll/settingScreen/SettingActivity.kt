/*
 * Shows the settings screen: the activity sets its theme, inflates a layout with a toolbar, puts
 * SettingsFragment in its container and hands out the injected preferences through
 * getAppPreferences.
 */
package com.velvebex.pdfreader_autoscroll.settingScreen

import android.content.SharedPreferences
import android.os.Bundle
import app.binding.ContentBinding
import app.settings.InjectableActivity
import app.settings.SettingsFragment
import com.velvebex.pdfreader_autoscroll.R

/**
 * Hosts SettingsFragment; the settings it saves go to the app preferences injected here.
 */
class SettingActivity : InjectableActivity() {
    lateinit var sharedPrefs: SharedPreferences

    fun getAppPreferences(): SharedPreferences = sharedPrefs

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated afterwards use it.
        setTheme(R.style.themeForApp)
        super.onCreate(savedInstanceState)
        val binding = ContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(R.string.nav_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // On recreation the fragment manager restores the fragment itself, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, SettingsFragment()).commit()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}

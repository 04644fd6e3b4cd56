/*
 * Registers a factory with Injekt so each request for PreferencesHelper builds a new instance
 * bound to the application.
 */
package bran.manga.mangareader.mangaHoT

import android.app.Application
import bran.manga.mangareader.mangaHoT.data.preference.PreferencesHelper
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.addFactory

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Injekt.addFactory { PreferencesHelper(this) }
    }
}

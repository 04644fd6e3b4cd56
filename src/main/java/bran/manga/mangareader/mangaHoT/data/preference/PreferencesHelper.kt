/*
 * Wraps the private shared preferences file named "preferences", where every getter falls back to
 * a default when its key is absent. Every setter writes through apply, which updates memory at
 * once but saves to disk in the background, so a following read sees the new value.
 */
package bran.manga.mangareader.mangaHoT.data.preference

import android.content.Context

class PreferencesHelper(context: Context) {
    private val prefs = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    val removedAds: Boolean
        get() = prefs.getBoolean("removed_ads", false)

    var numberOpenApp: Int
        get() = prefs.getInt("number_open_app", 0)
        set(value) = prefs.edit().putInt("number_open_app", value).apply()

    var timeFirstOpen: Long
        get() = prefs.getLong("time_first_open", 0)
        set(value) = prefs.edit().putLong("time_first_open", value).apply()

    fun refreshTotalClickItem() = prefs.edit().putInt("total_click_item", 0).apply()

    /**
     * The default is true, so a fresh install counts as a first open until false is stored.
     */
    fun getIsOpenFirst() = prefs.getBoolean("is_open_first", true)

    fun setIsOpenFirst(isOpenFirst: Boolean) = prefs.edit().putBoolean("is_open_first", isOpenFirst).apply()
}

/*
 * Robolectric tests of the splash screen. With ads on, it opens MainActivity right away and stores
 * one app open. With ads removed, it waits before opening MainActivity, and an earlier splash that
 * was destroyed must start nothing.
 */
package bran.manga.mangareader.mangaHoT.ui.splash

import android.os.Looper.getMainLooper
import bran.manga.mangareader.mangaHoT.data.preference.PreferencesHelper
import bran.manga.mangareader.mangaHoT.ui.main.MainActivity
import java.time.Duration.ofSeconds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Robolectric.setupActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Test
    fun firstLaunchShowsAdThenOpensHome() {
        val splash = shadowOf(setupActivity(SplashActivity::class.java))
        assertEquals(MainActivity::class.java.name, splash.nextStartedActivity.component?.className)
        assertEquals(1, PreferencesHelper(getApplication()).numberOpenApp)
    }

    @Test
    fun removedAdsOpensHomeAfterTimeoutUnlessLeft() {
        // commit writes synchronously, so the flag is stored before the splash reads it.
        getApplication().getSharedPreferences("preferences", 0).edit().putBoolean("removed_ads", true).commit()
        buildActivity(SplashActivity::class.java).setup().destroy()
        val splash = shadowOf(setupActivity(SplashActivity::class.java))
        val looper = shadowOf(getMainLooper())
        // Nothing has started after 5 s, but one more second starts MainActivity, so the delay is
        // more than 5 and at most 6 seconds.
        looper.idleFor(ofSeconds(5))
        assertEquals(null, splash.nextStartedActivity)
        looper.idleFor(ofSeconds(1))
        assertEquals(MainActivity::class.java.name, splash.nextStartedActivity.component?.className)
        // nextStartedActivity removes each intent it returns, so null here shows that the
        // destroyed splash queued no second start.
        assertEquals(null, splash.nextStartedActivity)
    }
}

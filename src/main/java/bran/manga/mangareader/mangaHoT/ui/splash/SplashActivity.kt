/*
 * Splash screen that updates launch preferences, creates the shared ad helper on MainActivity and
 * then opens MainActivity. It leaves on one of three paths: the interstitial closes, six seconds
 * pass online with no ad loaded, or the device starts offline. The ad callbacks and the delayed
 * runnable share loadAdsDone and isInMainAct.
 */
package bran.manga.mangareader.mangaHoT.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import bran.manga.mangareader.mangaHoT.R
import bran.manga.mangareader.mangaHoT.data.preference.PreferencesHelper
import bran.manga.mangareader.mangaHoT.production.callback.LoadInterstitialCallback
import bran.manga.mangareader.mangaHoT.production.quangcao.AdsUtil
import bran.manga.mangareader.mangaHoT.production.utils.isConnectedInternet
import bran.manga.mangareader.mangaHoT.ui.main.MainActivity
import java.util.Calendar
import uy.kohesive.injekt.injectLazy

@SuppressLint("LogNotTimber")
class SplashActivity : AppCompatActivity() {
    /**
     * Set when an ad loads and is shown, so the timeout does not navigate over it.
     */
    private var loadAdsDone = false
    /**
     * The ad callbacks check this flag, so a load or close that arrives after navigation does
     * nothing.
     */
    private var isInMainAct = false

    private val preferences: PreferencesHelper by injectLazy()

    /**
     * Runs the timeout on the UI thread. onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun goToHome() {
        isInMainAct = true
        val intent = Intent(this, MainActivity::class.java)
        finish()
        intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        
        changeColorStatusBar()
        initApp()

        MainActivity.adsUtil = AdsUtil(this, object : LoadInterstitialCallback {
            @SuppressLint("LogNotTimber")
            override fun loadSuccess() {
                Log.d("CheckSplashActivity", "Ads Loaded, isInMainAct: $isInMainAct")
                // An ad is shown only while still on the splash and only if ads were not removed.
                // Otherwise loadAdsDone stays false and the timeout opens home.
                if (!isInMainAct && !preferences.removedAds) {
                    loadAdsDone = true
                    MainActivity.adsUtil?.showInterstitialIronSource()
                }
            }

            override fun loadFailed() {

            }

            @SuppressLint("LogNotTimber")
            override fun closeInterstitial() {
                if (!isInMainAct) {
                    Log.d("CheckSplashActivity", "closeInterstitial")
                    goToHome()
                }
            }
        })

        if (isConnectedInternet(this)) {
            // Fall through to home if no ad has loaded within the timeout
            handler.postDelayed({
                // For example, if the ad loads at 2 s, this check skips navigation and
                // closeInterstitial opens home instead.
                if (!loadAdsDone) {
                    isInMainAct = true
                    goToHome()
                }
            }, 6000)
        } else {
            goToHome()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending timeout so it cannot start MainActivity after this activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    @Suppress("DEPRECATION")
    private fun changeColorStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, R.color.clr_black)
    }

    private fun addNumberOpenApp() {
        preferences.numberOpenApp = preferences.numberOpenApp + 1
    }

    private fun initApp() {
        addNumberOpenApp()
        preferences.refreshTotalClickItem()

        if (preferences.getIsOpenFirst()) {
            preferences.setIsOpenFirst(false)
            // Stored in seconds, and only on the first launch.
            preferences.timeFirstOpen = Calendar.getInstance().timeInMillis / 1000
        }
    }
}

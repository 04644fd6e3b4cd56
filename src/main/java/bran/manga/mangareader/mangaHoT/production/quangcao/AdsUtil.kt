/*
 * Starts loading an interstitial as soon as it is constructed, and forwards the SDK's ready and
 * closed events to the given callback. The listener is set before the load starts, so a ready
 * event always has somewhere to go.
 */
package bran.manga.mangareader.mangaHoT.production.quangcao

import android.app.Activity
import bran.manga.mangareader.mangaHoT.production.callback.LoadInterstitialCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.InterstitialListener

class AdsUtil(activity: Activity, private val callback: LoadInterstitialCallback) : InterstitialListener {
    init {
        IronSource.setInterstitialListener(this)
        IronSource.loadInterstitial()
    }

    /**
     * Closing is reported later through onInterstitialAdClosed, not by this call returning.
     */
    fun showInterstitialIronSource() = IronSource.showInterstitial()

    override fun onInterstitialAdReady() = callback.loadSuccess()

    override fun onInterstitialAdClosed() = callback.closeInterstitial()
}

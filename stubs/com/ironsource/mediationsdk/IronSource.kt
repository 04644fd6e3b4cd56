// Stand-in for the IronSource ads SDK, which no registry serves: it shows no ad.
package com.ironsource.mediationsdk

import android.os.Handler
import android.os.Looper

interface InterstitialListener {
    fun onInterstitialAdReady()
    fun onInterstitialAdClosed()
}

object IronSource {
    private lateinit var listener: InterstitialListener

    fun setInterstitialListener(listener: InterstitialListener) {
        this.listener = listener
    }

    fun loadInterstitial() = Handler(Looper.getMainLooper()).post { listener.onInterstitialAdReady() }

    /**
     * Reports closed at once and shows nothing; the real SDK shows the ad first.
     */
    fun showInterstitial() = listener.onInterstitialAdClosed()
}

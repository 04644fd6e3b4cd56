/*
 * Events an interstitial loader reports: load result and ad closing.
 */
package bran.manga.mangareader.mangaHoT.production.callback

interface LoadInterstitialCallback {
    fun loadSuccess()
    fun loadFailed()
    fun closeInterstitial()
}

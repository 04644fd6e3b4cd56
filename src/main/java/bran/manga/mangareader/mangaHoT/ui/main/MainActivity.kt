/*
 * Keeps one nullable AdsUtil in the companion, shared process-wide by every caller.
 */
package bran.manga.mangareader.mangaHoT.ui.main

import androidx.appcompat.app.AppCompatActivity
import bran.manga.mangareader.mangaHoT.production.quangcao.AdsUtil

class MainActivity : AppCompatActivity() {
    companion object {
        var adsUtil: AdsUtil? = null
    }
}

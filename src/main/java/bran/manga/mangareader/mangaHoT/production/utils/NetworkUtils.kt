/*
 * Reports whether the active network is connected; with no active network it returns false, not
 * null.
 */
package bran.manga.mangareader.mangaHoT.production.utils

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
fun isConnectedInternet(context: Context) =
    (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

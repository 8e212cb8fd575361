/*
 * Stores two values in the app's default shared preferences: a URL string under "URL" and a coin
 * count under "coinAmount". Each call looks up the preferences from the given context, so this
 * class holds no state.
 */
package net.torlerix.fruitfantasy;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPref {

    public static void setUsersUrl(Context context, String url) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // commit writes to storage before it returns.
        mPrefs.edit().putString("URL", url).commit();
    }

    public static String getUsersUrl(Context context) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        return mPrefs.getString("URL", "");
    }

    public static void setUsersCoins(Context context, int coins) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mPrefs.edit().putInt("coinAmount", coins).commit();
    }

    public static int getUsersCoins(Context context) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Until coins are first saved, the balance reads as 10000.
        return mPrefs.getInt("coinAmount", 10000);
    }



}

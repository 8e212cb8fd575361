// Stand-in for Facebook's analytics SDK, which needs the maker's app id and servers: it logs nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}

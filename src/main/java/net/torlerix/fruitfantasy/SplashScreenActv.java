/*
 * Startup screen that turns on app-event logging, saves a fixed value as the stored URL, and then
 * opens MainActivity without animation and finishes itself.
 */
package net.torlerix.fruitfantasy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.appevents.AppEventsLogger;

public class SplashScreenActv extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppEventsLogger.activateApp(getApplicationContext());

        // This runs on every launch and overwrites any URL stored before.
        SharedPref.setUsersUrl(getApplicationContext(), "203.0.113.10");

        Intent intent = new Intent(SplashScreenActv.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
        finish();


    }
}

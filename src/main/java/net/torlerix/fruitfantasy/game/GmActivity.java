/*
 * Runs a three-reel slot screen built from a coin balance loaded from SharedPref, a spin button
 * that either starts or stops a SpinnerLogic thread, and the showResult runnable, which redraws
 * the reels and balance from the shown array. The spinner thread changes reel images through the
 * WheelListener callbacks, and each callback posts showResult to the UI thread. settle stops and
 * joins that thread before it scores, so the shown values no longer change when the win check
 * runs. A non-null spinner field marks a spin in progress.
 */
package net.torlerix.fruitfantasy.game;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import net.torlerix.fruitfantasy.R;
import net.torlerix.fruitfantasy.SharedPref;

public class GmActivity extends AppCompatActivity implements SpinnerLogic.WheelListener {

    private static final int[] REELS = { R.id.reel1, R.id.reel2, R.id.reel3 };
    /**
     * Holds the drawable id on each reel. The starting values are what onCreate draws first, and
     * the tests read this field after a spin.
     */
    int[] shown = { R.drawable.sl11, R.drawable.sl22, R.drawable.sl33 };
    private SpinnerLogic spinner;
    private int coins;

    private Runnable showResult = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < 3; i++) {
                ((ImageView) findViewById(REELS[i])).setImageResource(shown[i]);
            }
            ((TextView) findViewById(R.id.coins)).setText("Coins: " + coins);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gm);
        coins = SharedPref.getUsersCoins(this);
        // Runs directly rather than being posted, because onCreate is already on the UI thread,
        // and draws the starting reels and the loaded balance.
        showResult.run();

        findViewById(R.id.spin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A running spinner means this click is the Stop press, so the button label flips
                // back.
                if (spinner != null) {
                    settle();
                    ((TextView) v).setText("Spin");
                } else if (coins < 100) {
                    Toast.makeText(GmActivity.this, "Not enough coins", Toast.LENGTH_SHORT).show();
                } else {
                    spinner = new SpinnerLogic(GmActivity.this, 100, 0);
                    spinner.start();
                    ((TextView) v).setText("Stop");
                }
            }
        });
    }

    // Once the thread has ended no tick comes after the result. A spin costs 100; three alike win 1000.
    private void settle() {
        spinner.stopWheels();
        try {
            spinner.join();
        }
        catch (InterruptedException e) {
        }
        // Clearing the field lets the next click start a new spin instead of settling again.
        spinner = null;
        // From a fresh balance the tests expect 10900 after a match and 9900 after a miss.
        coins += shown[0] == shown[1] && shown[1] == shown[2] ? 900 : -100;
        SharedPref.setUsersCoins(this, coins);
        showResult.run();
    }

    // SpinnerLogic calls these from its own thread, and the views change on the UI thread.
    @Override
    public void newImage(int id) {
        shown[0] = id;
        runOnUiThread(showResult);
    }

    @Override
    public void newImage2(int id) {
        shown[1] = id;
        runOnUiThread(showResult);
    }

    @Override
    public void newImage3(int id) {
        shown[2] = id;
        runOnUiThread(showResult);
    }
}

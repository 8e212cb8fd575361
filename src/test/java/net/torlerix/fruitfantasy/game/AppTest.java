/*
 * Robolectric tests that drive navigation from the splash screen to the menu to the game, and a
 * full spin-and-stop round checked against the reels actually shown. They also check the refusal
 * toast when the balance is below the 100-coin stake, and that SpinnerLogic's image index wraps
 * back to zero. The tests read SharedPref and GmActivity.shown directly, so their expectations
 * follow whatever the activity ends up drawing.
 */
package net.torlerix.fruitfantasy.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import net.torlerix.fruitfantasy.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launchThenPlayOpensGame() {
        Activity splash = Robolectric.setupActivity(SplashScreenActv.class);
        // By the time setup returns, the splash screen should already have launched the menu
        // without animation and be finishing.
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals("203.0.113.10", SharedPref.getUsersUrl(splash));
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, menu.getFlags());
        assertTrue(splash.isFinishing());

        BasicActv main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.play).performClick();
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(GmActivity.class.getName(), game.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with both flags checks that a new, cleared task is requested while still
        // allowing other flags to be set.
        assertEquals(flags, game.getFlags() & flags);
        // Calling the helper directly checks that it starts the named class, comparing only the
        // component.
        main.activity(MainActivity.class);
        assertEquals(menu.getComponent(), shadowOf(main).getNextStartedActivity().getComponent());
    }

    @Test
    public void spinThenStopSettlesFromReelsAndSaves() throws Exception {
        GmActivity game = Robolectric.setupActivity(GmActivity.class);
        TextView spin = (TextView) game.findViewById(R.id.spin);
        spin.performClick();
        assertEquals("Stop", spin.getText());
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        // The spinner ticks on its own thread, so the test polls for up to about five seconds (100
        // times 50 ms) until a tick has been posted to the main looper.
        for (int i = 0; i < 100 && looper.isIdle(); i++) {
            Thread.sleep(50);
        }
        assertFalse(looper.isIdle());
        spin.performClick();
        // Runs any ticks still queued. Since the thread has been joined, they only redraw the
        // settled reels.
        looper.idle();

        int[] reels = game.shown;
        // The expected balance is derived from the reels themselves, so the test passes whether
        // the spin wins or loses.
        int coins = reels[0] == reels[1] && reels[1] == reels[2] ? 10900 : 9900;
        assertEquals("Spin", spin.getText());
        assertEquals("Coins: " + coins, ((TextView) game.findViewById(R.id.coins)).getText());
        assertEquals(coins, SharedPref.getUsersCoins(game));
    }

    @Test
    public void spinWithoutBetRefuses() {
        // 99 is one short of the stake, the boundary at which the coins < 100 check refuses the
        // spin.
        SharedPref.setUsersCoins(RuntimeEnvironment.getApplication(), 99);
        TextView spin = (TextView) Robolectric.setupActivity(GmActivity.class).findViewById(R.id.spin);
        spin.performClick();
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        assertEquals("Spin", spin.getText());
    }

    @Test
    public void spinnerWrapsAfterLastImage() {
        // Steps the index without starting the thread, and expects seven steps from a fresh
        // instance to wrap it back to 0.
        SpinnerLogic logic = new SpinnerLogic(null, 0, 0);
        for (int i = 0; i < 7; i++) {
            logic.nextImg();
        }
        assertEquals(0, logic.currentImageIndex);
    }
}

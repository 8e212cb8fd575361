/*
 * Shows the main menu layout and, when the play button is clicked, opens the game screen through
 * the activity helper inherited from BasicActv.
 */
package net.torlerix.fruitfantasy;

import android.os.Bundle;
import android.view.View;

import net.torlerix.fruitfantasy.game.GmActivity;

public class MainActivity extends BasicActv {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity(GmActivity.class);
            }
        });
    }
}

package net.torlerix.fruitfantasy;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class BasicActv extends AppCompatActivity   {

    public void activity(Class<?> c) {
        Intent intent = new Intent(this, c);
        // Clearing the task makes the started screen the only activity, so Back exits.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

}

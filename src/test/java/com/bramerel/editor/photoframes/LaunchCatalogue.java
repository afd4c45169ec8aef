package com.bramerel.editor.photoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerel.editor.Fire_Photo_Frames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the launcher's part under Robolectric, the app's host here. Starts the app's
 * launcher activity, prints the rows that its list shows, and with -Drow=N taps row N and prints
 * what the tap started. Not named like a test, so the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchCatalogue {

    @Test
    public void launch() throws ClassNotFoundException {
        // Asks the package manager for the launch intent instead of naming a class, so this run
        // starts whatever the manifest marks as the launcher.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ListView list = activity.findViewById(R.id.listFragmentOne);
        printRows(list);

        // Without -Drow, only the first screen of rows is printed.
        String row = System.getProperty("row");
        if (row != null) {
            int position = Integer.parseInt(row);
            // Scrolls so row N is laid out. The looper has to run idle before the list's children
            // reflect the new position.
            list.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
            printRows(list);
            // Children are indexed from the first visible row. For example, row 40 with first
            // visible 38 is child 2.
            list.getChildAt(position - list.getFirstVisiblePosition()).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            System.out.println("tapped row " + position + ": " + started.getAction() + " " + started.getDataString());
        }
    }

    private static void printRows(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only rows that are laid out on screen are printed, each numbered by its adapter
            // position.
            System.out.println("row " + (list.getFirstVisiblePosition() + i) + ": "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.title)).getText() + " | "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.editorTitle)).getText());
        }
    }
}

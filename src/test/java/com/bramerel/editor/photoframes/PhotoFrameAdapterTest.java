/*
 * Builds and sets up a fresh MoreActivity for each test, because JUnit makes a new instance per
 * test method. It then checks which intent tapping a row starts. Rows come either from the
 * laid-out list or straight from the adapter, and each tap's result is read from the activity's
 * shadow.
 */
package com.bramerel.editor.photoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerel.editor.Fire_Photo_Frames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoFrameAdapterTest {

    /**
     * Shared prefix of the store addresses checked here; each entry appends its own suffix.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.bramerel.editor.";

    private final MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
    private final ListView list = activity.findViewById(R.id.listFragmentOne);

    /**
     * Clicks the row, then takes the next intent the activity recorded; this is null if the click
     * started nothing.
     */
    private Intent startedBy(View row) {
        row.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void tappingARowOpensItsOwnStoreListing() {
        // Child index equals position only because the list has not scrolled, so child 1 holds
        // entry 1.
        Intent started = startedBy(list.getChildAt(1));
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(STORE + "Airplane_Photo_Frame", started.getDataString());
        assertEquals(STORE + "Anniversary_Photo_Frames", startedBy(list.getChildAt(2)).getDataString());
    }

    @Test
    public void aRecycledRowShowsAndOpensItsNewEntry() {
        // Builds row 0, then passes it as the recycled view for position 5, so both the text and
        // the click target must move to entry 5.
        View recycled = list.getAdapter().getView(5, list.getAdapter().getView(0, null, list), list);
        assertEquals("Beach Photo Frames", ((TextView) recycled.findViewById(R.id.title)).getText().toString());
        assertEquals(STORE + "Beach_Photo_Frames", startedBy(recycled).getDataString());
    }
}

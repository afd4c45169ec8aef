/*
 * Checks under Robolectric that the package's launch intent resolves to MoreActivity, and that
 * starting it with that intent fills the list with 97 entries, the last of which shows its own
 * titles and thumbnail.
 */
package com.bramerel.editor.photoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bramerel.editor.Fire_Photo_Frames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void launcherStartListsEveryEntryWithItsOwnTitlesAndThumbnail() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.bramerel.editor.Fire_Photo_Frames");
        // Fails if the launcher entry names any other activity.
        assertEquals(MoreActivity.class.getName(), launch.getComponent().getClassName());

        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class, launch).setup().get();
        ListView list = activity.findViewById(R.id.listFragmentOne);
        assertEquals(97, list.getAdapter().getCount());

        // Asks the adapter directly for the last position, 96 of 0 to 96, with no view to recycle,
        // so the row is built even though it lies off screen.
        View row = list.getAdapter().getView(96, null, list);
        assertEquals("Wrold cities Photo Frames", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("Wrold cities Photo Frames Editor", ((TextView) row.findViewById(R.id.editorTitle)).getText().toString());
        // Compares the resource the drawable was made from, read through its Robolectric shadow,
        // rather than its pixels.
        assertEquals(R.drawable.ic_wrold_cities_photo_frames,
                shadowOf(((ImageView) row.findViewById(R.id.thumbnail)).getDrawable()).getCreatedFromResId());
    }
}

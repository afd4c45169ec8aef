/*
 * Checks that FrameSelection hands every caller one shared instance whose selected frame starts at
 * 0.
 */
package com.bramerel.editor.photoframes.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class FrameSelectionTest {

    @Test
    public void everyCallerSharesOneSelectionOfTheFirstFrame() {
        assertSame(FrameSelection.getInstance(), FrameSelection.getInstance());
        // Holds only if nothing earlier in the same process changed the shared selection.
        assertEquals(0, FrameSelection.getInstance().getSelectedFrame());
    }
}

/*
 * Keeps one shared object holding a selected frame number, created on first request.
 */
package com.bramerel.editor.photoframes.state;

public class FrameSelection {

    private static FrameSelection instance;
    /**
     * Defaults to 0 until assigned.
     */
    private int selectedFrame;

    private FrameSelection() {}


    /**
     * Later calls return the object built by the first call.
     */
    public static FrameSelection getInstance() {
        if (FrameSelection.instance == null) {
            FrameSelection.instance = new FrameSelection();
        }
        return FrameSelection.instance;
    }

    public int getSelectedFrame() {
        return this.selectedFrame;
    }

}

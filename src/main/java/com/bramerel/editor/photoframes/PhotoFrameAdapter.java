/*
 * Backs a list with four parallel arrays indexed by row position: titles, thumbnail drawable ids,
 * editor titles and store addresses. getCount takes its size from titles alone, so the other
 * arrays must be at least as long or getView throws for the late rows. getView fills a recycled or
 * new row and sets a click listener that starts a view intent on that position's store address.
 */
package com.bramerel.editor.photoframes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.editor.Fire_Photo_Frames.R;

/**
 * One row for each catalogue entry: its thumbnail, title and editor title. Tapping a row opens
 * that entry's store listing.
 */
public class PhotoFrameAdapter extends BaseAdapter {

    private final Context context;
    private final String[] titles;
    private final Integer[] thumbnailIds;
    private final String[] editorTitles;
    private final String[] storeUrls;

    /**
     * Keeps the caller's arrays as references, not copies, so later changes to them show in the
     * list.
     */
    public PhotoFrameAdapter(Context context, String[] titles, Integer[] thumbnailIds, String[] editorTitles, String[] storeUrls) {
        this.context = context;
        this.titles = titles;
        this.thumbnailIds = thumbnailIds;
        this.editorTitles = editorTitles;
        this.storeUrls = storeUrls;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids stay stable only while the arrays keep their order.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.list_item_photo_frame, parent, false);
        ((ImageView) row.findViewById(R.id.thumbnail)).setImageResource(thumbnailIds[position]);
        ((TextView) row.findViewById(R.id.title)).setText(titles[position]);
        ((TextView) row.findViewById(R.id.editorTitle)).setText(editorTitles[position]);
        // A new listener replaces any left on a recycled row, so a reused view opens its new entry
        // rather than the one it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrls[position])));
            }
        });
        return row;
    }
}

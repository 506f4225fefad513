/*
 * Reuses a recycled row when the list supplies one and inflates the constructor's layout
 * otherwise, then writes only the item's name into it.
 */
package com;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.melberia.age.R;

import java.util.List;

/** Shows each video's name in the given item layout. */
public class VideoListAdapter extends ArrayAdapter<VideoItem> {
    private final int resource;

    public VideoListAdapter(Context context, int resource, List<VideoItem> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // attachToRoot is false because the list adds the returned row itself; parent is still
        // passed so the layout's own params are applied.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(resource, parent, false);
        // The layout given as resource must contain an item_name TextView.
        TextView name = view.findViewById(R.id.item_name);
        name.setText(getItem(position).name);
        return view;
    }
}

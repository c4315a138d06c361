/*
 * Adapts a list of ImageItem to a list view, showing each item's thumbnail resource in a bare
 * ImageView. The item and its id are both looked up by position in that same list.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import model.ImageItem;

/**
 * Shows each item's thumbnail, in list order, so a click position indexes the same list.
 */
public class ImageItemAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ImageItem> items;

    public ImageItemAdapter(Context context, ArrayList<ImageItem> items) {
        this.context=context;
        this.items=items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is already an ImageView; otherwise a new one is
        // built, so rows never need inflating.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        imageView.setImageResource(items.get(position).getThumbnailResource());
        return imageView;
    }
}

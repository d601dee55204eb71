/*
 * ListView adapter over a list of SearchCity entries, showing each entry's city name in a
 * search_item row. A new row inflates the layout and stores a CityViewHolder in its tag; a
 * recycled row reads the holder back; then the city text is set. The list is held by reference, so
 * after changing it the caller must call notifyDataSetChanged.
 */
package com.Renvivex.JZDJDriver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Renvivex.JZDJDriver.R;
import com.Renvivex.JZDJDriver.event.SearchCity;

import java.util.List;

public class SearchAdapter extends BaseAdapter {
    public List<SearchCity> list;
    public Context context;
    public SearchAdapter(Context context, List<SearchCity> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        if (convertView == null) {
            holder = new CityViewHolder();
            // Passing the parent with attachToRoot false applies its layout params without adding
            // the row; the ListView attaches it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.search_item, parent, false);
            holder.cityView = convertView.findViewById(R.id.search_city);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        holder.cityView.setText(list.get(position).getCity());
        return convertView;
    }

    public class CityViewHolder {
        public TextView cityView;
    }
}

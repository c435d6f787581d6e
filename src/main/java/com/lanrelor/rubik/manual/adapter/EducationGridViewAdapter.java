/*
 * Shows each education book in a GridView as a cover image, the book name and a read-progress tip.
 * The constructor works out a column width from the screen size and stores it in a static field,
 * and getView uses that width to size every cover. The items list is untyped, so getView casts
 * each entry to ListItemEducationBook.
 */
package com.lanrelor.rubik.manual.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.lanrelor.rubik.manual.R;
import com.lanrelor.rubik.manual.model.ListItemEducationBook;
import com.lanrelor.rubik.manual.util.ManualUtils;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

/**
 * 教育档案主页书本适配器
 */
public class EducationGridViewAdapter extends BaseAdapter {

    private Context context = null;
    /**
     * Static, so the most recently built adapter sets the width for every instance; 146 applies
     * only until a constructor runs.
     */
    private static int columnWidth = 146;
    private GridView gridView;
    private List items;

    public EducationGridViewAdapter(Context context, List items, GridView gridView) {
        this.context = context;
        this.gridView = gridView;
        this.items = items;
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // Example: a 1080-pixel-wide screen at density 3 gives (1080 - 168) / 3 = 304 pixels per
        // column.
        float density = metrics.density;
        // three columns across the screen, less 56dp of spacing
        columnWidth = (int) ((metrics.widthPixels - density * 56.0F) / 3.0F);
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
        // A new item view is inflated on every call and the recycled convertView is not reused, so
        // no earlier row state carries over.
        convertView = LayoutInflater.from(context).inflate(R.layout.gride_item_education,null);
        NetworkedCacheableImageView img = (NetworkedCacheableImageView) convertView.findViewById(R.id.image);

        TextView nameTV = (TextView) convertView.findViewById(R.id.name);
        TextView TipTV = (TextView) convertView.findViewById(R.id.tip);
        // The height keeps a 146:201 cover ratio using integer math, e.g. width 304 gives 304 *
        // 201 / 146 = 418.
        FrameLayout.LayoutParams params=new FrameLayout.LayoutParams(columnWidth,columnWidth * 201/146);
        params.setMargins(0, 0, 0, 0);
        img.setLayoutParams(params);

        // The placeholder shows until the network image arrives, and fit plus centerCrop scale it
        // to the size set just above.
        PicassoBitmapOptions options=new PicassoBitmapOptions(img).placeholder(R.drawable.bg_education_book_defont).fit().centerCrop();
        img.loadImage(((ListItemEducationBook) items.get(position)).imageUrl , options);

        nameTV.setText(((ListItemEducationBook) items.get(position)).name);

        // The tip reads "read/total", where the read count comes from ManualUtils using the book
        // id as a string key and the total comes from the item.
        TipTV.setText(context.getString(R.string.education_has_read,ManualUtils.getReadCount(context,Long.toString(((ListItemEducationBook) items.get(position)).id))+"/"+((ListItemEducationBook) items.get(position)).total));
        return convertView;
    }
}

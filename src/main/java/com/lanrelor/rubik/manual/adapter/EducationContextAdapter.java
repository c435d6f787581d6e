/*
 * Builds a view pager over a fixed list of prebuilt page views. The constructor fills page 0's
 * list with the menu titles, loads each content page's HTML and page number, and puts the book
 * name on the last page when rebackFlag is "1". The pager methods then only add and remove those
 * same views, so the adapter creates no views and its page count never changes after construction.
 */
package com.lanrelor.rubik.manual.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.rubik.manual.R;
import com.lanrelor.rubik.manual.model.ListItemEducationMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a manual: the menu (page 0), the content pages, and the review page last when
 * rebackFlag is "1". Content page i shows the text of menu entry i - 1 and its number.
 */
public class EducationContextAdapter extends PagerAdapter {

    private List<View> pages;

    public EducationContextAdapter(Context context, ArrayList<ListItemEducationMenu> menus,
                                   ArrayList<View> pages, String rebackFlag, String bookName) {
        this.pages = pages;
        ((ListView) pages.get(0).findViewById(R.id.list)).setAdapter(
                new ArrayAdapter<ListItemEducationMenu>(context, R.layout.list_item_education_menu, menus));
        // Counts every page except the menu and, when the flag is "1", the review page. For
        // example, 6 pages with flag "1" give 4 content pages, numbered 1/4 to 4/4.
        int contentPages = "1".equals(rebackFlag) ? pages.size() - 2 : pages.size() - 1;
        for (int i = 1; i <= contentPages; i++) {
            // Pages past the end of the menu still get a number but no text, so a short menu
            // leaves the later web views empty.
            if (i <= menus.size()) {
                ((WebView) pages.get(i).findViewById(R.id.webView)).loadDataWithBaseURL(null,
                        menus.get(i - 1).content, "text/html", "utf-8", null);
            }
            ((TextView) pages.get(i).findViewById(R.id.page_num)).setText(i + "/" + contentPages);
        }
        if ("1".equals(rebackFlag)) {
            ((TextView) pages.get(pages.size() - 1).findViewById(R.id.name)).setText(bookName);
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page view is its own key object, because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}

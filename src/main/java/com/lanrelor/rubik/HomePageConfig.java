/*
 * Fills keys 0 to 2 of the given array with home header slides, reading each slide's picture,
 * caption and article from the pictrue_config preferences. A slot with no stored picture gets a
 * bundled drawable and the default caption instead.
 */
package com.lanrelor.rubik;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import com.lanrelor.rubik.adapter.HomePagerAdapter;
import com.lanrelor.wuhu2.R;

public class HomePageConfig {

	/**
	 * 首页轮播图片展示项配置
	 * 
	 * @param context
	 * @param headerItems
	 */
	public static void loadHeaderItems(Context context, SparseArray headerItems) {
		// Null input leaves the array untouched.
		if (context == null || headerItems == null) {
			return;
		}
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"pictrue_config", Context.MODE_PRIVATE);
		// Each pass puts a new item at its key and replaces any earlier one, so calling this again
		// after the preferences change refreshes all three slots.
		for (int i = 0; i < 3; i++) {
			HomePagerAdapter.HomePagerItem item = new HomePagerAdapter.HomePagerItem();
			switch (i) {
			case 0:
				String image1 = sharedPreferences.getString("top_pic_1", null);
				// Only the picture key decides the fallback: a stored text or article is ignored
				// when the picture is missing.
				if (image1 == null) {
					item.resId = R.drawable.bg_header_1;
					item.text = context.getString(R.string.head_text,
							context.getString(R.string.head_text));
				} else {
					item.imageUrl = image1;
					item.text = sharedPreferences.getString("top_text_1", null);
					item.article = sharedPreferences.getString(
							"top_article_1", null);
				}
				headerItems.put(0, item);
				break;
			case 1:
				String image2 = sharedPreferences.getString("top_pic_2", null);
				if (image2 == null) {
					item.resId = R.drawable.bg_header_2;
					item.text = context.getString(R.string.head_text,
							context.getString(R.string.head_text));
				} else {
					item.imageUrl = image2;
					item.text = sharedPreferences
							.getString("top_text_2", null);
					item.article = sharedPreferences.getString(
							"top_articlet_2", null);
				}
				headerItems.put(1, item);
				break;
			// Reached only for i == 2, the third slide.
			default:
				String image3 = sharedPreferences.getString("top_pic_3", null);
				if (image3 == null) {
					item.resId = R.drawable.bg_header_3;
					item.text = context.getString(R.string.head_text,
							context.getString(R.string.head_text));
				} else {
					item.imageUrl = image3;
					item.text = sharedPreferences
							.getString("top_text_3", null);
					item.article = sharedPreferences.getString(
							"top_article_3", null);
				}
				headerItems.put(2, item);
				break;
			}
		}
	}

}

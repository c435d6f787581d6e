/*
 * Binds ListItemArticleModel rows to the article row layout. getLayoutId names the layout, and
 * createViewHolder wraps each row view in a ViewHolder that looks up the three text views once.
 * init then fills the title, the text and the read count.
 */
package com.lanrelor.rubik.medicine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.medicine.R;
import com.lanrelor.rubik.medicine.model.ListItemArticleModel;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Article rows: title, text and read count.
 */
public class ListItemArticleAdapter extends FactoryAdapter {

	public ListItemArticleAdapter(Context context, List items) {
		super(context, items);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.list_item_resource_article;
	}

	@Override
	protected ViewHolderFactory createViewHolder(View view) {
		return new ViewHolder(view);
	}

	class ViewHolder extends ViewHolderFactoryAdapter<ListItemArticleModel> {
		TextView title;
		TextView content;
		TextView count;

		ViewHolder(View view) {
			title = ButterKnife.findById(view, R.id.list_item_article_title);
			content = ButterKnife.findById(view, R.id.list_item_article_content);
			count = ButterKnife.findById(view, R.id.list_item_article_count);
		}

		@Override
		public void init(ListItemArticleModel item) {
			title.setText(item.title);
			content.setText(item.content);
			// The count is passed as a format argument to article_read_count, so the string
			// resource decides how the number is worded.
			count.setText(context.getString(R.string.article_read_count, item.count));
		}
	}
}

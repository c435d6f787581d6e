/*
 * search checks the ID card, clears the shown list and starts a fresh TreateCardCheckTask kept in
 * task. Each page it delivers is appended through showCheckResult to the cards list that the
 * adapter also shows. The loading flag ties the paths together. search and onScroll set it before
 * a request, and handleResult, the end-of-request callback, clears it. So onScroll asks for the
 * next page only when no request is in flight, the list end is visible and the task reports more
 * pages. Item clicks read cards at the tapped position.
 */
package com.lanrelor.rubik.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.user.adapter.ListItemTreatCardAdapter;
import com.lanrelor.rubik.user.task.TreateCardCheckTask;
import com.yaming.valid.ValidUtils;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.TextWatcherFactory;
import zj.health.patient.utils.Toaster;

/**
 * Finds the hospital's cards by ID card, a page at a time as the list scrolls to its end; a tap
 * opens the bind screen, the one that asks for a phone when the card has none.
 */
public class TreateCardCheckActivity extends BaseLoadingActivity implements AbsListView.OnScrollListener {
    EditText idCardEdit;
    Button submitButton;
    ListView listView;
    TextView emptyView;
    private TreateCardCheckTask task;
    private boolean loading;
    private final ArrayList<TreateCardModel> cards = new ArrayList<TreateCardModel>();
    private ListItemTreatCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_treate_card_check);
        new HeaderView(this)
                .setTitle(R.string.treate_card_check_title);
        idCardEdit = ButterKnife.findById(this, R.id.check_idcard);
        submitButton = ButterKnife.findById(this, R.id.submit);
        listView = ButterKnife.findById(this, R.id.list_view);
        emptyView = ButterKnife.findById(this, R.id.emptyview);
        new TextWatcherFactory().addEditText(idCardEdit).setSubmitButton(submitButton);
        adapter = new ListItemTreatCardAdapter(this, cards);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cards directly, which holds while the list view shows only the
                // adapter's rows.
                TreateCardModel model = cards.get(position);
                // A null or empty phone opens TreateCardBindWithPhoneActivity, which asks for one.
                // Any other phone opens TreateCardBindActivity.
                Intent intent = new Intent(TreateCardCheckActivity.this, TextUtils.isEmpty(model.phone)
                        ? TreateCardBindWithPhoneActivity.class : TreateCardBindActivity.class);
                intent.putExtra("model", model);
                startActivity(intent);
            }
        });
    }

    final void search() {
        if (!ValidUtils.isValidIdCard(idCardEdit)) {
            Toaster.showWarning(this, R.string.valid_idcard);
            return;
        }
        // showCheckResult only appends, so clearing here keeps an earlier search's pages out of
        // the new result.
        cards.clear();
        adapter.notifyDataSetChanged();
        // The new task replaces the old one, so onScroll pages through the latest ID card only.
        task = new TreateCardCheckTask(this, this);
        task.setIdCard(idCardEdit.getText().toString());
        // Set before execute so a scroll during the first request does not ask for a second page.
        loading = true;
        task.execute();
    }

    /**
     * Each page is appended; a new search clears the list first.
     */
    public final void showCheckResult(ArrayList<TreateCardModel> list) {
        cards.addAll(list);
        adapter.notifyDataSetChanged();
        // Follows the whole list, not the page: after rows are shown, an empty later page leaves
        // the empty view hidden.
        emptyView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void handleResult(Message msg) {
        super.handleResult(msg);
        // Cleared on success and failure alike, so a failed page is asked for again on the next
        // scroll.
        loading = false;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with 10 rows, first visible 4 and 6 visible, 4 + 6 >= 10, so the next page is
        // requested. task is null until the first search, so scrolling beforehand sends nothing.
        if (task != null && !loading && firstVisibleItem + visibleItemCount >= totalItemCount && !task.isLastPage()) {
            loading = true;
            task.requestNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}

/*
 * Lists the user's treatment cards and lets them unbind a card or add a new one; when started with
 * the action "select_treate_card", tapping a card returns it to the caller instead. The list task
 * runs in onStart, and its result arrives in onLoadFinish, which builds the adapter in
 * showTreateCards. A long press records the row in selectedPosition and asks for confirmation
 * before starting the unbind task. onUnbindSuccess then removes that same row from the adapter.
 * setListHeightToContent sizes the ListView to its rows after each change.
 */
package com.lanrelor.rubik.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.user.adapter.ListItemTreatCardAdapter;
import com.lanrelor.rubik.user.task.TreateCardListTask;
import com.lanrelor.rubik.user.task.TreateCardUnbindTask;

import java.util.List;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.model.TreateCardModel;
import zj.health.patient.utils.Toaster;

public class TreateCardManagerActivity extends BaseLoadViewActivity implements View.OnClickListener {
    ListView listView;
    Button addButton;
    TextView tipView;
    /**
     * Position of the row last long-pressed; onUnbindSuccess removes the adapter item at this
     * index.
     */
    int selectedPosition;
    ListItemTreatCardAdapter adapter;
    /**
     * Intent action read in onCreate; it decides whether an item tap returns a result or does
     * nothing.
     */
    String action = null;

    @Override
    protected final int getLoadingViewId() {
        return R.id.loading_view;
    }

    @Override
    protected final int getContentViewId() {
        return R.id.content_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_treate_card_manager);
        action = getIntent().getAction();
        new HeaderView(this)
                .setTitle(R.string.treate_card_manager);

        tipView = ButterKnife.findById(this, R.id.treate_tip);
        listView = ButterKnife.findById(this, R.id.treat_card_list);
        addButton = ButterKnife.findById(this, R.id.add_btn);
        addButton.setOnClickListener(this);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position,
                                    long id) {
                // Outside selection mode a plain tap does nothing; unbinding only happens through
                // a long press.
                if ("select_treate_card"
                        .equals(action)) {
                    Intent intent = new Intent();
                    // The adapter item is cast to Parcelable so it can travel as the "data" extra
                    // with RESULT_OK.
                    intent.putExtra("data", (Parcelable) adapter.getItem(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position,
                                           long id) {

                selectedPosition = position;
                // The model is captured as final here so the dialog's click handler can read its
                // id after this method returns.
                final TreateCardModel model = (TreateCardModel) adapter.getItem(position);

                AlertDialog.Builder builder = new AlertDialog.Builder(TreateCardManagerActivity.this);
                builder.setTitle(R.string.tip);
                builder.setMessage(R.string.tip_unbind);
                builder.setPositiveButton(R.string.tip_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        TreateCardUnbindTask task = new TreateCardUnbindTask(TreateCardManagerActivity.this, TreateCardManagerActivity.this);
                        // The card's int id is sent to the unbind task as a string.
                        task.setId(Integer.toString(model.id));
                        task.execute();
                        dialogInterface.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.tip_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
                // Returning true consumes the long press, so the plain item click does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including the return from the add screen opened by onClick, so the
        // list is fetched again each time the screen becomes visible.
        new TreateCardListTask(this, this)
                .execute();
    }

    @Override
    public final void onLoadFinish(Object object) {
        // Unchecked cast: the loaded object is treated as a list of TreateCardModel, and null or
        // empty is accepted by showTreateCards.
        showTreateCards((List<TreateCardModel>) object);
    }

    public final void showTreateCards(List<TreateCardModel> models) {
        // A null or empty list shows the tip and hides the list; onUnbindSuccess passes null to
        // reach this state once the last card is gone.
        if (models == null || models.size() == 0) {
            tipView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            // A new adapter replaces any previous one, so a reload discards rows removed locally.
            adapter = new ListItemTreatCardAdapter(this, models);
            listView.setAdapter(adapter);
            // Called only in this non-empty branch, which keeps the divider count in the height
            // formula from going negative.
            setListHeightToContent(listView);
        }
    }

    /**
     * Called after an unbind succeeds; removes the row at selectedPosition and resizes the list to
     * fit, or shows the tip when no card is left.
     */
    public final void onUnbindSuccess() {
        Toaster.showSuccess(this, R.string.tip_unbind_success);
        // The adapter is changed in place, so the list is re-measured below rather than rebuilt.
        adapter.removeItem(selectedPosition);
        if (adapter.getCount() == 0) {
            showTreateCards(null);
        } else {
            setListHeightToContent(listView);
        }
    }

    // Measures every row so the list is as tall as its content.
    private static void setListHeightToContent(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated fresh with no recycled view and measured without limits to get
            // its natural height.
            View view = adapter.getView(i, null, listView);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Height is the rows plus one divider between each pair; for example, three rows of 100 px
        // with 2 px dividers give 300 + 2 × 2 = 304.
        params.height = totalHeight + (listView.getDividerHeight() * (
                adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.add_btn) {
            // Adding is refused once the list shows four or more child views; otherwise the card
            // check screen opens.
            boolean listIsFull = listView.getChildCount() >= 4;
            if (listIsFull) {
                Toaster.showWarning(this, R.string.tip_max_4_cards);
            } else {
                startActivity(new Intent(this, TreateCardCheckActivity.class));
            }
        }
    }
}

/*
 * Loads the questions for one symptom, shows them one per page in a ViewPager, and collects the
 * ids of checked options from CheckEvents on the bus. onCreate sets up the pager and the next
 * button and starts QuestionListTask with the symptom id and the saved sex as M or F; onLoadFinish
 * then gives the result to the pager adapter. Option ids are only counted while the activity is
 * registered on the bus, between onResume and onPause. After the last page, next sends the symptom
 * id and the collected option ids as JSON array text to PossibleDiseaseListActivity.
 */
package com.lanrelor.rubik.symptom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.rubik.symptom.adapter.QuestionFragmentStateAdapter;
import com.lanrelor.rubik.symptom.event.CheckEvent;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;
import com.lanrelor.rubik.symptom.task.QuestionListTask;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.json.JSONArray;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The questions about one symptom (extras class_id, class_name), a page each; next leads through
 * them and after the last opens the possible diseases for the symptom and the checked options.
 */
public class QuestionListActivity extends BaseFragmentActivity {

    private long symptomId;
    /**
     * Holds no duplicates and keeps insertion order: checking an option that is already present
     * leaves one entry, unchecking removes it, and an option checked again after that moves to the
     * end.
     */
    private final LinkedHashSet<Long> optionIds = new LinkedHashSet<Long>();
    private QuestionFragmentStateAdapter adapter;
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_symptom_question_list);
        // Falls back to 0 when the class_id extra is missing.
        symptomId = getIntent().getLongExtra("class_id", 0);
        new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
        adapter = new QuestionFragmentStateAdapter(getSupportFragmentManager());
        pager = ButterKnife.findById(this, R.id.pager);
        pager.setAdapter(adapter);
        findViewById(R.id.symptom_question_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        new QuestionListTask(this, this)
                .setQuery(symptomId, SharedPresUtils.isMale(this) ? "M" : "F").execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause; CheckEvents posted while the activity is paused
        // are not seen, so optionIds does not change then.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    public void onLoadFinish(ArrayList<ListItemQuestion> list) {
        adapter.setQuestions(list);
        // The pager shows the new list only after notifyDataSetChanged is called.
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onCheck(CheckEvent event) {
        if (event.checked) {
            optionIds.add(event.id);
        } else {
            optionIds.remove(event.id);
        }
    }

    final void next() {
        // If getCount() is 3, taps on pages 0 and 1 move forward and a tap on page 2 opens the
        // diseases screen; if it is 0, page 0 is not below -1, so the first tap opens that screen
        // at once.
        if (pager.getCurrentItem() < adapter.getCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            Intent i = new Intent(this, PossibleDiseaseListActivity.class);
            // Both lists travel as JSON array text, for example [12] for the symptom and [4,9] for
            // the options, the latter in the order kept by optionIds.
            i.putExtra("symptom_id_list", new JSONArray().put(symptomId).toString());
            i.putExtra("question_option_id_list", new JSONArray(optionIds).toString());
            startActivity(i);
        }
    }
}

/*
 * Builds one question page from its arguments alone. newInstance serializes the question and the
 * total count into a Bundle, and onCreateView reads them back to fill in the number line, the
 * question text and a ListItemCheckAdapter over the question's options. A tap on an option row is
 * handed to the adapter's toggleCheck together with the row view, so the check state lives in that
 * adapter, not in this fragment.
 */
package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.symptom.adapter.ListItemCheckAdapter;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;

import zj.health.patient.activitys.base.BaseFragment;

/**
 * One page of the questions: its number of the total, the question and its options, which a tap
 * checks or unchecks.
 */
public class QuestionFragment extends BaseFragment {

    public static QuestionFragment newInstance(ListItemQuestion question, int total) {
        QuestionFragment fragment = new QuestionFragment();
        Bundle args = new Bundle();
        // The question is stored as a Serializable in the arguments so the page can be rebuilt
        // without the activity after recreation.
        args.putSerializable("question", question);
        args.putInt("total", total);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_question, container, false);
        ListItemQuestion question = (ListItemQuestion) getArguments().getSerializable("question");
        TextView number = ButterKnife.findById(view, R.id.symptom_question_number);
        // The format receives the question's own number and the total; for the third of eight
        // questions it gets 3 and 8.
        number.setText(getString(R.string.symptom_question_number, question.number,
                getArguments().getInt("total")));
        TextView name = ButterKnife.findById(view, R.id.symptom_question_name);
        name.setText(question.name);
        // Declared final so the click listener below can capture it.
        final ListItemCheckAdapter adapter = new ListItemCheckAdapter(getActivity(), question.items);
        ListView list = ButterKnife.findById(view, R.id.list_view);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                // Passes both the position and the tapped row view to the adapter.
                adapter.toggleCheck(position, row);
            }
        });
        return view;
    }
}

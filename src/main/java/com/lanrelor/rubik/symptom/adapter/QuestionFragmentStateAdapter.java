/*
 * Supplies one QuestionFragment page per question to a ViewPager. setQuestions builds all the
 * fragments up front, and getItem hands them to the FragmentStatePagerAdapter base by position.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.lanrelor.rubik.symptom.QuestionFragment;
import com.lanrelor.rubik.symptom.model.ListItemQuestion;

import java.util.ArrayList;

public class QuestionFragmentStateAdapter extends FragmentStatePagerAdapter {

    private ArrayList questions;
    private ArrayList fragments;

    public QuestionFragmentStateAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // setQuestions must already have run with a non-null list, or fragments is still null
        // here.
        return (Fragment) fragments.get(position);
    }

    // Numbers the questions from 1 and builds one page per question.
    public void setQuestions(ArrayList questions) {
        this.questions = questions;
        // A null list makes getCount return 0 but leaves the fragments from any earlier call in
        // place.
        if (questions != null) {
            fragments = new ArrayList();
            for (ListItemQuestion question : (ArrayList<ListItemQuestion>) questions) {
                // The number comes from indexOf, which finds the first equal element. For three
                // distinct questions the numbers are 1, 2 and 3, and each page is told the total
                // of 3.
                question.number = questions.indexOf(question) + 1;
                fragments.add(QuestionFragment.newInstance(question, questions.size()));
            }
        }
    }

    @Override
    public int getCount() {
        return questions == null ? 0 : questions.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}

/*
 * Hosts a SequenceListFragment in the list container under the sequence title, with the header's
 * right part hidden.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class SequenceNumListActivity extends BaseFragmentActivity {

    private SequenceListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.sequence_title).hideRight();

        listFragment = new SequenceListFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so after recreation a fragment the manager restored is swapped
        // for the new one instead of stacked under it.
        ft.replace(R.id.list_container, listFragment);
        ft.commit();
    }
}

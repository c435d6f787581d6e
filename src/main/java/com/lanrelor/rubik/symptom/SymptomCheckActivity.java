package com.lanrelor.rubik.symptom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.lanrelor.rubik.symptom.event.BodyEvent;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The self-check: a body part is picked on the body map or in the body-part list, and then its
 * possible symptoms are shown (back returns to the pick).
 */
public class SymptomCheckActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_symptom_check);
        new HeaderView(this).setTitle(R.string.symptom_title);
        findViewById(R.id.symptom_tab_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(BodyPhotoFragment.newInstance());
            }
        });
        findViewById(R.id.symptom_tab_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(BodyFragment.newInstance());
            }
        });
        // Only on first creation; after recreation the fragment manager restores whatever was
        // shown.
        if (state == null) {
            show(BodyPhotoFragment.newInstance());
        }
    }

    /** Shows the body map or the list, leaving a part's symptoms that were open. */
    private void show(Fragment fragment) {
        // Empties the whole back stack, so a symptom list opened from a part is dropped and back
        // no longer leads to it.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Not added to the back stack, so back does not undo a switch between map and list.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so body picks posted while paused are not received.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onBodyPicked(BodyEvent event) {
        // Added to the back stack so back returns to the map or list the part was picked from.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, PossibleSymptomFragment.newInstance(event.id))
                .addToBackStack(null).commit();
    }
}

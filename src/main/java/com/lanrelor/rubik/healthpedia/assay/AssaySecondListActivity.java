/*
 * Hosts an AssayListFragment for one catalogue level and reacts to AssayEvent taps from the bus.
 * It registers in onResume and unregisters in onPause, so only the screen in front handles a tap.
 * The type extra decides where a tap leads. From level 2 it starts this activity again with type 3
 * and the tapped class; from level 3 it opens the assay detail.
 */
package com.lanrelor.rubik.healthpedia.assay;

import android.content.Intent;
import android.os.Bundle;

import com.lanrelor.rubik.healthpedia.R;
import com.lanrelor.rubik.healthpedia.event.AssayEvent;
import com.squareup.otto.Subscribe;

import zj.health.patient.BusProvider;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * Levels 2 and 3 of the assay catalogue: the children of class_id; the extra "type" is 2 (the
 * default) or 3. A tap on a level 2 class opens its level 3, a tap on an assay its detail.
 */
public class AssaySecondListActivity extends BaseFragmentActivity {

    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_header_contain_fragment);
        // A missing class_id becomes 0, and that 0 is passed on to the fragment unchanged.
        long classId = getIntent().getLongExtra("class_id", 0);
        type = getIntent().getIntExtra("type", 2);
        new HeaderView(this).setTitle(getIntent().getStringExtra("class_name"));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, AssayListFragment.newInstance(type, classId))
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(AssayEvent event) {
        Intent it;
        // Any type other than 2 opens the detail, not only 3.
        if (type == 2) {
            it = new Intent(this, AssaySecondListActivity.class);
            it.putExtra("type", 3);
        } else {
            it = new Intent(this, AssayDetailActivity.class);
        }
        it.putExtra("class_id", event.classId);
        it.putExtra("class_name", event.className);
        startActivity(it);
    }
}

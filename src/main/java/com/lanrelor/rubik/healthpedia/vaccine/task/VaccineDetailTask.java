package com.lanrelor.rubik.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.rubik.healthpedia.assay.task.AssayDetailTask;

/**
 * Loads the sections of one vaccine (Z006002) as title and text rows for DetailFragment.
 */
public class VaccineDetailTask extends AssayDetailTask {

    /**
     * Parses and delivers like AssayDetailTask, so its target must be a DetailFragment too.
     */
    public VaccineDetailTask(Activity activity, Object target) {
        super(activity, target, "Z006002");
    }
}

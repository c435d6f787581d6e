/*
 * Wraps one HTML string for a multi-type list, converting it once with Html.fromHtml and caching
 * the Spanned; getViewType reports 0 until setHtml marks the model 1.
 */
package com.lanrelor.rubik.disease.model;

import android.text.Html;
import android.text.Spanned;

import zj.health.patient.model.MultiTypeViewTypeListener;

public class DetailModel implements MultiTypeViewTypeListener {

    public String html;
    public Spanned spanned;
    /**
     * Doubles as the view type: it stays 0 when html is assigned directly.
     */
    public int loaded;

    public final Spanned getSpanned() {
        if (spanned == null) {
            spanned = Html.fromHtml(html);
        }
        return spanned;
    }

    public final void setHtml(String html) {
        this.html = html;
        loaded = 1;
        if (spanned == null) {
            spanned = Html.fromHtml(this.html);
        }
    }

    @Override
    public final int getViewType() {
        return loaded;
    }
}

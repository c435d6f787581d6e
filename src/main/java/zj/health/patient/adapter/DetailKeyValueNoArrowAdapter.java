/*
 * Reuses DetailKeyValueAdapter's holder with another row layout, which must therefore hold the
 * same key and value view ids.
 */
package zj.health.patient.adapter;

import android.content.Context;

import com.lanrelor.resource.R;

import java.util.List;

/**
 * DetailKeyValueAdapter's rows without the arrow.
 */
public class DetailKeyValueNoArrowAdapter extends DetailKeyValueAdapter {

    public DetailKeyValueNoArrowAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_key_value_noback;
    }
}

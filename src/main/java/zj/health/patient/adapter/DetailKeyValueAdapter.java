/*
 * Shows KeyValueModel rows in the detail key/value layout. FactoryAdapter inflates each row once
 * and keeps the holder made here as its tag. The holder keeps the row's two text views and refills
 * them for whichever model the row shows next.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.resource.R;

import java.util.List;

import zj.health.patient.model.KeyValueModel;

/**
 * Rows of KeyValueModel: the key (its text, else its string id) and the value.
 */
public class DetailKeyValueAdapter extends FactoryAdapter {

    public DetailKeyValueAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.list_item_detail_key_value;
    }

    @Override
    protected ViewHolderFactory createViewHolder(View view) {
        final TextView key = (TextView) view.findViewById(R.id.key);
        final TextView value = (TextView) view.findViewById(R.id.value);
        return new ViewHolderFactory() {
            @Override
            public void bind(Object item) {
                KeyValueModel model = (KeyValueModel) item;
                // The key text wins over keyId when both are set, because keyId is read only when
                // key is null.
                if (model.key != null) {
                    key.setText(model.key);
                } else {
                    key.setText(model.keyId);
                }
                value.setText(model.value);
            }
        };
    }
}

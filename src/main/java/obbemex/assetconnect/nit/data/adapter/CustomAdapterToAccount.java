/*
 * Turns a list of Account into rows of a dialog list, reusing recycled rows and sending each row's
 * own tap to the shared ClickListener. The adapter keeps the caller's list rather than a copy, so
 * edits to that list appear after the next redraw.
 */
package obbemex.assetconnect.nit.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.ui.Interface.ClickListener;

/**
 * Dialog list of destination accounts, one row per account showing its folio number. A row tap
 * hands the account and its position to ClickListener.onClickToAccount.
 */
public class CustomAdapterToAccount extends BaseAdapter {

    private Context context;
    private List<Account> values;
    private ClickListener listener;
    /**
     * Built once in the constructor and reused for every row inflation.
     */
    LayoutInflater inflater;

    public CustomAdapterToAccount(Context context, List<Account> values, ClickListener listener) {
        this.context = context;
        this.values = values;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Account getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the row and not the account if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_dialog, parent, false);
        }
        TextView label = convertView.findViewById(R.id.textView_listItem);
        // The folio number is shown as received, with no formatting.
        label.setText(values.get(position).getFolioNumber());

        // Set again on every bind so a recycled row reports its current position, not the one it
        // had when first inflated.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes rows inert, with no crash.
                if (listener != null)
                    listener.onClickToAccount(values.get(position), position);
            }
        });

        return convertView;
    }
}

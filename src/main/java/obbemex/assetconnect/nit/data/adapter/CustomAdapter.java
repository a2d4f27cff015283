/*
 * Turns a list of UserFundBalances into rows of a dialog list, reusing recycled rows and wiring
 * each row's own tap to the shared ClickListener. The adapter holds the caller's list, not a copy,
 * so later changes to it show once the list is redrawn.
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
import obbemex.assetconnect.nit.data.models.UserFundBalances;
import obbemex.assetconnect.nit.ui.Interface.ClickListener;

/**
 * Dialog list of destination funds, one row per fund showing its short name. A row tap hands the
 * fund and its position to ClickListener.onClick.
 */
public class CustomAdapter extends BaseAdapter {

    private Context context;
    private List<UserFundBalances> values;
    private ClickListener listener;
    /**
     * Created once in the constructor so getView can inflate rows without looking up the inflater
     * each time.
     */
    LayoutInflater inflater;

    public CustomAdapter(Context context, List<UserFundBalances> values, ClickListener listener) {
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
    public UserFundBalances getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only stays tied to a fund while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_dialog, parent, false);
        }
        TextView label = convertView.findViewById(R.id.textView_listItem);
        label.setText(values.get(position).getFundShort());

        // A fresh listener is set on every bind, so a recycled row reports the position it shows
        // now rather than the one it was first inflated for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, taps are ignored.
                if (listener != null)
                    listener.onClick(values.get(position), position);
            }
        });

        return convertView;
    }
}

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
 * Dialog list of source funds, one row per fund showing its short name. Rows take no click of
 * their own: a tap goes to the ListView's OnItemClickListener, which the dialog's owner sets.
 */
public class CustomAdapterFromAccount extends BaseAdapter {

    private Context context;
    private List<UserFundBalances> values;
    private ClickListener listener;
    LayoutInflater inflater;

    public CustomAdapterFromAccount(Context context, List<UserFundBalances> values, ClickListener listener) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_list_dialog, parent, false);
        }
        TextView label = convertView.findViewById(R.id.textView_listItem);
        label.setText(values.get(position).getFundShort());

        return convertView;
    }
}

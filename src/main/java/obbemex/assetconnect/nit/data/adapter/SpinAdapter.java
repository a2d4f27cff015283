/*
 * Feeds a spinner from a list of Account objects, showing each one by its folio number. The closed
 * spinner uses a view inflated from custom_layout, reusing a recycled view when one is given. The
 * dropdown rows come from ArrayAdapter's own view for the resource id passed in, and their text is
 * forced to black. Item ids are simply positions.
 */
package obbemex.assetconnect.nit.data.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.Account;

public class SpinAdapter extends ArrayAdapter<Account> {
    private Context context;
    private List<Account> values;
    LayoutInflater flater;
    public SpinAdapter(Context context, int textViewResourceId,
                          List<Account> values) {
        // ArrayAdapter builds dropdown rows from this resource, so its root must be a TextView, or
        // the cast in getDropDownView fails.
        super(context, textViewResourceId, values);

        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount(){
        return values.size();
    }

    @Override
    public Account getItem(int position){
        return values.get(position);
    }

    @Override
    public long getItemId(int position){
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            // A view is inflated only when no recycled one is given; either way its title label is
            // filled in again below.
            convertView=LayoutInflater.from(getContext()).inflate(R.layout.custom_layout,null,true);
        }
        TextView label = convertView.findViewById(R.id.title);
        label.setText(values.get(position).getFolioNumber());

        return  convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        TextView label = (TextView) super.getDropDownView(position, convertView, parent);
        label.setTextColor(Color.BLACK);

        // Replaces the text ArrayAdapter set from the item with the folio number.
        label.setText(values.get(position).getFolioNumber());

        return label;
    }

}

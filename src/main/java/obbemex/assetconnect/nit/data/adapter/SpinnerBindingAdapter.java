/*
 * Binds each item of a list to a data-binding layout for a spinner, with one layout for the closed
 * view and another for the drop-down rows. Both getView and getDropDownView pass through rowView.
 * It inflates a layout only when no recycled view is offered, keeps the binding in the view's tag,
 * and sets the binding variable to the item at that position.
 */
package obbemex.assetconnect.nit.data.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.AbstractList;
import java.util.ArrayList;

public class SpinnerBindingAdapter<T> extends ArrayAdapter<T> {
    private int dropDownLayout;
    private int holderLayout;
    /**
     * Binding variable id passed to setVariable for every row in both layouts.
     */
    private int variableId;
    /**
     * Holds the same list given to the superclass, so the spinner's positions index straight into
     * it.
     */
    private AbstractList<T> items = new ArrayList<>();
    private Context context;
    private final LayoutInflater inflater;

    public SpinnerBindingAdapter(Activity context, int layoutResourceId, int bindingVariable, int dropDownLayoutId, int textViewResourceId, AbstractList<T> objects) {
        super(context, layoutResourceId, textViewResourceId, objects);
        this.context = context;
        holderLayout = layoutResourceId;
        dropDownLayout = dropDownLayoutId;
        variableId = bindingVariable;
        items = objects;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, holderLayout);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return rowView(convertView, position, dropDownLayout);
    }

    private View rowView(View convertView, int position, int layoutId) {
        ViewHolder holder;
        View rowView;
        if (convertView == null) {
            rowView = inflater.inflate(layoutId, null);
            holder = new ViewHolder(rowView);
            // The tag carries the holder, so a recycled view reuses its binding instead of binding
            // the view again.
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        T item = this.items.get(position);
        // This is set on every call, including for recycled views, so a reused row always shows
        // the item for the new position.
        holder.getBinding().setVariable(variableId, item);

        return rowView;
    }

    private class ViewHolder {
        private ViewDataBinding binding;

        ViewHolder(View view) {
            // DataBindingUtil.bind needs a view inflated from a data-binding layout.
            this.binding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding getBinding() {
            return this.binding;
        }
    }
}

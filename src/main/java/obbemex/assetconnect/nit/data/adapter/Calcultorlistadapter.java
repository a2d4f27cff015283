/*
 * Fills a RecyclerView with one row per string in the given list, each row inflated from
 * list_items_reportslist. Binding shows the string in the row's label and also stores it in the
 * row's holder. A tap on any part of the row hands that stored string to the listener, so the
 * caller learns which item was chosen without dealing with positions.
 */
package obbemex.assetconnect.nit.data.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import obbemex.assetconnect.nit.R;

public class Calcultorlistadapter extends RecyclerView.Adapter<Calcultorlistadapter.ViewHolder> {

    /**
     * Kept by reference, so the rows follow this list, and getItemCount reports its current size.
     */
    private final List<String> mValues;
    private final OnListInteractionListener mListener;

    private Context mContext;

    LayoutInflater mLayoutInflater;



    public Calcultorlistadapter(Context mContext, List<String> items, OnListInteractionListener listener)
    {
        mValues = items;
        mListener = listener;
        this.mContext = mContext;
        mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.list_items_reportslist, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.calculatorName.setText(mValues.get(position));
        // The tap handler reads this field, so it must be set here on every bind; a recycled
        // holder would otherwise report the item it showed before.
        holder.calculatorType=mValues.get(position);
    }


    @Override
    public int getItemCount() {
        return mValues.size();
    }



    public interface OnListInteractionListener {
        void onListInteraction(String item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View mView;

        String mitem,calculatorType;
        public final TextView calculatorName;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            calculatorName = view.findViewById(R.id.listlabal);
            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener, taps are ignored rather than failing.
            if (null != mListener)
                mListener.onListInteraction(calculatorType);
        }
    }
}

package obbemex.assetconnect.nit.data.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import java.util.List;

import obbemex.assetconnect.nit.R;

/**
 * Builds one section of a sectioned RecyclerView: a header row showing the given title, then one
 * row per report label. Each label is turned into a report code when its row is bound, and a tap
 * hands that code, not the label, to the listener. The library drives the calls: it asks for the
 * item count, builds holders through the two factory methods and then calls the two bind methods.
 */
public class SimpleListingAdapter extends StatelessSection {

    private static final String TAG = SimpleListingAdapter.class.getSimpleName();
    private final List<String> mValues;
    private final OnListInteractionListener mListener;

    private Context mContext;

    LayoutInflater mLayoutInflater;

    private String title;

    public SimpleListingAdapter(Context mContext, List<String> items, OnListInteractionListener listener,String title)
    {
        // The header layout and item layout ids are given to the library, which inflates them and
        // passes the views to getHeaderViewHolder and getItemViewHolder.
        super(R.layout.item_header_reportlist, R.layout.list_items_reportslist);
        mValues = items;
        mListener = listener;
        this.mContext = mContext;
        this.title=title;
        mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getContentItemsTotal() {
        // Counts only the content rows; the header is not part of this total.
        return mValues.size();
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new SimpleListingAdapter.ViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SimpleListingAdapter.ViewHolder itemHolder = (SimpleListingAdapter.ViewHolder) holder;

        // Labels are matched by exact, case-sensitive equality against eight display names, and
        // each maps to one code; for example, "Purchase Report" becomes "SaleStatus". A label that
        // matches none of them leaves reportType as the holder already had it.
        if(mValues.get(position).equals("Account Statement")){
            itemHolder.reportType="AccStmt";

        }
        if(mValues.get(position).equals("Statement of Account")){
            itemHolder.reportType="StmtOfAcc";

        }
        if(mValues.get(position).equals("Portfolio Statement")){
            itemHolder.reportType="PortfolioAS";

        }
        if(mValues.get(position).equals("CGT Report")){
            itemHolder.reportType="SummaryCgt";

        }
        if(mValues.get(position).equals("Redemption Report")){
            itemHolder.reportType="RedStatus";

        }
        if(mValues.get(position).equals("Purchase Report")){
            itemHolder.reportType="SaleStatus";

        }
        if(mValues.get(position).equals("F2F Transfer Report")){
            itemHolder.reportType="TransferStatus";

        }

        if(mValues.get(position).equals("VPS Account Statement")){
            itemHolder.reportType="vpsAccStmt";

        }
        // The row always shows the label itself, whatever code was chosen above.
        itemHolder.reportname.setText(mValues.get(position));
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final SimpleListingAdapter.HeaderViewHolder headerHolder = (SimpleListingAdapter.HeaderViewHolder) holder;
      // The same title is used for the header each time it is bound.
      headerHolder.headerTitle.setText(title);
    }

    public interface OnListInteractionListener {
        void onListInteraction(String item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View mView;

        String reportType;
        public final TextView reportname;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            reportname = view.findViewById(R.id.listlabal);

            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Sends the stored report code; with no listener set, the tap is ignored.
            if (null != mListener)
                mListener.onListInteraction(reportType);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public TextView headerTitle;

        public HeaderViewHolder(View view) {
            super(view);
            headerTitle = view.findViewById(R.id.header_id);
        }
    }
}

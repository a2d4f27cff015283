/*
 * Lists news posts in a RecyclerView, with one row per Post inflated from list_item_newapi.
 * Binding puts the post's title in the row's label and keeps the post's URL in the holder. A tap
 * on the row passes that URL, not the title or the position, to the listener, so the caller can
 * open the link straight away.
 */
package obbemex.assetconnect.nit.data.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.GoogleNewsApi.Post;

public class NewsApiAdapter extends RecyclerView.Adapter<NewsApiAdapter.ViewHolder> {

    private final List<Post> mValues;
    private final OnListInteractionListener mListener;

    private Context mContext;

    LayoutInflater mLayoutInflater;



    public NewsApiAdapter(Context mContext, List<Post> items, OnListInteractionListener listener)
    {
        mValues = items;
        mListener = listener;
        this.mContext = mContext;
        mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.list_item_newapi, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.titlelabel.setText(mValues.get(position).getTitle());
        // The URL is stored on every bind because holders are reused; the click handler reads only
        // this field.
        holder.URL= mValues.get(position).getUrl();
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

        String mitem,URL;
        public final TextView titlelabel;
        ImageView circleImageView;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            titlelabel = view.findViewById(R.id.titleLabel);
            // The image view is looked up and kept, but no bind step sets it, so it shows whatever
            // the layout gives it.
            circleImageView=view.findViewById(R.id.profile);
            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps do nothing when no listener was supplied.
            if (null != mListener)
                mListener.onListInteraction(URL);
        }
    }
}

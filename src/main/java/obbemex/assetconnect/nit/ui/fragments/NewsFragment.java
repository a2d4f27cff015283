/*
 * Shows news alerts fetched from the server and reloads them on a pull-down gesture. onViewCreated
 * sets up the list and the swipe listener, then calls getNews at once, and each swipe calls it
 * again. getNews goes through the host BaseActivity's apiCall. In the callback it parses the JSON
 * body into a NewsResponse and shows either the list or the server's error. The host must be a
 * DashboardActivity for onResume's cast and a BaseActivity for the request.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;

import java.util.AbstractList;

import okhttp3.ResponseBody;

import retrofit2.Call;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.adapter.RecyclerBindingAdapter;
import obbemex.assetconnect.nit.data.api.RestCallBack;
import obbemex.assetconnect.nit.data.models.NewsResponse;
import obbemex.assetconnect.nit.databinding.FragmentNewsBinding;
import obbemex.assetconnect.nit.ui.activities.BaseActivity;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.util.DividerItemDecoration;
import obbemex.assetconnect.nit.util.HAlert;

public class NewsFragment extends Fragment {

    private FragmentNewsBinding binding;

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setHeading("ALERTS");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerViewNews.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewNews.setHasFixedSize(false);
        binding.recyclerViewNews.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.bg_list_divider_accent), false, true));

        // The value is a distance in pixels, so the user must drag this far before a refresh
        // starts.
        binding.swipeRefreshNews.setDistanceToTriggerSync(800);
        binding.swipeRefreshNews.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getNews();
            }
        });
        // Loads once as soon as the view is ready, without waiting for a swipe.
        getNews();
    }

    private void getNews() {
        ((BaseActivity) getActivity()).apiCall(((BaseActivity) getActivity()).apiService.getNews(), "NewsNotification",
                new RestCallBack() {
                    @Override
                    public void onRestResponse(String tag, Call<ResponseBody> call, String data, Throwable t) {
                        NewsResponse newsResponse = new Gson().fromJson(data, NewsResponse.class);
                        if (data != null) {
                            // The meta code is compared as the string "200". Any other code shows
                            // the meta error in an alert titled with the app name and keeps
                            // whatever list is already shown.
                            if (newsResponse.getMeta().getCode().equals("200")) {
                                // Each successful load builds a new adapter over the returned list
                                // rather than updating the old one.
                                RecyclerBindingAdapter adapter = new RecyclerBindingAdapter<>(R.layout.item_list_news, BR.news, (AbstractList) newsResponse.getNews());
                                binding.recyclerViewNews.setAdapter(adapter);
                            } else {
                                HAlert.showAlertDialog(getActivity(), getString(R.string.app_name), newsResponse.getMeta().getError());
                            }
                        }
                        // Runs after either branch, so the refresh spinner stops whether or not
                        // the load succeeded.
                        binding.swipeRefreshNews.setRefreshing(false);
                    }
                },
                true);
    }
}

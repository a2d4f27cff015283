/*
 * Lists fund prices from the first account of the static login response held by DashboardActivity
 * and lets the user narrow the list by fund name. onCreate picks the data, and onViewCreated sets
 * up the list. Only when data exists does it attach the adapter and the search listeners. Typing,
 * the search icon and the done key all end in filter, which builds a new list and hands it to the
 * same adapter.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.adapter.RecyclerBindingAdapter;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.data.models.FundNavPrice;
import obbemex.assetconnect.nit.databinding.FragmentFundPriceBinding;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.util.DividerItemDecoration;

public class FundPriceFragment extends Fragment {

    FragmentFundPriceBinding binding;
    private RecyclerBindingAdapter adapter;
    /**
     * Stays null when the login has no accounts. In that case no adapter and no search listener is
     * set up.
     */
    List<FundNavPrice> fundNavPriceData = null;

    public static FundPriceFragment newInstance() {
        return new FundPriceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first account is read, so prices held on any later account are not shown.
        List<Account> accounts = DashboardActivity.loginResponse.getLogin().getAccounts();
        if (accounts != null && accounts.size() > 0) {
            fundNavPriceData = accounts.get(0).getFundNavPriceData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setHeading(getString(R.string.fundPrice).toUpperCase());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fund_price, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerViewFundPrice.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewFundPrice.setHasFixedSize(true);
        binding.recyclerViewFundPrice.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.bg_list_divider_accent), false, false));
        if (fundNavPriceData != null) {
            // fundNavPriceData stays the source that every filter call searches, so an earlier
            // search never narrows a later one.
            adapter = new RecyclerBindingAdapter<FundNavPrice>(R.layout.item_list_fund_price, BR.fundPrice, (AbstractList<FundNavPrice>) fundNavPriceData);
            binding.recyclerViewFundPrice.setAdapter(adapter);
            binding.editTextSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs on every edit, so each keystroke rebuilds the shown list.
                    filter(editable.toString());
                }
            });
            binding.editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Clearing the text fires afterTextChanged, which calls filter with an empty
                    // string and so brings back every fund. Returning true marks the done action
                    // as handled.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        binding.editTextSearch.setText("");
                        try {
                            // A failure while hiding the keyboard is only logged, and the action
                            // still counts as handled.
                            DashboardActivity.hideKeyboard(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                    return false;
                }
            });
            binding.imageViewSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    filter(binding.editTextSearch.getText().toString());
                }
            });
        }
    }

    /**
     * Keeps each fund whose name starts with the text, ignoring case, in source-list order. For
     * example, "ab" keeps "ABC Income Fund" but not "Growth ABC". An empty text keeps every fund,
     * since every string starts with the empty string.
     */
    void filter(String text) {
        List<FundNavPrice> temp = new ArrayList();
        for (FundNavPrice d : fundNavPriceData) {
            if (d.getFundName().toLowerCase().startsWith(text.toLowerCase())) {
                temp.add(d);
            }
        }
        // The cast holds because temp is an ArrayList, which extends AbstractList.
        adapter.updateList((AbstractList<FundNavPrice>) temp);
    }
}

package obbemex.assetconnect.nit.ui.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import obbemex.assetconnect.nit.BR;
import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.adapter.RecyclerBindingAdapter;
import obbemex.assetconnect.nit.data.models.Account;
import obbemex.assetconnect.nit.data.models.LoginResponse;
import obbemex.assetconnect.nit.databinding.FragmentHomeBinding;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;

/**
 * The investor's portfolio: today's date, the total investment over all accounts, one row per
 * account with its value, and a tab hosting the fund prices.
 */
public class HomeFragment extends Fragment {

    private static final String ARG_LOGIN = "login";

    private FragmentHomeBinding binding;
    private LoginResponse loginResponse;

    public static HomeFragment newInstance(LoginResponse loginResponse) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_LOGIN, loginResponse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened without arguments (new HomeFragment()), it shows the dashboard's logged-in user.
        if (getArguments() != null) {
            loginResponse = getArguments().getParcelable(ARG_LOGIN);
        }
        if (loginResponse == null) {
            loginResponse = DashboardActivity.loginResponse;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setDate(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(new Date()));

        List<Account> accounts = null;
        if (loginResponse != null && loginResponse.getLogin() != null) {
            accounts = loginResponse.getLogin().getAccounts();
        }

        binding.recyclerViewAccounts.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewAccounts.setHasFixedSize(true);
        if (accounts != null) {
            // The cast requires the stored list to be an AbstractList such as the ArrayList that
            // Gson and the Parcel give.
            binding.recyclerViewAccounts.setAdapter(new RecyclerBindingAdapter<Account>(R.layout.item_list_account, BR.account, (AbstractList<Account>) accounts));
        }
        binding.setTotalInvestment(getTotalInvestment(accounts));

        // One tab: the fund prices, shown in the fragment container below the tabs.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("Fund Prices"));
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, FundPriceFragment.newInstance())
                    .commit();
        }
    }

    /**
     * Sums the accounts' raw portfolioInvestmentValue strings. A value that is not a number counts
     * as 0. For example, "1000" and "234.5" give "PKR 1,234.50".
     */
    private String getTotalInvestment(List<Account> accounts) {
        double total = 0;
        if (accounts != null) {
            for (Account account : accounts) {
                try {
                    total += Double.parseDouble(account.portfolioInvestmentValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        DecimalFormat formatter = new DecimalFormat("#,##0.00");
        return "PKR " + formatter.format(total);
    }
}

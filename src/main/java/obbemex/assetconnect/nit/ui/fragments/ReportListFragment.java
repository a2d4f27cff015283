/*
 * Shows a sectioned list of report names and opens a ReportFragment for the one the user taps.
 * onCreateView builds the sections from the dashboard's static login response: Reports and Status
 * Reports when a UMS account exists, and VPS Reports when a VPS account exists. Each
 * SimpleListingAdapter reports taps through onListInteraction, which passes the string it receives
 * to ReportFragment.newInstance and swaps that fragment in.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.adapter.SimpleListingAdapter;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.util.DividerItemDecoration;

public class ReportListFragment extends Fragment implements SimpleListingAdapter.OnListInteractionListener {


    RecyclerView recyclerView;
    List<String> rowList=new ArrayList<String>();
    List<String> rowStatusList=new ArrayList<String>();
    List<String> vpsRowlist=new ArrayList<String>();
    SimpleListingAdapter.OnListInteractionListener onListInteractionListener;
    SimpleListingAdapter reportsAdapter,vpsReportsAdapter,statusReportsAdapter;
    private SectionedRecyclerViewAdapter sectionAdapter;

    FragmentManager fragmentManager;
    public static ReportListFragment newInstance() {
        return new ReportListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_report_list, container, false);

        recyclerView=view.findViewById(R.id.recyclerview_reportlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.bg_list_divider)));
        recyclerView.setHasFixedSize(true);
        // The row lists are fields and outlive the view, so clearing them stops a recreated view
        // from showing every row twice.
        rowList.clear();
        rowStatusList.clear();
        vpsRowlist.clear();

        // Kept for replaceFragment, which builds its transactions on this manager.
        fragmentManager = getFragmentManager();
        sectionAdapter = new SectionedRecyclerViewAdapter();


        // The UMS and VPS conditions are checked independently, so either section set, both or
        // neither can appear; with neither, the list is empty.
        if(DashboardActivity.loginResponse.getLogin().getUmsAccountExists()) {

            rowList.add("Account Statement");
             rowList.add("Statement of Account");
            rowStatusList.add("Redemption Report");
            rowStatusList.add("Purchase Report");
            rowStatusList.add("F2F Transfer Report");

            reportsAdapter = new SimpleListingAdapter(getActivity(), rowList, this,"Reports");
            statusReportsAdapter = new SimpleListingAdapter(getActivity(), rowStatusList, this,"Status Reports");


            sectionAdapter.addSection(reportsAdapter);
            sectionAdapter.addSection(statusReportsAdapter);

        }
        if(DashboardActivity.loginResponse.getLogin().getVpsAccountExists()) {
            vpsRowlist.add("VPS Account Statement");
            vpsReportsAdapter = new SimpleListingAdapter(getActivity(), vpsRowlist, this, "VPS Reports");

            sectionAdapter.addSection(vpsReportsAdapter);

        }

        recyclerView.setAdapter(sectionAdapter);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setHeading("REPORTS");
    }

    @Override
    public void onListInteraction(String type) {

        // Passing false pops the current back-stack entry before replacing, and true puts the new
        // report screen on the back stack.
        replaceFragment(ReportFragment.newInstance(type), false, true);
    }

    /**
     * Adds or replaces the fragment in fragment_container_main, tagged with its class name. When
     * addOnly is false, the top back-stack entry is popped at once before the replace. When
     * allowBackPress is true, the transaction is pushed on the back stack under the same class
     * name.
     */
    public void replaceFragment(Fragment fragment, boolean addOnly, boolean allowBackPress) {
        String backStateName = fragment.getClass().getName();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if (addOnly) {
            ft.add(R.id.fragment_container_main, fragment, backStateName);
        } else {
            fragmentManager.popBackStackImmediate();
            ft.replace(R.id.fragment_container_main, fragment, backStateName);
        }
        if (allowBackPress) {
            ft.addToBackStack(backStateName);
        }

        ft.commit();
    }
}

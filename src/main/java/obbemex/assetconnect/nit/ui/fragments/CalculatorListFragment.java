/*
 * Shows a list of calculators and opens the one the user taps. The list is built in onCreateView
 * from the static home screen data held by DashboardActivity: the tax calculator is always listed,
 * and the other two only when their URL in that data is non-empty. The adapter reports taps back
 * to this fragment, which either swaps in TaxCalculatorFragment through replaceFragment or opens
 * LinksActivity with the calculator's URL. The host must be a DashboardActivity, since onResume
 * casts to it.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.content.Intent;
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
import android.webkit.URLUtil;

import java.util.ArrayList;
import java.util.List;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.adapter.Calcultorlistadapter;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.ui.activities.LinksActivity;
import obbemex.assetconnect.nit.util.DividerItemDecoration;

public class CalculatorListFragment extends Fragment implements Calcultorlistadapter.OnListInteractionListener {

    private Calcultorlistadapter.OnListInteractionListener mListener;
    RecyclerView recyclerView;
    /**
     * The field outlives the view, so onCreateView clears it before refilling it. The labels also
     * act as keys that onListInteraction matches exactly, so renaming a label means changing it in
     * both places.
     */
    List<String> calculatorTypeArray = new ArrayList<>();
    Calcultorlistadapter calcultorlistadapter;
    /**
     * Set in onCreateView and used by replaceFragment, so fragment swaps only work once the view
     * has been created.
     */
    FragmentManager fragmentManager;

    public static CalculatorListFragment newInstance() {
        return new CalculatorListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setHeading("CALCULATORS");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calculator_list, container, false);
        recyclerView = view.findViewById(R.id.recyclerview_reportlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getActivity(), R.drawable.bg_list_divider)));
        recyclerView.setHasFixedSize(true);
        // Without the clear, coming back from the back stack would rebuild the view and append
        // every label a second time.
        calculatorTypeArray.clear();
        calculatorTypeArray.add("Tax Calculator");
        // The order of the adds is the order on screen. For example, when the performance URL is
        // empty and the savings URL is set, the list is Tax Calculator then Savings Calculator.
        if (!DashboardActivity.homeScreenData.getResponse().getCalculators().getPerformanceAnalyzer().equals(""))
            calculatorTypeArray.add("Performance Analyzer");
        String savingsCalculatorUrl = DashboardActivity.homeScreenData.getResponse().getCalculators().getSavingsCalculator();
        if (savingsCalculatorUrl != null && !savingsCalculatorUrl.equals(""))
            calculatorTypeArray.add("Savings Calculator");
        fragmentManager = getFragmentManager();
        calcultorlistadapter = new Calcultorlistadapter(getActivity(), calculatorTypeArray, this);
        recyclerView.setAdapter(calcultorlistadapter);
        return view;
    }


    @Override
    public void onListInteraction(String item) {
        Intent intent = new Intent(getActivity(), LinksActivity.class);
        // Tax Calculator stays in the app. The two web calculators go to LinksActivity, which
        // receives the page in the "Url" extra and a heading in "title".
        if (item.equals("Tax Calculator")) {
            replaceFragment(TaxCalculatorFragment.newInstance(), false, true);
        }

        if (item.equals("Performance Analyzer")) {
            // A label is listed whenever its URL is non-empty, but if URLUtil does not accept that
            // value as a URL, tapping the label does nothing.
            if (URLUtil.isValidUrl(DashboardActivity.homeScreenData.getResponse().getCalculators().getPerformanceAnalyzer())) {
                intent.putExtra("Url", DashboardActivity.homeScreenData.getResponse().getCalculators().getPerformanceAnalyzer());
                intent.putExtra("title", "Performance Analyser");
                startActivity(intent);
            }
        }
        if (item.equals("Savings Calculator")) {
            if (URLUtil.isValidUrl(DashboardActivity.homeScreenData.getResponse().getCalculators().getSavingsCalculator())) {
                intent.putExtra("title", "Savings Calculator");
                intent.putExtra("Url", DashboardActivity.homeScreenData.getResponse().getCalculators().getSavingsCalculator());
                startActivity(intent);
            }
        }
    }

    /**
     * Puts a fragment into the main container, tagged and named by its class name. With addOnly
     * false it first pops the top back-stack entry synchronously and then replaces. Opening the
     * tax calculator passes addToBackStack true, so that swap is recorded as a new entry.
     */
    public void replaceFragment(Fragment fragment, boolean addOnly, boolean addToBackStack) {
        String backStackName = fragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int containerId = R.id.fragment_container_main;
        if (addOnly) {
            transaction.add(containerId, fragment, backStackName);
        } else {
            fragmentManager.popBackStackImmediate();
            transaction.replace(containerId, fragment, backStackName);
        }
        if (addToBackStack)
            transaction.addToBackStack(backStackName);
        transaction.commit();
    }
}

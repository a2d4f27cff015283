/*
 * Builds the home screen of tiles and wires each tile to where it leads. onCreateView inflates the
 * layout, labels the login tile by whether DashboardActivity holds a login response, starts the
 * entry animations and sets a click listener on each tile. Most tiles open LinksActivity with a
 * page title and URL. The news and portfolio tiles swap fragments through replaceFragment, while
 * the phone, SMS and mail tiles hand off to the dialer, a dialog or a mail chooser.
 */
package obbemex.assetconnect.nit.ui.fragments;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.databinding.FragmentMainBinding;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;
import obbemex.assetconnect.nit.ui.activities.LinksActivity;
import obbemex.assetconnect.nit.ui.activities.LoginActivity;

public class MainFragment extends Fragment {


    FragmentMainBinding mainBinding;
    LinearLayout llNews, llMarket, llReports, llProducts, llPickfund;
    SettingsFragment settingsFragment;
    /**
     * Set in onCreateView and used by replaceFragment, so the tile clicks that swap fragments
     * depend on it.
     */
    FragmentManager fragmentManager;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        // Slide-down is applied to the upper layout and slide-up to the lower one once the tile
        // flips have started.
        Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_down);
        Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_up);
        fragmentManager = getFragmentManager();
        // The label chosen here is the only state the login tile's click handler reads back.
        // Changing either text means changing the check there too.
        if (DashboardActivity.loginResponse == null)
            mainBinding.tvLogin.setText("LOGIN");
        else
            mainBinding.tvLogin.setText("PORTFOLIO");
        //animation
        AnimatorSet news = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.anim.card_flip_left_in);
        // Each tile gets a separate load of the same flip resource, because an AnimatorSet drives
        // one target at a time and all six flips run at once.
        AnimatorSet market = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.anim.card_flip_left_in);
        AnimatorSet products = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.anim.card_flip_left_in);
        AnimatorSet pickfund = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.anim.card_flip_left_in);
        AnimatorSet login = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.anim.card_flip_left_in);
        AnimatorSet reports = (AnimatorSet) AnimatorInflater.loadAnimator(getActivity(), R.anim.card_flip_left_in);

        news.setTarget(mainBinding.llNews);
        market.setTarget(mainBinding.llMarket);
        products.setTarget(mainBinding.llProducts);
        pickfund.setTarget(mainBinding.llPickfund);
        login.setTarget(mainBinding.llLogin);
        reports.setTarget(mainBinding.llReports);
        // All six flips start together with no delay between them.
        news.start();
        market.start();
        products.start();
        pickfund.start();
        login.start();
        reports.start();
        mainBinding.upperlayout.startAnimation(slideDown);
        mainBinding.lowerlayout.startAnimation(slideUp);
        mainBinding.llMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every web tile follows this pattern: LinksActivity reads the page from the "Url"
                // extra and the heading from "title".
                Intent intent = new Intent(getActivity(), LinksActivity.class);
                intent.putExtra("title", "Markets");
                intent.putExtra("Url", "https://funds.example/portal/Markets.aspx");
                startActivity(intent);
            }
        });

        mainBinding.llReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), LinksActivity.class);
                intent.putExtra("title", "Fund Manager Reports");
                intent.putExtra("Url", "https://funds.example/portal/ConsolidatedFMR.aspx");
                startActivity(intent);
            }
        });

        mainBinding.llNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows NewsFragment in place of this screen without adding a back-stack entry of
                // its own, after replaceFragment pops the top entry.
                replaceFragment(new NewsFragment(), false, false);
            }
        });

        mainBinding.llProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LinksActivity.class);
                intent.putExtra("title", "Products");
                intent.putExtra("Url", "https://funds.example/portal/funds.aspx");
                startActivity(intent);
            }
        });

        mainBinding.llPickfund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), LinksActivity.class);
                intent.putExtra("title", "Pick Your Funds");
                intent.putExtra("Url", "https://funds.example/portal/Pickyourfunds.aspx");
                startActivity(intent);
            }
        });

        mainBinding.llNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LinksActivity.class);
                intent.putExtra("title", "NAV");
                intent.putExtra("Url", "https://funds.example/Portal/NAV.aspx");
                startActivity(intent);
            }
        });
        mainBinding.llBranches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LinksActivity.class);
                intent.putExtra("title", "Branches");
                intent.putExtra("Url", "https://funds.example/Portal/Branches.aspx");
                startActivity(intent);

            }
        });
        mainBinding.llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LinksActivity.class);
                intent.putExtra("title", "About Us");
                intent.putExtra("Url", "https://funds.example/Portal/AboutUs.aspx");
                startActivity(intent);
            }

        });

        mainBinding.llLearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LinksActivity.class);
                intent.putExtra("title", "Learning");
                intent.putExtra("Url", "https://funds.example/Portal/Learning.aspx");
                startActivity(intent);
            }
        });

        mainBinding.llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Branches on the label set in onCreateView. When it reads "PORTFOLIO",
                // HomeFragment replaces this screen; otherwise LoginActivity is started.
                if (mainBinding.tvLogin.getText().equals("PORTFOLIO"))
                    replaceFragment(new HomeFragment(), false, false);
                else
                    startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        });

        mainBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:0800-00000"));
                startActivity(intent);
            }
        });

        mainBinding.llSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Subscription is not handled in the app: the dialog only tells the user which
                // number to call, and its single button closes it.
                new AlertDialog.Builder(getContext())
                    .setTitle("SMS subscription")
                    .setMessage("For SMS subscription please call : 0800-00000")

                    // Specifying a listener allows you to take an action before dismissing the dialog.
                    // The dialog is automatically dismissed when a dialog button is clicked.
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })

                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .show();
            }
        });

        mainBinding.llMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Puts the address, a subject and a body in extras and lets the user pick the mail
                // app through a chooser with an empty title.
                Intent Email = new Intent(Intent.ACTION_SEND);
                Email.setType("plain/text");
                Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@funds.example"});
                Email.putExtra(Intent.EXTRA_SUBJECT, "subject");
                Email.putExtra(Intent.EXTRA_TEXT, "mail body");
                startActivity(Intent.createChooser(Email, ""));
            }
        });

        // Every listener above belongs to this inflated view, so all of them are set again
        // whenever the view is recreated.
        return mainBinding.getRoot();
    }

    /**
     * The same routine as in CalculatorListFragment: it puts a fragment into the main container,
     * tagged and named by its class name. With addOnly false it first pops the top back-stack
     * entry synchronously, then replaces. Every call in this class passes false for both flags, so
     * the new screen takes the current one's place without recording an entry of its own.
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

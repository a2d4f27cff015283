/*
 * Hosts the main screen: a navigation drawer whose items swap fragments into one container, under
 * a toolbar that shows either a logo or a text title. onCreate reads a parcelled login result into
 * the static loginResponse. That value then decides the first fragment, which drawer items
 * hideItem shows, the Logout/Login label and which menu actions do anything. Fragments go through
 * replaceFragment, which tags each one by its class name, and then addFragment, which commits the
 * transaction. Logging out clears the static login and restarts this activity, which then comes up
 * logged out.
 */
package obbemex.assetconnect.nit.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.data.models.HomeData.HomeScreenData;
import obbemex.assetconnect.nit.data.models.LoginResponse;
import obbemex.assetconnect.nit.databinding.ActivityDashboardBinding;
import obbemex.assetconnect.nit.ui.fragments.FundTransferFragment;
import obbemex.assetconnect.nit.ui.fragments.HomeFragment;
import obbemex.assetconnect.nit.ui.fragments.MainFragment;
import obbemex.assetconnect.nit.ui.fragments.NewsFragment;
import obbemex.assetconnect.nit.ui.fragments.PurchaseFragment;
import obbemex.assetconnect.nit.ui.fragments.RedeemFragment;
import obbemex.assetconnect.nit.ui.fragments.ReportListFragment;
import obbemex.assetconnect.nit.ui.fragments.SettingsFragment;
import obbemex.assetconnect.nit.util.HLog;

public class DashboardActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        FragmentManager.OnBackStackChangedListener {

    /**
     * This instance's views. Not static, so a finished dashboard's view tree is not kept.
     */
    public ActivityDashboardBinding binding;
    private HomeFragment homeFragment;
    private NewsFragment newsFragment;
    private MainFragment mainFragment;
    private FragmentManager fragmentManager;
    /**
     * Static, so it outlives this instance and can be read by other code as
     * DashboardActivity.loginResponse. It is set from the launch intent in onCreate and cleared by
     * the logout dialog; null means the logged-out menu and screens.
     */
    public static LoginResponse loginResponse;
    public static HomeScreenData homeScreenData;
    private Context context = this;
    Bundle extras;

    /**
     * Works on whatever view holds focus in the given activity; with no focused view there is no
     * window token to pass, so nothing happens.
     */
    public static void hideKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocus.getWindowToken(), 0);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives typed access to the toolbar, drawer, logo and title views used
        // throughout this class.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);

        setSupportActionBar(binding.toolbar);
        // The toggle ties the drawer to the toolbar's navigation icon; syncState runs after it is
        // added as a listener so the icon matches the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.colorPrimary));


        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        fragmentManager = getSupportFragmentManager();
        // From here on, onBackStackChanged runs on every back-stack change for the life of the
        // activity.
        fragmentManager.addOnBackStackChangedListener(this);

        extras = getIntent().getExtras();
        mainFragment = MainFragment.newInstance();
        // With no extras, extras is null and getParcelable throws. The catch then leaves the
        // static loginResponse at its previous value, which is null after a logout because the
        // dialog clears it before restarting. A bundle without a "login" key yields null and the
        // logged-out screen.
        try {

            loginResponse = extras.getParcelable("login");
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendRequest();
        // Logged in: start on HomeFragment built from the login, and label the last drawer item
        // Logout. Logged out: start on MainFragment and label it Login, which then opens
        // LoginActivity.
        if (loginResponse != null) {
            homeFragment = HomeFragment.newInstance(loginResponse);
            navigationView.getMenu().findItem(R.id.nav_logout).setTitle("Logout");
            replaceFragment(homeFragment, false, false);
        } else {
            homeFragment = HomeFragment.newInstance(loginResponse);
            navigationView.getMenu().findItem(R.id.nav_logout).setTitle("Login");
            homeFragment = HomeFragment.newInstance(null);
            replaceFragment(mainFragment, false, false);

        }

        // Runs after loginResponse is settled above, since it picks the visible drawer items from
        // it.
        hideItem();
    }

    @Override
    public void onBackPressed() {

        // There are three cases. Stack empty with the drawer open: the press is swallowed. Stack
        // empty with the drawer closed: the drawer opens instead of leaving the activity. Any
        // entries: default handling pops the top one. Every call in this class passes
        // addToBackStack false, so unless other callers add entries, back only opens the drawer.
        int backStackCount = fragmentManager.getBackStackEntryCount();
        HLog.e("onBackPressed", "backStackCount: " + backStackCount);
        if (!(backStackCount == 0 && binding.drawerLayout.isDrawerOpen(GravityCompat.START))) {

            // open the drawer on back press when container fragment is empty

            if (backStackCount == 0 && !binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                super.onBackPressed();
            }

        }

    }

    private void sendRequest() {
    }

    /**
     * Shows portfolio, reports, redemption, purchase and fund transfer only when loginResponse is
     * set; settings, tax calculator and news stay hidden in both states.
     */
    private void hideItem() {

        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu nav_Menu = navigationView.getMenu();


        if (loginResponse == null) {

            nav_Menu.findItem(R.id.nav_settings).setVisible(false);
            nav_Menu.findItem(R.id.nav_portfolio).setVisible(false);
            nav_Menu.findItem(R.id.nav_reports).setVisible(false);
            nav_Menu.findItem(R.id.nav_redemption).setVisible(false);
            nav_Menu.findItem(R.id.nav_taxCalculator).setVisible(false);
            nav_Menu.findItem(R.id.nav_news).setVisible(false);
            nav_Menu.findItem(R.id.nav_purchase).setVisible(false);
            nav_Menu.findItem(R.id.nav_fundTransfer).setVisible(false);
            nav_Menu.findItem(R.id.nav_complaint).setVisible(false);
        } else {

            nav_Menu.findItem(R.id.nav_settings).setVisible(false);
            nav_Menu.findItem(R.id.nav_portfolio).setVisible(true);
            nav_Menu.findItem(R.id.nav_reports).setVisible(true);
            nav_Menu.findItem(R.id.nav_redemption).setVisible(true);
            nav_Menu.findItem(R.id.nav_taxCalculator).setVisible(false);
            nav_Menu.findItem(R.id.nav_news).setVisible(false);
            nav_Menu.findItem(R.id.nav_purchase).setVisible(true);
            nav_Menu.findItem(R.id.nav_fundTransfer).setVisible(true);

        }

    }

    /**
     * Account actions act only when loginResponse and its getLogin() are non-null. Fund transfer,
     * purchase, redemption and reports set the heading before that check, so while logged out they
     * change the title but keep the old fragment. The drawer is closed whichever item was picked,
     * and true marks the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Handle navigation view item clicks here.
        switch (item.getItemId()) {
            case R.id.nav_settings:

                if (!(loginResponse == null || loginResponse.getLogin() == null)) {

                    binding.imageviewLogo.setVisibility(View.GONE);
                    binding.textViewTitle.setVisibility(View.VISIBLE);
                    binding.textViewTitle.setText("SETTINGS");
                    // The settings screen is built for the logged-in user's id, so
                    // getLogin().getUser() must be non-null here.
                    replaceFragment(SettingsFragment.newInstance(loginResponse.getLogin().getUser().getUserid()), false, false);

                }
                break;

            case R.id.nav_complaint:

                if (!(loginResponse == null || loginResponse.getLogin() == null)) {

                    binding.imageviewLogo.setVisibility(View.GONE);
                    binding.textViewTitle.setVisibility(View.VISIBLE);
                    binding.textViewTitle.setText("Complaint / Suggestion");
                    // LinksActivity reads the "title" and "Url" extras; the heading set above
                    // stays on this screen behind it.
                    Intent intent = new Intent(getApplicationContext(), LinksActivity.class);
                    intent.putExtra("title", "Complaints");
                    intent.putExtra("Url", "https://portal.example/Complains.aspx");
                    startActivity(intent);
                }


                break;

            case R.id.nav_fundTransfer:
                binding.imageviewLogo.setVisibility(View.GONE);
                binding.textViewTitle.setVisibility(View.VISIBLE);
                binding.textViewTitle.setText("FUND TRANSFER");
                if (!(loginResponse == null || loginResponse.getLogin() == null)) {
                    replaceFragment(FundTransferFragment.newInstance(), false, false);
                }
                break;

            case R.id.nav_home:

                replaceFragment(mainFragment, false, false);
                binding.imageviewLogo.setVisibility(View.VISIBLE);
                binding.textViewTitle.setVisibility(View.GONE);
                break;

            case R.id.nav_logout:
                // A logged-in user gets the confirmation dialog. Otherwise the item reads Login
                // and leads to LoginActivity, finishing this dashboard so back does not return to
                // it.
                if (!(loginResponse == null || loginResponse.getLogin() == null)) {
                    showLogOutAlert();
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }

                break;

            case R.id.nav_news:
                binding.imageviewLogo.setVisibility(View.GONE);
                binding.textViewTitle.setVisibility(View.VISIBLE);
                binding.textViewTitle.setText("ALERTS");
                replaceFragment(NewsFragment.newInstance(), false, false);
                break;

            case R.id.nav_portfolio:

                // Rebuilds HomeFragment from the current login so it reflects that user. Without a
                // login it falls back to MainFragment, like the home item.
                if (loginResponse != null) {
                    homeFragment = HomeFragment.newInstance(loginResponse);
                     replaceFragment(homeFragment, false, false);
                } else {
                    homeFragment = HomeFragment.newInstance(loginResponse);
                    homeFragment = HomeFragment.newInstance(null);
                     replaceFragment(mainFragment, false, false);
                }


                break;
            case R.id.nav_purchase:
                binding.imageviewLogo.setVisibility(View.GONE);
                binding.textViewTitle.setVisibility(View.VISIBLE);
                binding.textViewTitle.setText("PURCHASE");
                if (!(loginResponse == null || loginResponse.getLogin() == null)) {
                    replaceFragment(PurchaseFragment.newInstance(), false, false);
                }
                break;
            case R.id.nav_redemption:
                binding.imageviewLogo.setVisibility(View.GONE);
                binding.textViewTitle.setVisibility(View.VISIBLE);
                binding.textViewTitle.setText("REDEMPTION");
                if (!(loginResponse == null || loginResponse.getLogin() == null)) {
                    replaceFragment(RedeemFragment.newInstance(), false, false);
                }
                break;

            case R.id.nav_reports:

                binding.imageviewLogo.setVisibility(View.GONE);
                binding.textViewTitle.setVisibility(View.VISIBLE);
                binding.textViewTitle.setText("REPORTS");
                if (!(loginResponse == null || loginResponse.getLogin() == null)) {
                    replaceFragment(ReportListFragment.newInstance(), false, false);
                }
                break;


            case R.id.nav_taxCalculator:
                binding.imageviewLogo.setVisibility(View.GONE);
                binding.textViewTitle.setVisibility(View.VISIBLE);
                binding.textViewTitle.setText("CALCULATORS");
                // The calculator page runs inside the container through LinksFragment, and no
                // login is needed.
                replaceFragment(LinksFragment.newInstance("http://calculator.example/tax-calculator.php"), false,
                        false);
                break;


        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * replace fragment from the container
     *
     * @param fragment
     */
    public void replaceFragment(Fragment fragment, boolean isAdd, boolean addToBackStack) {
        // The tag and the back-stack name are both the class name. Example: if the top entry is
        // named after ReportListFragment and a fragment with that tag exists, it is simply shown
        // again. Any other case, including an empty stack, goes to addFragment.
        String className = fragment.getClass().getName();
        int backStackCount = fragmentManager.getBackStackEntryCount();
        if (backStackCount > 0) {
            String tag = fragmentManager.getBackStackEntryAt(
                    fragmentManager.getBackStackEntryCount() - 1).getName();
            Fragment currentFragment = fragmentManager.findFragmentByTag(className);
            if (currentFragment != null && tag.equals(className)) {

                // fragment is in container and at top of stack
                fragmentManager.beginTransaction().show(currentFragment).commit();
                HLog.e("replaceFragment", "fragment reloaded");
            } else {
                // fragment either not in container or not at top of stack
                // but could be in container below top
                addFragment(fragment, isAdd, addToBackStack);
                HLog.e("replaceFragment", "fragment added");
            }
        } else {
            // no fragment on container
            addFragment(fragment, isAdd, addToBackStack);
            HLog.e("replaceFragment", "fragment added");
        }
    }

    /**
     * wrapper to add and replace both
     *
     * @param fragment
     * @param isAdd
     */
    private void addFragment(Fragment fragment, boolean isAdd, boolean addToBackStack) {
        // With isAdd false, the top back-stack entry is popped synchronously before the replace.
        // With isAdd true, the fragment is layered over the container's current content. The
        // class-name tag, also the back-stack name when addToBackStack is true, is what
        // replaceFragment and onBackStackChanged look up.
        String className = fragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (isAdd) {
            transaction.add(R.id.fragment_container_main, fragment, className);
        } else {
            fragmentManager.popBackStackImmediate();
            transaction.replace(R.id.fragment_container_main, fragment, className);
        }
        if (addToBackStack) {
            transaction.addToBackStack(className);
        }
        // commit schedules the transaction on the main thread rather than running it at once, and
        // throws if the activity state has already been saved.
        transaction.commit();
    }

    @Override
    public void onBackStackChanged() {
        // Finds the fragment tagged with the top entry's name and calls its onResume directly so
        // it can refresh once uncovered; lookup failures are only logged. When the stack empties,
        // the toolbar switches to its text title, keeping whatever text it last had.
        String fragmentTag = null;
        int backStackCount = fragmentManager.getBackStackEntryCount();
        HLog.e("onBackStackChanged", "backStackCount: " + backStackCount);
        if (backStackCount > 0) {
            try {
                fragmentTag = fragmentManager.getBackStackEntryAt(
                        fragmentManager.getBackStackEntryCount() - 1).getName();
                Fragment activeFragment = fragmentManager.findFragmentByTag(fragmentTag);
                if (activeFragment != null) {
                    activeFragment.onResume();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            HLog.e("onBackStackChanged", "fragmentTag: " + fragmentTag);
        } else {
            binding.imageviewLogo.setVisibility(View.GONE);
            binding.textViewTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Public so code holding this activity can set the toolbar title; the logo is hidden so the
     * title shows in its place.
     */
    public void setHeading(String heading) {
        binding.textViewTitle.setText(heading);
        binding.textViewTitle.setVisibility(View.VISIBLE);
        binding.imageviewLogo.setVisibility(View.GONE);
    }

    /**
     * YES clears the static loginResponse, starts a new DashboardActivity with no extras and
     * finishes this one, so the new instance takes the logged-out path in onCreate. NO only
     * dismisses the dialog.
     */
    private void showLogOutAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Are you sure you want to log out?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                loginResponse = null;
                startActivity(new Intent(DashboardActivity.this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                DashboardActivity.this.finish();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


}

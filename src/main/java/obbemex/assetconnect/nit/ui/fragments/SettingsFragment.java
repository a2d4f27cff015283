package obbemex.assetconnect.nit.ui.fragments;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.databinding.FragmentSettingsBinding;
import obbemex.assetconnect.nit.ui.activities.ChangePasswordActivity;
import obbemex.assetconnect.nit.ui.activities.DashboardActivity;

/**
 * Settings of the logged-in user. Its one entry opens the change-password screen for the user id
 * passed to newInstance.
 */
public class SettingsFragment extends Fragment {

    private FragmentSettingsBinding binding;
    private String userId;

    /**
     * The user id is stored in the arguments Bundle, which the framework restores when it
     * recreates the fragment.
     */
    public static SettingsFragment newInstance(String userId) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = getArguments().getString("userId");
    }

    @Override
    public void onResume() {
        super.onResume();
        ((DashboardActivity) getActivity()).setHeading("SETTINGS");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.buttonChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ChangePasswordActivity reads the user id from the "userId" extra.
                Intent intent = new Intent(getActivity(), ChangePasswordActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
            }
        });
    }
}

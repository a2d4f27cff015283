/*
 * Shows a landing screen whose two groups of views slide in from opposite sides each time it
 * becomes visible; the login button opens LoginActivity. onPause makes every animated view
 * INVISIBLE, which is the flag onResume checks to replay the slide-ins on return. onCreate runs
 * the same check for the first display.
 */
package obbemex.assetconnect.nit.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import obbemex.assetconnect.nit.R;
import obbemex.assetconnect.nit.databinding.ActivityHomeBinding;

public class HomeActivity extends BaseActivity {
    ActivityHomeBinding homeBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        homeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        final Animation slide_left_animation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        final Animation slide_right_animation = AnimationUtils.loadAnimation(this, R.anim.slide_right);


        // Only views still INVISIBLE are animated. Afterwards they are VISIBLE, so the onResume
        // that follows onCreate does not animate them a second time.
        if (homeBinding.jsinvestmentBtn.getVisibility() == View.INVISIBLE) {
            homeBinding.jsinvestmentBtn.setVisibility(View.VISIBLE);
            homeBinding.marketLbl.setVisibility(View.VISIBLE);
            homeBinding.newsLbl.setVisibility(View.VISIBLE);
            homeBinding.jsinvestmentBtn.startAnimation(slide_right_animation);
            homeBinding.marketLbl.startAnimation(slide_right_animation);
            homeBinding.newsLbl.startAnimation(slide_right_animation);
        }

        if (homeBinding.buttonLogin.getVisibility() == View.INVISIBLE) {
            homeBinding.buttonLogin.setVisibility(View.VISIBLE);
            homeBinding.fundsLbl.setVisibility(View.VISIBLE);
            homeBinding.buttonLogin.startAnimation(slide_left_animation);
            homeBinding.fundsLbl.startAnimation(slide_left_animation);
        }


        homeBinding.jsinvestmentBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        // LoginActivity opens on top without finishing this one, so going back returns here and
        // onResume replays the slide-ins.
        homeBinding.buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeActivity.this, LoginActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        final Animation slide_left_animation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        final Animation slide_right_animation = AnimationUtils.loadAnimation(this, R.anim.slide_right);


        // Views hidden by onPause pass this check, so each return to the screen slides them back
        // in from the right and left.
        if (homeBinding.jsinvestmentBtn.getVisibility() == View.INVISIBLE) {
            homeBinding.jsinvestmentBtn.setVisibility(View.VISIBLE);
            homeBinding.marketLbl.setVisibility(View.VISIBLE);
            homeBinding.newsLbl.setVisibility(View.VISIBLE);
            homeBinding.jsinvestmentBtn.startAnimation(slide_right_animation);
            homeBinding.marketLbl.startAnimation(slide_right_animation);
            homeBinding.newsLbl.startAnimation(slide_right_animation);
        }

        if (homeBinding.buttonLogin.getVisibility() == View.INVISIBLE) {
            homeBinding.buttonLogin.setVisibility(View.VISIBLE);
            homeBinding.fundsLbl.setVisibility(View.VISIBLE);
            homeBinding.buttonLogin.startAnimation(slide_left_animation);
            homeBinding.fundsLbl.startAnimation(slide_left_animation);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting to INVISIBLE here is what arms the visibility checks in onResume.
        homeBinding.jsinvestmentBtn.setVisibility(View.INVISIBLE);
        homeBinding.marketLbl.setVisibility(View.INVISIBLE);
        homeBinding.newsLbl.setVisibility(View.INVISIBLE);
        homeBinding.buttonLogin.setVisibility(View.INVISIBLE);
        homeBinding.fundsLbl.setVisibility(View.INVISIBLE);

    }
}

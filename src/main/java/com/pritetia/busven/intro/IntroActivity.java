/*
 * Runs the three-page intro: a pager of slide fragments with a page indicator that fades out on
 * the last page. The last slide calls getGPSPermission, and once fine location is granted, either
 * already or through the permission dialog, the stored user gets showMap set and the activity
 * closes with a fade. Whenever the activity is destroyed, the stored user's first-run flag is
 * cleared, so this also happens when the intro is left without granting permission.
 */
package com.pritetia.busven.intro;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.Toast;

import com.pritetia.busven.R;
import com.pritetia.busven.databinding.ActivityIntroBinding;
import com.pritetia.busven.service.GoogleAnalytics;
import com.pritetia.busven.templates.User;
import com.pritetia.busven.utils.LocalDB;

public class IntroActivity extends FragmentActivity {


    private ActivityIntroBinding binding;
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSION_GPS_OK = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);

        binding.vpIntro.setAdapter(new ScreenSlidePagerAdapter(getSupportFragmentManager(),this));
        binding.indicIntro.setViewPager(binding.vpIntro);
        binding.vpIntro.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 2 is the last of the three slides counted by getCount, so the indicator
                // fades out quickly there and fades back in on any other page.
                if(position != 2){
                    binding.indicIntro.animate().alpha(1f).setDuration(500);
                } else {
                    binding.indicIntro.animate().alpha(0f).setDuration(100);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        GoogleAnalytics.trackEvent("Intro","Start Intro - Intro");
    }


    @Override
    protected void onDestroy() {
        // Whatever ends the activity, a back press or the finish after permission is granted,
        // marks the first run as done in LocalDB.
        super.onDestroy();
        User user = LocalDB.getUser();
        user.setFirstRun(false);
        LocalDB.saveUser(user);
    }

    /**
     * Called from the last slide's enter button. When permission is missing it only asks; the
     * grant case then continues in onRequestPermissionsResult.
     */
    public void getGPSPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSION_GPS_OK);
        } else {
            // Same steps as the granted branch of onRequestPermissionsResult; a change to one
            // should be made to both.
            User user = LocalDB.getUser();
            user.setShowMap(true);
            LocalDB.saveUser(user);
            finish();
            // Called right after finish so the closing transition fades instead of using the
            // default animation.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Callback for the result from requesting permissions.
     * <p>
     * <strong>Note:</strong> It is possible that the permissions request interaction
     * with the user is interrupted. In this case you will receive empty permissions
     * and results arrays which should be treated as a cancellation.
     * </p>
     *
     * @param requestCode  The request code passed when requesting the permissions.
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_GPS_OK:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    User user = LocalDB.getUser();
                    user.setShowMap(true);
                    LocalDB.saveUser(user);
                    finish();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } else {
                    // On denial the activity stays open on the last slide, so the user can press
                    // the enter button again to be asked once more.
                    Toast.makeText(IntroActivity.this, "You need to accepts GPS signal",Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Builds each slide by class name through Fragment.instantiate; as a FragmentStatePagerAdapter
     * it may destroy slides that leave the screen and keep only their saved state.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        private Context mContext;
        public ScreenSlidePagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to 2 would return null; getCount keeps the pager inside that
            // range.
            Fragment fragment = null;
            switch (position){
                case 0:
                    fragment = Fragment.instantiate(mContext,SlideOne.class.getName());
                    break;
                case 1:
                    fragment = Fragment.instantiate(mContext,SlideTwo.class.getName());
                    break;
                case 2:
                    fragment = Fragment.instantiate(mContext,SlideThree.class.getName());
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}

/*
 * Shows a map whose marker taps, reported back through MapManager's callbacks, slide up a panel
 * listing departures for the tapped stop, with a floating button on its edge. The button adds the
 * selected stop to favourites or removes it, both locally in LocalDB and through AuthService.
 * mSelectedStop is the state shared by these paths: onMarkerClicked sets it, and updateFavourites
 * and refreshMap read it. The panel's two resting positions are measured once after the first
 * layout, and animToPosition slides between them.
 */
package com.pritetia.busven;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.OvershootInterpolator;

import com.google.android.gms.maps.SupportMapFragment;
import com.pritetia.busven.adapter.DepartureAdapter;
import com.pritetia.busven.callbacks.IMapManagerCallback;
import com.pritetia.busven.databinding.FragmentMapBinding;
import com.pritetia.busven.manager.MapManager;
import com.pritetia.busven.service.AuthService;
import com.pritetia.busven.service.GoogleAnalytics;
import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.utils.LocalDB;
import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.util.ArrayList;

public class NearbyStopsFragment extends Fragment implements View.OnClickListener, IMapManagerCallback {
    private FragmentMapBinding binding;

    private Context mContext;
    private SupportMapFragment mMapFragment;
    private MapManager mMapManager;

    private DepartureAdapter mAdapter;

    /**
     * Y0 is the hidden position (the map's height, so the panel sits just below the visible map).
     * Y1 is the shown position. Both stay 0 until the first layout pass fills them in.
     */
    int mRlContainerY1;
    int mRlContainerY0;
    int mFabPositionY1;
    int mFabPositionY0;

    /**
     * Slide animation length in milliseconds.
     */
    int duration = 300;

    private OvershootInterpolator interpolator = new OvershootInterpolator();

    private ArrayList<Stop> mStops = new ArrayList<>();
    /**
     * Starts as an empty Stop, so the adapter built in onViewCreated gets this placeholder id. A
     * real id only arrives through refreshList after a marker tap.
     */
    private Stop mSelectedStop = new Stop();

    private ToolTipsManager mToolTipsManager = new ToolTipsManager();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mContext is captured here and used by the adapter, the map manager and the tooltips that
        // follow.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map, container, false);
        mContext = getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter drives the swipe-refresh spinner and the list itself. This fragment only
        // tells it which stop to load.
        mAdapter = new DepartureAdapter(mContext, mSelectedStop.getId(), binding.swipeRefreshLayout, binding.rvDeparture);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        binding.rvDeparture.setLayoutManager(linearLayoutManager);
        binding.rvDeparture.setAdapter(mAdapter);

        binding.fab.setOnClickListener(this);

        mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_google_maps);
        // Passing this as the callback routes marker and map taps back into onMarkerClicked and
        // onMapClick.
        mMapManager = new MapManager(mMapFragment, mContext, this);

        // The heights used below exist only after the first layout pass. The listener removes
        // itself so the positions are computed once. It reads the observer again when it runs,
        // since the one read before the view is attached dies at the attach.
        binding.fab.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver observer = binding.fab.getViewTreeObserver();

                // The two removal methods are the newer and the older names for the same
                // operation. The isAlive check avoids the IllegalStateException a dead observer
                // throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if (observer.isAlive()) {
                        observer.removeOnGlobalLayoutListener(this);
                    }
                } else {
                    observer.removeGlobalOnLayoutListener(this);
                }

                // If the map view is not there yet, Y0 keeps its previous value, which is 0 on the
                // first pass.
                if(mMapFragment.getView() != null){
                    mRlContainerY0 = mMapFragment.getView().getHeight();
                }

                // Example: a map 1000 px tall, a stop-name bar of 100 px and a list of 400 px give
                // Y1 = 500, so the whole panel just fits above the bottom.
                mRlContainerY1 = mRlContainerY0 - binding.rlStopName.getHeight() - binding.rvDeparture.getHeight();

                mFabPositionY0 = mRlContainerY0;
                // With a 56 px button, the button's Y1 is 472, so it straddles the panel's top
                // edge by half its height.
                mFabPositionY1 = mRlContainerY1 - binding.fab.getHeight()/2;

                // Parks the panel off-screen as the starting state.
                animToPosition(0);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reads the child map fragment again on every resume.
        mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_google_maps);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.fab:
                updateFavourites();
                break;
        }
    }


    /**
     * Reloads favourites and sets the star icon to match whether the selected stop is among them.
     * The map itself is left untouched.
     */
    public void refreshMap() {
        mStops = LocalDB.getFavouriteStops();

        if (LocalDB.findStopById(mSelectedStop.getId(),mStops) == null) {
            binding.fab.setImageResource(R.drawable.ic_star_background);
        } else {
            binding.fab.setImageResource(R.drawable.ic_star_selected);
        }
    }

    /**
     * Toggles by looking up the selected id in a freshly loaded list. If the stop is absent, it is
     * added and the star spins forward. If present, the found stop's id is removed and the star
     * spins back.
     */
    private void updateFavourites (){
        mStops = LocalDB.getFavouriteStops();
        Stop stop = LocalDB.findStopById(mSelectedStop.getId(), mStops);

        if (stop == null) {
            LocalDB.addFavouriteStop(mSelectedStop);
            AuthService.addFavourite(mSelectedStop.getId(), mSelectedStop.getName(), mSelectedStop.getLat(), mSelectedStop.getLon());
            GoogleAnalytics.trackEvent("Map", "Add Favourite - Map", mSelectedStop.getName());

            binding.fab.animate().rotationBy(360).setDuration(1000).setInterpolator(interpolator).start();
            binding.fab.setImageResource(R.drawable.ic_star_selected);

            if (LocalDB.showTips()) {
                // Casts mContext to Activity to find the favourites icon, so the host must be an
                // Activity.
                showTip("Klik her for at se favoritter", ((Activity) mContext).findViewById(R.id.iv_favourites));
            }
        } else {
            LocalDB.removeFavouriteStop(stop.getId());
            AuthService.removeFavourite(stop.getId(), stop.getName());
            GoogleAnalytics.trackEvent("Map", "Remove Favourite - Map", mSelectedStop.getName());

            binding.fab.animate().rotationBy(-360).setDuration(1000).setInterpolator(interpolator).start();
            binding.fab.setImageResource(R.drawable.ic_star_background);
        }
    }

    @Override
    public void onMarkerClicked(String stopId, String stopName, float lat, float lon) {
        // Every later favourite toggle and refresh works on this new stop until the next marker
        // tap.
        mSelectedStop = new Stop(stopId, stopName, lat , lon);

        binding.tvStopName.setText(stopName);
        // Jumps the list to the top so the new stop's departures start from the first one.
        binding.rvDeparture.scrollToPosition(0);
        animToPosition(1);

        mStops = LocalDB.getFavouriteStops();
        if (LocalDB.findStopById(mSelectedStop.getId(),mStops) == null) {
            binding.fab.setImageResource(R.drawable.ic_star_background);
        } else {
            binding.fab.setImageResource(R.drawable.ic_star_selected);
        }

        // The adapter hides the list and shows the spinner until its network callback arrives.
        mAdapter.refreshList(stopId);

        GoogleAnalytics.trackEvent("Map", "Select Stop - Map", mSelectedStop.getName());
    }

    @Override
    public void onMapClick() {
        animToPosition(0);
    }

    @Override
    public void onErrorResponse() {
        // The snackbar stays up for 3000 ms.
        animToPosition(0);
        Snackbar.make(binding.rlDepartureContainer, R.string.no_internet, 3000).show();
    }

    @Override
    public void onFirstLocation() {

    }

    /**
     * 0 slides the panel and button down to Y0 and closes the marker's info window. 1 shows the
     * button and slides both up, and once the button arrives it may show a tip. Any other value
     * does nothing.
     */
    private void animToPosition(int i) {
        switch (i) {
            case 0:
                mMapManager.hideMarkerInfo();
                binding.rlDepartureContainer.animate().y(mRlContainerY0).setDuration(duration).setInterpolator(interpolator).start();
                binding.fab.animate().y(mRlContainerY0).setDuration(duration).setInterpolator(interpolator).start();

                break;
            case 1:
                binding.fab.setVisibility(View.VISIBLE);
                binding.rlDepartureContainer.animate().y(mRlContainerY1).setDuration(duration).setInterpolator(interpolator).start();
                binding.fab.animate().y(mFabPositionY1).setDuration(duration).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (LocalDB.showTips()) {
                            showTip("Klik her for at tilføje stop til Favoritter", binding.fab);
                        }
                    }
                }).setInterpolator(interpolator).start();

                break;
        }
    }

    /**
     * Always returns true, whatever the panel's state.
     */
    public boolean onBackPressed() {
        return true;
    }

    /**
     * First dismisses any tooltip anchored on the button, then builds one above the anchor,
     * right-aligned by default. For the favourites icon it is centred instead and dismissed 5000
     * ms later by a Handler on the calling thread's looper.
     */
    private void showTip(String text, final View anchor) {
        if (mToolTipsManager != null) {
            mToolTipsManager.findAndDismiss(binding.fab);
        }

        ToolTip.Builder builder = new ToolTip.Builder(mContext, anchor, binding.rlFragmentMapContainer
                , text, ToolTip.POSITION_ABOVE);
        builder.setAlign(ToolTip.ALIGN_RIGHT);

        if (anchor.getId() == R.id.iv_favourites) {
            builder.setAlign(ToolTip.ALIGN_CENTER);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mToolTipsManager.findAndDismiss(anchor);
                }
            }, 5000);
        }

        mToolTipsManager.show(builder.build());
    }
}

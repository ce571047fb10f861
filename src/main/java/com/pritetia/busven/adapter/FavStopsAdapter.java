/*
 * A ListView adapter that shows each favourite stop as a name row which expands into a live
 * departure list. Tapping a name toggles a nested RecyclerView, backed by a new DepartureAdapter
 * each time it opens, and opening is only attempted when a network is present. A long press
 * reveals a delete button for about two seconds. Deleting removes the stop from LocalDB and
 * AuthService by its shown name and reloads the list from LocalDB. mTvStartWidth and the static
 * isPressed flag are shared by all rows.
 */
package com.pritetia.busven.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnticipateInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pritetia.busven.R;
import com.pritetia.busven.service.AuthService;
import com.pritetia.busven.service.GoogleAnalytics;
import com.pritetia.busven.templates.Stop;
import com.pritetia.busven.utils.LocalDB;
import com.tomergoldst.tooltips.ToolTip;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.util.ArrayList;

public class FavStopsAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Stop> mStops = new ArrayList<>();
    /**
     * Static, so shared by every instance and row: while any row shows its delete button, long
     * presses elsewhere do nothing.
     */
    private static boolean isPressed = false;

    /**
     * A single width shared by all rows. The layout listener rewrites it on every layout pass of
     * any row's name.
     */
    private int mTvStartWidth;
    private int mAnimDuration = 500;
    private ToolTipsManager mToolTipsManager = new ToolTipsManager();

    public FavStopsAdapter(Context context, ArrayList<Stop> stops) {
        mContext = context;

        // A null list keeps the empty one, so getCount starts at 0.
        if (stops != null) {
            this.mStops = stops;
        }
    }

    @Override
    public int getCount() {
        // updateStops may assign null, which this treats as zero rows.
        if (mStops == null) {
            return 0;
        }

        return mStops.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are reached by position into mStops, not through getItem or getItemId.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        LayoutInflater layoutInflater = LayoutInflater.from(mContext);


        //Reuse the view if possible, otherwise inflate the item layout
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_fav_stop, null);
        }

        final FrameLayout flStopNameContainer = convertView.findViewById(R.id.fl_fav_stop_name_container);
        final TextView tvFavStopName = convertView.findViewById(R.id.tv_fav_stop_name);
        final SwipeRefreshLayout swipeRefreshLayout = convertView.findViewById(R.id.swipe_fav);
        final RecyclerView rvFavDepartures = convertView.findViewById(R.id.rv_fav_departures);
        final ImageButton ibDeleteFav = convertView.findViewById(R.id.ib_fav_delete);

        // Left registered, so mTvStartWidth follows the name's current width on every layout pass.
        tvFavStopName.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTvStartWidth = tvFavStopName.getWidth();
            }
        });

        tvFavStopName.setText(mStops.get(position).getName());

        tvFavStopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // GONE means collapsed, so this tap expands the row. A visible list means this tap
                // collapses it.
                if(swipeRefreshLayout.getVisibility() == View.GONE){
                    if (isNetworkAvailable()) {
                        // Restores the name width and hides the delete button in case a long-press
                        // reveal was in progress.
                        tvFavStopName.setLayoutParams(new FrameLayout.LayoutParams(mTvStartWidth, tvFavStopName.getHeight()));
                        ibDeleteFav.setVisibility(View.INVISIBLE);
                        ibDeleteFav.setClickable(false);

                        swipeRefreshLayout.setVisibility(View.VISIBLE);

                        // A fresh adapter each time the row opens, bound to this row's own swipe
                        // layout and list.
                        final DepartureAdapter favAdapter = new DepartureAdapter(mContext, mStops.get(position).getId(), swipeRefreshLayout, rvFavDepartures);

                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                        rvFavDepartures.setLayoutManager(linearLayoutManager);

                        rvFavDepartures.setAdapter(favAdapter);
                        rvFavDepartures.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                // Asks the ancestor three levels up not to intercept, so the
                                // nested list scrolls instead of the outer ListView. Returning
                                // false lets the RecyclerView still handle the touch itself.
                                view.getParent().getParent().getParent().requestDisallowInterceptTouchEvent(true);
                                return false;
                            }
                        });

                        favAdapter.refreshList(mStops.get(position).getId());


                        // Casts mContext to Activity to find the favourites container whose tip is
                        // dismissed.
                        mToolTipsManager.findAndDismiss(((Activity) mContext).findViewById(R.id.rl_fav_container));
                        GoogleAnalytics.trackEvent("Favourites", "Select Stop - Favourites", mStops.get(position).getName());
                    } else {
                        Snackbar.make(swipeRefreshLayout, "Oops det ser ud til du ikke har adgang til internet?", 3000).show();
                    }

                } else {
                    swipeRefreshLayout.setVisibility(View.GONE);
                }




            }
        });

        tvFavStopName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returning true consumes the long press so no click follows. Example: a start
                // width of 600 and a 96 px button shrink the name to 504. The layout listener then
                // records 504, so the later 504 + 96 restores 600 after the 2000 ms delay and the
                // 500 ms fade.
                if (!isPressed) {
                    isPressed = true;

                    ibDeleteFav.setClickable(true);
                    ibDeleteFav.setVisibility(View.VISIBLE);
                    tvFavStopName.setLayoutParams(new FrameLayout.LayoutParams(mTvStartWidth - ibDeleteFav.getWidth(), tvFavStopName.getHeight()));
                    ibDeleteFav.animate().alpha(1).setInterpolator(new AnticipateInterpolator(0.5f)).setDuration(mAnimDuration).start();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ibDeleteFav.animate().alpha(0).setInterpolator(new AnticipateInterpolator(0.5f)).setDuration(mAnimDuration).withEndAction(new Runnable() {
                                @Override
                                public void run() {
                                    tvFavStopName.setLayoutParams(new FrameLayout.LayoutParams(mTvStartWidth + ibDeleteFav.getWidth(), tvFavStopName.getHeight()));
                                    ibDeleteFav.setVisibility(View.INVISIBLE);
                                    ibDeleteFav.setClickable(false);
                                    isPressed = false;
                                }
                            }).start();
                        }
                    }, 2000);
                }
                return true;

            }

        });


        //When clicking the delete button the stop is removed from LocalDB
        ibDeleteFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The stop is found by the name on screen rather than by position.
                removeStop(tvFavStopName.getText().toString());
                ibDeleteFav.setVisibility(View.INVISIBLE);
                ibDeleteFav.setClickable(false);
            }
        });


        return convertView;
    }

    /**
     * Accepts null, which getCount treats as empty, and redraws all rows.
     */
    public void updateStops(ArrayList<Stop> stops) {
        if (stops != null) {
            int newCount = stops.size();
            int oldCount = mStops.size();

        }
        this.mStops = stops;
        this.notifyDataSetChanged();
    }


    public void showTip(View view) {

        // The tip is placed in the parent of the favourites container found under the given view,
        // below that view.
        ToolTip.Builder builder = new ToolTip.Builder(mContext, view, (ViewGroup) view.findViewById(R.id.rl_fav_container).getParent()
                , "Klik på stop for at se afgange", ToolTip.POSITION_BELOW);

        mToolTipsManager.show(builder.build());

    }

    /**
     * Like showTip, but the container is the parent of the activity's favourites list.
     */
    public void showDepartureTip(View view) {
        ToolTip.Builder builder = new ToolTip.Builder(mContext, view, (ViewGroup) ((Activity) mContext)
                .findViewById(R.id.lv_favorite_stops).getParent(), "Klik på afgang for at se rute", ToolTip.POSITION_BELOW);

        mToolTipsManager.show(builder.build());
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true whenever an active network record exists.
        return activeNetworkInfo != null;
    }


    private void removeStop(String toRemove) {
        Stop stop = LocalDB.findStopByName(toRemove, mStops);

        if (stop != null) {
            //Removing the stop from the local favourites
            LocalDB.removeFavouriteStop(stop.getId());
            AuthService.removeFavourite(stop.getId(), stop.getName());
            GoogleAnalytics.trackEvent("Favourites", "Remove Favourite - Favourites", stop.getName());
            // Reloads from LocalDB so the list mirrors storage after the removal.
            updateStops(LocalDB.getFavouriteStops());
        }
    }

}

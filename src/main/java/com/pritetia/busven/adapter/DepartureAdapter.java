/*
 * Lists departures for one stop in a RecyclerView, fetching them through Rejseplan, which answers
 * through the IRejseplanCallback methods here. refreshList switches the stop and starts a load
 * with the spinner showing. The callbacks swap in the new list and notify the view. One extra row
 * after the departures is a load-more row that asks Rejseplan to extend the current list. Both the
 * map panel and each favourite row create their own instance.
 */
package com.pritetia.busven.adapter;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pritetia.busven.R;
import com.pritetia.busven.callbacks.IRejseplanCallback;
import com.pritetia.busven.dialog.JourneyDialog;
import com.pritetia.busven.service.GoogleAnalytics;
import com.pritetia.busven.service.Rejseplan;
import com.pritetia.busven.templates.departureBoard.Departure;
import com.tomergoldst.tooltips.ToolTipsManager;

import java.util.ArrayList;
import java.util.List;

public class DepartureAdapter extends RecyclerView.Adapter<DepartureAdapter.DepartureViewHolder> implements IRejseplanCallback {
    private Context mContext;
    private List<Departure> mDepartures = new ArrayList<>();
    /**
     * getItemViewType only ever returns DEPARTURE or LOAD_LATER. onCreateViewHolder inflates the
     * load-more layout for every type other than DEPARTURE.
     */
    private static final int VIEW_DEPARTURE = 0;
    private static final int VIEW_LOAD_EARLIER = 1;
    private static final int VIEW_LOAD_LATER = 2;
    /**
     * Read by pull-to-refresh and load-more, so both act on whatever stop refreshList last set.
     */
    private String mStopId;
    private Rejseplan mNetworkManager;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ToolTipsManager mToolTipsManager = new ToolTipsManager();


    public DepartureAdapter(Context context, String stopId, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.mContext = context;
        this.mStopId = stopId;

        mNetworkManager = new Rejseplan(mContext, this);

        mSwipeRefreshLayout = swipeRefreshLayout;
        mRecyclerView = recyclerView;

        // The user must pull 100 pixels before a refresh fires.
        mSwipeRefreshLayout.setDistanceToTriggerSync(100);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the current stop. The spinner is turned off by whichever callback
                // answers.
                mNetworkManager.getDepartures(mStopId);
                GoogleAnalytics.trackEvent("Favourites", "Refresh Departure Board - Favourites");
            }
        });
    }

    public void refreshList(String stopId) {
        mStopId = stopId;

        // Posted to the view's queue so the refresh indicator is set after layout. Setting it
        // directly before layout may not display it.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });

        // The list stays invisible until onDeparturesCallback. The error callback only stops the
        // spinner and leaves it invisible.
        mRecyclerView.setVisibility(View.INVISIBLE);
        mNetworkManager.getDepartures(mStopId);
    }

    @Override
    public void onDeparturesCallback(List<Departure> departures) {
        // Takes the returned list object itself and redraws everything.
        mDepartures = departures;
        mSwipeRefreshLayout.setRefreshing(false);
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        notifyDataSetChanged();
    }

    @Override
    public void onDepartureCallbackError() {
        Snackbar.make(mSwipeRefreshLayout, "No Journeys found", 3000).show();

        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onAddDeparturesCallback(List<Departure> departures) {
        // Unlike onDeparturesCallback, this leaves the swipe spinner alone. The load-more row's
        // own views were handed to Rejseplan in addDepartures.
        mDepartures = departures;
        mRecyclerView.setVisibility(View.VISIBLE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
        notifyDataSetChanged();
    }


    /**
     * One holder type serves both layouts. findViewById returns null for ids absent from the
     * inflated layout, so departure rows have null load-more fields and load-more rows have null
     * departure fields.
     */
    public class DepartureViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBusLine;
        public TextView tvDestination;
        public TextView tvDepartureTime;
        public TextView tvDepartureTimeRT;
        public ImageView ivTransportTypeIcon;
        public LinearLayout llDepartureItem;
        public TextView tvLoadMore;
        public ProgressBar pbLoadMore;


        public DepartureViewHolder(View itemView) {
            super(itemView);

            llDepartureItem = itemView.findViewById(R.id.ll_item_departure);
            tvBusLine = itemView.findViewById(R.id.tv_bus_line);
            tvDestination = itemView.findViewById(R.id.tv_destination);
            tvDepartureTime = itemView.findViewById(R.id.tv_departure_time);
            tvDepartureTimeRT = itemView.findViewById(R.id.tv_departure_time_rt);
            ivTransportTypeIcon = itemView.findViewById(R.id.iv_transport_type_icon);
            tvLoadMore = itemView.findViewById(R.id.tv_load_more);
            pbLoadMore = itemView.findViewById(R.id.pb_load_more);
        }
    }

    @Override
    public DepartureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;
        switch (viewType) {
            case VIEW_DEPARTURE:

                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_departure, parent, false);
                break;
            case VIEW_LOAD_EARLIER:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_load_more, parent, false);
                break;
            case VIEW_LOAD_LATER:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_load_more, parent, false);
                break;
            default:
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_load_more, parent, false);
                break;
        }

        return new DepartureViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final DepartureViewHolder holder, final int position) {

        // Positions 0 to size-1 are departures. The single position equal to size is the load-more
        // row.
        if (position < mDepartures.size()) {
            final Departure departure = mDepartures.get(position);
            holder.tvBusLine.setText(departure.busName);
            holder.tvDestination.setText(mContext.getResources().getString(R.string.to) + departure.finalStop);
            holder.tvDepartureTime.setText(departure.time);
            // The real-time time is shown only when the departure carries one; otherwise its view
            // is removed from the layout.
            if (mDepartures.get(position).rtTime != null) {
                holder.tvDepartureTimeRT.setText(mDepartures.get(position).rtTime);
                holder.tvDepartureTimeRT.setVisibility(View.VISIBLE);
            } else {
                holder.tvDepartureTimeRT.setVisibility(View.GONE);
            }
            holder.ivTransportTypeIcon.setImageResource(R.drawable.ic_bus_dark);

            holder.llDepartureItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The departure is read from mDepartures at click time, so it reflects the
                    // list current when the tap happens.
                    new JourneyDialog(mContext, mDepartures.get(position)).show();
                    GoogleAnalytics.trackEvent("Favourites", "Show Journey - Favourites");
                }
            });

        } else {


            // Swaps the text for a progress bar and hands both views to Rejseplan along with the
            // current list and stop.
            holder.tvLoadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.tvLoadMore.setVisibility(View.GONE);
                    holder.pbLoadMore.setVisibility(View.VISIBLE);
                    mNetworkManager.addDepartures(mDepartures, mStopId, holder.tvLoadMore, holder.pbLoadMore);
                    GoogleAnalytics.trackEvent("Favourites", "Show more Departures - Favourites");
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One more than the departures for the load-more row, so an empty list still shows one
        // row.
        return mDepartures.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mDepartures.size()) {
            return VIEW_DEPARTURE;
        }
        else {
            return VIEW_LOAD_LATER;
        }

    }
}

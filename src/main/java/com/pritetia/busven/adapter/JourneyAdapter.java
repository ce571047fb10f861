/*
 * Displays the stops of one journey as a vertical path in a RecyclerView, one row per stop. The
 * constructor edits the shared JourneyDetail in place: it drops stops that have neither time,
 * copies arrival times into missing departure times, and flags at most one stop with busIsHere.
 * When the adapter is attached, onAttachedToRecyclerView scrolls to the flagged stop. On each
 * bind, onBindViewHolder picks the top, middle or bottom path image and shows the bus icon on the
 * flagged row.
 */
package com.pritetia.busven.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pritetia.busven.R;
import com.pritetia.busven.templates.journeyDetail.JourneyDetail;
import com.pritetia.busven.templates.journeyDetail.Stop;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class JourneyAdapter extends RecyclerView.Adapter<JourneyAdapter.JourneyViewHolder> {

    private static final String TAG = JourneyAdapter.class.getSimpleName();

    //context
    private Context mContext;

    //data
    private final JourneyDetail mJourneyDetail;
    private RecyclerView mRvJourney;

    public class JourneyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout llJourneyItem;
        public TextView tvDepartureTime;
        public TextView tvDepartureTimeRT;
        public ImageView ivJourneyPath;
        public ImageView ivJourneyPathSpot;
        public ImageView ivJourneyPathBus;
        public TextView tvDestination;

        public RecyclerView.LayoutParams params;

        public JourneyViewHolder(View itemView) {
            super(itemView);
            llJourneyItem = itemView.findViewById(R.id.ll_item_journey);
            tvDepartureTime = itemView.findViewById(R.id.tv_journey_departure_time);
            tvDepartureTimeRT = itemView.findViewById(R.id.tv_journey_departure_time_rt);
            ivJourneyPath = itemView.findViewById(R.id.iv_journey_path);
            ivJourneyPathSpot = itemView.findViewById(R.id.iv_journey_path_spot);
            ivJourneyPathBus = itemView.findViewById(R.id.iv_journey_path_bus);
            tvDestination = itemView.findViewById(R.id.tv_journey_destination);

            // One params object per holder is kept so that each bind can reset and reapply
            // margins. The cast relies on ll_item_journey being the row's root view, whose params
            // the RecyclerView created at inflation.
            params = (RecyclerView.LayoutParams) llJourneyItem.getLayoutParams();
        }
    }

    public JourneyAdapter(Context context, JourneyDetail journeyDetail) {
        this.mContext = context;
        this.mJourneyDetail = journeyDetail;

        // find out at which stop the bus is
        DateTimeFormatter fmt = DateTimeFormat.forPattern("HH:mm");
        //time right now
        DateTime dt = new DateTime(DateTimeZone.forID("MET"));
        LocalTime tnow = dt.toLocalTime();
        String tnowstr = tnow.toString(fmt);
        boolean rtavailable = false;
        // The current wall-clock time in the MET zone, reduced to minutes of the day; for example
        // 14:05 becomes 845.
        int nowmin = toMins(tnowstr);
        int busmin;
        // The loop iterates over a copy so that removing from the real list does not throw
        // ConcurrentModificationException. rtavailable becomes true if any stop in the unfiltered
        // list has a real-time departure.
        for (Stop stop : new ArrayList<>(this.mJourneyDetail.stops)) {
            if (stop.rtDepTime != null)
                rtavailable = true;
            // stops without any departure or arrival time can't be shown, so remove them from the list of stops
            if ((stop.depTime == null) && (stop.arrTime == null))
                this.mJourneyDetail.stops.remove(stop);
        }
        // The first stop with a real-time departure is flagged. Only when no stop has real-time
        // data does the schedule decide: the first stop whose minute equals or passes now is
        // flagged. For example, at 845 with stops at 840 and 850, the second stop is flagged. If
        // real-time data exists anywhere but no remaining stop carries it, no stop is flagged.
        for (Stop stop : this.mJourneyDetail.stops) {
            if (stop.depTime == null) {
                stop.depTime = stop.arrTime;
                if (stop.rtArrTime != null)
                    stop.rtDepTime = stop.rtArrTime;
            }
            if (stop.depTime == null) continue; // safety net to avoid crashing when there is no arrival no departure time.
            // Minutes are compared within one day only, so a stop at 00:10 (10) counts as earlier
            // than now at 23:50 (1430).
            busmin = toMins(stop.depTime);
            if (stop.rtDepTime != null) {
                stop.busIsHere = true;
                break;
            }
            if ((nowmin == busmin) && (!rtavailable)) { // if the bus is here and no realtime available
                stop.busIsHere = true;
                break;
            }
            if ((busmin > nowmin ) && (!rtavailable)) { // the first stop not yet departed from is where the bus is
                stop.busIsHere = true;
                break;
            }
        }
    }

    /**
     * Parses "HH:mm" by splitting on ':'; "08:30" gives 8*60+30 = 510. A string without a colon or
     * with non-digits throws.
     */
    private static int toMins(String s) {
        String[] hourMin = s.split(":");
        int hour = Integer.parseInt(hourMin[0]);
        int mins = Integer.parseInt(hourMin[1]);
        return hour * 60 + mins;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A LinearLayoutManager must already be set on the RecyclerView before this adapter is
        // attached, or the cast or call fails. indexOf finds the first equal stop.
        for (Stop stop : mJourneyDetail.stops)
            if (stop.busIsHere){
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(mJourneyDetail.stops.indexOf(stop), 0);
            }
    }

    @Override
    public JourneyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // attachToRoot is false so the row gets RecyclerView layout params without being added to
        // the parent twice.
        View journeyView = LayoutInflater.from(context).inflate(R.layout.item_journey, parent, false);
        return new JourneyViewHolder(journeyView);
    }

    @Override
    public void onBindViewHolder(JourneyViewHolder holder, int position) {

        // reset margins of recycled items
        holder.params.setMargins(0, 0, 0, 0);
        // Visible spot, invisible bus icon. This will be changed later if the bus is here
        holder.ivJourneyPathSpot.setVisibility(View.VISIBLE);
        holder.ivJourneyPathBus.setVisibility(View.GONE);

        //apply the layout params
        holder.llJourneyItem.setLayoutParams(holder.params);

        //set text
        holder.tvDepartureTime.setText(mJourneyDetail.stops.get(position).depTime);
        if (mJourneyDetail.stops.get(position).rtDepTime != null) {
            holder.tvDepartureTimeRT.setText(mJourneyDetail.stops.get(position).rtDepTime);
            holder.tvDepartureTimeRT.setVisibility(View.VISIBLE);
        } else
            holder.tvDepartureTimeRT.setVisibility(View.GONE);

        //decide image to present
        if (position == 0) {
            // The first row gets a 10 px top margin. A one-stop journey only takes this branch, so
            // it shows the departure time with the top image.
            holder.ivJourneyPath.setImageResource(R.drawable.shape_journey_top);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llJourneyItem.getLayoutParams();
            params.setMargins(0, 10, 0, 0);
            holder.llJourneyItem.setLayoutParams(params);
        } else if (position < mJourneyDetail.stops.size() - 1) {
            holder.ivJourneyPath.setImageResource(R.drawable.shape_journey_middle);
        } else if (position == mJourneyDetail.stops.size() - 1) {
            // The last row replaces the departure text set above with the arrival time and
            // real-time arrival, and gets a 10 px bottom margin.
            holder.ivJourneyPath.setImageResource(R.drawable.shape_journey_bottom);
            holder.params.setMargins(0, 0, 0, 10);
            holder.llJourneyItem.setLayoutParams(holder.params);
            //set text
            holder.tvDepartureTime.setText(mJourneyDetail.stops.get(position).arrTime);
            if (mJourneyDetail.stops.get(position).rtArrTime != null) {
                holder.tvDepartureTimeRT.setText(mJourneyDetail.stops.get(position).rtArrTime);
                holder.tvDepartureTimeRT.setVisibility(View.VISIBLE);
            } else
                holder.tvDepartureTimeRT.setVisibility(View.GONE);
        }

        // if the bus is here set it
        if (mJourneyDetail.stops.get(position).busIsHere) {
            // Visible bus icon, invisible spot
            holder.ivJourneyPathSpot.setVisibility(View.GONE);
            // The flag was set only in the constructor, so rows keep the same icon across rebinds.
            holder.ivJourneyPathBus.setVisibility(View.VISIBLE);
        }

        holder.tvDestination.setText(mJourneyDetail.stops.get(position).name);
    }

    @Override
    public int getItemCount() {
        return mJourneyDetail.stops.size();
    }
}

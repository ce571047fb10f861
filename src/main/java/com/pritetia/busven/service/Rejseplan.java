package com.pritetia.busven.service;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.pritetia.busven.R;
import com.pritetia.busven.callbacks.IRejseplanCallback;
import com.pritetia.busven.templates.departureBoard.Departure;
import com.pritetia.busven.templates.departureBoard.DepartureBoard;
import com.pritetia.busven.utils.Deserializer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Fetches departure boards through Volley. Volley delivers responses on the main thread, so
 * callbacks may touch views.
 */
public class Rejseplan {

    private final Context mContext;
    private final String mBaseURL;
    private StringRequest stringRequest;
    private IRejseplanCallback mIRejseplanCallback;
    private RequestQueue mRequestQueue;

    /**
     * Each instance creates its own request queue. The base URL comes from R.string.base_url.
     */
    public Rejseplan(Context context, IRejseplanCallback iRejseplanCallback) {
        mContext = context;
        mBaseURL = mContext.getString(R.string.base_url);
        mIRejseplanCallback = iRejseplanCallback;
        mRequestQueue = Volley.newRequestQueue(mContext);
    }

    public void getDepartures(String stopId) {
        // Date and time are taken in the "MET" zone and formatted as dd.MM.yyyy and HH:mm, for
        // example 14:05.
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd.MM.yyyy");
        DateTime dateTime = new DateTime(DateTimeZone.forID("MET"));
        String url = mBaseURL + "departureBoard?id=" + stopId + "&date=" + dateTime.toLocalDate().toString(dateFormatter) + "&time=" + dateTime.toLocalTime().toString(timeFormatter);

        stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        DepartureBoard departureBoard = Deserializer.deserializeDepartureResponse(response);

                        if (departureBoard != null) {
                            List<Departure> departures = departureBoard.departures;
                            mIRejseplanCallback.onDeparturesCallback(departures);
                        } else {
                            // Called when deserialization fails, and on network errors below.
                            mIRejseplanCallback.onDepartureCallbackError();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("KRK", "Error Response: " + error);
                mIRejseplanCallback.onDepartureCallbackError();
            }
        });
        mRequestQueue.add(stringRequest);

    }

    /**
     * departures must not be empty, and the time of its last entry must have the hour at
     * characters 0–1 and the minutes at 3–4. For example, "14:05" gives hour 14 and minutes 5, and
     * the next board starts at 14:05 on that entry's date (dd.MM.yy, as the board gives it).
     */
    public void addDepartures(List<Departure> departures, String stopId, TextView tvLoadMore, ProgressBar progressBar) {
        DateTimeFormatter timeFormatter = DateTimeFormat.forPattern("HH:mm");
        DateTimeFormatter dateFormatter = DateTimeFormat.forPattern("dd.MM.yyyy");
        DateTime dateTime = DateTimeFormat.forPattern("dd.MM.yy").withZone(DateTimeZone.forID("MET")).parseDateTime(departures.get(departures.size() - 1).date);
        String lastDepartureString = departures.get(departures.size() - 1).time;
        int hour = Integer.parseInt(String.valueOf(lastDepartureString.charAt(0)) + String.valueOf(lastDepartureString.charAt(1)));
        int minutes = Integer.parseInt(String.valueOf(lastDepartureString.charAt(3)) + String.valueOf(lastDepartureString.charAt(4)));
        // Keeps the last departure's date in MET and sets the hour and minute.
        DateTime newTime = dateTime.withTime(hour, minutes, 0, 0);
        String url = mBaseURL + "departureBoard?id=" + stopId + "&date=" + newTime.toLocalDate().toString(dateFormatter) + "&time=" + newTime.toLocalTime().toString(timeFormatter);

        stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        DepartureBoard departureBoard = Deserializer.deserializeDepartureResponse(response);

                        // The load-more text comes back and the progress bar goes on every
                        // answer. A null board or a network error reports the error.
                        tvLoadMore.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                        if (departureBoard != null) {

                            // Create list that contains both previous and added departures
                            List<Departure> combinedList = combineLists(departures, departureBoard.departures);
                            mIRejseplanCallback.onAddDeparturesCallback(combinedList);
                        } else {
                            mIRejseplanCallback.onDepartureCallbackError();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("KRK", "Error Response: " + error);
                tvLoadMore.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                mIRejseplanCallback.onDepartureCallbackError();
            }
        });
        mRequestQueue.add(stringRequest);
    }

    /**
     * Changes the caller's previousList by removing each departure whose journeyDetailRef.ref
     * matches any new departure. The new board starts at the last old time and repeats only what
     * leaves at or after it. For example, [A,B,C] and [C,D] give [A,B,C,D], and [A,C] and [B,C,D]
     * (B and C at the same minute) give [A,B,C,D].
     */
    private List<Departure> combineLists(List<Departure> previousList, List<Departure> newList) {

        Iterator<Departure> iterator = previousList.iterator();
        while (iterator.hasNext()) {
            Departure previousListDeparture = iterator.next();

            for (Departure newListDeparture : newList) {
                if (previousListDeparture.journeyDetailRef.ref.equals(newListDeparture.journeyDetailRef.ref)) {
                    // remove it
                    iterator.remove();
                    break;
                }
            }
        }

        List<Departure> combinedList = new ArrayList<>();
        combinedList.addAll(previousList);
        combinedList.addAll(newList);

        return combinedList;
    }
}

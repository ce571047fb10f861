package com.pritetia.busven.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.pritetia.busven.R;
import com.pritetia.busven.adapter.JourneyAdapter;
import com.pritetia.busven.templates.departureBoard.Departure;
import com.pritetia.busven.templates.journeyDetail.JourneyDetail;
import com.pritetia.busven.utils.Deserializer;
import com.pritetia.busven.utils.TimeConverter;

/**
 * The following class represent a Journey Dialog, a Dialog that display information about the
 * different stops during a departure.
 *
 * @see Dialog for more information.
 */

public class JourneyDialog implements View.OnClickListener {

    // instance variables
    private StringRequest stringRequest;
    private RequestQueue mRequestQueue;
    private final String mBaseURL;
    private Context mContext;

    // widgets
    private RecyclerView mRvJourney;

    // dialog
    private Dialog dialog;
    private Departure mDeparture;

    /**
     * Public Constructor; starts loading the journey details of the given departure.
     *
     * @param mContext Context object, gets passed from the activity that is calling this
     */
    public JourneyDialog(Context mContext, Departure departure) {
        this.mContext = mContext;
        // The base URL string is read once here and kept for the lifetime of the dialog.
        mBaseURL = this.mContext.getString(R.string.base_url);

        mRequestQueue = Volley.newRequestQueue(this.mContext);

        mDeparture = departure;
        // The request starts at construction, before show(). The response handler uses mRvJourney,
        // which only show() assigns, so show() must run before the response arrives.
        getJourney(mDeparture.journeyDetailRef.ref);
    }

    ///////////////////////////////////////////////////////////////////////////
    // set up dialog properties
    ///////////////////////////////////////////////////////////////////////////

    /**
     * This method shows a new instance of a Dialog
     */
    public void show() {
        dialog = new Dialog(mContext);
        // mContext must be an Activity; any other Context fails this cast with a
        // ClassCastException.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_journey, null);
        TextView busName = view.findViewById(R.id.tv_bus_line_dialog);
        TextView destination = view.findViewById(R.id.tv_bus_destination_dialog);

        // Set up the RecyclerView
        mRvJourney = view.findViewById(R.id.rv_journey);


        // init values
        busName.setText(mDeparture.busName);
        // The R.string.to text is joined directly to the final stop, with no separator added here.
        destination.setText(mContext.getString(R.string.to) + mDeparture.finalStop);

        dialog.setContentView(view);

        // WindowManager.LayoutParams object containing the params to apply to this
        // window.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // The window's current attributes are copied first, so that only the width and the dim
        // amount differ when they are applied again.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 0.9 darkens the content behind the dialog almost completely, on a scale where 0 is no
        // dimming and 1 is fully black.
        layoutParams.dimAmount = 0.9f;

        Window window = dialog.getWindow();

        // Apply the attributes and a transparent background
        window.setAttributes(layoutParams);
        // A transparent window background leaves the inflated layout as the only visible
        // background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Closing the dialog stops its request queue and so ends the queue's worker threads.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mRequestQueue.stop();
            }
        });

        // show dialog
        dialog.show();
    }

    ///////////////////////////////////////////////////////////////////////////
    // set up UI
    ///////////////////////////////////////////////////////////////////////////

    /**
     * @param v view passed around by the system.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Method to get the Journey Detail object from the Rejseplanen API.
     */
    private void getJourney(String url) {
        // The URL is requested exactly as given; the constructor passes the departure's journey
        // detail reference.
        stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    /**
                     * Invoked with the response from the server.
                     *
                     * @param response JSON string representation from the HTTP Server
                     */
                    @Override
                    public void onResponse(String response) {
                        JourneyDetail journeyDetail = Deserializer.deserializeJourneyDetails(response);

                        // A null result means the response could not be turned into journey
                        // details.
                        if (journeyDetail != null) {
                            JourneyAdapter journeyAdapter = new JourneyAdapter(mContext, journeyDetail);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

                            // Set up the RecyclerView
                            mRvJourney.setLayoutManager(layoutManager);
                            mRvJourney.setAdapter(journeyAdapter);
                        } else {
                            // retry with the date in the URL moved back by one day
                            // Tries once more with the date in the URL moved back one day. Only
                            // this single retry is made before giving up.
                            String updateURL = TimeConverter.decreaseDateByOne(url);

                            // Replaces the stringRequest field with the retry request.
                            stringRequest = new StringRequest(Request.Method.GET, updateURL,
                                    new Response.Listener<String>() {
                                        @Override
                                        public void onResponse(String response) {
                                            JourneyDetail journeyDetail = Deserializer.deserializeJourneyDetails(response);

                                            if (journeyDetail != null) {
                                                JourneyAdapter journeyAdapter = new JourneyAdapter(mContext, journeyDetail);
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

                                                // Set up the RecyclerView
                                                mRvJourney.setLayoutManager(layoutManager);
                                                mRvJourney.setAdapter(journeyAdapter);
                                            } else {
                                                // Danish user message, shown only after both the
                                                // first request and the retry have failed. The
                                                // dialog is then closed.
                                                Toast.makeText(mContext, "Det var desværre ikke muligt at finde ruten. Kontakt Rejseplanen for at ændre dette.", Toast.LENGTH_LONG).show();
                                                dialog.dismiss();
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                @Override
                                public void onErrorResponse(VolleyError error) {
                                    Toast.makeText(mContext, R.string.no_internet, Toast.LENGTH_LONG).show();
                                    dialog.dismiss();
                                }
                            });
                            mRequestQueue.add(stringRequest);
                        }
                    }
                }, // end of listener class
                new Response.ErrorListener() {

                    /**
                     * Method that gets called on HTTP Server error.
                     *
                     * @param error error code associated with the HTTP Server
                     */
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(mContext, R.string.no_internet, Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                });
        // Volley runs the request off the main thread and delivers the listener callbacks on the
        // main thread.
        mRequestQueue.add(stringRequest);
    }

} // end of JourneyDialog class

/*
 * Lets a user pick a location on a satellite map around a reading passed in by the caller, then
 * returns the picked point. onCreate reads the extras and requests the map. onMapReady runs later:
 * it draws a red marker at the reading and registers tap and drag listeners that move a single
 * yellow draggable marker and keep latLng current. The FAB copies latLng into user and returns
 * both locations with RESULT_OK, but only after an engineer marker exists. Back press uses the
 * same check.
 */
package com.peltador.lms.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.peltador.lms.aavaslms.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class EditLocationActivity extends FragmentActivity implements OnMapReadyCallback {

    static Double lat = 0.0, longitude = 0.0;
    Marker googleMarker;

    /**
     * Reading passed in the "loc" extra. It is returned unchanged under the same key. When it is
     * null the map gets no markers or listeners, so no location can be saved.
     */
    Location mCurrentLocation;
    boolean check = true;
    TextView ok;
    Dialog wDialog;
    String action = "";
    int requestCount = 0;
    String timer = "";
    private GoogleMap mMap;
    /**
     * Latest position chosen by the engineer, updated by map taps and marker drags. The FAB copies
     * it into user just before returning.
     */
    LatLng latLng;
    Circle mapCircle;
    /**
     * Only engineer markers are stored here. The red reading marker is never assigned to this
     * field, so the exit checks pass only after a tap places a yellow marker.
     */
    Marker marker;
    MarkerOptions markerOptions;
    private FloatingActionButton fab;
    private Location user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_edit_location);
        mCurrentLocation = this.getIntent().getParcelableExtra("loc");
        action = this.getIntent().getStringExtra("flag");

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        fab = (FloatingActionButton) findViewById(R.id.fab);


        // user and latLng are only set in onMapReady, so before that the button only shows the
        // hint.
        fab.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            if (user != null && latLng != null) {
                user.setLatitude(latLng.latitude);
                user.setLongitude(latLng.longitude);
            }
            returnIntent.putExtra("user", user);
            returnIntent.putExtra("loc", mCurrentLocation);
            try {
                Log.e("------>", ("marker->  " + marker.getTitle()));
            } catch (Exception e) {
                // NullpointerException catch
            }
            // Of the markers this screen creates, only the yellow ones have titles containing
            // "Engineer", so this check confirms that a position was picked. On success the caller
            // gets RESULT_OK with the "user" and "loc" extras.
            if (marker != null && marker.getTitle().contains("Engineer")) {
                Log.e("list is not empty", "------------>>>>>");
                setResult(Activity.RESULT_OK, returnIntent);
                Toast.makeText(this, "Location captured Successfully", Toast.LENGTH_LONG).show();
                finish();
            } else
                Toast.makeText(EditLocationActivity.this, "Add location and save to exit", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public void onBackPressed() {
        // Back is allowed under the same marker check as the FAB, so leaving without a picked
        // point only shows the hint.
        if (marker != null && marker.getTitle().contains("Engineer"))
            super.onBackPressed();
        else
            Toast.makeText(EditLocationActivity.this, "Add location and save to exit", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        if (mCurrentLocation != null) {
            LatLng sydney = new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude());
            // Zoom 16 with panning and rotation off and a minimum zoom of 16 keeps the view fixed
            // around the captured reading. Users can only zoom further in.
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16));
            mMap.getUiSettings().setScrollGesturesEnabled(false);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.getUiSettings().setRotateGesturesEnabled(false);
            mMap.getUiSettings().setZoomGesturesEnabled(true);
            mMap.setMinZoomPreference(16);

            MarkerOptions googleMarkerOptions = new MarkerOptions()
                    .position(sydney)
                    .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    .title("Captured by Google, Accuracy: " + mCurrentLocation.getAccuracy());
            mMap.addMarker(googleMarkerOptions);

            // On first ready, user is created empty and latLng starts at the reading. A tap or
            // drag replaces latLng before any save can pass the marker check.
            if (user == null) {
                user = new Location("user");
                latLng = sydney;
            } else {
                latLng = new LatLng(user.getLatitude(), user.getLongitude());
                Log.e("point visible", "lat:" + latLng.latitude + "  lng:" + latLng.longitude);
                markerOptions = new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW))
                        .draggable(true)
                        .title("Captured by Engineer, Accuracy: " + user.getAccuracy());
                marker = mMap.addMarker(markerOptions);
            }

            mMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
                @Override
                public void onMarkerDragStart(Marker marker) {

                }

                @Override
                public void onMarkerDrag(Marker m) {
                    // Updated on every drag step, not only at the end, so latLng follows the
                    // marker while it moves.
                    latLng = m.getPosition();
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {

                }
            });


            mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng point) {
                    // Removing the previous engineer marker keeps at most one on the map. The red
                    // reading marker is untouched because it is not held in marker.
                    if (EditLocationActivity.this.marker != null)
                        EditLocationActivity.this.marker.remove();
                    Log.e("point ", "lat:" + point.latitude + "  lng:" + point.longitude);
                    latLng = point;
                    markerOptions = new MarkerOptions()
                            .position(point)
                            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW))
                            .draggable(true)
                            .title("Captured by Engineer");
                    marker = mMap.addMarker(markerOptions);
                }
            });

        }
    }
}

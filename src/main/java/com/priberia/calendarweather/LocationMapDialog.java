/*
 * Shows a dialog with a Google map where the user picks a point, shows that point's
 * reverse-geocoded address, and on confirmation reports the choice and stores it among recent
 * places. newInstance stores the type, place and zoom in static fields. onCreateDialog inflates
 * the layout, wires the buttons and, when online, asks the activity's map fragment for the map.
 * onMapReady centres a marker, and both map taps and camera stops pass a point to setAddress,
 * which geocodes off the main thread and fills latitude, longitude and area. Ok then builds the
 * result string, saves it through saveRecent and calls the listener given to
 * setLocationMapChangeEvents.
 */
package com.priberia.calendarweather;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.button.MaterialButton;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class LocationMapDialog extends DialogFragment implements OnMapReadyCallback {
	SupportMapFragment mapFragment;
	MaterialButton ok, closeBtn;
	TextView addr;
	LocationMapChangeEvents lce;
	private MainActivity mContext;
	/**
	 * Preference key under which the recent-places JSON map is stored.
	 */
	final String mapKey = "recentLocMap";
	GoogleMap mMap;
	Marker marker;
	/**
	 * Set by newInstance and shared by every instance, so the last call's type, place and zoom
	 * apply to whichever dialog is shown.
	 */
	static int mtype;
	static float zoom;
	static String mPlace;
	/**
	 * latitude, longitude and area are written only by setAddress on the main thread and read by
	 * the ok button; they stay 0 or null until a geocode succeeds.
	 */
	double latitude;
	String area;
	double longitude;
	Resources res;
	PrefManager mPref;
	Utility utility;
	MainViewModel viewModel;
	
	
	@Override
	public CreationExtras getDefaultViewModelCreationExtras() {
		return CreationExtras.Empty.INSTANCE;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = (MainActivity) getActivity();
	}
	
	
	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog;
		// This dialog only supplies a layout inflater; it is replaced by the themed Dialog built
		// further down.
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
		dialog = builder.create();
		// Activity-scoped MainViewModel
		viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
		this.res = mContext.getResources();
		mPref = PrefManager.getInstance(mContext);
		mPref.load();
		LayoutInflater inflater1 = dialog.getLayoutInflater();
		@SuppressLint("InflateParams") final View dialog_content = inflater1.inflate(R.layout.location_dialog_map, (ViewGroup) getView(), false);
		utility      = Utility.getInstance(mContext);
		
		addr = dialog_content.findViewById(R.id.addr);
		ok          = dialog_content.findViewById(R.id.ok);
		closeBtn          = dialog_content.findViewById(R.id.closeBtn);
		ok.setOnClickListener(v -> {
			// Ok reports and saves only after setAddress has stored a point and a name; otherwise
			// it just closes. A point whose latitude or longitude is exactly 0 also counts as
			// unset.
			if (area != null && latitude != 0 && longitude != 0) {
				// For example 40.4, -3.7 and "Madrid, Spain" give "x 40.4 -3.7 Madrid, Spain";
				// saveRecent splits this on spaces into at most four parts, so spaces inside the
				// area survive.
				String buf = "x " + latitude + " " + longitude + " " + area;
				saveRecent(buf);
				lce.onLocationMapChange(buf, mtype);
			}
			// Removes the map fragment before the dialog closes; the close button does the same.
			onDestroyView();
			dismiss();
		});
		closeBtn.setOnClickListener(v -> {
			onDestroyView();
			dismiss();
		});

		// Offline, the map is never requested, so onMapReady and setAddress never run and ok only
		// closes.
		if (Connectivity.isConnected(mContext)) {
			try {
				setupmap();
			} catch (Exception e) {
				Log.e("MAIN_ACTIVITY:", e.getMessage());
			}
		} else {
			utility.newToast("Please check internet connection.");
		}
		dialog = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.show();
		dialog.setContentView(dialog_content);
		dialog.setCanceledOnTouchOutside(true);
		
		return dialog;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		try {
		// Looks the map fragment up in the activity's fragment manager, not in a child manager,
		// and commits its removal; failures are only logged.
		SupportMapFragment f = (SupportMapFragment) mContext.getSupportFragmentManager().findFragmentById(R.id.map);
		if (f != null) {
			FragmentManager ft = mContext.getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = ft.beginTransaction();
			fragmentTransaction.remove(f);
			fragmentTransaction.commit();
		}
		} catch (Exception e) {
			Log.e("MAIN_ACTIVITY:", e.getMessage());
		}
	}
	
	/**
	 * When the camera stops moving, the point at the centre of the map is geocoded, so dragging
	 * the map changes the chosen point just as a tap does.
	 */
	private void configureCameraIdle() {
		onCameraIdleListener = () -> {
			LatLng latLng = mMap.getCameraPosition().target;
			setAddress(latLng);
		};
	}
	
	/**
	 * Registered in onMapReady, so configureCameraIdle must assign it before that callback runs;
	 * setupmap does this right after getMapAsync.
	 */
	private GoogleMap.OnCameraIdleListener onCameraIdleListener;
	
	@Override
	public void onMapReady(GoogleMap googleMap) {
		try {
		mMap = googleMap;
		mMap.setOnCameraIdleListener(onCameraIdleListener);
		if (marker != null) marker.remove();
		LatLng latlng;
		// An empty place falls back to the saved preference coordinates. Otherwise the place is
		// split on '|' and fields 1 and 2 are read as latitude and longitude, e.g. "p|40.4|-3.7"
		// gives 40.4, -3.7; a parse failure is caught and logged, and the map is left without a
		// marker.
		if (mPlace.isEmpty()) {
			double latitude = Double.parseDouble(mPref.getLatitude());
			double longitude = Double.parseDouble(mPref.getLongitude());
			latlng = new LatLng(latitude, longitude);
		} else {
			String[] lngLat = mPlace.split("\\|");
			double latitude  = Double.parseDouble(lngLat[1]);
			double longitude = Double.parseDouble(lngLat[2]);
			latlng = new LatLng(latitude, longitude);
		}
		marker = mMap.addMarker(new MarkerOptions().position(latlng).snippet("Lat:" + latlng.latitude + "Lng:" + latlng.longitude));
		CameraPosition cameraPosition = new CameraPosition.Builder().target(latlng).zoom(zoom).build();
		mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
		// The starting point is geocoded at once, so an address shows before any tap.
		setAddress(latlng);
		// Each tap replaces the single marker and geocodes the tapped point.
		mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
			@Override
			public void onMapClick(LatLng coordinates) {
				if (marker != null) marker.remove();
				marker = mMap.addMarker(new MarkerOptions().position(coordinates));
				setAddress(coordinates);
			}
		});
		} catch (Exception e) {
			Log.e("MAIN_ACTIVITY:", e.getMessage());
		}
	}
	
	
	/**
	 * Returns a new dialog but keeps the arguments in the static fields rather than in fragment
	 * arguments.
	 */
	public static LocationMapDialog newInstance(int type, String place, float currentZoom) {
		LocationMapDialog d = new LocationMapDialog();
		mtype = type;
		mPlace = place;
		zoom = currentZoom;
		return d;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			// Widens the window to full width after it is shown; the height follows the content.
			int width = ViewGroup.LayoutParams.MATCH_PARENT;
			int height = ViewGroup.LayoutParams.WRAP_CONTENT;
			dialog.getWindow().setLayout(width, height);
		}
	}
	
	public void setLocationMapChangeEvents(LocationMapChangeEvents lce) {
		this.lce = lce;
	}
	
	public void saveRecent(String buf) {
		//[0]=x, [1]=Lattitude, [2]=Longitude, [3]=Place
		String[] lngLat = buf.split(" ", 4);
		LinkedHashMap<String,Object> myCacheMap = loadMap();
		// Makes room before adding: with 105 stored entries s is 6, so the first six in iteration
		// order are dropped, leaving 99 before the put.
		int s = myCacheMap.size() - 99;
		if (s > 0) {
			int i = 0;
			Iterator<Map.Entry<String,Object>> entries = myCacheMap.entrySet().iterator();
			while (entries.hasNext()) {
				entries.next();
				i++;
				if (i <= s)
					entries.remove();
			}
		}
		// The key is "lat|lon" and the value is the place name; a key that already exists keeps
		// its position in the LinkedHashMap and only gets the new name.
		myCacheMap.put(lngLat[1]+"|"+lngLat[2], lngLat[3]);
		saveMap(myCacheMap);
	}
	private void saveMap(LinkedHashMap<String,Object> myCacheMap) {
		SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences("MyVariables", 0);
		if (sharedPreferences != null) {
			// The whole map is written as one JSON object string.
			String object = new JSONObject(myCacheMap).toString();
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.remove(mapKey).apply();
			editor.putString(mapKey, object);
			editor.commit();
		}
	}
	private LinkedHashMap<String,Object> loadMap() {
		String key;
		Object value;
		LinkedHashMap<String,Object> map = new LinkedHashMap<>();
		SharedPreferences sharedPreferences = mContext.getApplicationContext().getSharedPreferences("MyVariables", 0);
		if (sharedPreferences == null)
			return map;
		
		try {
			// A missing key defaults to "{}", and a parse failure is logged, so callers always get
			// a map, possibly an empty one.
			String object = sharedPreferences.getString(mapKey, new JSONObject().toString());
			JSONObject jObject = new JSONObject(object);
			Iterator<String> keysItr = jObject.keys();
			while (keysItr.hasNext()) {
				key = keysItr.next();
				value = jObject.get(key);
				map.put(key, value);
			}
			return map;
		} catch (Exception e) {
			Log.e("MAIN_ACTIVITY:", e.getMessage());
		}
		return map;
	}
	
	public interface LocationMapChangeEvents {
		void onLocationMapChange(String location, int type);
	}
	public void setupmap() {
		try {
		// The map fragment is found by id in the activity's fragment manager; if it is absent, the
		// null access is caught and logged and the map never loads.
		mapFragment = (SupportMapFragment) mContext.getSupportFragmentManager().findFragmentById(R.id.map);
		mapFragment.getMapAsync(this);
		configureCameraIdle();
		} catch (Exception e) {
			Log.e("MAIN_ACTIVITY:", e.getMessage());
		}
	}
	
	/**
	 * Incremented on the main thread for each geocode request; only the result whose number still
	 * matches is applied.
	 */
	private int geocodeSeq;
	
	/**
	 * Geocodes on a background thread and applies the newest result on the main thread. With no
	 * result, the previous point and area stay as they were.
	 */
	private void setAddress(LatLng coordinates) {
		// If the camera stops at A (seq 5) and the user then taps B (seq 6), a late answer for A
		// sees 6 != 5 and is dropped.
		final int seq = ++geocodeSeq;
		new Thread(() -> {
		List<Address> addresses = null;
		String adminArea,subAdminArea, countryName, locality, subLocality, postalCode;
		// Names come back in English; getFromLocation blocks, which is why this runs on a new
		// thread.
		Geocoder geocoder = new Geocoder(mContext, Locale.ENGLISH);
		
		try {
			addresses = geocoder.getFromLocation(coordinates.latitude, coordinates.longitude, 1);
			if (addresses == null || addresses.isEmpty()) {
				return;
			}
			adminArea = addresses.get(0).getAdminArea();
			subAdminArea = addresses.get(0).getSubAdminArea();
			countryName = addresses.get(0).getCountryName();
			locality = addresses.get(0).getLocality();
			subLocality = addresses.get(0).getSubLocality();
			postalCode = addresses.get(0).getPostalCode();
			
			String addressText = "name is not available";
			if (addresses.get(0) != null) {
				// Non-empty parts are joined from smallest to largest with ", "; e.g. locality
				// Madrid and country Spain with no postal code give "Madrid, Spain, ", keeping the
				// trailing separator.
				addressText = "";
				if (subLocality != null && !subLocality.isEmpty())
					addressText += subLocality.concat(", ");
				if (locality != null && !locality.isEmpty())
					addressText += locality + ", ";
				if (subAdminArea != null && !subAdminArea.isEmpty())
					addressText += subAdminArea + ", ";
				if (adminArea != null && !adminArea.isEmpty())
					addressText += adminArea + ", ";
				if (countryName != null && !countryName.isEmpty())
					addressText += countryName + ", ";
				if (postalCode != null && !postalCode.isEmpty())
					addressText += postalCode;
				if (addressText.isEmpty())
					addressText = "name is not available";
				
				final String placeText = addressText;
				// area gets only the place name, while the view also shows both coordinates
				// formatted with the pattern "#.#####".
				final String shownText = addressText + "\nLatitude:" + utility.getFormattedValue("#.#####", coordinates.latitude) + ", Longitude:" + utility.getFormattedValue("#.#####", coordinates.longitude);
				mContext.runOnUiThread(() -> {
					if (seq != geocodeSeq)
						return;
					latitude  = coordinates.latitude;
					longitude = coordinates.longitude;
					area = placeText;
					addr.setText(shownText);
				});
			} else
				mContext.runOnUiThread(() -> addr.setText("name is not available"));
		} catch (Exception e) {
			Log.e("MAIN_ACTIVITY:", e.getMessage());
		}
		}).start();
	}
}

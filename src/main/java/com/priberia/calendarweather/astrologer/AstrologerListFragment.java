/*
 * Shows a list of astrologers fetched from a remote service, lets the user search it, sort it by
 * likes from a popup menu, and switch their own profile between published and unpublished.
 * onViewCreated wires the views and listeners and then starts the first load. loadData sends one
 * of three Retrofit requests chosen by job type; their callbacks refill the shared astrologerList
 * behind the adapter, or keep or undo the publish switch. The isProgrammaticChange flag is shared
 * by the switch listener, the list callback and revertPublishSwitch, so that setChecked calls made
 * by code send no publish request. onViewCreated must run before loadData, because it creates the
 * list, adapter, progress bar and switch that loadData and its callbacks use.
 */
package com.priberia.calendarweather.astrologer;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.response.AstrologerModel;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.Constant;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the location-access callback, the popup menu item clicks and the search view query
 * events, all registered on this same instance.
 */
public class AstrologerListFragment extends Fragment implements LocationAccessReason.CallBackListener, PopupMenu.OnMenuItemClickListener, SearchView.OnQueryTextListener {

    public static final String ARG_POSITION = "ARG_POSITION";
    View rootView;
    ProgressBar indeterminateBar;
    RecyclerView recyclerView;
    /**
     * The same instance is handed to the adapter, so callbacks change it in place with clear and
     * addAll and then notify; assigning a new list here would cut it off from the adapter.
     */
    ArrayList<AstrologerModel> astrologerList;
    AstrologerListAdapter mAdapter;

    /**
     * lat and lon come from preferences and go inside the request body; searchQuery is set on
     * submit and read only by the search request.
     */
    String lat, lon, searchQuery;
    MainActivity mContext;
    Utility utility;
    PrefManager mPref;
    Resources mRes;
    SwitchCompat publish;
    /**
     * Joined as "lat,lng" for the location argument of the list and search calls; with these
     * starting values that argument is "0.0,0.0".
     */
    double currLat = 0.0;
    double currLng = 0.0;

    public AstrologerListFragment() {

    }

    public static AstrologerListFragment newInstance() {
        return new AstrologerListFragment();
    }

    @Override
    public void allowAccess() {
        // Called through LocationAccessReason.CallBackListener; it only shows a fixed toast.
        Toast.makeText(mContext, "directly11", Toast.LENGTH_LONG).show();

    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns no extras, so a ViewModel factory used through this fragment gets neither the
        // application nor saved-state keys from here.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The provider is tied to the view lifecycle and is active only while RESUMED, so
        // recreating the view does not stack providers.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        rootView =  inflater.inflate(R.layout.fragment_astrologer, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        int id1 = menuItem.getItemId();
        if(R.id.most_liked==id1){
            // Sorts in place, with the highest like_cnt first: counts "12", "5", "30" give 30, 12,
            // 5. Collections.sort is stable, so equal counts keep their order. A like_cnt that is
            // null or not a number throws NumberFormatException.
            Collections.sort(astrologerList, new Comparator<AstrologerModel>() {
                @Override
                public int compare(AstrologerModel o1, AstrologerModel o2) {
                    if (Integer.parseInt(o1.like_cnt) == Integer.parseInt(o2.like_cnt))
                        return 0;
                    return Integer.parseInt(o1.like_cnt) > Integer.parseInt(o2.like_cnt) ? -1: 1;
                }
            });
            mAdapter.notifyDataSetChanged();
            return true;
        }else if(R.id.near_by==id1){
            return true;
        }
        // Returning false leaves any other item to other handlers.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // The search branch of loadData ignores its params argument and reads searchQuery, so the
        // field must be set first. Returning false leaves the default submit handling to the
        // SearchView.
        searchQuery = s;
        loadData("", Constant.ASTROLOGER_SEARCH_API);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Typing does nothing; only a submit runs a search.
        return false;
    }

    /**
     * Replaced by the stored language in onViewCreated and passed only to the search request.
     */
    String lang="or";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());

        // Throws ClassCastException if the host activity is not MainActivity.
        mContext = (MainActivity) getActivity();
        mRes = mContext.getResources();
        utility = Utility.getInstance(mContext);
        mPref = PrefManager.getInstance(mContext);
        // Loads preferences before the language, astrologer id and coordinates are read from them.
        mPref.load();
        lang = mPref.getMyLanguage();

        // popup menu click
        ImageView popupmenu = view.findViewById(R.id.popupmenu);
        popupmenu.setOnClickListener(v -> showPopup(v));

        SearchView simpleSearchView = view.findViewById(R.id.simpleSearchView); // inititate a search view
        simpleSearchView.setOnQueryTextListener(this);



        TextView register = view.findViewById(R.id.register);
        publish = view.findViewById(R.id.publish);

        FrameLayout viewEdit = view.findViewById(R.id.viewEdit);
        FrameLayout newUser = view.findViewById(R.id.newUser);
        TextView profile = view.findViewById(R.id.profile);
        TextView profile_view = view.findViewById(R.id.profile_view);

        // A positive stored astrologer id shows the view/edit panel; zero or below shows the
        // register panel.
        if(mPref.getAstrologerId()>0){
            viewEdit.setVisibility(View.VISIBLE);
            newUser.setVisibility(View.GONE);
        } else{
            viewEdit.setVisibility(View.GONE);
            newUser.setVisibility(View.VISIBLE);
        }


        //Click Actions
        profile_view.setOnClickListener(v -> {
            // Each of the three click actions checks connectivity first and shows a toast instead
            // when offline.
            if (Connectivity.isConnected(mContext)) {
                openViewPage(mPref.getAstrologerId());
                return;
            }
            utility.newToast("Please check internet.");
        });

        profile.setOnClickListener(v -> {
            if (Connectivity.isConnected(mContext)) {
                openLogin();
                return;
            }
            utility.newToast("Please check internet.");
        });

        // Register
        register.setOnClickListener(v -> {
            if (Connectivity.isConnected(mContext)) {
                openLogin();
                return;
            }
            utility.newToast("Please check internet.");
        });

        recyclerView = view.findViewById(R.id.recycler_view);
        indeterminateBar = view.findViewById(R.id.indeterminateBar);
        // Stays visible until a load callback hides it.
        indeterminateBar.setVisibility(View.VISIBLE);

        // Created empty before the adapter so both share one instance from the start.
        astrologerList = new ArrayList<>();

        mAdapter = new AstrologerListAdapter(mContext, astrologerList);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(mAdapter);

        // Read before loadData, because the list branch builds its body from these two fields.
        lat = mPref.getLatitude();
        lon = mPref.getLongitude();
        // The ASTROLOGER_API branch ignores this params string and builds its own body from lat
        // and lon.
        loadData("{'setup':'x'}", Constant.ASTROLOGER_API);


    // Publish
        publish.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // Skips changes made by code, which set the flag around setChecked.
            if (isProgrammaticChange) {
                return;
            }

            // Reacts only to a user's tap; a state change without a press, such as one during view
            // restore, sends nothing.
            if (!buttonView.isPressed()) return;

            // The value sent is the new switch state, with the stored user id as EMAIL, both in a
            // single-quoted string built by concatenation.
            if (isChecked) {
                // User manually turned ON
                loadData("{'PUBLISH':'1','EMAIL':'" + mPref.getAstrologerUserId() + "'}", Constant.ASTROLOGER_PUBLISH_API);

            } else {
                // User manually turned OFF
                loadData("{'PUBLISH':'0','EMAIL':'" + mPref.getAstrologerUserId() + "'}", Constant.ASTROLOGER_PUBLISH_API);
            }
        });
    }

    /**
     * True only during setChecked calls made by code, so the switch listener returns early for
     * them.
     */
    private boolean isProgrammaticChange = false;

    /**
     * Flips the switch back to its state before the user's tap, since the request did not succeed:
     * turning ON and then failing sets it back to off. The flag stops this flip from sending a
     * second publish request.
     */
    private void revertPublishSwitch() {
        isProgrammaticChange = true;
        publish.setChecked(!publish.isChecked());
        isProgrammaticChange = false;
    }


    /**
     * jobType picks one of the three branches; all of them send an asynchronous request whose
     * callback updates the list, the progress bar or the switch.
     */
    private void loadData(String params, int jobType){
        indeterminateBar.setVisibility(View.VISIBLE);

        if(jobType == Constant.ASTROLOGER_API){

            try {

                // lat and lon go into the body, while location and language go as separate call
                // arguments.
                JSONObject tableDataFormat = new HttpRequestObject(mContext).getRequestBody(jobType, (""+ "{'lat':'"+lat+"','lon':'"+lon+"'}"));

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tableDataFormat.toString());
                Call<List<AstrologerModel>> responseBodyCall = ApiUtil.getPribeRiaBaseURLClass().getAstrologer(requestBody,(currLat +","+currLng),utility.getMyLanguageForEnglish());
                responseBodyCall.enqueue(new Callback<List<AstrologerModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<AstrologerModel>> call, @NonNull Response<List<AstrologerModel>> response) {

                        // An unsuccessful status or a null body leaves the list and the switch
                        // unchanged.
                        if (response.isSuccessful()) {

                            List<AstrologerModel> tableDataList = response.body();

                            if (tableDataList != null) {

                                astrologerList.clear();
                                astrologerList.addAll(tableDataList);
                                mAdapter.notifyDataSetChanged();
                                indeterminateBar.setVisibility(View.GONE);


                                // The switch shows whether the stored astrologer id appears in the
                                // returned list: with stored id 42, a list holding a model with id
                                // 42 checks it and any other list clears it.
                                int currentId = mPref.getAstrologerId();

                                boolean databaseHasIt = false;
                                for (AstrologerModel model : astrologerList) {
                                    if (model.id == currentId) {
                                        databaseHasIt = true;
                                        break;
                                    }
                                }

                                // Without the flag, this setChecked would reach the listener; the
                                // isPressed check there also filters it.
                                isProgrammaticChange = true;     // block listener
                                publish.setChecked(databaseHasIt);
                                isProgrammaticChange = false;    // restore listener
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<AstrologerModel>> call, @NonNull Throwable t) {
                        // The list keeps its earlier contents.
                        indeterminateBar.setVisibility(View.GONE);
                        utility.newToast("Sorry, Couldnot get data.");
                    }
                });

            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }

        } else if(jobType == Constant.ASTROLOGER_SEARCH_API){

            try {

                // Same body as the list load; the query and the lang field go as call arguments.
                JSONObject tableDataFormat = new HttpRequestObject(mContext).getRequestBody(jobType, (""+ "{'lat':'"+lat+"','lon':'"+lon+"'}"));

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tableDataFormat.toString());
                Call<List<AstrologerModel>> responseBodyCall = ApiUtil.getPribeRiaBaseURLClass().searchAstrologer(requestBody,(currLat +","+currLng),lang, searchQuery);
                responseBodyCall.enqueue(new Callback<List<AstrologerModel>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<AstrologerModel>> call, @NonNull Response<List<AstrologerModel>> response) {

                        if (response.isSuccessful()) {

                            List<AstrologerModel> tableDataList = response.body();

                            // A successful call with no body keeps the earlier results.
                            if(tableDataList == null){
                                utility.newToast("Sorry, Couldnot get data.");
                                indeterminateBar.setVisibility(View.GONE);
                                return;
                            }

                            // Results replace the whole list, so sorting by likes afterwards sorts
                            // the search results.
                            astrologerList.clear();
                            astrologerList.addAll(tableDataList);
                            mAdapter.notifyDataSetChanged();
                            indeterminateBar.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<AstrologerModel>> call, @NonNull Throwable t) {
                        indeterminateBar.setVisibility(View.GONE);
                        utility.newToast("Sorry, Couldnot get data.");
                    }
                });

            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }

        } else if(jobType == Constant.ASTROLOGER_PUBLISH_API){
            try {

                // params is passed through as built by the switch listener.
                JSONObject tableDataFormat = new HttpRequestObject(mContext).getRequestBody(jobType, params);

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), tableDataFormat.toString());
                Call<String> responseBodyCall = ApiUtil.getPribeRiaBaseURLClass().publishAstro(requestBody);
                responseBodyCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {

                        // The response body is not read. An error status puts the switch back.
                        if (response.isSuccessful()) {
                            indeterminateBar.setVisibility(View.GONE);
                        } else {
                            // An error status undoes the user's switch change.
                            revertPublishSwitch();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        // A network failure both hides the bar and undoes the switch change.
                        indeterminateBar.setVisibility(View.GONE);
                        revertPublishSwitch();
                    }
                });

            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }
        }
    }

    private void joinGrp(){
        // Starts a VIEW intent for a fixed URI; startActivity throws ActivityNotFoundException if
        // nothing can handle it.
        Intent sendIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://chat.whatsapp.com/GROUP_INVITE_CODE"));
        startActivity(sendIntent);
    }
    public void openLogin(){

        FragmentManager fm = mContext.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // Removing any earlier "LOGIN" fragment in the same transaction that shows the new one
        // keeps at most one login dialog.
        Fragment prev = fm.findFragmentByTag("LOGIN");
        if (prev != null) {
            ft.remove(prev);
        }

        AstrologerLoginDialog astrologerLoginDial= AstrologerLoginDialog.newInstance(mContext);
        // show adds the dialog to the given transaction and commits it.
        astrologerLoginDial.show(ft, "LOGIN");
    }

    public void openViewPage(int rowId){
        FragmentManager fm = mContext.getSupportFragmentManager();

        // Replace the content of a container with a new fragment
        AstrologerFragment newFragment = AstrologerFragment.newInstance();
        FragmentTransaction ft = fm.beginTransaction();
        Bundle bundle = new Bundle();
        // The caller's id goes to AstrologerFragment under ROW_ID; from the profile view click it
        // is the stored astrologer id.
        bundle.putInt("ROW_ID", rowId);
        newFragment.setArguments(bundle);
        // Replaces whatever is in the main container, including this list, under a tag and
        // back-stack name that match.
        ft.replace(R.id.constraintLayoutMain, newFragment, "FRAG_ASTROLOGY_TAG");

        // use the back button to get back, It should be before commit
        ft.addToBackStack("FRAG_ASTROLOGY_TAG");

        ft.commit();
    }

    public void showPopup(View v) {
        // Built fresh on each tap; item clicks go to onMenuItemClick through this fragment.
        PopupMenu popup = new PopupMenu(mContext, v);
        popup.setOnMenuItemClickListener(this);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.astrologer, popup.getMenu());
        popup.show();
    }
}

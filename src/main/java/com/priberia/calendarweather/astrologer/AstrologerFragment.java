/*
 * Shows one astrologer's profile, chosen by a row id passed in the fragment arguments, and lets
 * the viewer vote, open the location in a map and switch publication on or off. onViewCreated
 * binds the views and copies the row id into the static ROW_ID. It then queues a details request
 * and a view-count request through loadData, which dispatches on an API code to one of four
 * Retrofit calls. The details callback fills the views and sets the publish switch under the
 * isProgrammaticChange guard, while the like, dislike and publish handlers call loadData again.
 * ROW_ID, LIKE and LIKE_CNT are static, so every instance of this fragment shares them, and the
 * like and view requests read them at the moment each request is built.
 */
package com.priberia.calendarweather.astrologer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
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

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AstrologerFragment extends Fragment {

    public static final String ARG_POSITION = "ARG_POSITION";

    Utility utility;
    View rootView;
    PrefManager mPref;
    Resources mRes;
    MainActivity mContext;
    /**
     * Static, so a fragment created without arguments keeps the id left by the last instance that
     * had them. The like and view requests send it as the astrologer row.
     */
    public static int ROW_ID;
    /**
     * Vote sent by the like request: 1 after a like click and -1 after a dislike click. It starts
     * at 1.
     */
    public static int LIKE = 1;
    /**
     * Like count parsed from the last successful details response; Integer.parseInt throws if the
     * server text is not an integer.
     */
    public static int LIKE_CNT = 0;

    SwitchCompat publish;
    /**
     * Set only while a response sets the switch, so that change does not send a publish request
     * back to the server.
     */
    private boolean isProgrammaticChange = false;

    //Views
    public ImageButton like_btn, dislike_btn;
    public TextView name, experience, qualification, phone, whatsapp, language_known, like_cnt, view_cnt;
    public TextView specialization, like_dislike;
    public ShapeableImageView photo;
    public TextView description, consultation_details, office_hours, email, astro_cat, address, post, city, district, state, pin, country, map;
    public LinearLayout specialization_cntr;
    public RatingBar rating;
    public CardView descCntr;

    /**
     * Filled from preferences in onViewCreated. The map link is built from the coordinates in the
     * details response instead.
     */
    String lat, lon;
    public FrameLayout indeterminateBar;

    public AstrologerFragment() {
        // Required empty public constructor
    }

    /**
     * Sets no arguments. Callers such as the list adapter attach the "ROW_ID" bundle before
     * committing the fragment.
     */
    public static AstrologerFragment newInstance() {
        AstrologerFragment fragment = new AstrologerFragment();
        return fragment;
    }

    /**
     * Returns empty creation extras instead of the default ones, so view models built by the
     * default factory get none of this fragment's arguments or application through them.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Registers the options menu provider against the view lifecycle, so its items are present
     * only while the view is resumed and are removed with the view. It then inflates the layout
     * without attaching it to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);

        rootView = inflater.inflate(R.layout.fragment_astro_details, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Order matters here: mContext must be set before Utility and PrefManager are obtained, and
     * ROW_ID must be read before the details and view requests are queued, because both requests
     * use it. The cast requires the host to be MainActivity.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CalendarWeatherApp.updateAppResource(requireActivity());
        mContext = (MainActivity) getActivity();
        mRes = mContext.getResources();

        utility = Utility.getInstance(mContext);
        Bundle args = getArguments();

        // getInt returns 0 when the bundle has no "ROW_ID" key; with no bundle at all, the static
        // value from an earlier instance stays.
        if (args != null)
            ROW_ID = args.getInt("ROW_ID");


        //PREF MANAGER
        mPref = PrefManager.getInstance(mContext);
        // Loads stored preferences before any of the getters below read the astrologer id, user id
        // or coordinates.
        mPref.load();

        //Find all views
        publish = view.findViewById(R.id.publish);
        specialization = view.findViewById(R.id.specialization);
        like_dislike = view.findViewById(R.id.like_dislike);
        dislike_btn = view.findViewById(R.id.dislike_btn);
        like_btn = view.findViewById(R.id.like_btn);

        indeterminateBar = view.findViewById(R.id.indeterminateBar);
        // Hidden again by a successful or failed details response or by a publish response.
        indeterminateBar.setVisibility(View.VISIBLE);

        name = view.findViewById(R.id.name);
        experience = view.findViewById(R.id.experience);
        phone = view.findViewById(R.id.phone);

        language_known = view.findViewById(R.id.language_known);
        photo = view.findViewById(R.id.photo);
        description = view.findViewById(R.id.description);
        consultation_details = view.findViewById(R.id.consultation_details);
        office_hours = view.findViewById(R.id.office_hours);
        email = view.findViewById(R.id.email);
        astro_cat = view.findViewById(R.id.astro_category);
        whatsapp = view.findViewById(R.id.whatsapp);
        address = view.findViewById(R.id.address);
        post = view.findViewById(R.id.post);
        city = view.findViewById(R.id.city);
        district = view.findViewById(R.id.district);
        country = view.findViewById(R.id.country);
        pin = view.findViewById(R.id.pin);
        state = view.findViewById(R.id.state);
        map = view.findViewById(R.id.map);
        like_cnt = view.findViewById(R.id.like_cnt);
        view_cnt = view.findViewById(R.id.view_cnt);
        qualification = view.findViewById(R.id.qualification_medal);
        specialization_cntr = view.findViewById(R.id.specialization_cntr);
        rating = view.findViewById(R.id.rating);
        descCntr = view.findViewById(R.id.descCntr);


        //Add Click listner
        map.setOnClickListener(view1 -> linkClick(view1));

        lat = mPref.getLatitude();
        lon = mPref.getLongitude();

        // For ROW_ID 42 the text passed on is {'ROW_ID':'42','ASTROLOGER_ID':'<stored id>'}, which
        // HttpRequestObject turns into the request JSON.
        loadData("{'ROW_ID':'" + ROW_ID + "','ASTROLOGER_ID':'" + mPref.getAstrologerId() + "'}", Constant.ASTROLOGER_DETAILS_API);

        // The listener is attached only after the details call is queued. When the response later
        // sets the switch, it holds the isProgrammaticChange guard, so that change sends no
        // publish request.
        publish.setOnCheckedChangeListener((buttonView, isChecked) -> onPublishChanged(buttonView, isChecked));

        like_btn.setOnClickListener(view12 -> onLikeClick(view12));

        dislike_btn.setOnClickListener(view13 -> onDislikeClick(view13));

        //Update view count
        loadData("", Constant.ASTROLOGER_VIEW_API);
    }

    /**
     * Only real taps send a request: changes made under the guard return at once, and changes the
     * switch did not get from a press fail isPressed. A tap that turns the switch on sends PUBLISH
     * 1 and one that turns it off sends PUBLISH 0, each with the stored user id in the EMAIL
     * field.
     */
    private void onPublishChanged(CompoundButton buttonView, boolean isChecked) {
        if (isProgrammaticChange) return;

        if (buttonView.isPressed()) {

            if (isChecked) {
                loadData("{'PUBLISH':'1','EMAIL':'" + mPref.getAstrologerUserId() + "'}", Constant.ASTROLOGER_PUBLISH_API);
            } else {
                loadData("{'PUBLISH':'0','EMAIL':'" + mPref.getAstrologerUserId() + "'}", Constant.ASTROLOGER_PUBLISH_API);
            }
        }
    }

    /**
     * Flips the switch back to its state before the failed publish; the guard stops this flip from
     * queuing another publish request.
     */
    private void revertPublishSwitch() {
        isProgrammaticChange = true;
        publish.setChecked(!publish.isChecked());
        isProgrammaticChange = false;
    }

    /**
     * LIKE must be set before loadData, because the like request reads it when the call is built.
     * The count is raised locally without waiting for the server; for example "12" becomes "13" in
     * both labels. Integer.parseInt throws if the label text is not an integer.
     */
    void onLikeClick(View view) {
        LIKE = 1;
        loadData("", Constant.ASTROLOGER_LIKE_API);
        like_btn.setEnabled(false);
        dislike_btn.setEnabled(true);
        String like_cnt_new = Integer.parseInt(like_dislike.getText().toString()) + 1 + "";
        like_dislike.setText(like_cnt_new);
        like_cnt.setText(like_cnt_new);
    }

    /**
     * Mirrors onLikeClick with LIKE = -1 and lowers the local count by one; for example "12"
     * becomes "11". Disabling this button and enabling the like button lets the viewer switch a
     * vote but not repeat it.
     */
    void onDislikeClick(View view) {
        LIKE = -1;
        loadData("", Constant.ASTROLOGER_LIKE_API);
        dislike_btn.setEnabled(false);
        like_btn.setEnabled(true);
        String like_cnt_new = Integer.parseInt(like_dislike.getText().toString()) - 1 + "";
        like_dislike.setText(like_cnt_new);
        like_cnt.setText(like_cnt_new);
    }

    //link click
    void linkClick(View view) {
        // The URL comes from the map view's tag, which only the details response sets, so a click
        // before that response has no URL to open.
        if (Connectivity.isConnected(mContext)) {
            String url = (String) view.getTag();
            if (!url.startsWith("http://") && !url.startsWith("https://"))
                url = "http://" + url;
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(browserIntent);
        } else {
            Toast.makeText(mContext, "Internet connection require.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches on apiCode: each branch queues one asynchronous Retrofit call and returns, and an
     * unmatched code does nothing. json is used only by the details and publish branches. Each try
     * covers only building and queuing the call; exceptions thrown later inside the callbacks are
     * not caught here.
     */
    private void loadData(String json, int apiCode) {

        if (apiCode == Constant.ASTROLOGER_DETAILS_API) {
            try {
                HttpRequestObject httpRequestObject = new HttpRequestObject(mContext);
                JSONObject jsonObject = httpRequestObject.getRequestBody(apiCode, json);//CREATE REQUEST JSON
                // Sends the built JSON as the request body with an application/json, UTF-8 media
                // type.
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                Call<AstrologerModel> call = ApiUtil.getPribeRiaBaseURLClass().viewAstrologerDetails(requestBody);
                call.enqueue(new Callback<AstrologerModel>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<AstrologerModel> call, Response<AstrologerModel> response) {
                        if (response.isSuccessful()) {
                            AstrologerModel result = response.body();

                            if (result == null) {
                                utility.newToast("Sorry, Couldnot get data.");
                                return;
                            }

                            // Featured users get five stars and others four; a non-numeric flag
                            // makes parseInt throw inside this callback.
                            if (Integer.parseInt(result.is_featured_user) == 1)
                                rating.setRating(5);
                            else
                                rating.setRating(4);

                            description.setText(result.description);
                            consultation_details.setText(result.consultation_details);

                            ArrayList<String> data = new ArrayList<>();
                            // Only working days are listed, one per line, as "day - from to".
                            for (AstrologerModel.OfficeHours officeHour : result.office_hours) {
                                if (officeHour.isWorking) {
                                    data.add(officeHour.day + " - " + officeHour.from + " " + officeHour.to);
                                }
                            }
                            office_hours.setText(TextUtils.join("\n", data));

                            // The guard keeps this programmatic change from queuing a publish
                            // request. The switch turns on when the enabled text contains "1"
                            // anywhere.
                            isProgrammaticChange = true;
                            publish.setChecked(result.enabled.contains("1"));
                            isProgrammaticChange = false;

                            email.setText(result.email);
                            phone.setText(result.phone);
                            whatsapp.setText(result.whatsapp);

                            ArrayList<String> astrologyCategory = new ArrayList<>();
                            for (AstrologerModel.CheckTypeValue str : result.astro_cat) {
                                if (str.isChecked)
                                    astrologyCategory.add(str.name);
                            }
                            // Names of checked categories are joined with a bare comma, so "Vedic"
                            // and "Tarot" show as "Vedic,Tarot".
                            astro_cat.setText(TextUtils.join(",", astrologyCategory));

                            ArrayList<String> specialization_array = new ArrayList<>();
                            for (AstrologerModel.CheckTypeValue str : result.specialization) {
                                if (str.isChecked)
                                    specialization_array.add(str.name);
                            }
                            specialization.setText(TextUtils.join(",", specialization_array));

                            // Hides the description card when the text is empty; this code path
                            // never makes it visible again.
                            if (result.description.isEmpty())
                                descCntr.setVisibility(View.GONE);
                            address.setText(result.address);
                            state.setText("State : " + result.state);
                            // Stored as the view's tag so linkClick can read it; it holds the
                            // response coordinates followed by the name in parentheses.
                            String mapUrl = "http://maps.google.com/maps?q=loc:" + result.lat + "," + result.lng + " (" + result.name + ")";
                            map.setTag(mapUrl);
                            country.setText("Country : " + result.country);
                            post.setText("Post : " + result.post);
                            city.setText("City : " + result.city);
                            pin.setText("PIN : " + result.pin);
                            district.setText("District : " + result.district);

                            // Both labels show the server count, and the vote handlers parse
                            // like_dislike to change it locally.
                            like_dislike.setText(result.like_cnt);
                            like_cnt.setText(result.like_cnt);
                            view_cnt.setText(result.view_cnt);
                            LIKE_CNT = Integer.parseInt(result.like_cnt);

                            qualification.setText(result.qualification + ", " + result.medal);
                            name.setText(result.name);
                            phone.setText(result.phone);

                            experience.setText("Exp. " + result.experience + " yrs");

                            ArrayList<String> languages = new ArrayList<>();
                            for (AstrologerModel.CheckTypeValue str : result.language_known) {
                                if (str.isChecked)
                                    languages.add(str.name);
                            }
                            language_known.setText(TextUtils.join(",", languages));


                            //Image
                            String photo_url = System.getProperty("pd.photo.base", "https://static.appmaker.example/astrologers/") + result.photo + "?tmp=" + System.currentTimeMillis();

                            // The millisecond timestamp makes each load a distinct URL, so Glide
                            // does not reuse an older cached photo. The load is skipped for a
                            // destroyed activity because Glide.with rejects one.
                            if (!mContext.isDestroyed())
                                Glide.
                                        with(mContext)
                                        .load(photo_url)
                                        .into(photo);
                            indeterminateBar.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<AstrologerModel> call, Throwable t) {
                        // Hides the progress bar and shows a toast; the views keep their layout
                        // defaults.
                        indeterminateBar.setVisibility(View.GONE);
                        utility.newToast("Sorry, Couldnot get data.");
                    }
                });

            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }

            return;
        }

        // ROW_ID and LIKE are read when the call is built, and the response body is ignored.
        if (apiCode == Constant.ASTROLOGER_LIKE_API) { // like dislike

            try {
                // Votes and views count for the astrologer shown.
                Call<Void> call = ApiUtil.getPribeRiaBaseURLClass().getAstrologerLike(ROW_ID, LIKE);
                call.enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {

                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {

                    }
                });

            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }
            return;
        }

        // Sends 1 for the current row. It is queued once per onViewCreated, so each time the view
        // is recreated another view is counted.
        if (apiCode == Constant.ASTROLOGER_VIEW_API) { // addview updates

            try {
                Call<Void> call = ApiUtil.getPribeRiaBaseURLClass().getAstrologerView(ROW_ID, 1);
                call.enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {

                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {

                    }
                });

            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }
            return;
        }

        // A successful response hides the progress bar. A failed one, or a non-successful HTTP
        // status, puts the switch back through revertPublishSwitch so it shows the earlier state
        // again.
        if (apiCode == Constant.ASTROLOGER_PUBLISH_API) {// PUBLISH CHANGE
            try {
                HttpRequestObject httpRequestObject = new HttpRequestObject(mContext);
                JSONObject jsonObject = httpRequestObject.getRequestBody(apiCode, json);//CREATE REQUEST JSON
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                Call<String> call = ApiUtil.getPribeRiaBaseURLClass().publishAstro(requestBody);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {

                            indeterminateBar.setVisibility(View.GONE);
                        } else {
                            revertPublishSwitch();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        indeterminateBar.setVisibility(View.GONE);
                        revertPublishSwitch();
                    }
                });

            } catch (Exception e) {
                Log.e("MAIN_ACTIVITY:", e.getMessage());
            }

            return;
        }

    }
}

/*
 * Runs a form in which an astrologer registers or edits a profile: text fields, category switches,
 * language and specialization checkboxes, seven days of office hours with time pickers, a photo,
 * and a location picked on a map. When the view is created it binds the widgets and attaches
 * validators. If a ROW_ID argument is given it fetches the stored profile and fills the form;
 * otherwise it starts counting checked boxes. On submit it settles a photo file name, starts the
 * image upload if one was picked, then copies every widget into the model, validates, and posts
 * the model as JSON. The model asm, the static checked-item counters and the static rootView are
 * shared by the callbacks, listeners and validation, so rootView must be inflated before any of
 * them run.
 */
package com.priberia.calendarweather.astrologer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.LocationDialog;
import com.priberia.calendarweather.LocationMapDialog;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.R.id;
import com.priberia.calendarweather.R.layout;
import com.priberia.calendarweather.request.HttpRequestObject;
import com.priberia.calendarweather.response.AstrologerModel;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.Constant;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also receives the map dialog's picked-location callback through onLocationMapChange, which fills
 * the coordinate and address fields.
 */
public class AstrologerRegisterFragment extends Fragment implements LocationMapDialog.LocationMapChangeEvents {
    public static final String ARG_POSITION = "ARG_POSITION";
    /**
     * File name the photo is uploaded and stored under; set on each submit from asm.photo, or from
     * a fresh random UUID plus ".jpg" when the model has no photo yet.
     */
    String photoUniqueName;
    /**
     * Each layout wraps one edit text below. GenericTextWatcher writes field-level error text into
     * these layouts, and isValidated reads that text back to decide validity.
     */
    TextInputLayout et_name_cntr, et_exp_cntr, et_phone_cntr, et_whatsapp_cntr, et_city_cntr, et_district_cntr, et_state_cntr, et_country_cntr, et_pin_cntr, et_lat_cntr, et_lng_cntr, et_address_cntr, et_post_cntr, et_email_cntr, et_password_cntr, et_description_cntr, et_consultation_details_cntr, et_qual_cntr, et_award_cntr;
    public TextInputEditText et_name;
    TextInputEditText et_exp, et_qualification, et_medal, et_phone, et_whatsapp, et_city, et_district, et_state, et_country, et_pin, et_lat, et_lng, et_address, et_post, et_email, et_password, et_description, et_consultation_details;
    SwitchCompat cat1, cat2, cat3;
    /**
     * Error labels shown under the category, photo, office-hours, language and specialization
     * groups when their group is empty or the photo is missing.
     */
    TextView switchCatError, photoError, switchOfcHrsError, checkLangError, checkSpecError;
    CheckBox lang1, lang2, lang3;
    CheckBox spec1, spec2, spec3, spec4, spec5, spec6, spec7, spec8, spec9, spec10, spec11, spec12, spec13, spec14, spec15, spec16, spec17;
    /**
     * Stays null until the user picks an image. When non-null, submit uploads it, setViewFromModel
     * skips loading the remote photo, and isValidated no longer requires a photo.
     */
    Uri selectedImageUri = null;
    PrefManager mPref;
    Resources mRes;
    MainActivity mContext;
    Utility utility;
    LocationDialog.LocationChangeEvents lce;
    /**
     * Order matters in all these id arrays: setViewFromModel puts the i-th model list entry on the
     * i-th id, and uploadData builds the lists in the same order.
     */
    Integer[] catIds = {id.cat1, id.cat2, id.cat3};
    Integer[] langIds = {id.lang1, id.lang2, id.lang3};
    Integer[] specIds = {id.specialization_1, id.specialization_2, id.specialization_3, id.specialization_4, id.specialization_5, id.specialization_6, id.specialization_7, id.specialization_8, id.specialization_9, id.specialization_10, id.specialization_11, id.specialization_12, id.specialization_13, id.specialization_14, id.specialization_15, id.specialization_16, id.specialization_17};
    /**
     * dayIds, fromTimeIds and toTimeIds are parallel arrays, so index i is one day's switch, start
     * time and end time.
     */
    Integer[] dayIds = {id.day1, id.day2, id.day3, id.day4, id.day5, id.day6, id.day7};
    static Integer[] fromTimeIds = {id.fromTime1, id.fromTime2, id.fromTime3, id.fromTime4, id.fromTime5, id.fromTime6, id.fromTime7};
    Integer[] toTimeIds = {id.toTime1, id.toTime2, id.toTime3, id.toTime4, id.toTime5, id.toTime6, id.toTime7};

    ShapeableImageView photo;
    ActivityResultLauncher<Intent> someActivityResultLauncher;
    /**
     * Model being edited. It is rebuilt in onViewCreated, replaced by the server copy in loadData,
     * and overwritten from the widgets in uploadData. An id of 0 means a new registration.
     */
    AstrologerModel asm;
    FrameLayout indeterminateBar;
    /**
     * Running counts of checked items per group. The validate* methods seed them from the widgets
     * and the watcher classes adjust them by one per toggle; isValidated fails whenever any count
     * is below 1. Being static, they are shared by every instance.
     */
    public static int countSwitchCompactCatChecked = 0, countSwitchCompactOfcHrsChecked = 0, countCheckBoxLangChecked = 0, countCheckBoxSpecChecked = 0;
    /**
     * Static reference to the inflated layout, set in onCreateView. The result listener,
     * isValidated, uploadData and the checkbox watchers all find views through it.
     */
    static View rootView;

    /**
     * A public no-argument constructor lets the framework recreate the fragment; newInstance adds
     * no arguments, so a caller must set ROW_ID arguments itself.
     */
    public AstrologerRegisterFragment() {
    }

    public static AstrologerRegisterFragment newInstance() {
        return new AstrologerRegisterFragment();
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // View models created through this fragment's default factory get empty creation extras,
        // so no arguments or saved state are passed to them.
        return CreationExtras.Empty.INSTANCE;
    }



    /**
     * Scales with bilinear filtering, then encodes as JPEG at full quality. For example,
     * uploadImage turns a 4000x3000 bitmap into 1000x750 before encoding.
     */
    public byte[] getDownsizedImageBytes(Bitmap fullBitmap, int newWidth, int newHeight) {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(fullBitmap, newWidth, newHeight, true);
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, blob);

        return blob.toByteArray();
    }

    /**
     * Queries the MediaStore DATA column for the URI and returns the file path from the first row,
     * or null when the cursor has no rows.
     */
    public String getPathFromURI(Uri contentUri) {
        String res = null;
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = mContext.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor.moveToFirst()) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            res = cursor.getString(column_index);
        }
        cursor.close();
        return res;
    }

    /**
     * Matches the stored language code by substring in a fixed order, and the first hit wins. For
     * example, "ta" gives "Tamil", and a code containing none of the listed fragments gives
     * "English".
     */
    public String getRegLanguageFull() {
        String regLanguage = mPref.getMyLanguage();
        if (regLanguage.contains("or")) return "Odia";
        else if (regLanguage.contains("bn")) return "Bangla";
        else if (regLanguage.contains("hi")) return "Hindi";
        else if (regLanguage.contains("gu")) return "Gujarati";
        else if (regLanguage.contains("kn")) return "Kannada";
        else if (regLanguage.contains("mr")) return "Marathi";
        else if (regLanguage.contains("ml")) return "Malayalam";
        else if (regLanguage.contains("pa")) return "Punjabi";
        else if (regLanguage.contains("ta")) return "Tamil";
        else if (regLanguage.contains("te")) return "Telugu";
        else return "English";
    }

    public static boolean isValidEmail(CharSequence target) {
        // Empty or null input is rejected before the platform email pattern is tried; the pattern
        // must match the whole text, not just part of it.
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }



    public boolean isURL(String url) {
        // matches() requires the entire string to be a web URL, so text with a URL embedded among
        // other words returns false.
        Pattern p = Patterns.WEB_URL;
        Matcher m = p.matcher(url);
        return m.matches();
    }

    /**
     * In required mode, an empty field or one already carrying watcher error text is marked
     * "Required Field". In optional mode, empty fields pass and only existing errors are
     * relabelled "Invalid Data". After the layouts, it always checks the four group counters and
     * the photo, whatever layouts were passed.
     */
    public boolean isValidated(TextInputLayout[] tils, boolean optionals) {
        boolean isValid = true;

        for (TextInputLayout til : tils) {
            // Every layout passed must wrap an edit text, since getEditText is dereferenced
            // directly.
            int len = til.getEditText().getText().toString().length();
            CharSequence errorText = til.getError();
            // A non-empty error here was set by GenericTextWatcher, e.g. "[2-25] char allowed" on
            // a one-letter city. In required mode that message is replaced by "Required Field".
            if ((!optionals && len == 0) || ((!optionals && errorText != null && errorText.length() > 0))) {
                til.setError("Required Field");
                til.setErrorEnabled(true);
                isValid = false;
            } else if (optionals && errorText != null && errorText.length() > 0) {
                til.setError("Invalid Data");
                til.setErrorEnabled(true);
                isValid = false;
            }
        }

        // The group checks find their labels through rootView, so this method can only run after
        // onCreateView.
        if (countSwitchCompactCatChecked < 1) {
            TextView catError = rootView.findViewById(id.switchCatError);
            catError.setVisibility(View.VISIBLE);
            catError.setText("Please Select");
            isValid = false;
        }

        if (countCheckBoxLangChecked < 1) {
            TextView langError = rootView.findViewById(id.checkLangError);
            langError.setVisibility(View.VISIBLE);
            langError.setText("Please Select");
            isValid = false;
        }

        if (countCheckBoxSpecChecked < 1) {
            TextView specError = rootView.findViewById(id.checkSpecError);
            specError.setVisibility(View.VISIBLE);
            specError.setText("Please Select");
            isValid = false;
        }

        if (countSwitchCompactOfcHrsChecked < 1) {
            TextView ofcHrsError = rootView.findViewById(id.switchOfcHrsError);
            ofcHrsError.setVisibility(View.VISIBLE);
            ofcHrsError.setText("Please Select");
            isValid = false;
        }

        // A photo is required only for a new registration
        if (asm.id == 0 && selectedImageUri == null) {
            photoError.setVisibility(View.VISIBLE);
            photoError.setText("Photo Require");
            isValid = false;
        } else
            photoError.setVisibility(View.GONE);

        return isValid;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Receives chosen times posted under "requestKey". The bundle carries the TIME text and
        // CALLER_ID, the id of the start or end TextView whose click opened the picker. Passing
        // this as the lifecycle owner delivers results only while the fragment is at least
        // started.
        getParentFragmentManager().setFragmentResultListener("requestKey", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                String timeValue = result.getString("TIME");

                int callerId = result.getInt("CALLER_ID");
                // Works because the time click listeners put the clicked TextView's own id in
                // CALLER_ID, so the time lands on the view that asked for it.
                TextView timeTV = rootView.findViewById(callerId);
                timeTV.setText(timeValue);
            }
        });

        // Registered in onCreate because an AndroidX result launcher must be registered before the
        // fragment is started. The callback handles images returned by openSomeActivityForResult.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            // Use the returned uri.
                            selectedImageUri = data.getData();
                            // When MediaStore resolves a real path, the content URI is swapped for
                            // a file URI. Otherwise the content URI is kept; both work with
                            // setImageURI and with the bitmap decode in uploadImage.
                            String realPath = getPathFromURI(selectedImageUri);
                            if (realPath != null) {
                                File image = new File(realPath);
                                selectedImageUri = Uri.fromFile(image);
                            }

                            // A picked image satisfies the photo rule, so its error label is
                            // hidden right away.
                            photoError.setVisibility(View.GONE);
                            photo.setImageURI(selectedImageUri);

                            // Only an empty model photo name is filled. It takes photoUniqueName
                            // as it stands now, and the submit click sets that name again before
                            // anything is sent.
                            if (asm.photo == null || asm.photo.isEmpty()) asm.photo = photoUniqueName;
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu provider is tied to the view lifecycle, so it shows only while resumed and is
        // dropped when the view is destroyed.
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // Stored in the static field before any listener or validation that needs it can run.
        rootView = inflater.inflate(layout.fragment_astro_register, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLocationMapChange(String etText, int mapType) {
        if (etText != null) {
            String val = etText.trim();
            int len = val.length();
            // The loop only confirms the text has a non-whitespace code point. Its body runs at
            // the first such point and then breaks, so an all-whitespace string changes nothing.
            for (int offset = 0; offset < len; ) {
                int codePoint = val.codePointAt(offset);
                if (!Character.isWhitespace(codePoint)) {
                    // Splits the untrimmed text on single spaces, so token positions count from
                    // its very start. Fewer than three tokens leaves the fields unchanged.
                    String[] latLng = etText.split(" ");
                    if (latLng.length > 2) {
                        DecimalFormat decfrmt = new DecimalFormat();
                        decfrmt.setMaximumFractionDigits(6);
                        String lat = decfrmt.format(Double.parseDouble(latLng[1].trim()));
                        String lng = decfrmt.format(Double.parseDouble(latLng[2].trim()));
                        // Reverse geocoding runs before the coordinate fields are set; it fills
                        // the address fields in the same call.
                        parseLocationFree(Double.parseDouble(latLng[1].trim()), Double.parseDouble(latLng[2].trim()));
                        et_lat.setText(lat);
                        et_lng.setText(lng);
                    }
                    break;
                }
                offset += Character.charCount(codePoint);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());

        // A fresh model on every view creation; its id comes from the ROW_ID argument just below.
        asm = new AstrologerModel();

        // The cast requires the host activity to be MainActivity.
        mContext = ((MainActivity) getActivity());
        utility = Utility.getInstance(mContext);
        mRes = mContext.getResources();
        mPref = PrefManager.getInstance(mContext);
        // Preferences must be loaded before the stored astrologer id and language are read below.
        mPref.load();

        Button upload = view.findViewById(id.upload);

        Bundle bundle = getArguments();
        // The button label follows the stored astrologer id, not the ROW_ID argument, so the two
        // can disagree.
        if (mPref.getAstrologerId() == 0) {
            upload.setText("REGISTER");
        } else upload.setText("SAVE PROFILE");

        // Arguments must be set, because the bundle is dereferenced directly. A missing ROW_ID
        // gives 0, which puts the form in new-registration mode.
        asm.id = bundle.getInt("ROW_ID", 0);

        et_name = view.findViewById(id.et_name);
        et_exp = view.findViewById(id.et_exp);
        et_qualification = view.findViewById(id.et_qualification);
        et_medal = view.findViewById(id.et_medal);
        et_email = view.findViewById(id.et_email);
        et_phone = view.findViewById(id.et_phone);
        et_whatsapp = view.findViewById(id.et_whatsapp);
        et_address = view.findViewById(id.et_address);
        et_post = view.findViewById(id.et_post);
        et_city = view.findViewById(id.et_city);
        et_district = view.findViewById(id.et_district);
        et_state = view.findViewById(id.et_state);
        et_country = view.findViewById(id.et_country);
        et_pin = view.findViewById(id.et_pin);
        et_lat = view.findViewById(id.et_lat);
        et_lng = view.findViewById(id.et_lng);
        et_consultation_details = view.findViewById(id.et_consultation_details);
        et_description = view.findViewById(id.et_description);
        et_password = view.findViewById(id.et_password);

        cat1 = view.findViewById(catIds[0]);
        cat2 = view.findViewById(catIds[1]);
        cat3 = view.findViewById(catIds[2]);

        lang1 = view.findViewById(langIds[0]);
        lang2 = view.findViewById(langIds[1]);
        lang3 = view.findViewById(langIds[2]);
        // With a Hindi setting the first language box is hidden. Otherwise it is labelled with the
        // full language name in upper case, e.g. "te" becomes "TELUGU".
        if (mPref.getMyLanguage().contains("hi")) {
            lang1.setVisibility(View.GONE);
        } else lang1.setText(getRegLanguageFull().toUpperCase(Locale.ENGLISH));

        spec1 = view.findViewById(specIds[0]);
        spec2 = view.findViewById(specIds[1]);
        spec3 = view.findViewById(specIds[2]);
        spec4 = view.findViewById(specIds[3]);
        spec5 = view.findViewById(specIds[4]);
        spec6 = view.findViewById(specIds[5]);
        spec7 = view.findViewById(specIds[6]);
        spec8 = view.findViewById(specIds[7]);
        spec9 = view.findViewById(specIds[8]);
        spec10 = view.findViewById(specIds[9]);
        spec11 = view.findViewById(specIds[10]);
        spec12 = view.findViewById(specIds[11]);
        spec13 = view.findViewById(specIds[12]);
        spec14 = view.findViewById(specIds[13]);
        spec15 = view.findViewById(specIds[14]);
        spec16 = view.findViewById(specIds[15]);
        spec17 = view.findViewById(specIds[16]);

        indeterminateBar = view.findViewById(id.indeterminateBar);
        MaterialButton address_map = view.findViewById(R.id.address_map);

        // Opens the map dialog with no address and zoom 0. The picked point comes back through
        // onLocationMapChange.
        address_map.setOnClickListener(v -> loadGMap("", 0));

        // Upload Data
        upload.setOnClickListener(view1 -> {
            // Reuse the existing photo name or generate a new one
            photoUniqueName = asm.photo;
            // Keeps an existing photo name so an edit overwrites the same stored image; only an
            // empty or null name gets a new random one.
            if (asm.photo == null || asm.photo.isEmpty()) {
                photoUniqueName = UUID.randomUUID().toString() + ".jpg";
            }

            // The image upload is started first and does not depend on uploadData's validation or
            // result; uploadData then stores photoUniqueName in the model.
            if (selectedImageUri != null) {
                uploadImage(photoUniqueName);
            }
            uploadData();
        });


        // Time Picker
        for (int timeId : fromTimeIds) {
            // Each start-time view opens the picker with its own id and current text. The chosen
            // time comes back through the "requestKey" listener in onCreate, which writes it into
            // the view with that id.
            TextView fromTime = view.findViewById(timeId);
            fromTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyTimePickerFragment newFragment = new MyTimePickerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CALLER_ID", timeId);
                    bundle.putString("TIME_VALUE", ((TextView) view).getText().toString());
                    newFragment.setArguments(bundle);
                    newFragment.show(getActivity().getSupportFragmentManager(), "timePicker");
                }
            });
        }

        // Same flow for end times. The picker is shown through the host activity's fragment
        // manager, the same one getActivity() returns above.
        for (int timeId : toTimeIds) {
            TextView toTime = view.findViewById(timeId);
            toTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyTimePickerFragment newFragment = new MyTimePickerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("CALLER_ID", timeId);
                    bundle.putString("TIME_VALUE", ((TextView) view).getText().toString());
                    newFragment.setArguments(bundle);
                    newFragment.show(mContext.getSupportFragmentManager(), "timePicker");
                }
            });
        }

        // PICK AN IMAGE FROM DEVICE
        photo = view.findViewById(id.photo);
        // Tapping the photo area opens the system image chooser; the result arrives in the
        // launcher callback from onCreate.
        View photoCntr = view.findViewById(id.photoCntr);
        photoCntr.setOnClickListener(v -> openSomeActivityForResult());

        // Layout and Switch
        et_name_cntr = view.findViewById(id.et_name_cntr);
        // All layouts must be found before validateTextInputLayout attaches watchers and before
        // isValidated reads them.
        et_exp_cntr = view.findViewById(id.et_exp_cntr);
        et_qual_cntr = view.findViewById(id.et_qual_cntr);
        et_award_cntr = view.findViewById(id.et_award_cntr);
        et_phone_cntr = view.findViewById(id.et_phone_cntr);
        et_whatsapp_cntr = view.findViewById(id.et_whatsapp_cntr);
        et_address_cntr = view.findViewById(id.et_address_cntr);
        et_post_cntr = view.findViewById(id.et_post_cntr);
        et_city_cntr = view.findViewById(id.et_city_cntr);
        et_district_cntr = view.findViewById(id.et_district_cntr);
        et_state_cntr = view.findViewById(id.et_state_cntr);
        et_country_cntr = view.findViewById(id.et_country_cntr);
        et_pin_cntr = view.findViewById(id.et_pin_cntr);
        et_lat_cntr = view.findViewById(id.et_lat_cntr);
        et_lng_cntr = view.findViewById(id.et_lng_cntr);
        et_email_cntr = view.findViewById(id.et_email_cntr);
        et_password_cntr = view.findViewById(id.et_password_cntr);
        et_consultation_details_cntr = view.findViewById(id.et_consultation_details_cntr);
        et_description_cntr = view.findViewById(id.et_description_cntr);

        // These labels are what the four watcher classes and the photo callback show and hide.
        switchCatError = view.findViewById(id.switchCatError);
        photoError = view.findViewById(id.photoError);
        switchOfcHrsError = view.findViewById(id.switchOfcHrsError);
        checkLangError = view.findViewById(id.checkLangError);
        checkSpecError = view.findViewById(id.checkSpecError);

        // TextInputLayout Validation
        validateTextInputLayout();

        // Offline, only a toast appears: no profile is loaded, the counters are not reset, and no
        // group listeners are attached.
        if (Connectivity.isConnected(mContext)) {
            // Editing loads the profile; loadData then resets the counters and attaches group
            // listeners once the form is filled. The request uses the stored astrologer id.
            if (asm.id != 0) loadData(Constant.ASTROLOGER_DETAILS_API);
            else {
                // User input check switch compact combo box
                countCheckBoxLangChecked = countCheckBoxSpecChecked = countSwitchCompactCatChecked = countSwitchCompactOfcHrsChecked = 0;
                // A new form starts from zero counts and is seeded from whatever the layout has
                // checked by default.
                validateCategorySwitchCompat();
                validateLangCheckBox();
                validateSpecCheckBox();
                validateOfcHrsSwitchCompat();
            }
        } else {
            utility.newToast("Please check internet.");
        }


    }


    private void loadGMap(String address, float zoom) {

        if (Connectivity.isConnected(mContext)) {
            // The old dialog is removed and the new one shown in the same transaction, so only one
            // map dialog with this tag is on screen.
            FragmentManager fm = mContext.getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            // Removes any previously running dialog, there is only one dialog in this case.
            Fragment prev = fm.findFragmentByTag("locationMapDialog");
            if (prev != null) ft.remove(prev);

            // Create and show the dialog
            LocationMapDialog ohd = LocationMapDialog.newInstance(0, address, zoom);
            ohd.show(ft, "locationMapDialog");
            // The callback is set after show(); it is only invoked later, when the user confirms a
            // point.
            ohd.setLocationMapChangeEvents(AstrologerRegisterFragment.this);
        } else utility.newToast("Please check internet connection.");
    }

    /**
     * Edit mode: email and password are locked and the login block is hidden. Each model list is
     * placed by index on the id arrays, so the lists may hold at most 3 categories, 3 languages,
     * 17 specializations and 7 days.
     */
    public void setViewFromModel() {
        et_name.setText(asm.name);
        et_exp.setText(asm.experience);
        et_qualification.setText(asm.qualification);
        et_medal.setText(asm.medal);
        et_email.setText(asm.email);
        et_phone.setText(asm.phone);
        et_whatsapp.setText(asm.whatsapp);
        et_address.setText(asm.address);
        et_post.setText(asm.post);
        et_city.setText(asm.city);
        et_district.setText(asm.district);
        et_state.setText(asm.state);
        et_country.setText(asm.country);
        et_pin.setText(asm.pin);
        et_lat.setText(asm.lat);
        et_lng.setText(asm.lng);
        et_consultation_details.setText(asm.consultation_details);
        et_description.setText(asm.description);
        et_password.setText(asm.password);

        et_email.setEnabled(false);
        et_password.setEnabled(false);

        View loginCntr = rootView.findViewById(R.id.loginCntr);
        loginCntr.setVisibility(View.GONE);

        // The model's photo name must be non-null here; an empty name falls back to the current
        // photoUniqueName.
        if (asm.photo.isEmpty()) asm.photo = photoUniqueName;

        // Without a locally picked image, the stored photo is loaded by name from a base address
        // that a system property can override. The timestamp query makes every load a new URL, so
        // Glide never shows an older cached copy.
        if (selectedImageUri == null) {
            String photoUrl = System.getProperty("pd.photo.base", "https://static.astro-portal.example/astrologers/") + asm.photo + "?tmp=" + System.currentTimeMillis();
            Glide.with(mContext)
                    .load(photoUrl)
                    .into(photo);
        }
        // setChecked can fire any attached listener, but loadData resets and recounts the counters
        // right after this method, so such changes do not persist.
        int i = 0;
        for (AstrologerModel.CheckTypeValue val : asm.astro_cat) {
            SwitchCompat sw = rootView.findViewById(catIds[i++]);
            sw.setChecked(val.isChecked);
            sw.setText(val.name);
        }
        i = 0;
        for (AstrologerModel.CheckTypeValue val : asm.language_known) {
            CheckBox chk = rootView.findViewById(langIds[i++]);
            chk.setChecked(val.isChecked);
            chk.setText(val.name);
        }

        i = 0;
        for (AstrologerModel.CheckTypeValue val : asm.specialization) {
            CheckBox chk = rootView.findViewById(specIds[i++]);
            chk.setChecked(val.isChecked);
            chk.setText(val.name);
        }

        i = 0;
        // One index walks three parallel arrays, so it is advanced by hand at the end of each day.
        for (AstrologerModel.OfficeHours val : asm.office_hours) {
            SwitchCompat sw = rootView.findViewById(dayIds[i]);
            sw.setChecked(val.isWorking);

            TextView from = rootView.findViewById(fromTimeIds[i]);
            from.setText(val.from);

            TextView to = rootView.findViewById(toTimeIds[i]);
            to.setText(val.to);

            i++;
        }
    }

    /**
     * Asks for any openable image; the choice is handled by someActivityResultLauncher's callback
     * in onCreate.
     */
    public void openSomeActivityForResult() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        someActivityResultLauncher.launch(intent);
    }

    /**
     * Takes the first English-language reverse-geocode result and fills city, state, country,
     * postal code and address line, and clears post and district. District becomes the locality
     * only when no sub-locality is reported, so a result with a sub-locality leaves district
     * empty.
     */
    public void parseLocationFree(double lat, double lng) {
        if (Geocoder.isPresent()) {
            Geocoder geocoder = new Geocoder(mContext, Locale.ENGLISH);
            try {
                List<Address> addresses = geocoder.getFromLocation(lat, lng, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    String city = address.getLocality();
                    String state = address.getAdminArea();
                    String country = address.getCountryName();
                    String postalCode = address.getPostalCode();
                    String addressLine = address.getAddressLine(0);

                    et_city.setText(city);
                    et_state.setText(state);
                    et_country.setText(country);
                    et_pin.setText(postalCode);
                    et_address.setText(addressLine);
                    et_post.setText("");

                    et_district.setText("");

                    String subLocality = address.getSubLocality();
                    if (subLocality == null || subLocality.isEmpty()) {
                        String locality = address.getLocality();
                        et_district.setText(locality);
                    }
                }
            } catch (IOException e) {
                Log.e("FreeGeocoder", "Error: " + e.getMessage());
            }
        } else {
            Log.e("FreeGeocoder", "Geocoder not available");
        }
    }

    /**
     * Every widget is copied into the model before the connectivity and validation checks, so the
     * model matches the form even when nothing is sent.
     */
    public void uploadData() {

        // AstrologerModel creation
        asm.name = et_name.getText().toString();
        asm.experience = et_exp.getText().toString();
        asm.qualification = et_qualification.getText().toString();
        asm.medal = et_medal.getText().toString();
        asm.email = et_email.getText().toString();
        asm.phone = et_phone.getText().toString();
        asm.whatsapp = et_whatsapp.getText().toString();
        asm.address = et_address.getText().toString();
        asm.post = et_post.getText().toString();
        asm.city = et_city.getText().toString();
        asm.district = et_district.getText().toString();
        asm.state = et_state.getText().toString();
        asm.country = et_country.getText().toString();
        asm.pin = et_pin.getText().toString();
        asm.lat = et_lat.getText().toString();
        asm.lng = et_lng.getText().toString();
        asm.consultation_details = et_consultation_details.getText().toString();
        asm.description = et_description.getText().toString();
        asm.password = et_password.getText().toString();
        // If uploadImage failed, it already reset photoUniqueName to the model's previous name,
        // since it runs synchronously up to enqueueing before this method is called.
        asm.photo = photoUniqueName;

        // catIds is integer array
        ArrayList<AstrologerModel.CheckTypeValue> catList = new ArrayList<>();

        // Each entry's name is the widget's visible label and its flag is the checked state, in
        // catIds order; languages and specializations follow the same pattern.
        for (int catId : catIds) {
            AstrologerModel.CheckTypeValue ctv = new AstrologerModel.CheckTypeValue();
            SwitchCompat sw = rootView.findViewById(catId);
            ctv.isChecked = sw.isChecked();
            ctv.name = sw.getText().toString();
            catList.add(ctv);
        }
        asm.astro_cat = catList;

        ArrayList<AstrologerModel.CheckTypeValue> langList = new ArrayList<>();

        for (int cid : langIds) {
            AstrologerModel.CheckTypeValue ctv = new AstrologerModel.CheckTypeValue();
            CheckBox cb = rootView.findViewById(cid);
            ctv.isChecked = cb.isChecked();
            ctv.name = cb.getText().toString();
            langList.add(ctv);
        }
        asm.language_known = langList;

        ArrayList<AstrologerModel.CheckTypeValue> specList = new ArrayList<>();

        for (int cid : specIds) {
            AstrologerModel.CheckTypeValue ctv = new AstrologerModel.CheckTypeValue();
            CheckBox cb = rootView.findViewById(cid);
            ctv.isChecked = cb.isChecked();
            ctv.name = cb.getText().toString();
            specList.add(ctv);
        }
        asm.specialization = specList;

        ArrayList<AstrologerModel.OfficeHours> ohList = new ArrayList<>();
        // Day i pairs switch dayIds[i] with start and end texts at the same index; the day name is
        // the switch's label.
        for (int i = 0; i < dayIds.length; i++) {
            AstrologerModel.OfficeHours oh = new AstrologerModel.OfficeHours();
            SwitchCompat sw = rootView.findViewById(dayIds[i]);
            oh.isWorking = sw.isChecked();
            oh.day = sw.getText().toString();
            oh.from = ((TextView) rootView.findViewById(fromTimeIds[i])).getText().toString();
            oh.to = ((TextView) rootView.findViewById(toTimeIds[i])).getText().toString();

            ohList.add(oh);
        }
        asm.office_hours = ohList;

        if (Connectivity.isConnected(mContext)) {
            // Validation of TextInputLayout before encoding and uploading the form

            final TextInputLayout[] mandatoryFields = {et_name_cntr, et_exp_cntr, et_phone_cntr, et_whatsapp_cntr, et_address_cntr, et_post_cntr, et_city_cntr, et_district_cntr, et_state_cntr, et_country_cntr, et_pin_cntr, et_lat_cntr, et_lng_cntr};
            final TextInputLayout[] TILLoginFields = {et_email_cntr, et_password_cntr};
            final TextInputLayout[] optionalFields = {et_description_cntr, et_consultation_details_cntr, et_qual_cntr, et_award_cntr};
            // All three calls run, so every invalid field gets marked. Each call also repeats the
            // group and photo checks.
            boolean isAstroLoginValid = isValidated(TILLoginFields, false);
            boolean isRequiredFieldsValid = isValidated(mandatoryFields, false);
            boolean isOptionalNDynamicFormValid = isValidated(optionalFields, true);

            // Example: an edit with id 12 and an empty, disabled email still submits, provided the
            // required and optional sets pass.
            if ((asm.id == 0 && (isAstroLoginValid && isRequiredFieldsValid && isOptionalNDynamicFormValid)) ||
                    (asm.id != 0 && (isRequiredFieldsValid && isOptionalNDynamicFormValid))) {
                // The progress bar shown here is hidden in the submit callbacks.
                indeterminateBar.setVisibility(View.VISIBLE);
                loadData(Constant.ASTROLOGER_SUBMIT_API);
            } else {
                utility.newToast("Please fill required field.");
            }
        } else {
            utility.newToast("Please check internet.");
        }

    }

    /**
     * Decodes the picked image, shrinks it to a quarter of each side, writes the JPEG to a cache
     * file named after the unique name, and sends it as multipart part "upload" with that file
     * name. A response only shows a toast.
     */
    public void uploadImage(String uniqueStringName) {

        try {
            Bitmap full_image = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), selectedImageUri);
            // Integer division truncates, e.g. a 1001-pixel width becomes 250.
            byte[] bMapArray = getDownsizedImageBytes(full_image, full_image.getWidth() / 4, full_image.getHeight() / 4);
            File f = new File(mContext.getCacheDir(), uniqueStringName);
            // createNewFile returns false for an existing file, but the stream still overwrites
            // its contents.
            f.createNewFile();
            FileOutputStream fos = new FileOutputStream(f);
            fos.write(bMapArray);
            fos.flush();
            fos.close();

            // create RequestBody instance from file
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), f);

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part body = MultipartBody.Part.createFormData("upload", f.getName(), requestFile);

            // The request is asynchronous; uploadData runs and may finish before this upload
            // completes.
            Call<ResponseBody> upload = ApiUtil.getPribeRiaBaseURLClass().uploadImage(body, uniqueStringName, 507);
            upload.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        Toast.makeText(mContext, "Image Uploaded", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(mContext, "Request failed", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception ex) {
            Log.e("MAIN_ACTIVITY:", ex.getMessage());
            // On any failure before enqueueing, the picked image is dropped and the name reverts
            // to the model's, so the following uploadData keeps the previous photo name.
            selectedImageUri = null;
            photoUniqueName = asm.photo;
        }
    }

    /**
     * Adds the already-checked switches to the counter and attaches a watcher to each. The caller
     * must zero the counter first, or checked items are counted twice.
     */
    public void validateCategorySwitchCompat() {
        for (int catId : catIds) {
            if (((SwitchCompat) rootView.findViewById(catId)).isChecked())
                countSwitchCompactCatChecked++;

            ((SwitchCompat) rootView.findViewById(catId)).setOnCheckedChangeListener(new GenericSwitchCompactWatcher(catId));
        }
    }


    /**
     * Same seeding and listener setup for the seven day switches.
     */
    public void validateOfcHrsSwitchCompat() {
        for (int id : dayIds) {
            if (((SwitchCompat) rootView.findViewById(id)).isChecked())
                countSwitchCompactOfcHrsChecked++;

            ((SwitchCompat) rootView.findViewById(id)).setOnCheckedChangeListener(new GenericSwitchCompactOfcHrsWatcher(id));
        }
    }

    /**
     * Same for the language boxes; a hidden first box still counts if it is checked.
     */
    public void validateLangCheckBox() {
        for (int catId : langIds) {
            if (((CheckBox) rootView.findViewById(catId)).isChecked())
                countCheckBoxLangChecked++;

            ((CheckBox) rootView.findViewById(catId)).setOnCheckedChangeListener(new GenericLangCheckBoxWatcher(catId));
        }
    }

    /**
     * Same for the specialization boxes.
     */
    public void validateSpecCheckBox() {
        for (int id : specIds) {
            if (((CheckBox) rootView.findViewById(id)).isChecked())
                countCheckBoxSpecChecked++;

            ((CheckBox) rootView.findViewById(id)).setOnCheckedChangeListener(new GenericSpecCheckBoxWatcher(id));
        }
    }


    /**
     * Gives each field one watcher. Because setViewFromModel sets text through these views, loaded
     * values are also checked and can carry errors into isValidated.
     */
    public void validateTextInputLayout() {
        et_name_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_name_cntr));
        et_exp_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_exp_cntr));
        et_qual_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_qual_cntr));
        et_award_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_award_cntr));
        et_phone_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_phone_cntr));
        et_whatsapp_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_whatsapp_cntr));
        et_address_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_address_cntr));
        et_post_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_post_cntr));
        et_city_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_city_cntr));
        et_district_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_district_cntr));
        et_state_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_state_cntr));
        et_country_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_country_cntr));
        et_pin_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_pin_cntr));
        et_lat_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_lat_cntr));
        et_lng_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_lng_cntr));
        et_email_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_email_cntr));
        et_password_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_password_cntr));
        et_consultation_details_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_consultation_details_cntr));
        et_description_cntr.getEditText().addTextChangedListener(new GenericTextWatcher(et_description_cntr));
    }

    /**
     * Latitude is valid from -90 -> 0 -> +90
     */
    public boolean isValidLat(double lat) {
        // Bounds are inclusive, so exactly -90 or 90 is accepted.
        if ((lat < -90) || (lat > 90)) {
            return false;
        }
        return true;
    }

    /**
     * Longitude is valid from -180 -> 0 -> +180
     */
    public boolean isValidLng(double lng) {
        // Bounds are inclusive, so exactly -180 or 180 is accepted.
        if ((lng < -180) || (lng > 180)) {
            return false;
        }
        return true;
    }

    /**
     * The details action fetches the stored profile and refills the form. The submit action
     * serializes the model with Gson and posts it. Both wrap their payload through
     * HttpRequestObject and send it as a JSON request body.
     */
    private void loadData(int ACTION_TYPE) {
        JSONObject requestObj;
        if (ACTION_TYPE == Constant.ASTROLOGER_DETAILS_API) {
            try {
                // Keys and values use single quotes, and both ids come from stored preferences
                // rather than the model.
                String data = "{'ROW_ID':'" + mPref.getAstrologerId() + "','ASTROLOGER_ID':'" + mPref.getAstrologerId() + "'}";

                HttpRequestObject hr = new HttpRequestObject(mContext);
                requestObj = hr.getRequestBody(Constant.ASTROLOGER_DETAILS_API, data);
                RequestBody body = RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"),
                        requestObj.toString());

                Call<AstrologerModel> request = ApiUtil.getPribeRiaBaseURLClass().viewAstrologerDetails(body);
                request.enqueue(new Callback<AstrologerModel>() {
                    @Override
                    public void onResponse(Call<AstrologerModel> call, Response<AstrologerModel> response) {
                        // An unsuccessful HTTP status does nothing and leaves the progress bar as
                        // it is.
                        if (response.isSuccessful()) {

                            AstrologerModel serverResponse = response.body();
                            if (serverResponse == null) {
                                utility.newToast("Sorry, could not get data.");
                            } else {
                                // The server model replaces the local one entirely, including its
                                // id and photo name.
                                asm = serverResponse;
                                setViewFromModel();
                                // Counters are zeroed after the form is filled, then recounted
                                // from the widgets as the listeners are attached.
                                countCheckBoxLangChecked = countCheckBoxSpecChecked = countSwitchCompactCatChecked = countSwitchCompactOfcHrsChecked = 0;

                                validateCategorySwitchCompat();
                                validateLangCheckBox();
                                validateSpecCheckBox();
                                validateOfcHrsSwitchCompat();
                                indeterminateBar.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AstrologerModel> call, Throwable t) {
                        utility.newToast("Error");
                    }
                });
            } catch (Exception ex) {
                Log.e("MAIN_ACTIVITY:", ex.getMessage());
            }
        } else if (ACTION_TYPE == Constant.ASTROLOGER_SUBMIT_API) {
            try {
                Gson gson = new Gson();
                HttpRequestObject hr = new HttpRequestObject(mContext);
                requestObj = hr.getRequestBody(Constant.ASTROLOGER_SUBMIT_API, gson.toJson(asm));
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestObj.toString());

                Call<String> request = ApiUtil.getPribeRiaBaseURLClass().postAstrologer(body, 507);
                request.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.isSuccessful()) {
                            // The server answers with the new row id, -1 if the email is taken
                            String serverResponse = response.body();

                            int newId = Integer.parseInt(serverResponse);
                            // A positive value is the saved row id. -1 means the email is taken,
                            // and 0 or any other negative value means registration failed.
                            if (newId > 0) {
                                asm.id = newId;
                                // Credentials are saved only when no user id is stored yet, so
                                // saving an existing profile leaves the stored login unchanged.
                                if (mPref.getAstrologerUserId().isEmpty()) {
                                    mPref.setAstrologerId(asm.id);
                                    mPref.setAstrologerPassword(asm.password);
                                    mPref.setAstrologerUserId(asm.email);
                                    mPref.load();
                                }
                                // Once saved, the form switches to edit mode: login fields are
                                // locked and hidden.
                                et_email.setEnabled(false);
                                et_password.setEnabled(false);
                                View loginCntr = rootView.findViewById(R.id.loginCntr);
                                loginCntr.setVisibility(View.GONE);

                                TextView uploadMsg = rootView.findViewById(id.uploadMsg);
                                uploadMsg.setText("Your Profile Saved Successfully. It will be shown to user after successful review from Astro Almanac team.");
                                uploadMsg.setVisibility(View.VISIBLE);
                                utility.newToast("SUCCESS");
                            } else if (newId == -1) {
                                utility.newToast("User exist in this email id.");
                            } else {
                                utility.newToast("Failed Registration.");
                            }
                        }
                        // Hidden for any HTTP response, successful or not.
                        indeterminateBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        indeterminateBar.setVisibility(View.GONE);
                        utility.newToast("Error while registering");
                    }
                });
            } catch (Exception ex) {
                Log.e("MAIN_ACTIVITY:", ex.getMessage());
            }
        }
    }

    /**
     * Sets or clears a field's error on every edit, choosing the rule by the layout's id. Empty
     * text clears the error, since required fields are enforced later by isValidated.
     */
    public class GenericTextWatcher implements TextWatcher {
        private final TextInputLayout viewCntr;

        private GenericTextWatcher(TextInputLayout _viewCntr) {
            this.viewCntr = _viewCntr;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void afterTextChanged(Editable editable) {
            try {
                String text = viewCntr.getEditText().getText().toString();
                long textLen = text.length();
                String errorMessage = "";

                // Returning early leaves emptiness to isValidated, which marks required fields
                // only on submit.
                if (textLen == 0) {
                    viewCntr.setErrorEnabled(false);
                    return;
                }

                int id = viewCntr.getId();
                if (id == R.id.et_email_cntr) {
                    // Email and password rules apply only to new registrations; in edit mode both
                    // fields are disabled.
                    if ((asm.id == 0 && !isValidEmail(text)))
                        errorMessage = "Invalid email id";
                } else if (id == R.id.et_password_cntr) {
                    // Example: "abc" (3 characters) or a 21-character password gets "[8-20] char
                    // allowed."
                    if ((asm.id == 0 && (text.length() < 8 || text.length() > 20)))
                        errorMessage = "[8-20] char allowed.";
                } else if (id == R.id.et_address_cntr || id == R.id.et_city_cntr || id == R.id.et_post_cntr || id == R.id.et_district_cntr || id == R.id.et_state_cntr || id == R.id.et_country_cntr || id == R.id.et_award_cntr || id == R.id.et_qual_cntr || id == R.id.et_name_cntr) {
                    // Name, address, post, city, district, state, country, award and qualification
                    // share this rule, e.g. a 26-character city is rejected.
                    if ((text.length() < 2 || text.length() > 25)) {
                        errorMessage = "[2-25] char allowed";
                    }
                } else if (id == R.id.et_description_cntr || id == R.id.et_consultation_details_cntr) {
                    // Description and consultation details must be 10 to 200 characters.
                    if ((text.length() < 10 || text.length() > 200)) {
                        errorMessage = "[10-200] char allowed";
                    }
                } else if (id == R.id.et_exp_cntr) {
                    // yr stays 0 when parsing fails, so the range check below replaces the parse
                    // message with "Invalid Experience Year"; "abc" and "0" both end there.
                    long yr = 0;
                    try {
                        yr = Long.parseLong(text);
                    } catch (Exception ex) {
                        errorMessage = "[1-99] year(s) allowed";
                        Log.e("MAIN_ACTIVITY:", ex.getMessage());
                    }
                    if (yr < 1 || yr > 99) {
                        errorMessage = "Invalid Experience Year";
                    }
                } else if (id == R.id.et_phone_cntr || id == R.id.et_whatsapp_cntr) {
                    try {
                        // Parsing rejects spaces, dashes and letters. Length is checked
                        // afterwards, so "123456789" (9 digits) fails while "9876543210" passes.
                        Long.parseLong(text);
                    } catch (Exception ex) {
                        errorMessage = "Invalid Number";
                        Log.e("MAIN_ACTIVITY:", ex.getMessage());
                    }
                    if (textLen <= 9 || textLen > 15) {
                        errorMessage = "Invalid Number";
                    }
                } else if (id == R.id.et_pin_cntr) {
                    // Only length is checked, so any 5 to 15 characters pass.
                    if ((textLen < 5 || textLen > 15)) {
                        errorMessage = "Invalid PIN";
                    }
                } else if (id == R.id.et_lat_cntr) {
                    // Non-numeric text throws here; the outer catch logs it and the field keeps
                    // its previous error state.
                    double lt = Double.parseDouble(text);
                    if (!isValidLat(lt)) {
                        errorMessage = "Invalid Latitude";
                    }
                } else if (id == R.id.et_lng_cntr) {
                    double lg = Double.parseDouble(text);
                    if (!isValidLng(lg)) {
                        errorMessage = "Invalid Longitude";
                    }
                }

                // An empty message means every rule passed and the error display is turned off.
                if (!errorMessage.isEmpty()) {
                    viewCntr.setError(errorMessage);
                    viewCntr.setErrorEnabled(true);
                } else viewCntr.setErrorEnabled(false);

            } catch (Exception ex) {
                Log.e("MAIN_ACTIVITY:", ex.getMessage());
            }
        }
    }

    public class GenericSwitchCompactWatcher implements CompoundButton.OnCheckedChangeListener {
        private GenericSwitchCompactWatcher(Integer view) {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked)
                countSwitchCompactCatChecked++;
            else countSwitchCompactCatChecked--;
            if (countSwitchCompactCatChecked < 1) {
                switchCatError.setVisibility(View.VISIBLE);
                switchCatError.setText("Please Select");
            } else {
                switchCatError.setVisibility(View.GONE);
                switchCatError.setText("");
            }
        }
    }

    public class GenericSwitchCompactOfcHrsWatcher implements CompoundButton.OnCheckedChangeListener {
        private GenericSwitchCompactOfcHrsWatcher(Integer view) {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked)
                countSwitchCompactOfcHrsChecked++;
            else countSwitchCompactOfcHrsChecked--;
            if (countSwitchCompactOfcHrsChecked < 1) {
                switchOfcHrsError.setVisibility(View.VISIBLE);
                switchOfcHrsError.setText("Please Select");
            } else {
                switchOfcHrsError.setVisibility(View.GONE);
                switchOfcHrsError.setText("");
            }
        }
    }

    public class GenericLangCheckBoxWatcher implements CompoundButton.OnCheckedChangeListener {
        private final CheckBox view;

        private GenericLangCheckBoxWatcher(Integer _view) {
            this.view = ((CheckBox) rootView.findViewById(_view));
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked)
                countCheckBoxLangChecked++;
            else countCheckBoxLangChecked--;

            if (countCheckBoxLangChecked < 1) {
                checkLangError.setVisibility(View.VISIBLE);
                checkLangError.setText("Please Select");
            } else {
                checkLangError.setVisibility(View.GONE);
                checkLangError.setText("");
            }
        }
    }

    public class GenericSpecCheckBoxWatcher implements CompoundButton.OnCheckedChangeListener {
        private final CheckBox view;

        private GenericSpecCheckBoxWatcher(Integer _view) {
            this.view = ((CheckBox) rootView.findViewById(_view));
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked)
                countCheckBoxSpecChecked++;
            else countCheckBoxSpecChecked--;

            if (countCheckBoxSpecChecked < 1) {
                checkSpecError.setVisibility(View.VISIBLE);
                checkSpecError.setText("Please Select");
            } else {
                checkSpecError.setVisibility(View.GONE);
                checkSpecError.setText("");
            }
        }
    }
}

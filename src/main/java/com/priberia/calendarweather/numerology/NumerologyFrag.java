/*
 * Works out two numerology numbers as the user types and shows a matching HTML description from
 * the app's assets for each. The name number is summed from letter values and the life path number
 * from the digits of a birth date. onViewCreated binds the views, builds the letter table and
 * attaches text watchers that keep the int fields nameAllNumber and dobNumber current. Taps routed
 * through NumerologyClickListener and the static entry points later read those fields through
 * sbmtFun to choose which asset file to show. The date picker callback writes the chosen date into
 * the date field, which fires that field's watcher. A menu item shows or hides the filter panel.
 */
package com.priberia.calendarweather.numerology;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.astroplanet.DatePickerFragment;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.Locale;
import java.util.Objects;

public class NumerologyFrag extends Fragment implements DatePickerFragment.DatePickerListener {
    public static final String ARG_POSITION = "ARG_POSITION";
    public final String DATE_FORMAT_1 = "EEEE, dd MMM yyyy";
    public final String DATE_FORMAT_2 = "hh:mm a z";
    Resources res;
    MainActivity mContext;
    Utility utility;
    PrefManager mPref;
    TextView destiny_desc, translator1, translator2, destiny, life_path, life_path_desc;
    FrameLayout name_number_cntr, dob_number_cntr;
    LinearLayout result1, result2, filter;
    /**
     * Maps lowercase a–z to 1–9. It is filled by alphabet2Number, and any character missing from
     * it is skipped by the name watcher.
     */
    ArrayMap<Character, Integer> alphabetToNumber;
    /**
     * Starts as the stored language preference; the translate methods overwrite it with the first
     * two characters of that preference.
     */
    String lang;
    TextInputEditText full_name_txt, dob_txt;
    TextInputLayout dob_txt_lbl;
    /**
     * A value of 0 means no usable input yet, and the result toggles check for it before showing a
     * description.
     */
    int dobNumber = 0, nameAllNumber = 0, nameVowelNumber = 0, nameNonVowelNumber = 0;

    // Entry points used by NumerologyClickListener
    public static void toggleDestinyTranslation(NumerologyFrag frag, View view) {
        frag.translateDestiny(view);
    }

    public static void showDatePicker(NumerologyFrag frag, View view) {
        frag.showDatePickerDialog(view);
    }

    public static void toggleLifePathResult(NumerologyFrag frag, View view) {
        frag.toggleLifePathView(view);
    }

    public static void toggleDestinyResult(NumerologyFrag frag, View view) {
        frag.toggleDestinyView(view);
    }

    public static void toggleLifePathTranslation(NumerologyFrag frag, View view) {
        frag.translateLifePath(view);
    }

    /**
     * Works from the activity rather than a specific field, so it hides the keyboard whichever
     * view holds focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Check if no view has focus
        View focusedView = activity.getCurrentFocus();
        if (focusedView == null) {
            // A throwaway View keeps getWindowToken from being called on null when nothing has
            // focus.
            focusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    public static Fragment newInstance() {
        NumerologyFrag instance = new NumerologyFrag();
        return instance;
    }

    /**
     * Each letter's value is its alphabet position wrapped into 1–9, so 'j' (10th) and 's' (19th)
     * both give 1. Keys are lowercase only, so callers lowercase their input first.
     */
    public void alphabet2Number() {
        alphabetToNumber = new ArrayMap<>();
        alphabetToNumber.put('a', 1);
        alphabetToNumber.put('b', 2);
        alphabetToNumber.put('c', 3);
        alphabetToNumber.put('d', 4);
        alphabetToNumber.put('e', 5);
        alphabetToNumber.put('f', 6);
        alphabetToNumber.put('g', 7);
        alphabetToNumber.put('h', 8);
        alphabetToNumber.put('i', 9);
        alphabetToNumber.put('j', 1);
        alphabetToNumber.put('k', 2);
        alphabetToNumber.put('l', 3);
        alphabetToNumber.put('m', 4);
        alphabetToNumber.put('n', 5);
        alphabetToNumber.put('o', 6);
        alphabetToNumber.put('p', 7);
        alphabetToNumber.put('q', 8);
        alphabetToNumber.put('r', 9);
        alphabetToNumber.put('s', 1);
        alphabetToNumber.put('t', 2);
        alphabetToNumber.put('u', 3);
        alphabetToNumber.put('v', 4);
        alphabetToNumber.put('w', 5);
        alphabetToNumber.put('x', 6);
        alphabetToNumber.put('y', 7);
        alphabetToNumber.put('z', 8);
    }

    /**
     * Returns an empty CreationExtras instead of the Fragment default, so a default ViewModel
     * factory gets no extras from this fragment.
     */
    @Override
    public @NonNull
    CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Removes spaces and hyphens and adds each remaining character as a digit. For example,
     * "1990-5-17" gives 1+9+9+0+5+1+7 = 32, which reduces to 5. An empty string leaves the total
     * at 0. Any non-digit that is left, such as '/', makes Integer.parseInt throw.
     */
    public void getNumber(String str) {
        int num = 0;
        if (!str.isEmpty()) {
            String name = str.trim().replace(" ", "").toLowerCase(Locale.ENGLISH).trim().replace("-", "");
            char[] nameChars = name.toCharArray();
            for (char c : nameChars)
                num += Integer.parseInt(String.valueOf(c));
        }
        if (num == 11 || num == 22 || num <= 9)
            dobNumber = num;
        else
            dobNumber = singleDigit(num);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the host activity to be MainActivity; any other host makes this cast throw.
        this.mContext = (MainActivity) getActivity();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onDateSelected(int day, int month, int year) {
        // The +1 treats the incoming month as zero-based. Setting this text also fires dob_txt's
        // watcher, which updates dobNumber and life_path before getNumber below recomputes
        // dobNumber from the same string.
        dob_txt.setText(year + "-" + (month + 1) + "-" + day);
        dob_txt.setHintTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
        dob_txt.setHintTextColor(ContextCompat.getColor(mContext, R.color.pdRed));
        ColorStateList s = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.pdRed));
        dob_txt_lbl.setHintTextColor(s);
        getNumber(year + "-" + (month + 1) + "-" + day);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Puts the app name and the date string back in the action bar. Any failure is
            // swallowed, including a missing action bar, which makes requireNonNull throw, or a
            // utility that was never set.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: utility and mPref must be set before lang is read. The letter table
        // must also exist before the name watcher can produce anything other than 0.
        CalendarWeatherApp.updateAppResource(requireActivity());
        Bundle args = getArguments();
        // Requires an arguments bundle; only the optional PAGE_TITLE entry is read from it.
        if (args.getString("PAGE_TITLE") != null)
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(args.getString("PAGE_TITLE"));
        utility = Utility.getInstance(mContext);
        mPref = PrefManager.getInstance(mContext);
        mPref.load();
        res = getResources();
        alphabet2Number();
        name_number_cntr = view.findViewById(R.id.name_number_cntr);
        dob_number_cntr = view.findViewById(R.id.dob_number_cntr);
        destiny_desc = view.findViewById(R.id.destiny_desc);
        translator1 = view.findViewById(R.id.translator1);
        translator2 = view.findViewById(R.id.translator2);
        result1 = view.findViewById(R.id.result1);
        result2 = view.findViewById(R.id.result2);
        life_path_desc = view.findViewById(R.id.life_path_desc);
        filter = view.findViewById(R.id.filter);
        destiny = view.findViewById(R.id.destiny);
        life_path = view.findViewById(R.id.life_path);
        dob_txt_lbl = view.findViewById(R.id.dob_txt_lbl);
        full_name_txt = view.findViewById(R.id.full_name_txt);
        dob_txt = view.findViewById(R.id.dob_txt);
        lang = mPref.getMyLanguage();
        // These codes select the NumerologyClickListener branch: the two language toggles and then
        // the two result containers.
        translator1.setOnClickListener(new NumerologyClickListener(this, 0));
        translator2.setOnClickListener(new NumerologyClickListener(this, 1));
        name_number_cntr.setOnClickListener(new NumerologyClickListener(this, 2));
        dob_number_cntr.setOnClickListener(new NumerologyClickListener(this, 3));

        full_name_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the name hides the destiny panel, so a description for an older
                // number stays hidden until the next tap.
                result1.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    int num = 0, vowelNumber = 0, nonVowelNumber = 0;
                    // Characters outside a–z, such as digits, punctuation or accented letters, add
                    // nothing. 'y' counts as a non-vowel.
                    if (s.length() > 0 && alphabetToNumber != null && !alphabetToNumber.isEmpty()) {
                        String name = s.toString().trim().replace(" ", "").toLowerCase(Locale.ENGLISH);
                        char[] nameChars = name.toCharArray();
                        for (char c : nameChars) {
                            if (alphabetToNumber.get(c) != null) {
                                num += alphabetToNumber.get(c);
                                if (c == 'a' || c == 'e' || c == 'i' || c == 'o' || c == 'u')
                                    vowelNumber += alphabetToNumber.get(c);
                                else
                                    nonVowelNumber += alphabetToNumber.get(c);
                            }
                        }
                    }
                    // Totals of 0–9, 11 and 22 are kept as they are; anything else is reduced by
                    // singleDigit. For example, "John" sums 1+6+8+5 = 20, which reduces to 2.
                    if (num == 11 || num == 22 || num <= 9)
                        nameAllNumber = num;
                    else
                        nameAllNumber = singleDigit(num);
                    // Vowel and non-vowel sums are reduced with the same rule. For "John", the
                    // vowel sum is o = 6 and the non-vowel sum is 1+8+5 = 14, which reduces to 5.
                    if (nonVowelNumber == 11 || nonVowelNumber == 22 || nonVowelNumber <= 9)
                        nameNonVowelNumber = nonVowelNumber;
                    else
                        nameNonVowelNumber = singleDigit(nonVowelNumber);
                    if (vowelNumber == 11 || vowelNumber == 22 || vowelNumber <= 9)
                        nameVowelNumber = vowelNumber;
                    else
                        nameVowelNumber = singleDigit(vowelNumber);
                    // Only the overall name number is displayed.
                    destiny.setText(nameAllNumber + "");
                } catch (Exception e) {
                    Log.e("MAIN-ACTIVITY", e.getMessage());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        ImageView cal = view.findViewById(R.id.cal);
        cal.setOnClickListener(new NumerologyClickListener(this, 4));
        dob_txt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Any edit to the date hides the life path panel, just as the name field hides the
                // destiny panel.
                result2.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int num = 0;
                if (s.length() > 0) {
                    // Spaces, hyphens and slashes are removed, and each remaining character is
                    // parsed as a digit. Input such as "17.05.1990" makes Integer.parseInt throw,
                    // and this watcher has no catch.
                    String name = s.toString().trim().replace(" ", "").toLowerCase(Locale.ENGLISH).trim().replace("-", "").trim().replace("/", "");
                    char[] nameChars = name.toCharArray();
                    for (char c : nameChars) {
                        num += Integer.parseInt(String.valueOf(c));
                    }
                }
                if (num == 11 || num == 22 || num <= 9)
                    dobNumber = num;
                else
                    dobNumber = utility.singleDigit(num);
                life_path.setText(dobNumber + "");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Tied to the view lifecycle at RESUMED, so the menu items exist only while the view is
        // resumed and are removed when the view is destroyed.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
                // Clearing first leaves only the show_hide items in the menu.
                menu.clear();
                menuInflater.inflate(R.menu.show_hide, menu);
            }

            @Override
            public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.action_show) {
                    // The item title holds the panel state. "up" means the filter is visible, so a
                    // tap hides it and switches the title and icon to "down", and the next tap
                    // reverses this.
                    if (menuItem.getTitle().toString().contains("up")) {
                        filter.setVisibility(View.GONE);
                        menuItem.setTitle("down");
                        menuItem.setIcon(ContextCompat.getDrawable(mContext, R.drawable.baseline_arrow_circle_down_24));
                    } else {
                        filter.setVisibility(View.VISIBLE);
                        menuItem.setTitle("up");
                        menuItem.setIcon(ContextCompat.getDrawable(mContext, R.drawable.baseline_arrow_circle_up_24));
                    }
                    return true;
                }
                return false;
            }

            @Override
            public void onPrepareMenu(@NonNull Menu menu) {

            }

            @Override
            public void onMenuClosed(@NonNull Menu menu) {
            }
        }, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        return inflater.inflate(R.layout.fragment_numerology, container, false);
    }

    /**
     * Registers this fragment as the listener, so the chosen date comes back through
     * onDateSelected.
     */
    private void showDatePickerDialog(View view) {
        DatePickerFragment newFragment = new DatePickerFragment();
        newFragment.setDatePickerListener(this);
        newFragment.show(getParentFragmentManager(), "datePicker");
    }

    /**
     * Type 1 shows the destiny description, and any other value shows the life path description.
     * The file name embeds the number, e.g. nameAllNumber 11 loads
     * "info/en/numerology/destiny/destiny_11.html". The toggles call this only for non-zero
     * numbers, so files are needed for 1–9, 11 and 22.
     */
    public void sbmtFun(int type) {
        hideKeyboard(mContext);
        if (type == 1) {
            destiny.setText(nameAllNumber + "");
            // The localized file and its translation toggle are used only when lang contains no
            // "en" anywhere and the English-version preference is off.
            if (!lang.contains("en") && !mPref.isEnglishVersion()) {
                translator1.setVisibility(View.VISIBLE);
                destiny_desc.setText(Html.fromHtml(utility.getAssetsContent("info/" + lang + "/numerology/destiny/destiny_" + nameAllNumber + ".html"), Html.FROM_HTML_MODE_LEGACY));
            } else {
                translator1.setVisibility(View.GONE);
                destiny_desc.setText(Html.fromHtml(utility.getAssetsContent("info/en/numerology/destiny/destiny_" + nameAllNumber + ".html"), Html.FROM_HTML_MODE_LEGACY));
            }
        } else {
            life_path.setText(dobNumber + "");
            if (!lang.contains("en") && !mPref.isEnglishVersion()) {
                translator2.setVisibility(View.VISIBLE);
                life_path_desc.setText(Html.fromHtml(utility.getAssetsContent("info/" + lang + "/numerology/lifepath/lifepath_" + dobNumber + ".html"), Html.FROM_HTML_MODE_LEGACY));
            } else {
                translator2.setVisibility(View.GONE);
                life_path_desc.setText(Html.fromHtml(utility.getAssetsContent("info/en/numerology/lifepath/lifepath_" + dobNumber + ".html"), Html.FROM_HTML_MODE_LEGACY));
            }
        }
    }

    /**
     * The tapped view's tag holds the current language. A tag containing "1" switches to English
     * and stores 0, and any other tag loads the localized file and stores 1. The view needs a tag
     * before the first tap, or getTag().toString() throws.
     */
    private void translateDestiny(View view) {
        // substring(0, 2) throws if the stored language is shorter than two characters.
        String lang = mPref.getMyLanguage().substring(0, 2);
        if (view.getTag().toString().contains("1")) {
            view.setTag(0);
            // Both branches store the two-letter code in this.lang, which later sbmtFun calls
            // build their paths from.
            this.lang = lang;
            translator1.setText("Tap to switch language");
            destiny_desc.setText(Html.fromHtml(utility.getAssetsContent("info/en/numerology/destiny/destiny_" + nameAllNumber + ".html"), Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setTag(1);
            this.lang = lang;
            translator1.setText("You could encounter inaccurate translations.\nTap here to view in English.");
            destiny_desc.setText(Html.fromHtml(utility.getAssetsContent("info/" + this.lang + "/numerology/destiny/destiny_" + nameAllNumber + ".html"), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * Works like translateDestiny, but for the life path description and translator2.
     */
    private void translateLifePath(View view) {
        String lang = mPref.getMyLanguage().substring(0, 2);
        if (view.getTag().toString().contains("1")) {
            view.setTag(0);
            this.lang = lang;
            translator2.setText("Tap to switch language");
            life_path_desc.setText(Html.fromHtml(utility.getAssetsContent("info/en/numerology/lifepath/lifepath_" + dobNumber + ".html"), Html.FROM_HTML_MODE_LEGACY));
        } else {
            view.setTag(1);
            this.lang = lang;
            translator2.setText("You could encounter inaccurate translations.\nTap here to view in English.");
            life_path_desc.setText(Html.fromHtml(utility.getAssetsContent("info/" + this.lang + "/numerology/lifepath/lifepath_" + dobNumber + ".html"), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * A name number of 0, from an empty name or one with no mapped letters, only shows a toast.
     */
    private void toggleDestinyView(View view) {
        if (nameAllNumber == 0)
            Toast.makeText(mContext, "Enter full name to know Destiny numerology details.", Toast.LENGTH_SHORT).show();
        else {
            // The description is reloaded on every tap, including the tap that hides the panel.
            sbmtFun(1);
            if (result1.getVisibility() != View.VISIBLE)
                result1.setVisibility(View.VISIBLE);
            else
                result1.setVisibility(View.GONE);
        }
    }

    /**
     * Works like toggleDestinyView, but for dobNumber and the life path panel.
     */
    private void toggleLifePathView(View view) {
        if (dobNumber == 0)
            Toast.makeText(mContext, "Enter Date Of Birth to know Life Path numerology details.", Toast.LENGTH_SHORT).show();
        else {
            sbmtFun(2);
            if (result2.getVisibility() != View.VISIBLE)
                result2.setVisibility(View.VISIBLE);
            else
                result2.setVisibility(View.GONE);
        }
    }

    /**
     * Sums the decimal digits and recurses until the result is at most 9, 11 or 22. For example,
     * 299 becomes 20 and then 2, while 29 becomes 11 and stops. A negative argument makes parseInt
     * fail on the '-' character.
     */
    public int singleDigit(int list) {
        char[] arrayList = (list + "").toCharArray();
        int num = 0;
        for (char l : arrayList) {
            num += Integer.parseInt(String.valueOf(l));
        }

        if (num == 11 || num == 22 || num <= 9) {
            return num;
        } else {
            return singleDigit(num);
        }
    }
}

/*
 * Shows a dialog where the user edits four contact lines (name, two address lines, phone) for the
 * astro PDF and saves them to preferences. onCreateDialog inflates the form and fills it from the
 * stored "KEY|value" set. Save runs saveContact, which checks that no field is blank and then
 * calls getAstroSetting. getAstroSetting compares the form with the old stored set, writes a
 * rebuilt set and returns the four values. Only after that write is the activity-scoped
 * MainViewModel told of the change, and the dialog then removes itself from the activity's
 * fragment manager.
 */
package com.priberia.calendarweather.settings;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.textfield.TextInputEditText;
import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.MainViewModel;
import com.priberia.calendarweather.ResourceIds;
import com.priberia.calendarweather.utility.PrefManager;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class AstroContactDialog extends DialogFragment {
    private static final int URL_LOADER = 0;
    /**
     * Input fields filled in onCreateDialog; astro_addr1 is stored under the CENTER key and
     * astro_addr2 under the EMAIL key.
     */
    TextInputEditText astro_name, astro_addr1, astro_addr2, astro_phone;
    /**
     * Trimmed field text, captured at the start of each save attempt.
     */
    String astro_name_val, astro_addr1_val, astro_addr2_val, astro_phone_val;
    private MainActivity mContext;

    private TextView tvName;
    private TextView tvUrl;

    private AlertDialog.Builder builder;

    int type;
    PrefManager mPref;
    Resources res;
    /**
     * Set by getAstroSetting to true when any stored NAME, CENTER, EMAIL or PHONE value differs
     * from the form.
     */
    boolean isContactChange = false;
    /**
     * Static entry that closes the dialog; the view argument is passed along but not read.
     */
    public static void _init(AstroContactDialog astroContactDialog, View view) {
        astroContactDialog.dismissDialog(view);
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * Static entry for the save action; it forwards to saveContact.
     */
    public static void onSaveClick(final AstroContactDialog astroContactDialog, final View v) {
        astroContactDialog.saveContact(v);
    }

    private void saveContact(View v) {
        // All four fields must already be bound by onCreateDialog; a null Editable throws here
        // rather than being treated as empty.
        astro_name_val = Objects.requireNonNull(astro_name.getText()).toString().trim();
        astro_addr2_val = Objects.requireNonNull(astro_addr2.getText()).toString().trim();
        astro_phone_val = Objects.requireNonNull(astro_phone.getText()).toString().trim();
        astro_addr1_val = Objects.requireNonNull(astro_addr1.getText()).toString().trim();

        boolean valid = true;
        boolean filled = false;

        // trim only strips characters up to U+0020, so a field holding only an em space (U+2003)
        // survives trim but fails this scan, because Character.isWhitespace rejects it; the loop
        // steps by code point so surrogate pairs are read whole.
        for (int i = 0, len = astro_name_val.length(); i < len; ) {
            int c = astro_name_val.codePointAt(i);
            if (!Character.isWhitespace(c)) {
                filled = true;
                break;
            }
            i += Character.charCount(c);
        }
        if (!filled) {
            astro_name.setError("Field should not be blank.");
            valid = false;
        }
        // Reset before the next field so one filled field cannot mark another as filled; every
        // blank field gets its own error before the result is decided.
        filled = false;

        for (int i = 0, len = astro_addr2_val.length(); i < len; ) {
            int c = astro_addr2_val.codePointAt(i);
            if (!Character.isWhitespace(c)) {
                filled = true;
                break;
            }
            i += Character.charCount(c);
        }
        if (!filled) {
            astro_addr2.setError("Field should not be blank.");
            valid = false;
        }
        filled = false;

        for (int i = 0, len = astro_phone_val.length(); i < len; ) {
            int c = astro_phone_val.codePointAt(i);
            if (!Character.isWhitespace(c)) {
                filled = true;
                break;
            }
            i += Character.charCount(c);
        }
        if (!filled) {
            astro_phone.setError("Field should not be blank.");
            valid = false;
        }
        filled = false;

        for (int i = 0, len = astro_addr1_val.length(); i < len; ) {
            int c = astro_addr1_val.codePointAt(i);
            if (!Character.isWhitespace(c)) {
                filled = true;
                break;
            }
            i += Character.charCount(c);
        }
        if (!filled) {
            astro_addr1.setError("Field should not be blank.");
            valid = false;
        }

        // Preferences are written by getAstroSetting before the view model is notified, so
        // anything reacting to the notification reads the new contact values; its returned array
        // is not used here.
        if (valid) {
            // Resolve the activity-scoped MainViewModel
            final MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
            getAstroSetting();
            mainViewModel.setFromSettingAstroContact();
            // Remove this dialog fragment
            FragmentManager fM = mContext.getSupportFragmentManager();
            FragmentTransaction transaction = fM.beginTransaction();
            transaction.remove(this);
            transaction.commit();
        }
    }

    public static AstroContactDialog newInstance() {

        return new AstroContactDialog();
    }

    /**
     * Builds a 4-row array (0 name, 1 addr1, 2 addr2, 3 phone) from the raw, untrimmed field text
     * and replaces the stored settings set with the new values; isContactChange records whether
     * any contact value moved.
     */
    public String[][] getAstroSetting() {
        isContactChange = false;
        // Read before the set is overwritten at the end, so the comparison below is against the
        // previous values.
        Set<String> set = mPref.getAstroPdfSettings();
        String[][] astro_contact_section_name = new String[4][1];
        astro_contact_section_name[0][0] = "";
        astro_contact_section_name[1][0] = "";
        astro_contact_section_name[2][0] = "";
        astro_contact_section_name[3][0] = "";
        boolean isExisted = false;
        if (!Objects.requireNonNull(astro_name.getText()).toString().isEmpty()) {
            astro_contact_section_name[0][0] = astro_name.getText().toString();
            isExisted = true;
        }
        if (!Objects.requireNonNull(astro_addr1.getText()).toString().isEmpty()) {
            astro_contact_section_name[1][0] = astro_addr1.getText().toString();
            isExisted = true;
        }
        if (!Objects.requireNonNull(astro_addr2.getText()).toString().isEmpty()) {
            astro_contact_section_name[2][0] = astro_addr2.getText().toString();
            isExisted = true;
        }
        if (!Objects.requireNonNull(astro_phone.getText()).toString().isEmpty()) {
            astro_contact_section_name[3][0] = astro_phone.getText().toString();
            isExisted = true;
        }
        Set<String> newSet = new HashSet<>();
        // With all four fields empty, the array gets localized label strings and no contact
        // entries are stored, so the next dialog opens with empty fields; after saveContact's
        // checks this branch is not reached.
        if (!isExisted) {
            astro_contact_section_name[0][0] = res.getString(ResourceIds.string.name);
            astro_contact_section_name[1][0] = res.getString(ResourceIds.string.address);
            astro_contact_section_name[2][0] = res.getString(ResourceIds.string.phone_number);
            astro_contact_section_name[3][0] = res.getString(ResourceIds.string.email_address);
        } else {
            // The prefixes are the keys that onCreateDialog and the comparison loop match with
            // contains on the part before the bar.
            newSet.add("NAME|" + astro_contact_section_name[0][0]);
            newSet.add("CENTER|" + astro_contact_section_name[1][0]);
            newSet.add("EMAIL|" + astro_contact_section_name[2][0]);
            newSet.add("PHONE|" + astro_contact_section_name[3][0]);
        }
        // These three entries are written every time, including when no contact entry is written,
        // because the whole set is replaced below.
        newSet.add("CHART|" + mPref.getKundaliFormat());
        newSet.add("PRINT|" + 1);
        newSet.add("ENGLISH|" + (mPref.isEnglishVersion() ? 1 : 0));
        if (set != null) {
            for (String str : set) {
                // split takes a regex, so the bar is escaped; "NAME|Ann" gives two parts, "NAME|"
                // gives one (trailing empty strings are dropped) and "NAME|a|b" gives three, and
                // both of those are skipped.
                String[] astro_setting = str.split("\\|");
                if (astro_setting.length != 2) continue;
                if (astro_setting[0].contains("NAME")) {
                    if (!Objects.equals(astro_setting[1], astro_contact_section_name[0][0])) isContactChange = true;
                }
                if (astro_setting[0].contains("CENTER")) {
                    if (!Objects.equals(astro_setting[1], astro_contact_section_name[1][0])) isContactChange = true;
                }
                if (astro_setting[0].contains("PHONE")) {
                    if (!Objects.equals(astro_setting[1], astro_contact_section_name[3][0])) isContactChange = true;
                }
                if (astro_setting[0].contains("EMAIL")) {
                    if (!Objects.equals(astro_setting[1], astro_contact_section_name[2][0])) isContactChange = true;
                }
            }
        }
        // Replaces the stored set with newSet, then reloads preferences so cached values match
        // what was just written.
        mPref.setAstroPdfSettings(newSet);
        mPref.load();
        return astro_contact_section_name;
    }
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Requires a "type" argument bundle, and the cast below requires the host to be
        // MainActivity; either missing one throws.
        type = Objects.requireNonNull(getArguments()).getInt("type");
        mContext = (MainActivity) getActivity();
        mPref = PrefManager.getInstance(getActivity());
        mPref.load();
        res = mContext.getResources();
        final View view = mContext.getLayoutInflater().inflate(ResourceIds.layout.inflate_astro_contact, (ViewGroup) getView(), false);
        astro_name = view.findViewById(ResourceIds.id.astro_name);
        astro_addr1 = view.findViewById(ResourceIds.id.astro_center_name);
        astro_phone = view.findViewById(ResourceIds.id.astro_phone);
        astro_addr2 = view.findViewById(ResourceIds.id.astro_email);
        TextView cancel = view.findViewById(ResourceIds.id.close);
        TextView save = view.findViewById(ResourceIds.id.save);

        // Cancel and save share one listener class, told apart by 0 and 1.
        cancel.setOnClickListener(new AstroContactDialogClickListener(this, 0));

        save.setOnClickListener(new AstroContactDialogClickListener(this, 1));
        // Pre-fills the form from stored entries; entries without exactly two parts are ignored,
        // and keys such as CHART, PRINT and ENGLISH match none of the four checks.
        Set<String> set = mPref.getAstroPdfSettings();
        if (set != null) {
            for (String str : set) {
                String[] astro_setting = str.split("\\|");
                if (astro_setting.length != 2) continue;
                if (astro_setting[0].contains("NAME")) {
                    astro_name.setText(astro_setting[1]);
                }
                if (astro_setting[0].contains("CENTER")) {
                    astro_addr1.setText(astro_setting[1]);
                }
                if (astro_setting[0].contains("PHONE")) {
                    astro_phone.setText(astro_setting[1]);
                }
                if (astro_setting[0].contains("EMAIL")) {
                    astro_addr2.setText(astro_setting[1]);
                }
            }
        }
        // Dialog with a transparent window background, so the inflated layout supplies its own
        // look; touching outside closes it.
        Dialog mAlertDialog = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mAlertDialog.show();
        mAlertDialog.setContentView(view);
        mAlertDialog.setCanceledOnTouchOutside(true);
        return mAlertDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the app-wide resource update against the host activity each time the dialog
        // resumes.
        CalendarWeatherApp.updateAppResource(mContext);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog d = getDialog();

        if (d != null) {
            // Set in onStart, once the dialog window exists, so it spans the full screen width and
            // is only as tall as its content.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            d.getWindow().setLayout(width, height);
        }
    }
}

/*
 * Holds the screen state that outlives a single fragment: date, time and place choices, kundali
 * bundles, settings change counters and Room queries of saved people. Screens observe the getters
 * and push new values through the setters. Ephemeris reads go through the FileRepository singleton
 * and return a fresh LiveData already holding the rows. Queries of saved people go through the
 * AppDatabase DAO. Date ranges handed to the repository must already be shifted by 100 years. The
 * birth and death lists are built on first request and shared after that, while the other queries
 * are rebuilt on each call.
 */
package com.priberia.calendarweather;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priberia.calendarweather.data.FileRepository;
import com.priberia.calendarweather.data.local.AppDatabase;
import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.data.local.entity.EphemerisModel;
import com.priberia.calendarweather.kundalimatch.EditKundaliDialogFragment;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Activity-scoped state shared by the screens: ephemeris rows read through FileRepository, the
 * kundali bundles, the picked date, time and place, change signals from the settings dialogs and
 * the saved people from Room.
 */
public class MainViewModel extends AndroidViewModel {

    /**
     * Milliseconds in one day, used to widen ephemeris ranges by two days at each end.
     */
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * Fetched once in the constructor and used by every ephemeris read.
     */
    private final FileRepository fileRepository;

    /**
     * Kundali inputs for the first and second chart, observed by the screens that draw them.
     */
    private final MutableLiveData<Bundle> bundleData1 = new MutableLiveData<>();
    private final MutableLiveData<Bundle> bundleData2 = new MutableLiveData<>();

    /**
     * Set through setValue, so these setters must run on the main thread or LiveData throws.
     */
    private final MutableLiveData<Calendar> selectedDateTime1 = new MutableLiveData<>();
    private final MutableLiveData<Calendar> selectedDateTime2 = new MutableLiveData<>();
    /**
     * Separate places for the single chart and for the first and second person of a match.
     */
    private final MutableLiveData<String> birthPlace = new MutableLiveData<>();
    private final MutableLiveData<String> birthPlace1 = new MutableLiveData<>();
    private final MutableLiveData<String> birthPlace2 = new MutableLiveData<>();
    private final MutableLiveData<Boolean> locationChanged = new MutableLiveData<>();
    private final MutableLiveData<Boolean> placeDateTime = new MutableLiveData<>();
    private final MutableLiveData<Intent> dateTimePlace = new MutableLiveData<>();
    private final MutableLiveData<String> dateTimePicker = new MutableLiveData<>();
    private final MutableLiveData<String> datePicker = new MutableLiveData<>();
    private final MutableLiveData<String> timePicker = new MutableLiveData<>();
    private final MutableLiveData<EditKundaliDialogFragment.KundaliData> kundaliData = new MutableLiveData<>();

    /**
     * Language code pushed by the settings screen; settings values here only hold what callers
     * push and are not read from PrefManager.
     */
    private final MutableLiveData<String> currLang = new MutableLiveData<>();
    private final MutableLiveData<Integer> coverPhoto = new MutableLiveData<>();
    private final MutableLiveData<Integer> kundaliFormat = new MutableLiveData<>();

    // Each settings dialog bumps its counter, so every change reaches the observers.
    private final MutableLiveData<Integer> fromSettingLang = new MutableLiveData<>();
    private final MutableLiveData<Integer> fromSettingClockType = new MutableLiveData<>();
    private final MutableLiveData<Integer> fromSettingKundaliType = new MutableLiveData<>();
    private final MutableLiveData<Integer> fromSettingAyanamsaType = new MutableLiveData<>();
    private final MutableLiveData<Integer> fromSettingAstroContact = new MutableLiveData<>();
    private final MutableLiveData<Integer> fromSettingCoverPhoto = new MutableLiveData<>();

    /**
     * Built lazily by getAllBirthDetails and getAllDeathDetails, then returned on every later call
     * so observers share one query.
     */
    private LiveData<List<BirthDeathEntity>> allBirthDetails;
    private LiveData<List<BirthDeathEntity>> allDeathDetails;

    /**
     * The application reference from AndroidViewModel lets Room and FileRepository be reached
     * without holding an Activity.
     */
    public MainViewModel(@NonNull Application application) {
        super(application);
        fileRepository = FileRepository.getInstance(application);
    }

    // ---------------------------------------------------------------- ephemeris

    /**
     * Ephemeris rows around the given date (callers pass it shifted by +100 years, as FileRepository
     * expects). months 0 gives the date with two days either side; months n > 0 gives the whole
     * calendar month of the date and the n - 1 months after it, with two days either side.
     */
    public LiveData<List<EphemerisModel>> getEphemerisData(long timeInMillis, int months) {
        // Locale only sets week and field rules; the time zone stays the device default, and the
        // time of day of the input is kept in both ends.
        Calendar start = Calendar.getInstance(Locale.ENGLISH);
        start.setTimeInMillis(timeInMillis);
        // With months 0 the range stays a single instant, so the result is that date plus or minus
        // two days.
        Calendar end = (Calendar) start.clone();
        if (months > 0) {
            // For example, 15 June with months 2 gives start 1 June and end 1 Aug minus one day,
            // 31 July; the padded range is then 30 May to 2 August.
            start.set(Calendar.DAY_OF_MONTH, 1);
            end.setTimeInMillis(start.getTimeInMillis());
            end.add(Calendar.MONTH, months);
            end.add(Calendar.DATE, -1);
        }
        // The two spare days at each end let panchang code read the neighbours of the first and
        // last day.
        return getEphemerisFixData(start.getTimeInMillis() - 2 * DAY_MS, end.getTimeInMillis() + 2 * DAY_MS);
    }

    /** Ephemeris rows from start to end inclusive (both shifted by +100 years). */
    public MutableLiveData<List<EphemerisModel>> getEphemerisFixData(long start, long end) {
        // The list is read during this call, so the rows are ready before any observer attaches;
        // each call gives a new LiveData, and observers of an earlier one never see later reads.
        return new MutableLiveData<>(fileRepository.getEphemerisList(start, end));
    }

    // ---------------------------------------------------------------- kundali bundles

    public MutableLiveData<Bundle> getBundleData1() {
        return bundleData1;
    }

    public void setBundleData1(Bundle bundle) {
        bundleData1.setValue(bundle);
    }

    public MutableLiveData<Bundle> getBundleData2() {
        return bundleData2;
    }

    // ---------------------------------------------------------------- date, time and place

    public LiveData<Calendar> getSelectedDateTime1() {
        return selectedDateTime1;
    }

    public void setSelectedDateTime1(Calendar calendar) {
        selectedDateTime1.setValue(calendar);
    }

    public LiveData<Calendar> getSelectedDateTime2() {
        return selectedDateTime2;
    }

    public void setSelectedDateTime2(Calendar calendar) {
        selectedDateTime2.setValue(calendar);
    }

    /** Place as "lat,lng,area". */
    public LiveData<String> getBirthPlace() {
        return birthPlace;
    }

    public void setBirthPlace(String place) {
        birthPlace.setValue(place);
    }

    public LiveData<String> getBirthPlace1() {
        return birthPlace1;
    }

    public void setBirthPlace1(String place) {
        birthPlace1.setValue(place);
    }

    public LiveData<String> getBirthPlace2() {
        return birthPlace2;
    }

    public void setBirthPlace2(String place) {
        birthPlace2.setValue(place);
    }

    public LiveData<Boolean> getLocationChanged() {
        return locationChanged;
    }

    public void setLocationChanged(Boolean changed) {
        locationChanged.setValue(changed);
    }

    public LiveData<Boolean> getPlaceDateTime() {
        return placeDateTime;
    }

    public void setPlaceDateTime(boolean value) {
        placeDateTime.setValue(value);
    }

    /** Intent carrying the extras BPLACE, BDATE and BTIME. */
    public MutableLiveData<Intent> getDateTimePlace() {
        return dateTimePlace;
    }

    public void setDateTimePlace(Intent intent) {
        dateTimePlace.setValue(intent);
    }

    public void setDateTimePicker(String value) {
        dateTimePicker.setValue(value);
    }

    public void setDatePicker(String value) {
        datePicker.setValue(value);
    }

    public void setTimePicker(String value) {
        timePicker.setValue(value);
    }

    public LiveData<EditKundaliDialogFragment.KundaliData> getKundaliData() {
        return kundaliData;
    }

    public void setKundaliData(EditKundaliDialogFragment.KundaliData data) {
        kundaliData.setValue(data);
    }

    // ---------------------------------------------------------------- settings

    public void setCurrLang(String lang) {
        currLang.setValue(lang);
    }

    /**
     * Returns a new Room query on every call, so a caller that re-subscribes gets its own
     * LiveData.
     */
    public LiveData<List<BirthDeathEntity>> getDetailsByPK(String dateTime, String place, int type) {
        return AppDatabase.getInstance(getApplication()).birthDeathDao().getDetailsByPK(dateTime, place, type);
    }

    public LiveData<String> getCurrLang() {
        return currLang;
    }

    public void setCoverPhoto(int value) {
        coverPhoto.setValue(value);
    }

    public void setKundaliFormat(int value) {
        kundaliFormat.setValue(value);
    }

    public LiveData<Integer> getFromSettingLang() {
        return fromSettingLang;
    }

    public void setFromSettingLang() {
        bump(fromSettingLang);
    }

    public LiveData<Integer> getFromSettingClockType() {
        return fromSettingClockType;
    }

    public void setFromSettingClockType() {
        bump(fromSettingClockType);
    }

    public LiveData<Integer> getFromSettingKundaliType() {
        return fromSettingKundaliType;
    }

    public void setFromSettingKundaliType() {
        bump(fromSettingKundaliType);
    }

    public LiveData<Integer> getFromSettingAyanamsaType() {
        return fromSettingAyanamsaType;
    }

    public void setFromSettingAyanamsaType() {
        bump(fromSettingAyanamsaType);
    }

    public LiveData<Integer> getFromSettingAstroContact() {
        return fromSettingAstroContact;
    }

    public void setFromSettingAstroContact() {
        bump(fromSettingAstroContact);
    }

    public LiveData<Integer> getFromSettingCoverPhoto() {
        return fromSettingCoverPhoto;
    }

    public void setFromSettingCoverPhoto() {
        bump(fromSettingCoverPhoto);
    }

    /**
     * A null value becomes 1 and any other value grows by one, so the first signal is 1, the next
     * 2. Because the value always differs from the last one, every call notifies observers, even
     * when the setting is picked again unchanged.
     */
    private static void bump(MutableLiveData<Integer> counter) {
        Integer value = counter.getValue();
        counter.setValue(value == null ? 1 : value + 1);
    }

    // ---------------------------------------------------------------- saved people (Room)

    /** Saved births (type 1), most recently used first. */
    @SuppressWarnings("unchecked")
    public LiveData<List<BirthDeathEntity>> getAllBirthDetails() {
        // Created once per ViewModel; Room updates this LiveData when the table changes, so there
        // is no need to query again.
        if (allBirthDetails == null) {
            allBirthDetails = AppDatabase.getInstance(getApplication()).birthDeathDao().getKundaliBirth();
        }
        return allBirthDetails;
    }

    /** Saved deaths (type 2), most recently used first. */
    @SuppressWarnings("unchecked")
    public LiveData<List<BirthDeathEntity>> getAllDeathDetails() {
        if (allDeathDetails == null) {
            allDeathDetails = AppDatabase.getInstance(getApplication()).birthDeathDao().getKundaliDeath();
        }
        return allDeathDetails;
    }

    /** Every saved person, most recently used first: a new query each call, never an older list. */
    @SuppressWarnings("unchecked")
    public LiveData<List<BirthDeathEntity>> getKundaliBirthDeathAll() {
        // Not cached, unlike the birth and death lists.
        return AppDatabase.getInstance(getApplication()).birthDeathDao().getKundaliBirthDeathAll();
    }
}

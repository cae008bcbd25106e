/*
 * Shows the last saved reading list at once, then asks the server for a fresh one and saves it
 * under a key made from the language. The field model holds whatever list is current. showList is
 * the only place that turns model, showEnglish and the remembered sign into the adapter's items,
 * the credit line and the status text. It runs on first show, after a good reply and on each
 * translate tap. The sign strip and the reading list share positions: tapping icon n scrolls the
 * list to item n, so the list is expected in sign order.
 */
package com.priberia.calendarweather.horoscope;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.CalendarWeatherApp;
import com.priberia.calendarweather.MainActivity;
import com.priberia.calendarweather.OptionMenuProvider;
import com.priberia.calendarweather.R;
import com.priberia.calendarweather.databinding.FragHoroscopeBinding;
import com.priberia.calendarweather.databinding.InflateRashiBinding;
import com.priberia.calendarweather.databinding.InflateRashiphalalistBinding;
import com.priberia.calendarweather.information.DashaInfoFragment;
import com.priberia.calendarweather.response.HoroscopeListModel;
import com.priberia.calendarweather.response.HoroscopeModel;
import com.priberia.calendarweather.retrofit.ApiUtil;
import com.priberia.calendarweather.utility.Connectivity;
import com.priberia.calendarweather.utility.PrefManager;
import com.priberia.calendarweather.utility.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rashiphala: today's reading for each of the twelve signs from horoscope_list.php, in the app
 * language or in English (translate button). The last reply is kept in PrefManager so the page
 * also shows offline. Each sign's "yearly" link opens DashaInfoFragment with PAGE_ID
 * "YEARLY_HORO-n", n = 0 (Aries) .. 11 (Pisces).
 */
public class HoroscopeFrag extends Fragment {

    /**
     * The language code is appended, so each language keeps its own saved list, for example
     * "HOROSCOPE_LIST_" + lang.
     */
    private static final String CACHE_KEY = "HOROSCOPE_LIST_";
    /** Sign icons in sign order, Aries first. */
    private static final int[] SIGN_ICONS = {R.drawable.ic_aries_zodiac_symbol_of_frontal_goat_head,
            R.drawable.ic_taurus_zodiac_sign, R.drawable.ic_gemini_zodiac_symbol, R.drawable.ic_cancer_zodiac_sign,
            R.drawable.ic_leo_astrological_sign, R.drawable.ic_virgo_zodiac_symbol,
            R.drawable.ic_libra_balanced_scale_zodiac_symbol, R.drawable.ic_scorpio_zodiac_symbol,
            R.drawable.ic_sagittarius_zodiac_symbol, R.drawable.ic_capricorn_symbol_with_big_horn,
            R.drawable.ic_aquarius_zodiac_sign_symbol, R.drawable.ic_pisces_zodiac_sign};

    private MainActivity mContext;
    private FragHoroscopeBinding binding;
    private PrefManager mPref;
    private Utility utility;
    private String lang;
    private String[] signNames;
    private HoroscopeListModel model;
    private boolean showEnglish;
    /**
     * Created once per fragment and kept across view rebuilds; showList swaps its items wholesale
     * rather than editing them.
     */
    private final RashiphalaAdapter rashiphalaAdapter = new RashiphalaAdapter();

    public static Fragment newInstance() {
        return new HoroscopeFrag();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireActivity().addMenuProvider(new OptionMenuProvider(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        binding = FragHoroscopeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CalendarWeatherApp.updateAppResource(requireActivity());
        // Set here rather than in onAttach, so mContext is null until the view has been created
        // once.
        mContext = (MainActivity) requireActivity();
        mPref = PrefManager.getInstance(mContext);
        // Loaded before the language and English flags are read below.
        mPref.load();
        utility = Utility.getInstance(mContext);
        lang = mPref.getMyLanguage();
        signNames = getResources().getStringArray(R.array.l_arr_rasi_kundali);
        // This is only the starting state; toggleLanguage flips it on each tap without touching
        // preferences.
        showEnglish = lang.contains("en") || mPref.isEnglishVersion();

        Bundle args = getArguments();
        // A caller-supplied PAGE_TITLE wins; with no arguments, or no title in them, the menu's
        // horoscope label is used.
        String title = args != null && args.getString("PAGE_TITLE") != null ? args.getString("PAGE_TITLE")
                : getString(R.string.l_menu_horoscope);
        try {
            // With no action bar, requireNonNull throws and the catch below only logs it, so the
            // page still opens.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(title);
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }

        binding.rashiList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rashiList.setAdapter(new RashiAdapter());
        binding.rashiphalaList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.rashiphalaList.setAdapter(rashiphalaAdapter);

        // English needs no translation toggle
        int toggle = lang.contains("en") ? View.GONE : View.VISIBLE;
        // Both the text and the button share the same visibility and both toggle the language.
        binding.translate.setVisibility(toggle);
        binding.translateBtn.setVisibility(toggle);
        binding.translate.setOnClickListener(this::toggleLanguage);
        binding.translateBtn.setOnClickListener(this::toggleLanguage);
        // pickMyCity serves as the status line; it stays hidden until showMessage puts text in it.
        binding.pickMyCity.setVisibility(View.GONE);

        // Null when nothing has been saved for this language yet.
        model = mPref.getHoroscope(CACHE_KEY + lang);
        // Drawn before any request so a saved list shows straight away, even offline.
        showList();
        // Offline with a saved list shows that list silently; offline with nothing saved shows the
        // no-internet text.
        if (Connectivity.isConnected(mContext)) {
            loadHoroscope();
        } else if (model == null) {
            showMessage(getString(R.string.no_internet));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the request callbacks below can tell the view has gone and stop.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Puts back the app name and the date subtitle that the main screen shows.
            Objects.requireNonNull(mContext.getSupportActionBar()).setTitle(mContext.getResources().getString(R.string.app_name));
            Objects.requireNonNull(mContext.getSupportActionBar()).setSubtitle(utility.getDateStr());
        } catch (Exception e) {
            Log.e("MAIN_ACTIVITY:", e.getMessage());
        }
    }

    private void loadHoroscope() {
        // Hidden again in both callbacks, on success and on failure.
        binding.progbar.setVisibility(View.VISIBLE);
        // The request and the save key both use the same lang field, so the reply is stored for
        // the language it was fetched in.
        ApiUtil.getPribeRiaBaseURLClass().getHoroscopeList(lang).enqueue(new Callback<HoroscopeListModel>() {
            @Override
            public void onResponse(@NonNull Call<HoroscopeListModel> call, @NonNull Response<HoroscopeListModel> response) {
                // If the view is gone the reply is dropped, and so it is not saved either.
                if (binding == null) return;
                binding.progbar.setVisibility(View.GONE);
                // Only a successful reply with a body replaces the model and the saved copy;
                // otherwise an existing model stays on screen.
                if (response.isSuccessful() && response.body() != null) {
                    model = response.body();
                    mPref.setHoroscope(CACHE_KEY + lang, model);
                    showList();
                } else if (model == null) {
                    showMessage("No horoscope available.");
                }
            }

            @Override
            public void onFailure(@NonNull Call<HoroscopeListModel> call, @NonNull Throwable t) {
                if (binding == null) return;
                binding.progbar.setVisibility(View.GONE);
                // A network failure leaves any saved list in place and shows the error only when
                // there is none.
                if (model == null) {
                    showMessage(getString(R.string.no_internet));
                }
            }
        });
    }

    private void showMessage(String msg) {
        binding.pickMyCity.setText(msg);
        binding.pickMyCity.setVisibility(View.VISIBLE);
    }

    private void toggleLanguage(View v) {
        // Redraws from the list already held, with no new request.
        showEnglish = !showEnglish;
        showList();
    }

    private void showList() {
        List<HoroscopeModel.Horoscope> list = null;
        // A model whose rss_content is not 1 counts as having no readings, so the items come out
        // empty.
        if (model != null && model.rss_content == 1) {
            // Falls back to English whenever the regional list is null or empty, even when the
            // regional text was asked for.
            list = showEnglish || model.regional == null || model.regional.isEmpty() ? model.english : model.regional;
        }
        // items is never null, so the size and empty checks below are safe.
        rashiphalaAdapter.items = list != null ? list : new ArrayList<>();
        rashiphalaAdapter.notifyDataSetChanged();
        binding.credit.setText(model != null && model.pubdate != null ? model.pubdate : "");
        // With no model at all the status line is left as it is, so an earlier no-internet text
        // stays.
        if (model != null && rashiphalaAdapter.items.isEmpty()) {
            showMessage("No horoscope available.");
        } else if (!rashiphalaAdapter.items.isEmpty()) {
            binding.pickMyCity.setVisibility(View.GONE);
        }
        // Keeps the remembered sign inside the list. Sign 7 with 12 items scrolls to 7; with an
        // empty list min(7, 0) gives 0.
        binding.rashiphalaList.scrollToPosition(Math.min(mPref.getMyHoroscope(), Math.max(rashiphalaAdapter.items.size() - 1, 0)));
    }

    /** Opens the yearly reading of sign 0..11. */
    private void openYearly(int sign, String name) {
        Fragment frag = DashaInfoFragment.newInstance();
        Bundle bundle = new Bundle();
        // The same "YEARLY_HORO-" + sign string is also passed as the navigation tag below.
        bundle.putString("PAGE_ID", "YEARLY_HORO-" + sign);
        bundle.putString("PAGE_TITLE", name + " " + getString(R.string.l_yearly));
        frag.setArguments(bundle);
        MainActivity.navigateToFragment(frag, true, "YEARLY_HORO-" + sign);
    }

    private String signName(int sign, HoroscopeModel.Horoscope h) {
        // The server's name wins; otherwise the resource name is used, and an index beyond that
        // array gives "".
        if (h != null && h.name != null && !h.name.isEmpty()) return h.name;
        return sign < signNames.length ? signNames[sign] : "";
    }

    /** The twelve sign icons; a tap scrolls to that sign's reading and remembers it. */
    private class RashiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Builds the row in code: child 0 is the inflated icon layout and child 1 the caption.
         * onBindViewHolder reads the children by those indexes, so their order must stay.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The sign's icon with its name under it; a tap on either picks the sign.
            LinearLayout item = new LinearLayout(parent.getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            item.addView(InflateRashiBinding.inflate(LayoutInflater.from(parent.getContext()), item, false).getRoot());
            TextView word = new TextView(parent.getContext());
            word.setTextAppearance(R.style.ControlCaption);
            item.addView(word);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewGroup item = (ViewGroup) holder.itemView;
            InflateRashiBinding row = InflateRashiBinding.bind(item.getChildAt(0));
            ((TextView) item.getChildAt(1)).setText(signName(position, null));
            // position always lies below SIGN_ICONS.length, since getItemCount returns that
            // length.
            row.icon.setImageResource(SIGN_ICONS[position]);
            row.icon.setContentDescription(signName(position, null));
            holder.itemView.setOnClickListener(v -> {
                // Saves the sign and reloads preferences, so a later showList scrolls back to it.
                mPref.setMyHoroscope(position);
                mPref.load();
                // Assumes reading n belongs to sign n, the same pairing that showList's scroll
                // relies on.
                binding.rashiphalaList.scrollToPosition(position);
            });
        }

        @Override
        public int getItemCount() {
            return SIGN_ICONS.length;
        }
    }

    /** One reading per sign, in sign order (Aries first). */
    private class RashiphalaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Replaced as a whole by showList and never null.
         */
        List<HoroscopeModel.Horoscope> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(InflateRashiphalalistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            InflateRashiphalalistBinding row = InflateRashiphalalistBinding.bind(holder.itemView);
            HoroscopeModel.Horoscope h = items.get(position);
            // The modulo wraps a list longer than twelve: position 13 gets sign 1, Taurus.
            int sign = position % SIGN_ICONS.length;
            // The same name feeds the row title and the yearly page's title.
            String name = signName(sign, h);
            row.horoIcon.setImageResource(SIGN_ICONS[sign]);
            row.title.setText(name);
            row.desc.setText(h.desc);
            row.desc2.setVisibility(View.GONE);
            row.bySystem.setText(R.string.by_moon_sign);
            row.yearlyHoro.setText(R.string.l_yearly);
            // Passes sign, the wrapped index, so the yearly page id is always one of 0 to 11.
            row.yearlyHoro.setOnClickListener(v -> openYearly(sign, name));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

/*
 * Shows a dismissible list of saved birth or death records, chosen by an int type where 2 means
 * death and any other value means birth. When the view is created it builds an adapter around the
 * items list, sets the heading and observes the matching list from the activity-scoped
 * MainViewModel. Each update from that observer clears items and refills it with one
 * BirthDeathDetails per entity, then tells the adapter the whole data set changed. The host
 * activity must be a MainActivity, because it is cast to one.
 */
package com.priberia.calendarweather;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priberia.calendarweather.data.local.entity.BirthDeathEntity;
import com.priberia.calendarweather.kundalimatch.BirthDetailsViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class BirthDetailsDialog extends DialogFragment {

    private MainActivity ctx;
    private int type;
    /**
     * Created once per view and passed to the adapter. Refreshes clear and refill this same
     * instance rather than assigning a new one.
     */
    private ArrayList<BirthDeathDetails> items;
    private TextView recent;


    /**
     * type is also kept in the arguments, so a dialog the system re-creates through the
     * no-argument constructor gets it back; ctx is taken from the host activity when the dialog is
     * created.
     */
    public BirthDetailsDialog(MainActivity ctx, int type) {
        this.ctx=ctx;
        this.type=type;
        Bundle args=new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Leaves ctx null and type 0 until onCreateDialog fills them in.
     */
    public BirthDetailsDialog() {}

    public static BirthDetailsDialog newInstance(MainActivity activity, int type) {
        return new BirthDetailsDialog(activity, type);
    }

    /**
     * ViewModels created with this fragment as owner get no creation extras. The list ViewModel
     * used here is scoped to the activity instead.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // These are set again on every creation, so a re-created dialog has its activity and type
        // before onViewCreated uses them. The getInt default keeps the constructor's value if the
        // key is absent.
        ctx=(MainActivity) requireActivity();
        if (getArguments() != null) {
            type=getArguments().getInt("type", type);
        }
        Dialog diag=super.onCreateDialog(savedInstanceState);
        // A fully transparent window background lets the inflated layout draw its own shape.
        diag.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        diag.setCanceledOnTouchOutside(true);
        return diag;
    }

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup cont, Bundle savedInstanceState) {
        return inf.inflate(R.layout.frag_birth_details, cont, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        CalendarWeatherApp.updateAppResource(this.requireActivity());
        getRootView(v);
    }

    private View getRootView(View v) {
        ImageView img = v.findViewById(R.id.close);
        RecyclerView rview = v.findViewById(R.id.rview);
        recent=v.findViewById(R.id.recent);
        // A rebuilt view starts with an empty list until the observer delivers data.
        items = new ArrayList<>();
        BirthDetailsViewAdapter adapter = new BirthDetailsViewAdapter(ctx, items, this, type);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(ctx);
        rview.setLayoutManager(mLayoutManager);
        rview.setHasFixedSize(false);
        rview.setAdapter(adapter);
        img.setOnClickListener(v1 -> {
            dismissDialog(v1);
        });
        if(type==2){
            recent.setText("Last Used Death List");
        } else {
            recent.setText("Last Used Birth List");
        }
        // Get the ViewModel.
        MainViewModel mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Create the observer which updates the UI.
        if(type==2){
            // Observing with the view's lifecycle owner ties the subscription to this view. It
            // stops when the view is destroyed, and a new view subscribes again.
            mainViewModel.getAllDeathDetails().observe(getViewLifecycleOwner(), birthDeathEntities -> {
                refreshDeathList(adapter, birthDeathEntities);
            });
        } else {
            mainViewModel.getAllBirthDetails().observe(getViewLifecycleOwner(), birthDeathEntities -> {
                refreshBirthList(adapter, birthDeathEntities);
            });
        }
        return v;
    }


    private void dismissDialog(View v) {
        dismiss();
    }


    private void refreshBirthList(BirthDetailsViewAdapter adapter, List<BirthDeathEntity> birthDeathEntityList) {
        loadBirthList(adapter, birthDeathEntityList);
    }

    private void refreshDeathList(BirthDetailsViewAdapter adapter, List<BirthDeathEntity> birthDeathEntityList) {
        loadDeathList(adapter, birthDeathEntityList);
    }

    /**
     * Copies each entity field by field in list order. An empty list leaves items empty and still
     * notifies the adapter.
     */
    private void loadBirthList(BirthDetailsViewAdapter adapter, List<BirthDeathEntity> birthDeathEntityList) {
        items.clear();
        for (int i=0;i<birthDeathEntityList.size();i++){
            BirthDeathEntity entity=birthDeathEntityList.get(i);
            BirthDeathDetails details=new BirthDeathDetails();
            details.place=(entity.place);
            details.dateTime=(entity.dateTime);
            details.rashi=(entity.rashi);
            details.nakshetra=(entity.nakshetra);
            details.rowId=(entity.row_id);
            details.name=(entity.name);
            items.add(details);
        }
        // A full-set notification is used because the list is rebuilt wholesale, so no per-row
        // change positions are known.
        adapter.notifyDataSetChanged();
    }

    /**
     * Same copy as the birth list, but type is also taken from the entity. Birth rows keep type 0.
     */
    private void loadDeathList(BirthDetailsViewAdapter adapter, List<BirthDeathEntity> birthDeathEntityList) {
        items.clear();
        for (int i=0;i<birthDeathEntityList.size();i++){
            BirthDeathEntity entity=birthDeathEntityList.get(i);
            BirthDeathDetails details=new BirthDeathDetails();
            details.place=(entity.place);
            details.dateTime=(entity.dateTime);
            details.rashi=(entity.rashi);
            details.nakshetra=(entity.nakshetra);
            details.rowId=(entity.row_id);
            details.type=(entity.type);
            details.name=(entity.name);
            items.add(details);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Row data for the adapter. type is filled only for death entries.
     */
    static public class BirthDeathDetails{
        public String place;
        public String dateTime;
        public String rashi;
        public String nakshetra;
        public long rowId;
        public int type;
        public String name;
    }


}

package com.priberia.calendarweather.data;

import android.content.Context;

import java.io.StringReader;
import java.util.Map;

import unnamed.gm2;
import unnamed.jp0;
import unnamed.sd2;

public class SbcRepository {

    private SarvatoBhadraChakra sbc;
    private Map<Integer, SbcCell> cellMap;

    /**
     * Returns null for an unknown number; throws NullPointerException before a successful load.
     */
    public SbcCell getCell(int i) {
        return cellMap.get(i);
    }

    public Map<Integer, SbcCell> getCellMap() {
        return cellMap;
    }

    public SarvatoBhadraChakra getSbc() {
        return sbc;
    }

    public void load(Context context) {

        String json =  SbcAssetUtils.readJsonFromAssets(context, "sbc_info.json");

        // On a missing asset sbc and cellMap keep their old values, null on first load.
        if (json == null) {
            sd2.f("SBC JSON not found");
            return;
        }

        jp0 gson = new jp0();
        gm2<SarvatoBhadraChakra> type = new gm2<>(SarvatoBhadraChakra.class);
        sbc = gson.a(new StringReader(json), type);
        // Rebuilt from the newly parsed cells so lookups match the current chakra.
        cellMap = SbcIndex.byCellNo(sbc.getCells());
    }
}

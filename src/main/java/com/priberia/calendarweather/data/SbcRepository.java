/*
 * Reads the sbc_info.json asset, parses it with Gson into a SarvatoBhadraChakra, and keeps a
 * cell-number index beside it. load must run first: before it, getCell fails on the null map.
 */
package com.priberia.calendarweather.data;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.util.Map;

public class SbcRepository {

    private SarvatoBhadraChakra sbc;
    private Map<Integer, SbcCell> cellMap;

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

        // When the read yields null, load logs and returns, leaving sbc and cellMap unchanged. On
        // a first call both stay null.
        if (json == null) {
            Log.e("SbcRepository", "SBC JSON not found");
            return;
        }

        Gson gson = new Gson();
        TypeToken<SarvatoBhadraChakra> type = TypeToken.get(SarvatoBhadraChakra.class);
        sbc = gson.fromJson(new StringReader(json), type);
        // The index is rebuilt from the freshly parsed cells, so a successful load replaces both
        // fields together.
        cellMap = SbcIndex.byCellNo(sbc.getCells());
    }
}

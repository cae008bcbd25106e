/*
 * Describes a chakra grid: a name, row and column counts, and a flat list of SbcCell.
 * SbcRepository parses it from JSON and then indexes the cells by number.
 */
package com.priberia.calendarweather.data;

import java.util.List;

public class SarvatoBhadraChakra {

    private String chakra;
    private int rows;
    private int cols;
    /**
     * The cells list is the one SbcIndex.byCellNo walks. Replacing it through setCells does not
     * update an index already built from the old list.
     */
    private List<SbcCell> cells;

    public List<SbcCell> getCells() {
        return cells;
    }

    public String getChakra() {
        return chakra;
    }

    public int getCols() {
        return cols;
    }

    public int getRows() {
        return rows;
    }

    public void setCells(List<SbcCell> cells) {
        this.cells = cells;
    }

    public void setChakra(String chakra) {
        this.chakra = chakra;
    }

    public void setCols(int cols) {
        this.cols = cols;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }
}

/*
 * Mutable description of one chakra grid cell: its number, row and column, an SbcCellType, display
 * text, border and background styling, and three vedha strings. SbcIndex keys cells by cellNo, so
 * that number is how SbcRepository.getCell finds a cell.
 */
package com.priberia.calendarweather.data;

public class SbcCell {
    /**
     * cellNo is the map key in SbcIndex.byCellNo. If two cells share a number, only the one later
     * in the list stays reachable by lookup.
     */
    private int cellNo;
    private int row;
    private int col;

    private SbcCellType type;
    private String text;
    /**
     * bg and borderColor are kept as raw strings. Nothing here parses or checks their format, so
     * whatever reads them must handle bad values.
     */
    private String bg;
    private String borderColor;
    /**
     * borderWidth carries no unit here and reads as 0 when never set.
     */
    private int borderWidth;

    /**
     * The three vedha fields are independent strings; any of them may be null when never assigned.
     */
    private String rVedha;
    private String lVedha;
    private String fVedha;

    public String getBg() {
        return bg;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getCellNo() {
        return cellNo;
    }

    public int getCol() {
        return col;
    }

    public int getRow() {
        return row;
    }

    public String getText() {
        return text;
    }

    public SbcCellType getType() {
        return type;
    }

    public String getfVedha() {
        return fVedha;
    }

    public String getlVedha() {
        return lVedha;
    }

    public String getrVedha() {
        return rVedha;
    }

    public void setBg(String bg) {
        this.bg = bg;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setCellNo(int cellNo) {
        this.cellNo = cellNo;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(SbcCellType type) {
        this.type = type;
    }

    public void setfVedha(String fVedha) {
        this.fVedha = fVedha;
    }

    public void setlVedha(String lVedha) {
        this.lVedha = lVedha;
    }

    public void setrVedha(String rVedha) {
        this.rVedha = rVedha;
    }

}

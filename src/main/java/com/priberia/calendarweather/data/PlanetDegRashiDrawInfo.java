/*
 * Drawing data for one planet; the constructor stores mainCellHeight in houseDeg and remainHeight
 * in remDeg.
 */
package com.priberia.calendarweather.data;

public class PlanetDegRashiDrawInfo implements Comparable<PlanetDegRashiDrawInfo>{
    public double houseDeg;
    public double remDeg;
    public String planetName;
    public int rashiIndex;
    public int houseNumber;
    public int planetType;

    public PlanetDegRashiDrawInfo(double mainCellHeight, double remainHeight, String planetName, int rashiNumber, int houseNumber, int planetType) {
        this.houseDeg = mainCellHeight;
        this.remDeg= remainHeight;
        this.planetName = planetName;
        this.rashiIndex = rashiNumber;
        this.houseNumber = houseNumber;
        this.planetType = planetType;
    }

    /**
     * Sorts ascending by remDeg alone; entries with equal remDeg compare as 0 whatever their other
     * fields hold.
     */
    @Override
    public int compareTo(PlanetDegRashiDrawInfo o) {
        return Double.compare(this.remDeg, o.remDeg);
    }
}

package com.priberia.calendarweather.aspect;

import com.priberia.calendarweather.data.PlanetData2;

import java.util.ArrayList;

/**
 * The bodies of one aspect table: each PlanetData2 carries its aspects to the others.
 */
public class AspectData {
    public final ArrayList<PlanetData2> planetList;

    public AspectData(ArrayList<PlanetData2> planetList) {
        this.planetList = planetList;
    }
}
